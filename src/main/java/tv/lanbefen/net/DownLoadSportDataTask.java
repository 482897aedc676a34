/*
 * Fetches sport detail records for one request on a background thread and stores them locally on
 * the main thread. doInBackground calls NetworkApi.getSportDetail. onPostExecute converts the
 * returned list to SportDataBean with a Gson round trip, copies the request's user, character and
 * source onto each bean, sets isUpload to 1 and passes the list to SportDataWorker.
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
import tv.lanbefen.netmodule.bean.SportDetail;
import tv.lanbefen.netmodule.bean.SportDetailRequest;
import tv.lanbefen.netmodule.bean.SportDetailResult;
import tv.lanbefen.utils.task.BaseAsyncTask;

public class DownLoadSportDataTask extends BaseAsyncTask<Void, Void, SportDetailResult> {

	
	private SportDetailRequest request;
	private Context context;
	
	public DownLoadSportDataTask(Context context,SportDetailRequest request) {
		this.context = context;
		this.request = request;
	}

	@Override
	protected SportDetailResult doInBackground(Void... params) {
		return NetworkApi.getInstance().getSportDetail(request);
	}
	
	@Override
	protected void onPostExecute(SportDetailResult result) {
		super.onPostExecute(result);
		if(result != null) {
			List<SportDetail> datas = result.data;
			List<SportDataBean> beans;
			Gson gson = new Gson();
			// Writing to JSON and reading it back copies the fields whose JSON names match between
			// SportDetail and SportDataBean; the rest keep their defaults.
			Type type = new TypeToken<List<SportDataBean>>(){}.getType();
			beans = gson.fromJson(gson.toJson(datas), type);
			for(SportDataBean bean: beans) {
				bean.characterId = request.characterId;
				bean.userId = request.userId;
				bean.isUpload = 1;
				bean.source = request.source;
				// uploadDate is split on hyphens into year, month and day, in that order; without
				// a hyphen, those three fields keep whatever Gson set.
				if(bean.uploadDate.contains("-")) {
					String[] temp = bean.uploadDate.split("-");
					bean._year = Integer.valueOf(temp[0]);
					bean._month = Integer.valueOf(temp[1]);
					bean._day = Integer.valueOf(temp[2]);
				}
			}
			new SportDataWorker(context).putSportDatas(beans);
			
		}
	}

	
}
