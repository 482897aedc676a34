/*
 * Runs an update check on a background thread when checkupdate_btn is clicked, then opens
 * TestResultActivity with the outcome as JSON. The worker thread builds a Retrofit RestAdapter,
 * calls ICheckUpdate.getResult with this activity's channel and version code 1, and posts a
 * Message to resultHandler. The handler turns msg.obj into JSON with Gson and passes it in the
 * "result" extra.
 */
package tv.lanbefen.netmodule;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.google.gson.Gson;

import retrofit.RestAdapter;
import retrofit.RetrofitError;

import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.CheckUpdateRequest;
import tv.lanbefen.netmodule.worker.ICheckUpdate;

public class TestServerActivity extends Activity implements View.OnClickListener {
	private String channel = "52cfa261f47419634200";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.testserver_activity);
		
		bindListeners();
	}

	private void bindListeners() {
		findViewById(R.id.checkupdate_btn).setOnClickListener(this);
		
	}

	@Override
	public void onClick(View v) {
		startCheckUpdate(v.getId());
	}
	
	
	/**
	 * The network call runs off the UI thread. A RetrofitError or any other view id leaves msg.obj
	 * null, which Gson writes as the string "null".
	 */
	private void startCheckUpdate(final int viewId) {
		new Thread(){
			public void run() {
				super.run();
				Message msg = Message.obtain();
				msg.what = 0;
				if(viewId==R.id.checkupdate_btn){
					 RestAdapter restAdapter = new RestAdapter.Builder()
				        .setEndpoint(NetworkApi.serverOr("http://api.fitness-server.example:8888"))
				        .build();
					 ICheckUpdate checkServer = restAdapter.create(ICheckUpdate.class);
					 CheckUpdateRequest request = new CheckUpdateRequest();
					 request.channel = channel;
					 request.versionCode = 1;
					 try {
						 Object result = checkServer.getResult(request);
						 msg.obj = result;
					 } catch (RetrofitError e) {
						 // obj stays null, as it does for any other view id.
					 }
				}
				resultHandler.sendMessage(msg);
			};
		}.start();
	}
	
	
	/**
	 * Created while the activity is constructed on the main thread, so handleMessage runs there
	 * and can start the next activity.
	 */
	private Handler resultHandler = new Handler(){
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			
			Intent it = new Intent();
			it.setClass(TestServerActivity.this, TestResultActivity.class);
			String result = new Gson().toJson(msg.obj);
			it.putExtra("result", result);
			startActivity(it);
		};
	};
	
}
