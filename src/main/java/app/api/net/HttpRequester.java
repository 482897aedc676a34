/*
 * Performs blocking HTTP GET requests with the Apache client, appends URL-encoded parameters to
 * the URL, and returns the response body as text. A null response, a non-200 status or an
 * exception all come back as an empty string rather than an exception, so callers cannot tell an
 * empty body from an error.
 */
package app.api.net;

import app.api.util.LogUtils;

import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

public class HttpRequester {

	public String get(String url, Map<String, String> params) {
		String st="";
		try{
			
			if(params != null && params.size()>0) {
				if (url.contains("?")) {
					url += "&" + buildQuery(params);
				}
				else {
					url += "?" + buildQuery(params);
				}
			}
			
			//建立连接
			HttpClient client = new DefaultHttpClient();
			// Timeouts are in milliseconds: 10 s to connect and 5 s waiting for data.
			client.getParams().setParameter(
					HttpConnectionParams.CONNECTION_TIMEOUT, 10000);
			client.getParams().setParameter(
					HttpConnectionParams.SO_TIMEOUT, 5000);
			
			Log.d("HttpSendRequest", LogUtils.getPrefix()+"  url.toString()  "+ url);
			//创建请求信息
			HttpGet get = new HttpGet(url);
			
			HttpResponse response = client.execute(get);
			if(response == null) {
				Log.e("HttpSendRequest4", LogUtils.getPrefix()+"response返回空");
				return "";
			}
			//得到响应信息并转换为字符串
			if(response.getStatusLine().getStatusCode() == HttpStatus.SC_OK){
				st = EntityUtils.toString(response.getEntity());
				Log.d("HttpSendRequest1", LogUtils.getPrefix()+st);
				return st;
			}
			else {
				// The body of an error response is read only for the log; the caller still gets an
				// empty string.
				st = EntityUtils.toString(response.getEntity());
				Log.e("HttpSendRequest2", LogUtils.getPrefix()+"getStatusCode="+ response.getStatusLine().getStatusCode()+"st="+st);
				return"";
			}
		}
		catch(Exception ex) {
			ex.printStackTrace();
			Log.e("HttpSendRequest3", LogUtils.getPrefix()+ex.getMessage());
			ex.printStackTrace();
			return "";
		}
	}

	/**
	 * Joins entries as name=value with &, in the map's iteration order, which for a HashMap is
	 * unspecified. Only values are URL-encoded as UTF-8, so {q="a b"} becomes q=a+b, while names
	 * go in as given.
	 */
	public String buildQuery(Map<String, String> params) {
		try {
				StringBuilder query = new StringBuilder();
				boolean hasParam = false;

				for (Iterator<Map.Entry<String, String>> it=params.entrySet().iterator();it.hasNext();) {
					Map.Entry<String, String> e = it.next();
					System.out.print(e.getKey() + ": ");
					System.out.println(e.getValue());
					String name = e.getKey().toString();
					String value = e.getValue().toString();

					// skip params with a null name or value
					if (name != null && value != null) {
						if (hasParam) {
							query.append("&");
						} else {
							hasParam = true;
						}
						query.append(name).append("=");
						try {
							
							query.append(URLEncoder.encode(value,"utf-8"));
							} catch (UnsupportedEncodingException e1) {
							e1.printStackTrace();
							Log.d("HttpSendRequest", LogUtils.getPrefix()+value);
							}
					}
				}
			return query.toString();
			} catch (Exception ex) {
				ex.printStackTrace();
				Log.e("HttpSendRequest3", LogUtils.getPrefix() + ex.getMessage());
				ex.printStackTrace();
		}
		return "";

	}


}
