/*
 * Shows live readings from a shaking-mode sport session, the signed-in user's profile and a grid
 * of trainer videos. onShakingData wraps each reading in a Message and posts it to handler, and
 * handleMessage updates the views. The `what` of each message is either a view id or a small
 * number. The video grid is first filled from JSON cached in preferences under "ShakeWeightData".
 * LoadTrainerVideosTask then fetches a new list, which comes back through the same handler as
 * message 1 and replaces the cache. A "CLEAR_DATA" broadcast resets the shown counters through
 * refreshData.
 */
package tv.lanbefen.gym.activity.dumbbell;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import tv.lanbefen.blemodule.model2.ConnectState;
import tv.lanbefen.blemodule.model2.MetricTypeV3;
import tv.lanbefen.blemodule.model2.SportMode;
import tv.lanbefen.gym.activity.datacenter.DataCenterActivity;
import tv.lanbefen.gym.activity.outhelpb.OuthelpActivityB;
import tv.lanbefen.gym.activity.videosport.VideoSportActivity;
import tv.lanbefen.gym.adapter.TrainerVideoAdapter;
import tv.lanbefen.gym.base.BaseApplication;
import tv.lanbefen.gym.base.BaseSportActivity;
import tv.lanbefen.gym.base.NetworkCheckTask;
import tv.lanbefen.gym.data.CalorieCalculator;
import tv.lanbefen.gym.data.UserIconMapper;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.Role;
import tv.lanbefen.netmodule.bean.TrainerVideo;
import tv.lanbefen.netmodule.bean.TrainerVideoRequest;
import tv.lanbefen.netmodule.bean.TrainerVideoResult;
import tv.lanbefen.utils.prefs.PrefsHelper;
import tv.lanbefen.utils.toast.ToastUtils;
import tv.lanbefen.widget.customshapeimageview.widget.CircleImageView;

public class DumbbellActivity extends BaseSportActivity implements Handler.Callback, View.OnClickListener, AdapterView.OnItemClickListener {
	private final SportMode deviceType = SportMode.SHAKING;
	/**
	 * Created in onCreate and set to null in onDestroy, which is why onPostExecute checks it
	 * before posting.
	 */
	private Handler handler = null;	
	private TextView usernameView;
	private CircleImageView avatarView;
	private TextView calorieView;
	private TextView timeView;
	private TextView timesView;
	private TextView speedView;
	private GridView videoGrid;
	private TextView weightView;
	private TextView heightView;
	private TextView ageView;
	private ImageView genderView;
	private UserManager roleManager;
	private Role currentRole;
	private TrainerVideoResult trainerVideoResult;
	private Gson gson = new Gson();
	private MyBroadcastReceiver refreshReceiver;
	/**
	 * Action that MyBroadcastReceiver listens for; it is registered in onCreate and unregistered
	 * in onDestroy.
	 */
	private String clearDataAction = "CLEAR_DATA";
	/**
	 * onCreate sets this to false. onShakingData turns a MODEL reading into message 5 only while
	 * it is false.
	 */
	private boolean ready = true;
	
	@Override
	protected String getPageName() {
		return "DumbbellActivity";
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setSportState(true, true, deviceType);
		handler = new Handler(this);
		ready = false;
		
		View fullView = View.inflate(getApplication(), R.layout.shakeweight_layout_guanwang, null);
		setContentView(fullView);
		
		// Runs before initView, so timesView is still null here and only lastTimes is reset.
		refreshData();
		
		roleManager = new UserManager(getApplication());
		
		refreshReceiver = new MyBroadcastReceiver();
        IntentFilter filter = new IntentFilter(clearDataAction);
        registerReceiver(refreshReceiver, filter);
		initView(fullView);
		
		final String json = PrefsHelper.getString(getApplication(), "ShakeWeightData");
		// A non-empty cached list is shown at once, so the grid has content while the network
		// request runs.
		if(json.length()>0){
			trainerVideoResult = gson.fromJson(json, TrainerVideoResult.class);
			showVideoGrid();
		}
		// Its result reaches handleMessage as message 1.
		new LoadTrainerVideosTask(getApplication()).execute();
	}	
	
	/**
	 * Step count taken when the session resumes from pause; refreshData sets it back to 0.
	 */
	private int lastTimes = 0;
	@Override
	protected void onResume() {
		super.onResume();
		showOnlineUser();		
	}
	
	private void showOnlineUser(){
		// If the stored online id has no entry in UserManager.users, the id -1 is saved and looked
		// up instead, so the entry under -1 serves as the fallback user.
		currentRole = UserManager.users.get(roleManager.getOnlineUserId());
		if(currentRole == null){
			roleManager.saveOnlineUserId(-1);
			currentRole = UserManager.users.get(roleManager.getOnlineUserId());
		}
		usernameView.setText(currentRole.characterName);
		// A negative headId means a custom avatar whose URL is stored in preferences under "head"
		// plus the character id. Otherwise a bundled icon is chosen by headId.
		if(currentRole.headId < 0){
			String userAvatarUrl = PrefsHelper.getString(getApplication(), "head"+currentRole.characterId);
			ImageLoader.getInstance().displayImage(userAvatarUrl, avatarView, DisplayImageOptions.createSimple());
		}else{
			avatarView.setImageResource(UserIconMapper.getUserIconRes(currentRole.headId));
		}
		weightView.setText(currentRole.weight+"kg");
		heightView.setText(currentRole.height+"cm");
		ageView.setText(currentRole.age+"");
		if (currentRole.sex == 0)
			genderView.setImageResource(R.drawable.sk_girl);
		else
			genderView.setImageResource(R.drawable.sk_boy);		
	}
	
	private void showVideoGrid(){
		// Grid positions follow the order of trainerVideoResult.results, and onItemClick relies on
		// that to index the list.
		TrainerVideoAdapter adapter = new TrainerVideoAdapter(getApplication(),trainerVideoResult);
		videoGrid.setAdapter(adapter);
		videoGrid.setOnItemClickListener(this); 
	}
	
	@Override
	protected void initView(View view) {
		avatarView = (CircleImageView) view.findViewById(R.id.avatar);
		usernameView = (TextView) view.findViewById(R.id.username_tv);
		LinearLayout changeUserLl = (LinearLayout) view.findViewById(R.id.changeuser_ll);
		changeUserLl.setOnClickListener(this);
		RelativeLayout recordRl2 = (RelativeLayout) view.findViewById(R.id.record_rl);
		recordRl2.setOnClickListener(this);
		videoGrid = (GridView) view.findViewById(R.id.btn_gv);
		timesView = (TextView) view.findViewById(R.id.times_tv);
		speedView = (TextView) view.findViewById(R.id.speed_tv);
		timeView = (TextView) view.findViewById(R.id.time_tv);
		calorieView = (TextView) view.findViewById(R.id.calorie_tv);
		weightView = (TextView) view.findViewById(R.id.weight_tv);
		heightView = (TextView) view.findViewById(R.id.height_tv);
		ageView = (TextView) view.findViewById(R.id.age_tv);
		genderView = (ImageView) view.findViewById(R.id.gender_tv);
		boolean isSureConnect = PrefsHelper.getBoolean(getApplication(), "video_open", false);
		// Unless the "video_open" preference is true (default false), the video area is hidden.
		if(!isSureConnect){
			view.findViewById(R.id.video_ll).setVisibility(View.GONE); //隐藏
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Returning false at the end lets the Handler's own handleMessage run as well, which does
		// nothing for a plain Handler.
		if(R.id.time_tv == msg.what) {
			timeView.setText((String)msg.obj);
		}else if(R.id.calorie_tv == msg.what) {
			// STEP readings arrive under R.id.calorie_tv and are shown in timesView.
			// Integer.valueOf throws NumberFormatException if the text is not an integer.
			String totalCalories = (String)msg.obj;
			timesView.setText(totalCalories);
			
			// calorie计算
			int heightCm = currentRole.height;
			int weightKg = currentRole.weight;
			int speed = Integer.valueOf(totalCalories);
			CalorieCalculator.calculate(heightCm, weightKg, speed);
		}else if(R.id.speed_tv == msg.what) {
			// Sent by onPauseChanged on resume. It records the count shown in timesView as the new
			// baseline, e.g. "37" makes lastTimes 37.
			int nowTimes = Integer.valueOf(timesView.getText().toString());
			if((nowTimes-lastTimes)*20 < 0) {
				
			}
			lastTimes = nowTimes;
		}else if(1 == msg.what) {
			TrainerVideoResult result = (TrainerVideoResult)msg.obj;
			// Only a result with a non-null list is cached and shown. Otherwise a toast says the
			// coach has no videos.
			if(result.results != null) {
				PrefsHelper.putString(getApplication(), "ShakeWeightData", gson.toJson(result));
				trainerVideoResult = result;
				showVideoGrid();
			}else{
				ToastUtils.showShort(getApplication(), "对不起当前教练没视频");
			}
		}else if(2 == msg.what) {
			String calorie = (String)msg.obj;
			calorieView.setText(calorie);
		}else if(3 == msg.what) {
			String speed = (String)msg.obj;
			speedView.setText(String.valueOf(speed));
		}else if(5 == msg.what) {
			// Posted on a separate Handler, so onDestroy's removeCallbacksAndMessages does not
			// cancel it. After 500 ms it sets the BLE tag to "00" and opens OuthelpActivityB.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					BaseApplication.getInstance().getBleService().setTag("00");
					Intent intent = new Intent(DumbbellActivity.this, OuthelpActivityB.class);
					startActivity(intent);
				}
			}, 500);
		}
		
		return false;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The chosen video is sent to VideoSportActivity as JSON under "trainervideo", with
		// "isChild" set to true.
		TrainerVideo trainNclass = trainerVideoResult.results.get(position);
		Intent intent = new Intent(this,VideoSportActivity.class);
		intent.putExtra("trainervideo", gson.toJson(trainNclass));
		intent.putExtra("isChild", true);
		startActivity(intent);
	}
	
	/**
	 * Asks NetworkApi for the trainer video list and passes a non-null result to the activity's
	 * handler as message 1.
	 */
	private class LoadTrainerVideosTask extends NetworkCheckTask {
		public LoadTrainerVideosTask(Context context) {
			super(context);
		}

		@Override
		protected Object runTask(Void... params) {
			if (isCancelled()) return null;
			TrainerVideoRequest request = new TrainerVideoRequest();
			request.channel = BaseApplication.channel;
			request.coachid = 22;
			return NetworkApi.getInstance().getTrainerVideo(request);
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			if(result != null) {
				TrainerVideoResult list = (TrainerVideoResult) result;
				// handler is null once onDestroy has run, so a result that arrives after teardown
				// is dropped.
				if(handler != null) {
					Message msg = Message.obtain();
					msg.obj = list;
					msg.what = 1;
					handler.sendMessage(msg);
				}
			}
		}	
	}	

	@Override
	protected void onShakingData(MetricTypeV3 speedType, String speedValue) {
		super.onShakingData(speedType, speedValue);
		Message msg = Message.obtain();
		Log.i("JJJJJJ","Lanbor"+ speedValue);
		if(MetricTypeV3.STEP == speedType) {
			msg.what = R.id.calorie_tv;
		}else if(MetricTypeV3.TIME == speedType) {
			msg.what = R.id.time_tv;
		}else if(MetricTypeV3.CALORIE == speedType) {
			msg.what = 2;
		}else if(MetricTypeV3.SPEED == speedType) {
			msg.what = 3;
		}else if(MetricTypeV3.MODEL == speedType && !ready) {
			if(speedValue.equals("f4"))
			msg.what = 5;
		}
		msg.obj = speedValue;
		handler.sendMessage(msg);
	}		
	@Override
	protected void onDestroy() {
		// Sets the BLE tag to "qq" on the way out, while the delayed task in handleMessage sets
		// "00".
		BaseApplication.getInstance().getBleService().setTag("qq");
		super.onDestroy();
		if(handler != null)
			handler.removeCallbacksAndMessages(null);
		handler = null;
		unregisterReceiver(refreshReceiver);
	}
	
	@Override
	protected void onPauseChanged(boolean isPause) {
		super.onPauseChanged(isPause);
		// On resume from pause, this records the current count as lastTimes (see the speed_tv
		// branch).
		if(!isPause)
			handler.sendEmptyMessage(R.id.speed_tv);
	}

	@Override
	protected void onConnectionStateChanged(ConnectState state) {
		super.onConnectionStateChanged(state);
		// The work mode is queried again after every connection state change.
		getBleService(false).queryWorkMode(); //读取模式
	}

	@Override
	public void onClick(View v) {
		int vid = v.getId();
		if (R.id.record_rl == vid) {
			Intent intent = new Intent();
			intent.setClass(this, DataCenterActivity.class);
			intent.putExtra("device", 6);
			startActivity(intent);
		} else if (R.id.changeuser_ll == vid) {
			
		}
	}
	
	
	/**
	 * Clears the shown counters and the step baseline. It also runs from onCreate before the
	 * views are bound, when there is nothing to clear yet.
	 */
	private void refreshData() {
		lastTimes = 0;
		// initView binds timesView together with the other three views, so a null timesView means
		// none of them can be set yet.
		if (timesView == null) {
			return;
		}
		timesView.setText("0");
		speedView.setText("0");
		timeView.setText("00:00");
		calorieView.setText("0");
	}
	
	/**
	 * Each "CLEAR_DATA" broadcast runs refreshData on the main thread.
	 */
	class MyBroadcastReceiver extends BroadcastReceiver{  
	    @Override  
	    public void onReceive(Context context, Intent intent) {
	       refreshData();//执行刷新操作
	    }  
	}
}
