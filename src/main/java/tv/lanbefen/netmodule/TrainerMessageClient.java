/*
 * Sends a trainer message request as JSON to the /coach/retrieve path of the server named by
 * NetworkApi.serverOr. Callers share one lazily created instance.
 */
package tv.lanbefen.netmodule;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.util.Map;

import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.TrainerMessageRequest;
import tv.lanbefen.netmodule.bean.TrainerMessageResult;
import tv.lanbefen.utils.http.HttpHelper;

public class TrainerMessageClient {
	private static final String TAG = TrainerMessageClient.class.getSimpleName();

	private static TrainerMessageClient instance;
	
	public static TrainerMessageClient getInstance() {
		if(instance==null) {
			instance = new TrainerMessageClient();
		}
		return instance;
	}
	
	public Map<String, Object> sendRequest(TrainerMessageRequest request) {
		Gson gson = new Gson();
		String msgRequest = gson.toJson(request);
		Map<String, Object> response = HttpHelper.getInstance().post(NetworkApi.serverOr("http://api.fitness-server.example:8888") + "/coach/retrieve", msgRequest);
		// HttpHelper's map holds the body as a String under "response". It is replaced in the same
		// map with the parsed TrainerMessageResult, or with null when the body is null or empty.
		String responseStr = (String) response.get("response");
		if(!TextUtils.isEmpty(responseStr)) {
			TrainerMessageResult result = gson.fromJson(responseStr, TrainerMessageResult.class);
			response.put("response", result);
		} else {
			response.put("response", null);
		}
		return response;
	}
	
}
