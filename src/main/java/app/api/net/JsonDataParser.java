/*
 * Turns the application server's JSON reply into a StartParamsResponse. When a device channel is
 * present, it also stores the channel's host and port in the shared DeviceInfo instance.
 */
package app.api.net;

import app.api.response.StartParamsResponse;
import app.api.model.DeviceInfo;

import android.util.Log;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonDataParser {
	
	
		private static String resultCodeKey = "resultcode";
		private static String resultDescriptionKey = "resultdescription";

		
		//解析启动通道API返回的json数据,封装为StartParamsResponse对象
		public static StartParamsResponse parseStartParams(String jsonString) 
		{
		
			StartParamsResponse infoResult = new StartParamsResponse();
			
			try
			{
				// The whole text is lowercased, so keys match the lowercase constants whatever
				// casing the server uses. Every string value, including the description and the
				// channel, is lowercased as well.
				jsonString = jsonString.toLowerCase(Locale.US);
				
				JSONObject jsonObj = new JSONObject(jsonString);
				infoResult.resultCode = jsonObj.getInt(resultCodeKey);
				infoResult.resultDescription = jsonObj.getString(resultDescriptionKey);

				if(jsonObj.has("deviceprivatedatachannel")){
					String deviceinfo=jsonObj.getString("deviceprivatedatachannel");
					if (deviceinfo != null) {
						DeviceInfo info = DeviceInfo.getInstance();

						String[] parts = deviceinfo.split(":");
						if (parts.length > 0) {
							info.setIp(parts[0]);
							info.setPort(Integer.parseInt(parts[1]));
						} else
							Log.e("JsonDataParser", "deviceInfo=" + deviceinfo);

						infoResult.setDeviceChannel(deviceinfo);
					} else {
						Log.e("JsonDataParser", "deviceInfo=" + deviceinfo);
					}
				}
				else{
					Log.e("JsonDataParser", "GetDeviceInfoPort 获取不到组件ip和端口json="+jsonString);
				}
				
			}
			catch (JSONException je)
			{
				infoResult.resultCode = -1;
				infoResult.resultDescription = "QueryStartParamsResponse" + je.getMessage();
				Log.e("JsonDataParser", "QueryStartParamsResponse"+je.getMessage());
				je.printStackTrace();
			}
			return infoResult;
		}

}
