/*
 * Asks the application server for the device data channel with one GET carrying
 * method=GetDevicePrivateDataChannel, and parses the reply into a StartParamsResponse.
 */
package app.api;

import app.api.response.StartParamsResponse;
import app.api.net.HttpRequester;
import app.api.net.JsonDataParser;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class StartParamsQuery {
	
	private final String methodKey = "method";
	private final String globalAreaCodeKey = "globalareacode";
	private final String postJsonKey = "postjson";
	
	
	public StartParamsQuery( )
	{
	}
	
	public StartParamsResponse queryStartParams(String appServerUrl)
	{
		String resultString = null;
		StartParamsResponse result = null;
		
		try {
			
			HttpRequester requester = new HttpRequester();
			Map<String, String> map = new HashMap<String, String>();
			
			map.put(methodKey, "GetDevicePrivateDataChannel");
			
			resultString = requester.get(appServerUrl, map);
			result = JsonDataParser.parseStartParams(resultString);
		}
		catch (Exception ex)
		{			
			Log.e("ApplicationServices", "QueryStartParams出错："+ex.getMessage());
		}
		// This is null only when an exception escapes the request or the parsing. A failed HTTP
		// call yields an empty string, which the parser turns into a response with resultCode -1.
		return result;
	}
	 
	 

	
}
