package app.api.callback;

import app.api.model.ResponseMessage;
import app.api.model.SdkMessage;
import app.api.model.SdkResult;

/**
 * Results and messages the SDK hands back to its user (CyberSdk, CallbackHandler).
 */
public interface SdkCallback {

	// init result (handler what = 1)
	void onResult(SdkResult result);

	// result for one device (what = 2)
	void onResultText(SdkResult result, String deviceId);

	// a send to a device failed
	void onResultCode(SdkResult result, String deviceId, int id);

	// message sent by a device (what = 4)
	void onMessage(SdkMessage message, String deviceId, int id);

	// reply to a request sent to a device (what = 3)
	default void onResponse(ResponseMessage message, String deviceId, int id) {
	}
}
