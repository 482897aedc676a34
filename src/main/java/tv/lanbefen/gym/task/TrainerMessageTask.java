/*
 * Requests trainer messages for one coach and channel through TrainerMessageClient in the
 * background. The client returns a map, and handleResult reads its "response" entry. When that
 * entry holds at least one message, only the first is stored as JSON under "id-" plus its id.
 */
package tv.lanbefen.gym.task;

import android.content.Context;
import android.os.AsyncTask;

import com.google.gson.Gson;

import java.util.Map;

import tv.lanbefen.netmodule.TrainerMessageClient;
import tv.lanbefen.netmodule.bean.TrainerMessage;
import tv.lanbefen.netmodule.bean.TrainerMessageRequest;
import tv.lanbefen.netmodule.bean.TrainerMessageResult;
import tv.lanbefen.utils.prefs.PrefsHelper;

public class TrainerMessageTask extends AsyncTask<Void, Void, Map<String, Object>> {

    private int coachId;
    private String channel;
    private Context context;
    private int count;


    public TrainerMessageTask(Context context, int coachId, String channel,int countCoach) {
        this.context = context;
        this.coachId = coachId;
        this.channel = channel;
        this.count= countCoach;
    }

    protected Map<String, Object> requestMessages(Void... params) {
        TrainerMessageRequest request = new TrainerMessageRequest();
        request.channel = channel;
        request.coachid = coachId;
        return TrainerMessageClient.getInstance().sendRequest(request);
    }

    protected void handleResult(Map<String, Object> result) {
        super.onPostExecute(result);
        if (result != null) {
            // The cast expects a TrainerMessageResult under "response"; if get returns null for
            // the key, nothing is stored.
            TrainerMessageResult response = (TrainerMessageResult) result.get("response");
            if (response != null && response.results != null && !response.results.isEmpty()) {
                Gson gson = new Gson();
                // Example: a first message with id 12 is stored under "id-12"; later messages in
                // the list are not stored.
                PrefsHelper.putString(context,"id-"+response.results.get(0).id,gson.toJson(response.results.get(0), TrainerMessage.class));
            }
        }
    }


    @Override
    protected Map<String, Object> doInBackground(Void... params) {
        return requestMessages(params);
    }

    @Override
    protected void onPostExecute(Map<String, Object> result) {
        // onPostExecute delegates to handleResult, which itself calls the superclass
        // onPostExecute.
        handleResult(result);
    }
}
