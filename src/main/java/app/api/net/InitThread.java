/*
 * Background initialization: reads the application server address from a content provider, then
 * fetches the device data channel from that server. It posts a single msg.what = 1 message
 * carrying an SdkResult to the CallbackHandler, whether it succeeds, fails a check or catches an
 * exception.
 */
package app.api.net;

import app.api.StartParamsQuery;
import app.api.response.StartParamsResponse;
import app.api.model.SdkResult;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Message;
import android.util.Log;

import java.util.Locale;

public class InitThread extends Thread {

	private CallbackHandler handler;
	private String serviceUrl;
	Context context;
	
	public InitThread(Context context, CallbackHandler handler)
	{
		this.context = context;
		this.handler = handler;
	}
	
	public void run() {
		
		try {
			
			StartParamsQuery startQuery = new StartParamsQuery();
			SdkResult result = new SdkResult(); 
			
			// One message is obtained up front and reused by whichever early return or final send
			// runs. Setting what to 1 routes it to the callback's onResult.
			Message msg = handler.obtainMessage();
			msg.what = 1; //InitCallback
			
			
			Uri uri=Uri.parse("content://com.cloud.androidserviceauto.AndroidSdkProvider/ipaddr/1");
			Cursor cursor = this.context.getContentResolver().query(uri, null, null, null, null);
			
			
			if (cursor == null)
			{
				result.code = -1;
				result.description = "从androidserver获取游标为空，无法进行初始化。";
				msg.obj = result;
				handler.sendMessage(msg);				
				return;
			}
			
			
			int urlIndex = cursor.getColumnIndex("ip_addr");
			if (urlIndex < 0){
				result.code = -1;
				result.description = "从androidserver获取IP_ADDR为空，无法进行初始化。";
				msg.obj = result;
				handler.sendMessage(msg);				
				return;
			}else {
				Log.d("ThreadInit","checked url Index is"+ urlIndex);
			}
			String checked_url = "";
			// Each row overwrites the previous value, so the address from the last row wins. An
			// empty cursor leaves the address blank, and the next check then fails.
			while (cursor.moveToNext()) {                        //遍历所有结果集。
				  checked_url = cursor.getString(urlIndex);
				  Log.d("ThreadInit", "AppServiceUrl："+checked_url);
			}

			if(checked_url == null || checked_url.equals("")) {
				result.code = -1;
				result.description = "从注册表获取应用服务器地址失败";
				msg.obj = result;
				handler.sendMessage(msg);				
				return;
			}
			
			
			String lowerCaseUrl = checked_url.toLowerCase(Locale.US);
			String appServiceUrl = lowerCaseUrl;
			
			if (!lowerCaseUrl.startsWith("http://"))
			{
				
				appServiceUrl = "http://"+lowerCaseUrl;
			}
			
			
			StartParamsResponse response = startQuery.queryStartParams(appServiceUrl);
			if (response == null || response.getDeviceChannel() == null || response.getDeviceChannel().equals(""))
			{
				result.code = -1;
				result.description = "从应用服务器获取外设组件地址端口失败";
			}
			else
			{
				// A nonzero server result code and its description are passed through unchanged.
				// Only on code 0 is the channel kept in serviceUrl, and the result is then posted
				// without being set here.
				if (response.resultCode != 0)
				{
					
					result.code = response.resultCode;
					result.description = response.resultDescription;
				}
				else
				{
					serviceUrl = response.getDeviceChannel();
				}
			}
			
			Log.d("ThreadInit", "初始化接口："+result.description);
			
			msg.obj = result;
			handler.sendMessage(msg);			
			
		}
		catch (Exception ex)
		{
			Message msg = handler.obtainMessage();
			msg.what = 1;
			
			Log.e("ThreadInit", "出现异常："+ex.getMessage());
			
			SdkResult result = new SdkResult();
			result.code = -1;
			result.description = "初始化出错";
			msg.obj = result;
			handler.sendMessage(msg);			
		}
	}
	
}
