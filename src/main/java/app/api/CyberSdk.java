/*
 * Static entry point to an SDK that runs initialization on a background thread and sends framed
 * payloads to per-device connections. init creates one shared instance that holds the callback and
 * a CallbackHandler, then starts an InitThread, whose result reaches the callback through that
 * handler. sendToDevice needs init to have run first. It wraps the payload in an 8-byte header,
 * passes it to the DeviceConnection registered under the device id, and reports failures through
 * the callback's onResultCode.
 */
package app.api;

import app.api.callback.SdkCallback;
import app.api.device.DeviceConnection;
import app.api.model.SdkResult;
import app.api.net.CallbackHandler;
import app.api.net.InitThread;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

import app.api.util.LogUtils;

public class CyberSdk {
	
	
	public static Boolean debugEnabled = false;
	private static String sdkVersion = "1.0.0.0";
	
	/**
	 * Connections keyed by device id. sendData sends only when the id is present here; otherwise
	 * it reports code -1 through onResultCode.
	 */
	Map<String, DeviceConnection> senders;
	
	private static CyberSdk instance;	
	
	private CallbackHandler messageHandler;	
	SdkCallback callback;
	

	private CyberSdk(SdkCallback callback)
	{
		try {
			senders = new HashMap<String, DeviceConnection>();
			this.callback = callback;
			// The handler is built on the thread running this constructor, so initialization
			// results are delivered on the thread that first called init.
			messageHandler = new CallbackHandler(callback);
		}
		catch (Exception ex)
		{
			Log.e("CyberSDK", LogUtils.getPrefix()+ex.getMessage());
		}
	}
	
	
	/**
	 * Lazy singleton with no synchronization. The callback is used only on the first call; later
	 * calls get the existing instance, which keeps its original callback.
	 */
	private static CyberSdk getInstance(SdkCallback callback)
	{
		if (instance == null)
		{
			instance = new CyberSdk(callback);
		}
		return instance;
	}
	
	public static void init(Context context, SdkCallback callback)
	{
		CyberSdk sdk = getInstance(callback);
		sdk.startInit(context);
	}
	
	private void startInit(Context context) {
		try
		{
			Log.i("CyberSDK","SDK初始化当前的版本号是1.0.0.1");
			
			InitThread thread = new InitThread(context, messageHandler);
			thread.start();
		}
		catch (Exception ex)
		{
			String text = LogUtils.getPrefix()+ex.getMessage()+"初始化失败";
			Log.e("CyberSDK", text);
			
			SdkResult result = new SdkResult();
			result.code = -1;
			result.description = "初始化出错";
			
			callback.onResult(result);
		}
	}
	
	public static void sendToDevice(byte[] data, String deviceId, int id)
	{
		if (instance == null)
		{
			String text = LogUtils.getPrefix()+"向外设发生消息前请先初始化sdk";
			Log.e("CyberSDK", text);
		}
		else
		{
			instance.sendData(data, deviceId, id);
		}
	}
	
	private void  sendData(byte[]data, String deviceId, int id) {
		try
		{
			byte[] buffers;
			if (senders.containsKey(deviceId))
			{
				DeviceConnection sender=senders.get(deviceId);
				// Header layout: bytes 0-1 are fixed marker values, 2-3 hold the buffer length
				// minus 4, 4-5 hold type 3, and 6-7 hold the caller's id. For a 10-byte payload
				// the buffer is 18 bytes and the length field holds 14.
				int head_len = 8;
				buffers = new byte[data.length+head_len];
				buffers[0] = 0x31;
				buffers[1] = 0x1;
				byte[] s_byte=DeviceConnection.shortToBytes((short)(data.length + head_len -4));
				buffers[2] = s_byte[0];
				buffers[3] = s_byte[1];
				byte[] s_typebyte=DeviceConnection.shortToBytes((short)3);
				buffers[4] = s_typebyte[0];
				buffers[5] = s_typebyte[1];
				byte[] s_idbyte=DeviceConnection.shortToBytes((short)id);
				buffers[6] = s_idbyte[0];
				buffers[7] = s_idbyte[1];
				
				System.arraycopy(data, 0, buffers, head_len, data.length);
				Log.i("CyberSDK","CSDK_DevOutputMsg1 报告描述符="+deviceId);
				sender.send(buffers);
				
			}
			else
			{
				String text = "请先注册再发送数据";
				Log.e("CyberSDK", text);
				
				SdkResult result = new SdkResult();
				result.code = -1;
				result.description = "请先注册再发送数据";
				
				callback.onResultCode(result, deviceId, id);
			}
			
		}
		catch (Exception ex)
		{
			String text = LogUtils.getPrefix()+ex.getMessage();
			Log.e("CyberSDK", text);
			
			SdkResult result = new SdkResult();
			result.code = -1;
			result.description = "向外设发送消息出错";
			
			callback.onResultCode(result, deviceId, id);
		}
	}
	
}
