/*
 * Sends locally stored sport data to the server and then updates the local store. doInBackground
 * reads rows through SportDataWorker.getSportDatasWithLocal, converts them to upload request items
 * with a Gson round trip and calls uploadSportsData. onPostExecute calls
 * updateSportDatasWithUpload on the main thread once a result comes back.
 */
package tv.lanbefen.net;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import tv.lanbefen.dbmodule.bean.SportDataBean;
import tv.lanbefen.dbmodule.worker.SportDataWorker;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.SportDatasRequest;
import tv.lanbefen.netmodule.bean.SportsDataUploadRequest;
import tv.lanbefen.netmodule.bean.SportsDataUploadResult;
import tv.lanbefen.utils.task.BaseAsyncTask;

public class UploadSportDataTask extends BaseAsyncTask<Void, Void, SportsDataUploadResult> {

	
	private Context context;
	
	public UploadSportDataTask(Context context) {
		this.context = context;
	}

	@Override
	protected SportsDataUploadResult doInBackground(Void... params) {
        SportDatasRequest request = new SportDatasRequest();
        // The database read runs here on the background thread, together with the network call.
        List<SportDataBean> beans = new SportDataWorker(context).getSportDatasWithLocal();
        List<SportsDataUploadRequest> datas;
        Gson gson = new Gson();
        Type type = new TypeToken<List<SportsDataUploadRequest>>(){}.getType();
        // The Gson round trip copies only the fields whose JSON names match in
        // SportsDataUploadRequest.
        datas = gson.fromJson(gson.toJson(beans), type);
        request.datas = datas;
        return NetworkApi.getInstance().uploadSportsData(request);
	}
	
	@Override
	protected void onPostExecute(SportsDataUploadResult result) {
		super.onPostExecute(result);
		// Any non-null result triggers the local update; the result's contents are not checked.
		if(result != null) {
			new SportDataWorker(context).updateSportDatasWithUpload();
		}
	}
	
}
