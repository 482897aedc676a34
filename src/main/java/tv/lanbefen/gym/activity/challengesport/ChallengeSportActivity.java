/*
 * Runs a timed riding challenge. It reads the selected challenge from saved JSON preferences,
 * draws its target speed columns on a chart and plays a background video, while the base sport
 * activity feeds in live riding metrics and progress ticks. The base-class callbacks onRidingData,
 * onProgressChanged and onPauseChanged only pack values into Messages for a main-looper Handler,
 * so counters and views change inside handleMessage on the UI thread. Each progress tick moves
 * through the challenge points, sets the bike resistance from each point's drag and counts down
 * the remaining time. When progress passes the last point's time, or the user confirms exit,
 * showChallengeResult scores the ride, opens the result screen with it and finishes.
 */
package tv.lanbefen.gym.activity.challengesport;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.google.gson.Gson;

import java.io.File;
import java.text.DecimalFormat;
import java.util.List;

import tv.lanbefen.blemodule.model2.ConnectState;
import tv.lanbefen.blemodule.model2.MetricTypeV2;
import tv.lanbefen.blemodule.model2.SportMode;
import tv.lanbefen.gym.activity.challengeresult.ChallengeResultActivity;
import tv.lanbefen.gym.base.BaseSportActivity;
import tv.lanbefen.gym.base.LoadingDialog;
import tv.lanbefen.gym.data.AdCache;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.netmodule.bean.ADMoudle;
import tv.lanbefen.netmodule.bean.Challenge;
import tv.lanbefen.netmodule.bean.ChallengePoint;
import tv.lanbefen.netmodule.bean.ChallengeResult;
import tv.lanbefen.netmodule.bean.ChallengeUploadRequest;
import tv.lanbefen.utils.LogUtils;
import tv.lanbefen.utils.device.DeviceInfo;
import tv.lanbefen.utils.image.ImageOptionsHolder;
import tv.lanbefen.utils.prefs.PrefsHelper;
import tv.lanbefen.widget.charts.GridChart;
import tv.lanbefen.widget.video.CPVideoView;

public class ChallengeSportActivity extends BaseSportActivity implements Handler.Callback, View.OnClickListener {
	private View rootView;
	private Handler handler;
	private TextView heartRateView;
	private TextView distanceView;
	private TextView calorieView;
	private TextView speedView;
	private TextView minuteTensView, minuteOnesView;
	private TextView secondTensView, secondOnesView;
	private GridChart chart;
	/**
	 * Index into the chart data of the challenge point being ridden now; only the progress tick in
	 * handleMessage advances it.
	 */
	private int pointIndex;
	/**
	 * Speed sum and sample count for the current point only; their ratio is written into that
	 * point's chart column, and both are reset when pointIndex advances.
	 */
	private float sampleCount = 1;
	/**
	 * Here calories and distance hold the challenge's planned totals computed in initView, not
	 * live readings, and they are the reference for the calorie part of the score.
	 */
	private float calories, distance, speedSum;
	/**
	 * Whole-ride speed totals, never reset, used for the uploaded average speed.
	 */
	private float totalSpeedSum, totalSampleCount;
	private long startTime;
	private int maxHeartRate;
	private int maxDamp;

	private ChallengeUploadRequest uploadRequest;
	private Gson gson = new Gson();
	private Challenge challenge;
	private ImageView speedIcon;
	private ImageView distanceIcon;
	private ImageView calorieIcon;
	private ImageView heartIcon;
	private ImageView dampIcon;
	private LinearLayout speedLayout;
	private LinearLayout calorieLayout;
	private LinearLayout distanceLayout;
	private LinearLayout resistanceLayout;
	private LinearLayout rateLayout;
	private LinearLayout dragLayout;

	private TextView hasDampView;
	private TextView noDampView;
	private LoadingDialog exitDialog2;
	/**
	 * Only a starting value; initView always replaces it before initVideo reads it.
	 */
	private String videoPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/lanbefen/blh.rmvb";
	/**
	 * Set by initVideo so startVideo is called at most once per activity.
	 */
	private boolean videoStarted;
	private CPVideoView videoView;

	@Override
	protected String getPageName() {
		return "ChallengeSportActivity";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		super.setSportState(false, true, SportMode.RIDING);
		// The handler is bound to the main looper with this activity as its callback, so
		// handleMessage runs on the UI thread whichever thread posts to it.
		handler = new Handler(Looper.getMainLooper(), this);
		rootView = View.inflate(activity, R.layout.challenge_activity_guanwang, null);
		setContentView(rootView);
		initView(rootView);
	}

	@Override
	protected void initView(View rootView) {
		resistanceLayout = (LinearLayout) this.findViewById(R.id.zuli_ll);
		speedLayout = (LinearLayout) rootView.findViewById(R.id.speed_ll);
		speedLayout.getBackground().setAlpha(200);
		calorieLayout = (LinearLayout) rootView.findViewById(R.id.calorie_ll);
		calorieLayout.getBackground().setAlpha(200);
		rateLayout = (LinearLayout) rootView.findViewById(R.id.rate_ll);
		rateLayout.getBackground().setAlpha(200);
		distanceLayout = (LinearLayout) rootView.findViewById(R.id.distance_ll);
		distanceLayout.getBackground().setAlpha(200);
		dragLayout = (LinearLayout) this.findViewById(R.id.drag_ll);
		dragLayout.getBackground().setAlpha(200);

		hasDampView = (TextView) this.findViewById(R.id.has_damp_tv);
		noDampView = (TextView) this.findViewById(R.id.no_damp_tv);
		dampIcon = (ImageView) rootView.findViewById(R.id.damp_iv);
		speedIcon = (ImageView) rootView.findViewById(R.id.speed_iv);
		distanceIcon = (ImageView) rootView.findViewById(R.id.distance_iv);
		calorieIcon = (ImageView) rootView.findViewById(R.id.calorie_iv);
		heartIcon = (ImageView) rootView.findViewById(R.id.hr_iv);

		speedView = (TextView) rootView.findViewById(R.id.speed_tv);
		distanceView = (TextView) rootView.findViewById(R.id.distance_tv);
		calorieView = (TextView) rootView.findViewById(R.id.calorie_tv);
		heartRateView = (TextView) rootView.findViewById(R.id.hr_tv);
		chart = (GridChart) rootView.findViewById(R.id.chart_gc);

		// The challenge list is stored as JSON under the "challenge" preference, and the intent
		// extra picks one entry, defaulting to index 0.
		String str = PrefsHelper.getString(activity, "challenge");
		LogUtils.logInfo(str);
		ChallengeResult result = gson.fromJson(str, ChallengeResult.class);
		int index = getIntent().getIntExtra("challenge_index", 0);
		challenge = result.results.get(index);
		// 挑战标题
		((TextView) rootView.findViewById(R.id.title_tv)).setText(challenge.name);
		// 计算挑战卡路里
		for (int i = 0; i < challenge.points.size(); i++) {
			// Point times are treated as cumulative seconds, so each gap is the time since the
			// previous point. Example: points (60 s, speed 20) and (120 s, speed 30) give
			// 20*60/3600 + 30*60/3600 = 0.83 distance and 12.5 target calories.
			int timegap = i == 0 ? challenge.points.get(i).time : (challenge.points.get(i).time - challenge.points.get(i - 1).time);
			distance += challenge.points.get(i).speed * timegap / 3600F;
		}
		calories = distance * 15;
		chart.setData(challenge.points, challenge.x, challenge.y);

		speedView = (TextView) rootView.findViewById(R.id.speed_tv);
		distanceView = (TextView) rootView.findViewById(R.id.distance_tv);
		calorieView = (TextView) rootView.findViewById(R.id.calorie_tv);
		heartRateView = (TextView) rootView.findViewById(R.id.hr_tv);
		minuteTensView = (TextView) rootView.findViewById(R.id.min1_tv);
		minuteOnesView = (TextView) rootView.findViewById(R.id.min2_tv);
		secondTensView = (TextView) rootView.findViewById(R.id.second1_tv);
		secondOnesView = (TextView) rootView.findViewById(R.id.second2_tv);
		// Start of the ride; buildResultData uses it for starttime and for sumtime in seconds.
		startTime = System.currentTimeMillis();
		RelativeLayout round_rl = (RelativeLayout) rootView.findViewById(R.id.round_rl);

		// The video view is only assigned when the video_open preference is true; otherwise it
		// stays null and every video call below is skipped.
		if (PrefsHelper.getBoolean(activity, "video_open", false)) {
			videoView = (CPVideoView) rootView.findViewById(R.id.player_cpvv);
			rootView.findViewById(R.id.defaultbg_iv).setVisibility(View.GONE);
		}
		// Video source lookup order: a file named after the challenge in external storage, then
		// the same name under the saved USB path, then bg1, then bg2.
		videoPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/lanbefen/" + challenge.name.trim() + ".mp4";
		if (!new File(videoPath).exists()) {
			videoPath = PrefsHelper.getString(getApplication(), "usbpath") + "/lanbefen/" + challenge.name.trim() + ".mp4";
		}
		if (!new File(videoPath).exists()) {
			if (challenge.bg1 != null && challenge.bg1.length() > 0) {
				videoPath = challenge.bg1;
			} else if (challenge.bg2 != null && challenge.bg2.length() > 0) {
				videoPath = challenge.bg2;
			}
		}
		// The background layout is made transparent when a local file was found or bg1 is set, so
		// the video shows through.
		if (new File(videoPath).exists() || (challenge.bg1 != null && challenge.bg1.length() > 0)) {
			LogUtils.logInfo("video path***" + videoPath);
			LinearLayout bg_ll = (LinearLayout) rootView.findViewById(R.id.bg_ll);
			bg_ll.setBackgroundResource(R.drawable.transparent_drawable);
		}
		// A progress-zero tick is posted at once, so the countdown and the first point's drag
		// appear before the first real tick.
		onProgressChanged(0);
		// With no service yet, the scan is started here along with the video; with a service, only
		// the video starts.
		if (getBleService(false) == null) {
			initVideo();
			resumeVideoAndScan();
		} else {
			initVideo();
		}
		// A level of -1 is treated as a device without resistance control, so the resistance views
		// are hidden.
		if (getBleService(false) != null) {
			if (getBleService(false).getLevel() != -1) {
				noDampView.setVisibility(View.GONE);
				hasDampView.setVisibility(View.VISIBLE);
				Log.i("ChallengeSportActivity", "33333");
				resistanceLayout.setVisibility(View.VISIBLE);
			} else {
				noDampView.setVisibility(View.VISIBLE);
				hasDampView.setVisibility(View.GONE);
				resistanceLayout.setVisibility(View.INVISIBLE);
			}
		}

	}

	@Override
	public boolean handleMessage(Message msg) {
		// All metric text is shown with at most one decimal place.
		DecimalFormat df = new DecimalFormat("####.#");
		// Messages whose what is a view id carry one metric string in obj; the values 1, 2 and 3
		// are control messages from this class.
		if (msg.what == R.id.speed_tv) {
			speedView.setText((String) msg.obj);
			sampleCount++;
			speedSum += Float.valueOf((String) msg.obj);
			totalSampleCount++;
			totalSpeedSum += Float.valueOf((String) msg.obj);
			float speed = Float.valueOf((String) msg.obj);
			// Icon level scales speed so that 50 maps to level 9; for example, 25 gives 25*9/50 =
			// 4.5, which is truncated to 4.
			speedIcon.setImageLevel((int) (speed * 9 / 50.0f));
		} else if (msg.what == R.id.distance_tv) {
			float distance = Float.valueOf((String) msg.obj);
			distanceView.setText(df.format(distance));
			distanceIcon.setImageLevel((int) (distance * 9 / 50.0f));
		} else if (msg.what == R.id.calorie_tv) {
			float calorie = Float.valueOf((String) msg.obj);
			calorieView.setText(df.format(calorie));
			calorieIcon.setImageLevel((int) (calorie * 9 / 1000.0f));
		} else if (msg.what == R.id.hr_tv) {
			// The highest pulse seen is kept for the upload's heart field.
			if (Integer.valueOf((String) msg.obj) > maxHeartRate) {
				maxHeartRate = Integer.valueOf((String) msg.obj);
			}
			heartRateView.setText((String) msg.obj);
			float pluse = Float.valueOf((String) msg.obj);
			heartIcon.setImageLevel((int) (pluse * 9 / 180.0f));
		} else if (msg.what == R.id.has_damp_tv) {
			int damp = Integer.valueOf((String) msg.obj);
			// Damp readings only update the views and maxDamp while the service reports a
			// resistance level other than -1.
			if (getBleService(false) != null && getBleService(false).getLevel() != -1) {

				noDampView.setVisibility(View.GONE);
				hasDampView.setVisibility(View.VISIBLE);
				Log.i("ChallengeSportActivity", "1111");
				resistanceLayout.setVisibility(View.VISIBLE);
				if (damp > maxDamp) {
					maxDamp = damp;
				}
				hasDampView.setText((String) msg.obj);
				dampIcon.setImageLevel(damp * 9 / 9);
			}
		} else if (1 == msg.what) {
			getBleService(false).setTag("00");
		} else if (2 == msg.what) {
			int progress = msg.arg1;
			List<ChallengePoint> datas = chart.getData();
			// The current point's average speed is written into its column before pointIndex can
			// advance below, so each column keeps the last average of its own interval.
			chart.setColumnProgress(pointIndex, (int) (speedSum / sampleCount));
			ChallengePoint point = datas.get(pointIndex);
			if (getBleService(false) != null) {
				// Resistance changes only at two moments: at progress 0 it uses the first point,
				// and at one second past the current point's time it uses the next point. Example:
				// point 0 ends at 60, so at progress 61 the drag of point 1 is applied.
				ChallengePoint dragPoint = progress == 0 ? point
						: (progress == point.time + 1 && pointIndex + 1 < datas.size() ? datas.get(pointIndex + 1) : null);
				if (dragPoint != null && dragPoint.drag > 0 && getBleService(false).getLevel() != -1) {
					resistanceLayout.setVisibility(View.VISIBLE);
					hasDampView.setVisibility(View.VISIBLE);
					Log.i("ChallengeSportActivity", "22222");
					noDampView.setVisibility(View.GONE);
					hasDampView.setText("" + dragPoint.drag);
					getBleService(false).setLevel(dragPoint.drag);
				}
			}
			if (datas == null) {
				return false;
			}
			// 判断是否结束了
			if (progress > datas.get(datas.size() - 1).time) {
				stopBleScan();
				showChallengeResult();
			} else if (progress > datas.get(pointIndex).time) {
				pointIndex++;
				// Counts restart at 0 for the new point, unlike the initial value of 1.
				sampleCount = 0;
				speedSum = 0;
			}
			// 剩余时间
			int scend = datas.get(datas.size() - 1).time - progress;

			if (scend >= 0) {
				int second1 = scend % 60;
				int minute1 = scend / 60 % 60;
				secondTensView.setText(String.valueOf(second1 / 10));
				secondOnesView.setText(String.valueOf(second1 % 10));
				minuteTensView.setText(String.valueOf(minute1 / 10));
				minuteOnesView.setText(String.valueOf(minute1 % 10));
			}
		} else if (3 == msg.what) {
			// arg1 is 1 for a pause and 0 for a resume, as set in onPauseChanged.
			boolean isHintVital = msg.arg1 == 1;
			if (isHintVital) {
				pauseVideoAndScan();
			} else {
				// When the current value is not positive, initVideo is tried first, which starts
				// the video only if it has not started yet.
				if (getCurrentValue() <= 0) {
					initVideo();
					resumeVideoAndScan();
				} else {
					resumeVideoAndScan();
				}
			}
		}
		return false;
	}

	@Override
	protected void onConnectionStateChanged(ConnectState state) {
		super.onConnectionStateChanged(state);
	}

	@Override
	protected void onProgressChanged(int progress) {
		// Progress is posted rather than handled here, so all chart and countdown work happens in
		// handleMessage.
		Message msg = Message.obtain();
		msg.arg1 = progress;
		msg.what = 2;
		handler.sendMessage(msg);
	}

	@Override
	protected void onRidingData(MetricTypeV2 type, String data) {
		super.onRidingData(type, data);
		Message msg = Message.obtain();
		msg.obj = data;
		// Each metric type is mapped to the view id that handleMessage switches on; the reading
		// string travels unchanged in obj.
		if (MetricTypeV2.SPEED == type) {
			msg.what = R.id.speed_tv;
		} else if (MetricTypeV2.DISTANCE == type) {
			msg.what = R.id.distance_tv;
		} else if (MetricTypeV2.CALORIE == type) {
			msg.what = R.id.calorie_tv;
		} else if (MetricTypeV2.PULSE == type) {
			msg.what = R.id.hr_tv;
		} else if (MetricTypeV2.TIME == type) {
			msg.what = R.id.time_tv;
		} else if (MetricTypeV2.DAMP == type) {
			msg.what = R.id.has_damp_tv;
		}
		// Damp readings are logged and dropped while the service reports level -1, matching the
		// check in handleMessage.
		if (msg.what == R.id.has_damp_tv && getBleService(false).getLevel() == -1) {

			Log.i("ChallengeSportActivity", data);
		} else {
			handler.sendMessage(msg);
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The exit dialog is built once and reused on later back presses; ad slot 9 fills its
			// image and text when an ad is cached.
			if (exitDialog2 == null) {
				View rootView = View.inflate(activity, R.layout.riding_exit_dialog_layout, null);
				exitDialog2 = new LoadingDialog(activity, rootView);
				Button exitBtn = (Button) rootView.findViewById(R.id.exit_btn);
				Button backBtn = (Button) rootView.findViewById(R.id.back_btn);
				exitBtn.setOnClickListener(this);
				backBtn.setOnClickListener(this);
				TextView exittext_tv = (TextView) rootView.findViewById(R.id.exittext_tv);
				ImageView exit_iv = (ImageView) rootView.findViewById(R.id.exit_iv);
				ADMoudle ad = AdCache.loadAd(this, 9);
				if (ad != null) {
					ImageLoader.getInstance().displayImage(ad.imgurl, exit_iv, ImageOptionsHolder.getInstance().getOptions());
					exittext_tv.setText(ad.content);
				}
			}
			exitDialog2.showDialog();
			// Returning true consumes the back key, so leaving always goes through the dialog.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPauseChanged(boolean isPause) {
		super.onPauseChanged(isPause);
		Message msg = Message.obtain();
		msg.arg1 = isPause ? 1 : 0;
		msg.what = 3;
		handler.sendMessage(msg);
	}

	private void resumeVideoAndScan() {
		// Hides the default background view before scanning resumes and the video resumes.
		rootView.findViewById(R.id.defaultbg_v).setVisibility(View.GONE);
		startBleScan();
		if (videoView != null)
			videoView.resumeVideo();
	}

	// 中断骑行
	private void pauseVideoAndScan() {
		// Scanning stops first; any exception from pausing the video is ignored so the pause still
		// completes.
		stopBleScan();
		try {
			if (videoView != null)
				videoView.pauseVideo();
		} catch (Exception e) {
		}
	}

	// 开始播放背景视频（只播放一次）
	private void initVideo() {
		LogUtils.logInfo("initVideo***" + videoPath.trim());
		// The video starts at most once per activity. Later resumes only call resumeVideo in
		// resumeVideoAndScan.
		if (!videoStarted && videoView != null) {
			videoStarted = true;
			videoView.startVideo(videoPath.trim(), true);
		}
	}

	// 生成并返回运动结果数据
	private String buildResultData() {
		LogUtils.logInfo("saveData***");
		// 骑行赛训练结果
		List<ChallengePoint> datas = chart.getData();
		// m counts points whose target speed was met or beaten by the achieved column value; each
		// point's speed is then replaced by the achieved value, so the uploaded points carry
		// ridden speeds.
		int m = 0;
		for (int i = 0; i < datas.size(); i++) {
			ChallengePoint point = datas.get(i);
			if (point.speed <= chart.getColumn(i).getRowProgress()) {
				m += 1;
			}
			point.speed = chart.getColumn(i).getRowProgress();
			Log.i("ChallengeSportActivity", "" + point.speed);
		}
		uploadRequest = new ChallengeUploadRequest();
		try {
			DecimalFormat df = new DecimalFormat("####.#");
			// A zero totalSampleCount gives Infinity or NaN here, which the check below then replaces
			// with 0.
			uploadRequest.average = Float.valueOf(df.format(totalSpeedSum / totalSampleCount));

			if (totalSampleCount == 0 || totalSpeedSum == 0) {
				uploadRequest.average = Float.valueOf(df.format(0.0));
			}
			// Calories and distance come from the displayed text, so they are the last device
			// readings rounded to one decimal.
			uploadRequest.calories = Float.valueOf(calorieView.getText().toString());
			UserManager manager = new UserManager(activity);
			uploadRequest.source = 1;
			uploadRequest.characterid = manager.getOnlineUserId();
			uploadRequest.distance = Float.valueOf(distanceView.getText().toString());
			uploadRequest.heart = maxHeartRate;
			uploadRequest.mac = DeviceInfo.macAddress;
			uploadRequest.points = datas;
			uploadRequest.timingid = challenge.id;
			uploadRequest.userid = manager.getTvUserId();
			uploadRequest.starttime = startTime;
			uploadRequest.sumtime = (System.currentTimeMillis() - startTime) / 1000;
			// Ratio of burned to planned calories, forced to 0 when either value is 0.
			float i = Float.valueOf(calorieView.getText().toString()) / calories;
			if (calories == 0 || Float.valueOf(calorieView.getText().toString()) == 0) {
				i = 0;
			}
			// The score is made of a calorie part up to 40, a time part up to 40 and a
			// matched-points part up to 20, capped at 100. Example: 10 of 12.5 calories gives 32,
			// 100 of 120 seconds gives 33.3, and 1 of 2 points gives 10, for a total of 75.3.
			uploadRequest.score = minOf(i * 40, 40);
			uploadRequest.score = (uploadRequest.score + minOf((float) uploadRequest.sumtime / challenge.points.get(challenge.points.size() - 1).time * 40, 40)
					+ minOf((float) m / challenge.points.size() * 20, 20));
			if (uploadRequest.score > 100) {
				uploadRequest.score = 100;
			}
			// Similarity is the integer percentage of points met, and level is the score divided
			// by 20.
			uploadRequest.similarity = m * 100 / challenge.points.size();
			uploadRequest.level = uploadRequest.score / 20;
			Log.i("ChallengeSportActivity", gson.toJson(uploadRequest));
			return gson.toJson(uploadRequest);
		} catch (Exception e) {
			LogUtils.logException(e);
			Log.i("ChallengeSportActivity", "error" + e.getMessage() + "====" + e.toString());
		}
		return null;
	}

	/**
	 * Returns value limited to at most cap; there is no lower bound.
	 */
	private float minOf(float value, float cap) {
		if (value > cap) {
			return cap;
		}
		return value;
	}

	private void showChallengeResult() {
		LogUtils.logInfo("nextPage***");
		String data = buildResultData();
		Log.i("ChallengeSportActivity", "data=" + data);
		// The result screen gets the JSON, the same challenge index and the highest damp seen; it
		// is only started when scoring succeeded.
		if (data != null) {
			Intent intent = new Intent(activity, ChallengeResultActivity.class);
			// 相关参数
			intent.putExtra("challenge_result", data);
			intent.putExtra("challenge_index", getIntent().getIntExtra("challenge_index", 0));
			intent.putExtra("damp", maxDamp);
			startActivity(intent);
		}
		// After posting message 1, the activity finishes and then clears all pending handler
		// messages and callbacks.
		handler.sendEmptyMessage(1);
		LogUtils.logInfo("finish***");
		finish();
		LogUtils.logInfo("finish1***");
		handler.removeCallbacksAndMessages(null);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			// Resistance is reset to 0 only when a service with a protocol exists, and the video
			// is released; exceptions are ignored so teardown continues.
			if (getBleService(false) != null && getBleService(false).getConnector().getProtocol() != null)
				getBleService(false).setLevel(0);
			if (videoView != null)
				videoView.releaseVideo();
		} catch (Exception e) {
		}
	}

	@Override
	public void onClick(View view) {
		// Back only closes the dialog; exit closes it and ends the challenge at once with scoring
		// and the result screen.
		if (view.getId() == R.id.back_btn) {
			exitDialog2.dismissDialog();
		} else if (view.getId() == R.id.exit_btn) {
			exitDialog2.dismissDialog();
			showChallengeResult();
		}
	}
}
