/*
 * Routes messages posted by background work to the SdkCallback on the handler's Looper thread. The
 * callback method is chosen by msg.what, and msg.obj is cast to the payload type that case
 * expects.
 */
package app.api.net;

import app.api.callback.SdkCallback;
import app.api.model.MessageWrapper;
import app.api.model.SdkMessage;
import app.api.model.ResponseMessage;
import app.api.model.SdkResult;

import android.os.Handler;
import android.os.Message;

public class CallbackHandler extends Handler{

	SdkCallback callback;
	
	public CallbackHandler(SdkCallback callback)
	{
		this.callback = callback;
	}
	
	@Override
	public void handleMessage(Message msg) {
		// Code 1 carries a bare SdkResult. Codes 2, 3 and 4 carry a MessageWrapper whose payload
		// is an SdkResult, ResponseMessage or SdkMessage, and the device id comes from the
		// wrapper. Unknown codes, or a null callback, drop the message.
		switch (msg.what)
		{
		case 1:
		{
			if (callback != null)
			{
				SdkResult res = (SdkResult)msg.obj;
				callback.onResult(res);
			}
			break;
		}
		case 2:
		{
			if (callback != null)
			{
				MessageWrapper wrapper = (MessageWrapper) msg.obj;
				SdkResult res = (SdkResult)wrapper.payload;
				callback.onResultText(res, wrapper.deviceId);
			}
			break;
		}
		case 3:
		{
			if (callback != null)
			{
				MessageWrapper wrapper = (MessageWrapper) msg.obj;
				ResponseMessage res = (ResponseMessage)wrapper.payload;
				callback.onResponse(res, wrapper.deviceId, res.id);
			}
			break;
		}
		case 4:
		{
			if (callback != null)
			{
				MessageWrapper wrapper = (MessageWrapper) msg.obj;
				SdkMessage res = (SdkMessage)wrapper.payload;
				callback.onMessage(res, wrapper.deviceId, res.id);
			}
			break;
		}
		default:
		{
			break;
		}
		}
	}
}
