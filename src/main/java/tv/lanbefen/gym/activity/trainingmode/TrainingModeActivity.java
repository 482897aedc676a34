/*
 * Runs a timed riding session against a training plan fetched by pid and draws the plan on a grid
 * chart while a background video plays. Metric strings from the bike arrive in onRidingData and
 * are posted through a Handler to handleMessage, which updates the views on the main thread and
 * builds speed and heart-rate totals. onProgressChanged moves pointIndex through the plan's
 * cumulative point times, sends each point's resistance to the device and shows the remaining
 * time. When progress passes the last point, or the user confirms exit, uploadAndShowSummary
 * uploads the results, opens the share screen and finishes.
 */
package tv.lanbefen.gym.activity.trainingmode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.List;
import java.util.Locale;

import tv.lanbefen.blemodule.model2.ConnectState;
import tv.lanbefen.blemodule.model2.MetricTypeV2;
import tv.lanbefen.blemodule.model2.SportMode;
import tv.lanbefen.gym.activity.outhelpa.OuthelpActivityA;
import tv.lanbefen.gym.base.BaseSportActivity;
import tv.lanbefen.gym.base.LoadingDialog;
import tv.lanbefen.gym.base.NetworkCheckTask;
import tv.lanbefen.gym.bean.OutHelpbean;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.gym.task.OutHelpTask;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.ChallengePoint;
import tv.lanbefen.netmodule.bean.TrainingDataUploadRequest;
import tv.lanbefen.netmodule.bean.TrainingModeRequest;
import tv.lanbefen.netmodule.bean.TrainingModeResult;
import tv.lanbefen.utils.LogUtils;
import tv.lanbefen.utils.date.DateUtils;
import tv.lanbefen.utils.prefs.PrefsHelper;
import tv.lanbefen.widget.charts.GridChart;
import tv.lanbefen.widget.video.CPVideoView;

public class TrainingModeActivity extends BaseSportActivity implements
		Handler.Callback, View.OnClickListener {

	/**
	 * Bound to this activity as its callback, so every message from onRidingData is handled by
	 * handleMessage on the main thread.
	 */
	private Handler handler = new Handler(this);
	private CPVideoView videoView;
	private GridChart chartView;
	private TextView zuliView;
	private TextView speedView;
	private TextView distanceView;
	private TextView calorieView;
	private TextView rateView;
	private TextView min1View;
	private TextView min2View;
	private TextView second1View;
	private TextView second2View;
	private View rootView;
	private int pid;
	private TrainingModeResult trainingResult;
	private LoadingDialog exitDialog4;
	private Gson gson = new Gson();
	private float totalDistance;
	private float totalCalories;
	/**
	 * Starts at 1 so the first chart update, from onProgressChanged(0), divides a zero sum by one.
	 */
	private float speedCount = 1;
	private float speedSum;
	/**
	 * Session totals are never reset per point, unlike speedCount and speedSum, so they average
	 * speed over the whole ride.
	 */
	private float sessionSpeedCount;
	private float sessionSpeedSum;
	private int maxHeartRate;
	/**
	 * Set when the plan is shown; the upload and share screen take elapsed seconds from it.
	 */
	private long startTime;
	private String videoPath = Environment
			.getExternalStorageDirectory().getAbsolutePath()
			+ "/lanbefen/5分钟挑战.mov";
	/**
	 * Keeps startVideo to a single call, since both showTrainingPlan and onPauseChanged may call
	 * initVideo.
	 */
	private boolean videoStarted = false;
	
	private TextView titleView;
	private TextView damp1View;
	private TextView damp2View;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setSportState(true, true, SportMode.RIDING);
		rootView = View.inflate(activity,
				R.layout.training_mode_layout_guanwang
				, null);
		setContentView(rootView);
		initView(rootView);
		loadTrainingMode();
	}

	private void loadTrainingMode() {
		// Defaults to 1 when the intent has no pid; the same value keys the cache and the upload.
		pid = this.getIntent().getIntExtra("pid", 1);
		new LoadTrainingModeTask(activity).execute();
	}

	@Override
	protected String getPageName() {
		return "TrainingModeActivity";
	}

	@Override
	protected void initView(View rootView) {
		
		damp1View = (TextView) rootView.findViewById(R.id.damp1_tv);
		damp2View = (TextView) rootView.findViewById(R.id.damp2_tv);
		
		titleView = (TextView) rootView.findViewById(R.id.title_tv);
		
		zuliView = (TextView) rootView.findViewById(R.id.zuli_tv);
		speedView = (TextView) rootView.findViewById(R.id.speed_tv);
		distanceView = (TextView) rootView.findViewById(R.id.distance_tv);
		calorieView = (TextView) rootView.findViewById(R.id.calorie_tv);
		rateView = (TextView) rootView.findViewById(R.id.rate_tv);
		min1View = (TextView) rootView.findViewById(R.id.min1_tv);
		min2View = (TextView) rootView.findViewById(R.id.min2_tv);
		second1View = (TextView) rootView.findViewById(R.id.second1_tv);
		second2View = (TextView) rootView.findViewById(R.id.second2_tv);
		chartView = (GridChart) rootView.findViewById(R.id.chart_gc);
		// Without this preference videoView stays null, so every video call below is skipped.
		if(PrefsHelper.getBoolean(activity, "video_open", false)){
			videoView = (CPVideoView) rootView.findViewById(R.id.player_cpvv);
			rootView.findViewById(R.id.defaultbg_iv).setVisibility(View.GONE);
		}
	}

	private class LoadTrainingModeTask extends NetworkCheckTask {

		public LoadTrainingModeTask(Context context) {
			super(context);
		}

		@Override
		protected Object runTask(Void... params) {
			// Returning null makes onPostExecute return before touching any state.
			if (isCancelled())
				return null;
			TrainingModeResult trainResult = null;
			final UserManager userMgr = new UserManager(activity);
			TrainingModeRequest request = new TrainingModeRequest();
			request.userid = userMgr.getTvUserId();
			request.characterid = userMgr.getOnlineUserId();
			request.pid = pid;
			trainResult = NetworkApi.getInstance().selectTrainingMode(request);
			return trainResult;
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			if (result == null)
				return;
			TrainingModeResult trainResult = (TrainingModeResult) result;
			if (trainResult == null)
				return;
			// Caches the plan as JSON under a per-plan key, e.g. pid 3 gives "trainingMode3".
			PrefsHelper.putString(activity,
					"trainingMode" + pid, gson.toJson(trainResult));
			trainingResult = trainResult;
			// The chart and countdown are only set up when the plan has points.
			if(trainingResult.results != null){
				showTrainingPlan();
			}
		}
	}

	private void showTrainingPlan() {
		chartView.setData(trainingResult.results, 6, 5);
		// Point times are cumulative seconds, so each segment is the gap to the previous point:
		// times 60 and 180 at speeds 20 and 30 give 20*60/3600 + 30*120/3600 ≈ 1.33, and calories
		// 1.33*15 = 20.
		for (int i = 0; i < trainingResult.results.size(); i++) {
			int time = i == 0 ? trainingResult.results.get(i).time
					: trainingResult.results.get(i).time
							- trainingResult.results.get(i - 1).time;
			totalDistance = totalDistance
					+ trainingResult.results.get(i).speed * time / 3600f;
		}
		totalCalories = totalDistance * 15;
		startTime = System.currentTimeMillis();
		String playURL = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/lanbefen/ATRN0153.mov";
		if(!new File(videoPath).exists()){
			videoPath = PrefsHelper.getString(getApplication(), "usbpath")
					+ "/lanbefen/"+ trainingResult.urlname.trim() +".mp4";
		}
		
		videoPath = playURL;

		// When the local file is missing, the plan's purl is used, or the fixed stream when purl
		// is null.
		if (!new File(videoPath).exists()) {
			if (trainingResult.purl != null) {
				videoPath = trainingResult.purl;
			} else {
				videoPath = "http://video.example/streetscape/changjing1.mp4";
			}
		}
		// Applies the first point's resistance and shows the full countdown before any progress
		// arrives from the device.
		onProgressChanged(0);
		// Without a BLE service the video still starts, and resumeVideoAndScan begins scanning for the
		// device.
		if(getBleService(false) == null){
			initVideo();
			resumeVideoAndScan();
		}else{
			initVideo();
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Distance and calorie values are shown with at most one decimal, which uploadAndShowSummary later
		// parses back from the text views.
		DecimalFormat decimalFormat = new DecimalFormat("####.#");
		// msg.obj always holds the metric as a string; Float.valueOf throws on text that is not a
		// number.
		if (R.id.speed_tv == msg.what) {
			speedView.setText((String) msg.obj);
			// speedCount and speedSum feed the running average used by the chart column; the
			// session totals feed the uploaded average.
			speedCount++;
			speedSum += Float.valueOf((String) msg.obj);
			sessionSpeedCount++;
			sessionSpeedSum += Float.valueOf((String) msg.obj);
		} else if (R.id.distance_tv == msg.what) {
			float distance = Float.valueOf((String) msg.obj);
			distanceView.setText(decimalFormat.format(distance));
		} else if (R.id.calorie_tv == msg.what) {
			float calorie = Float.valueOf((String) msg.obj);
			calorieView.setText(decimalFormat.format(calorie));
		} else if (R.id.hr_tv == msg.what) {
			// Only the highest pulse is kept; it becomes the uploaded heart value.
			if(Integer.valueOf((String) msg.obj) > maxHeartRate){
				maxHeartRate = Integer.valueOf((String) msg.obj);
			}
			rateView.setText((String) msg.obj);
		}else if( R.id.damp_tv == msg.what ) {//阻力设置
			// Level -1 shows damp2View instead of the numeric damp1View.
			if(getBleService(false).getLevel() == -1){
				damp2View.setVisibility(View.VISIBLE);
				damp1View.setVisibility(View.GONE);
			}else{
				damp2View.setVisibility(View.GONE);
				damp1View.setVisibility(View.VISIBLE);
			}
			
		}
		// Returning false lets the Handler run its own handleMessage as well.
		return false;
	}
	
	@Override
	protected void onConnectionStateChanged(ConnectState state) {
		super.onConnectionStateChanged(state);
	}

	@Override
	protected void onProgressChanged(int progress) {
		List<ChallengePoint> points = chartView.getData();
		// The current point's column shows the integer average of speeds since that point began.
		chartView.setColumnProgress(pointIndex, (int) (speedSum / speedCount));
		if (points != null) {
			// At progress 0 the first point is used; otherwise the next point, clamped to the last
			// one.
			ChallengePoint point = progress == 0 ? points.get(0)
					: points.get(Math.min(pointIndex + 1, points.size() - 1));
			if (progress == 0 || (points.get(pointIndex).time == progress
					&& pointIndex + 1 < points.size())) {
				// The resistance is sent only when it differs from the number shown in zuliView.
				if (point.drag == Integer.valueOf(zuliView.getText()
						.toString()))
					;
				else {
					if(getBleService(false) != null) {
						if(getBleService(false).getLevel() == -1){
							damp1View.setVisibility(View.GONE);
							damp2View.setVisibility(View.VISIBLE);
						}else{
							getBleService(false).setLevel(point.drag);
							damp2View.setVisibility(View.GONE);
							damp1View.setVisibility(View.VISIBLE);
							damp1View.setText(""+ point.drag);
						}
					}
				}
			}
			// With points at 60, 120 and 180, progress 181 ends the session, while progress 61
			// moves pointIndex from 0 to 1 and restarts the per-point average.
			if (progress > points.get(points.size() - 1).time) {
				stopBleScan();
				uploadAndShowSummary();
			} else if (progress > points.get(pointIndex).time) {
				pointIndex++;
				speedCount = 0;
				speedSum = 0;
			}
			// Remaining seconds are split into minute and second digits: 300 - 75 = 225 gives
			// "03:45". second1 holds seconds and second2 minutes; both are clamped because Java's
			// % and / keep the sign of a negative leftTime.
			int leftTime = points.get(points.size() - 1).time - progress;
			int second1 = leftTime % 60;
			int second2 = leftTime / 60 % 60;
			if (second1 < 0) {
				second1 = 0;
			}
			if (second2 < 0) {
				second2 = 0;
			}
			second1View.setText(String.valueOf(second1 / 10));
			second2View.setText(String.valueOf(second1 % 10));
			min1View.setText(String.valueOf(second2 / 10));
			min2View.setText(String.valueOf(second2 % 10));
		}
	}
	/**
	 * Index of the plan point the ride is in; starts at 0.
	 */
	private int pointIndex;
	private void uploadAndShowSummary() {
		// Locale.US keeps '.' as the separator so Float.valueOf can parse the formatted average.
		DecimalFormat decimalFormat = new DecimalFormat("####.#", new DecimalFormatSymbols(Locale.US));
		List<ChallengePoint> points = chartView.getData();
		if (points != null) {
			int finishCount = 0;
			for (int i = 0; i < points.size(); i++) {
				ChallengePoint point = points.get(i);
				// A point counts as finished when its column reached the target speed; the target
				// is then replaced by the achieved speed.
				if (point.speed <= chartView.getColumn(i).getRowProgress())
					finishCount++;
				point.speed = chartView.getColumn(i).getRowProgress();
			}
			TrainingDataUploadRequest trainingData = new TrainingDataUploadRequest();
			try {
				UserManager userMgr = new UserManager(activity);
				trainingData.userid = userMgr.getTvUserId();
				trainingData.characterid = userMgr.getOnlineUserId();
				trainingData.pid = pid;
				trainingData.sumtime = (System.currentTimeMillis() - startTime) / 1000;
				
				// Math.max avoids dividing by zero when no speed arrived; e.g. sum 150 over 6
				// readings gives 25.
				trainingData.average = Float.valueOf(decimalFormat.format(sessionSpeedSum / Math.max(sessionSpeedCount, 1)));
				// The views were formatted with the default locale, which may use a comma.
				trainingData.distance = Float.valueOf(distanceView.getText()
						.toString().replace(',', '.'));
				trainingData.calories = Float.valueOf(calorieView.getText()
						.toString().replace(',', '.'));
				trainingData.heart = maxHeartRate;
				// Integer percent of finished points: 4 of 5 gives 80.
				trainingData.done = finishCount * 100
						/ trainingResult.results.size();
				trainingData.uploaddate = DateUtils.formatDate(System.currentTimeMillis());
				// The upload is skipped when no calories were recorded.
				if(trainingData.calories >0){
					new UploadTrainingDataTask(activity, trainingData)
					.execute();
				}
			} catch (Exception e) {
				// A failure here is only logged; the share screen still opens.
				LogUtils.logException(e);
			}
			
			OutHelpbean shareBean = new OutHelpbean();
			shareBean.calorie = Float.valueOf(calorieView.getText().toString().replace(',', '.'));
			shareBean.distance = Float.valueOf(distanceView.getText().toString().replace(',', '.'));
			shareBean.rate = maxHeartRate;
			shareBean.speed = Float.valueOf(decimalFormat.format(sessionSpeedSum / Math.max(sessionSpeedCount, 1)));
			// Rides under 600 s are shown in full, e.g. 125 s as "00:02:05"; longer rides show the
			// fixed "  10:00".
			shareBean.time = (System.currentTimeMillis() - startTime)/1000 < 600 ? formatDuration((System.currentTimeMillis() - startTime)/1000) : "  10:00";
			shareBean.done = finishCount * 100 / trainingResult.results.size();
			int userid = new UserManager(activity).getOnlineUserId();
			// OutHelpTask runs only when at least one point was finished.
			if(shareBean.done > 0){
				new OutHelpTask(activity,new UserManager(activity).getTvUserId(), userid, 2).execute();
			}
			
			
			String shareBeanjson = "" ;	
			try {
				shareBeanjson = new Gson().toJson(shareBean);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			if(shareBeanjson != null){
				Intent intent = new Intent(activity, OuthelpActivityA.class);
				// The share screen receives the whole summary as a JSON string extra.
				intent.putExtra("OuthelpActivity", shareBeanjson);				
				startActivity(intent);
			}
			
		}
		// Reached even when the chart has no data, so exit always closes the activity.
		finish();
	}
	
	private static String formatDuration(long time) {
		if (time == 0)
			return "00:00:00";
		long sec = time % 60;
		long min = (time / 60) % 60;
		// Hours are taken modulo 60, so 3725 s formats as "01:02:05".
		long hour = time / 3600 % 60;
		String strtime = String.format("%02d", hour) + ":"
				+ String.format("%02d", min) + ":" + String.format("%02d", sec);
		return strtime;
	}
	

	@Override
	protected void onRidingData(MetricTypeV2 key, String data) {
		super.onRidingData(key, data);
		Message msg = Message.obtain();
		msg.obj = data;
		if (MetricTypeV2.SPEED == key) {
			msg.what = R.id.speed_tv;
		} else if (MetricTypeV2.DISTANCE == key) {
			msg.what = R.id.distance_tv;
		} else if (MetricTypeV2.CALORIE == key) {
			msg.what = R.id.calorie_tv;
		} else if (MetricTypeV2.PULSE == key) {
			msg.what = R.id.hr_tv;
		} else if (MetricTypeV2.TIME == key) {
			msg.what = R.id.time_tv;
		}else if (MetricTypeV2.DAMP == key) {//阻力设置
			msg.what = R.id.damp_tv;
		}
		handler.sendMessage(msg);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		boolean result = false;
		// The exit dialog is built on the first back press and reused after that; back never
		// closes the activity directly.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (exitDialog4 == null) {
				View contentView = View.inflate(activity,
						R.layout.riding_exit_dialog_layout, null);
				exitDialog4 = new LoadingDialog(activity, contentView);
				Button exitBtn = (Button) contentView.findViewById(R.id.exit_btn);
				Button backBtn = (Button) contentView.findViewById(R.id.back_btn);
				exitBtn.setOnClickListener(this);
				backBtn.setOnClickListener(this);
			}
			exitDialog4.showDialog();
			result = true;
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	@Override
	protected void onPauseChanged(boolean isPaused) {//暂停事件处理
		super.onPauseChanged(isPaused);
		if (isPaused) {
			pauseVideoAndScan();
		} else {
			// When getCurrentValue() is not above zero, initVideo is tried first; it does nothing
			// if the video already started.
			if(getCurrentValue() <= 0){
				initVideo();
				resumeVideoAndScan();
			}else{
				resumeVideoAndScan();
			}
		}
	}
	
	private void resumeVideoAndScan(){
		// Hides the default background overlay once riding resumes.
		rootView.findViewById(R.id.defaultbg_v).setVisibility(View.GONE);
		startBleScan();
		if (videoView != null) {
			videoView.resumeVideo();
		}
	}
	
	private void pauseVideoAndScan() {
		stopBleScan();
		// Errors from pausing the video are ignored so the BLE scan stays stopped.
		try {
			if (videoView != null) {
				videoView.pauseVideo();
			}
		} catch (Exception e) {
		}
	}

	private void initVideo() {
		LogUtils.logInfo("initVideo***" + videoPath.trim());
		if (!videoStarted  && videoView != null) {
			videoStarted = true;
			videoView.startVideo(videoPath.trim(), true);
			Log.e("jdoe", "================video:"+videoPath);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			if (videoView != null) {
				videoView.releaseVideo();
			}
		} catch (Exception e) {
		}
	}

	private class UploadTrainingDataTask extends NetworkCheckTask {

		private TrainingDataUploadRequest uploadRequest;

		public UploadTrainingDataTask(Context _context,
				TrainingDataUploadRequest _uploadRequest) {
			super(_context);
			uploadRequest = _uploadRequest;
		}

		@Override
		protected Object runTask(Void... params) {
			return NetworkApi.getInstance().uploadTrainingData(uploadRequest);
		}
	}

	@Override
	public void onClick(View v) {
		// Back only closes the dialog; exit also uploads the results, opens the summary and
		// finishes.
		if (R.id.back_btn == v.getId()) {		
			exitDialog4.dismissDialog();
		}
		else if (R.id.exit_btn == v.getId()) {
			exitDialog4.dismissDialog();				
			uploadAndShowSummary();
		}
	}
}
