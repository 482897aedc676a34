/*
 * Plays a trainer video full screen while showing live readings from a connected exercise device,
 * and opens a result screen when the video ends or the user exits. The video record arrives either
 * as a JSON extra or by id through CoachVideoTask, whose result comes back as message 99 and runs
 * init. The base class's data callbacks turn each reading into a Message keyed by a view id.
 * handleMessage, running on the handler's thread, writes the text and sets each icon's level
 * against the upper bound of the video's "min,max" range strings. Message 1 refreshes the play
 * time, saves lastPosition for onResume, and for riding videos steps pointIndex through the
 * challenge points to set resistance.
 */
package tv.lanbefen.gym.activity.videosport;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

import tv.lanbefen.blemodule.model2.MetricType;
import tv.lanbefen.blemodule.model2.MetricTypeAlt;
import tv.lanbefen.blemodule.model2.MetricTypeV2;
import tv.lanbefen.blemodule.model2.MetricTypeV3;
import tv.lanbefen.blemodule.model2.SportMode;
import tv.lanbefen.gym.activity.outhelpa.OuthelpActivityA;
import tv.lanbefen.gym.activity.outhelpb.OuthelpActivityB;
import tv.lanbefen.gym.base.BaseApplication;
import tv.lanbefen.gym.base.BaseSportActivity;
import tv.lanbefen.gym.base.LoadingDialog;
import tv.lanbefen.gym.base.NetworkCheckTask;
import tv.lanbefen.gym.bean.OutHelpbean;
import tv.lanbefen.gym.data.AdCache;
import tv.lanbefen.gym.data.CalorieCalculator;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.gym.task.OutHelpTask;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.ADMoudle;
import tv.lanbefen.netmodule.bean.ChallengePoint;
import tv.lanbefen.netmodule.bean.CoachVideodetailRequest;
import tv.lanbefen.netmodule.bean.CoachVideodetailResult;
import tv.lanbefen.netmodule.bean.Role;
import tv.lanbefen.netmodule.bean.TrainerVideo;
import tv.lanbefen.utils.LogUtils;
import tv.lanbefen.utils.date.DateUtils;
import tv.lanbefen.utils.image.ImageOptionsHolder;
import tv.lanbefen.utils.prefs.PrefsHelper;
import tv.lanbefen.utils.toast.ToastUtils;
import tv.lanbefen.widget.video.CPVideoView;

public class VideoSportActivity extends BaseSportActivity implements Handler.Callback , View.OnClickListener{

	private ImageView speedIcon, distanceIcon, calorieIcon, heartRateIcon, stepIcon, dampIcon, shakeSpeedIcon, shakeCalorieIcon;
	private TextView speedTv, distanceTv, calorieTv, heartRateTv, stepTv, shakeSpeedTv, shakeCalorieTv, damp2Tv, dampTv, curTimeTv, sumTimeTv;
	private CPVideoView videoView;
	/**
	 * Built with the activity as its callback and bound to the constructing thread's Looper, so
	 * every posted reading is handled in handleMessage on that thread. onDestroy sets it to null,
	 * and later posts check for that.
	 */
	private Handler handler = new Handler(this);
	private LinearLayout startLayout,resistanceLayout,progressLayout;
	private TextView pauseTv;
	private boolean hasNetwork ;
	/**
	 * Stays null until init maps the video category; categories outside the switch leave it
	 * unchanged.
	 */
	private SportMode sportType2 = null;
	private ProgressBar progressBar;
	/**
	 * Playback position in milliseconds, saved on every message 1 and passed to seekTo in
	 * onResume.
	 */
	private long lastPosition;
	private TrainerVideo trainerVideo;
	private Role role;
	private Button exitButton2;
	private LoadingDialog exitDialog5;
	private View rootView;
	private Gson gson=new Gson();
	/**
	 * maxHeartRate holds the highest pulse seen so far. pointIndex is the index of the next
	 * challenge point in trainerVideo.point.
	 */
	private int maxHeartRate,pointIndex;

	@Override
	protected String getPageName() {
		return "VideoSportActivity";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setFormat(PixelFormat.TRANSLUCENT); 
        Log.d("cxm--video", "creat");

		rootView = View.inflate(getApplication(), R.layout.videochallenge_activity_guanwang, null);
		setContentView(rootView);
		initView(rootView);
		/**
		* 判断网络，如果获取到为false，表明没网
		* 
		* **/
		hasNetwork=BaseApplication.getInstance().isNetworkConnected(getApplicationContext());
		Log.e("-----",hasNetwork+"");
		if (!hasNetwork) {
			Toast.makeText(getApplicationContext(), "当前没有网络连接,请检查网络", Toast.LENGTH_LONG).show();
		
		}
	}
	
	@Override
	protected void onRidingData(MetricTypeV2 type, String value) {
		super.onRidingData(type, value);
		// The message's what field picks the branch in handleMessage. A type that matches no case
		// leaves what at 0, and handleMessage has no branch for 0, so the reading is dropped.
		Message msg = Message.obtain();
		msg.obj = value;
		if (MetricTypeV2.SPEED == type) {
			msg.what = R.id.speed_tv;
		} else if (MetricTypeV2.DISTANCE == type) {
			msg.what = R.id.distance_tv;
		} else if (MetricTypeV2.CALORIE == type) {
			msg.what = R.id.calorie_tv;
		} else if (MetricTypeV2.PULSE == type) {
			Log.e("flag", value+"----------------------------");
			msg.what = R.id.hr_tv;
		} else if (MetricTypeV2.TIME == type) {
			msg.what = R.id.time_tv;
		}else if (MetricTypeV2.DAMP == type) {
			msg.what = R.id.damp_tv;
		}
		handler.sendMessage(msg);
	}

	@Override
	protected void onShakingData(MetricTypeV3 type, String value) {
		super.onShakingData(type, value);
		Message msg = Message.obtain();
		msg.obj = value;
		if (MetricTypeV3.STEP == type) {
			msg.what = R.id.step_tv;
		} else if (MetricTypeV3.SPEED == type) {
			// handleMessage has no branch for 80, so the device's shaking speed is never shown.
			// The displayed shake speed comes from step deltas in the shakespeed_tv branch
			// instead.
			msg.what = 80;
		} else {
			// Only step and speed readings are forwarded; every other shaking metric is ignored.
			return;
		}
		handler.sendMessage(msg);
	}

	@Override
	protected void onAbPowerData(MetricType type, String value) {
		super.onAbPowerData(type, value);
		Message msg = Message.obtain();
		msg.obj = value;
		if (MetricType.STEP == type) {
			msg.what = R.id.step_tv;
		} else {
			// Only step counts are forwarded for this device type.
			return;
		}
		handler.sendMessage(msg);
	}
	
	@Override
	protected void onEmPowerData(MetricTypeAlt type, String value) {
		super.onEmPowerData(type, value);
		Message msg = Message.obtain();
		msg.obj = value;
		if (MetricTypeAlt.STEP == type) {
			msg.what = R.id.step_tv;
		} else {
			return;
		}
		handler.sendMessage(msg);
	}
	
	@Override
	protected void initView(View vi) {
		UserManager userManager = new UserManager(getApplication());
		// Looks up the signed-in user's role in the static users map, keyed by the online user id.
		role = UserManager.users.get(userManager.getOnlineUserId());
		if(getIntent().getStringExtra("id")!=null){
			// 根据id从服务器获取视频详情
			CoachVideoTask coachVideoTask=new CoachVideoTask(activity, Integer.valueOf(getIntent().getStringExtra("id")));
			coachVideoTask.execute();
		}else{
			// 直接解析传入的视频数据
			String trainervideo=getIntent().getStringExtra("trainervideo");
			Log.d("mmma","json"+trainervideo);
			// The extra must be JSON for TrainerVideo, because init reads its fields straight
			// away.
			trainerVideo=gson.fromJson(trainervideo, TrainerVideo.class);
			init(vi);
		}
		// On the id path init has not run yet, so sportType2 is still null and no speed tick is
		// posted here.
		if(sportType2 == SportMode.SHAKING || sportType2 == SportMode.ABPOWER || sportType2 == SportMode.EMPOWER){
			handler.sendEmptyMessage(R.id.shakespeed_tv);
		}
	}
	private String videoPath = Environment.getExternalStorageDirectory()
			.getAbsolutePath() + "/lanbefen/blh.mp4";

	private void init(View vi){
		// 默认本地视频不存在时使用网络地址
		if (!new File(videoPath).exists()) {
			if (trainerVideo.videourl != null && trainerVideo.videourl.length() > 0) {
				videoPath=trainerVideo.videourl;
			} else if (trainerVideo.videourl2 != null && trainerVideo.videourl2.length() > 0) {
				videoPath = trainerVideo.videourl2;
			}
		}
		// 根据category设置运动类型
		switch (trainerVideo.category) {
		case 1:
			sportType2 = SportMode.JUMPING;
			break;
		case 2:
			sportType2 = SportMode.RIDING;
			break;
		case 3:
			sportType2 = SportMode.WALKING;
			break;
		case 4:
			sportType2 = SportMode.RUNING;
			break;
		case 14:
			sportType2 = SportMode.SHAKING;
			break;
		case 16:
			sportType2 = SportMode.ABPOWER;
			break;
		case 17:
			sportType2 = SportMode.EMPOWER;
			break;
		default:
			break;
		}
		// Must run after the category switch so the base class gets the resolved mode.
		super.setSportState(false, true, sportType2);
		String filePath = Environment.getExternalStorageDirectory()
				.getAbsolutePath() + "/lanbefen/"+trainerVideo.name.trim()+".mp4";
		if (!new File(filePath).exists()) {
			filePath=PrefsHelper.getString(getApplication(),"usbpath")+"/lanbefen/"+trainerVideo.name.trim()+".mp4";
		}
		if (new File(filePath).exists()) {
			videoPath = filePath;
		}
		LogUtils.logInfo("video path***" + videoPath);

		LinearLayout dataView = (LinearLayout) vi.findViewById(R.id.data_ll);
		LinearLayout bike = (LinearLayout) vi.findViewById(R.id.bike_ll);
		LinearLayout shake = (LinearLayout) vi.findViewById(R.id.shake_ll);
		if (!isSportSelected()) {
			dataView.setVisibility(View.GONE);
		} else if (sportType2 == SportMode.SHAKING || sportType2 == SportMode.ABPOWER || sportType2 == SportMode.EMPOWER) {
			shake.setVisibility(View.VISIBLE);
			bike.setVisibility(View.GONE);
			((LinearLayout) vi.findViewById(R.id.sk_count)).getBackground().setAlpha(200);
			((LinearLayout) vi.findViewById(R.id.sk_calorie)).getBackground().setAlpha(200);
			((LinearLayout) vi.findViewById(R.id.sk_speed)).getBackground().setAlpha(200);
		}
		// 阻力
		resistanceLayout=(LinearLayout)findViewById(R.id.zuli_ll);
		
		stepTv = (TextView) findViewById(R.id.step_tv);
		shakeCalorieTv = (TextView) findViewById(R.id.shakecalorie_tv);
		shakeSpeedTv = (TextView) findViewById(R.id.shakespeed_tv);
		dampTv = (TextView) findViewById(R.id.damp_tv);
		damp2Tv = (TextView) findViewById(R.id.damp2_tv);
		curTimeTv = (TextView) vi.findViewById(R.id.curtime_tv);
		sumTimeTv = (TextView) vi.findViewById(R.id.sumtime_tv);

		speedTv = (TextView) vi.findViewById(R.id.speed_tv);
		distanceTv = (TextView) vi.findViewById(R.id.distance_tv);
		calorieTv = (TextView) vi.findViewById(R.id.calorie_tv);
		heartRateTv = (TextView) vi.findViewById(R.id.hr_tv);

		speedIcon = (ImageView) vi.findViewById(R.id.speed_iv);
		distanceIcon = (ImageView) vi.findViewById(R.id.distance_iv);
		calorieIcon = (ImageView) vi.findViewById(R.id.calorie_iv);
		stepIcon = (ImageView) vi.findViewById(R.id.step_iv);
		shakeCalorieIcon = (ImageView) vi.findViewById(R.id.shakecalorie_iv);
		shakeSpeedIcon = (ImageView) vi.findViewById(R.id.shakespeed_iv);
		heartRateIcon = (ImageView) vi.findViewById(R.id.hr_iv);
		dampIcon = (ImageView) vi.findViewById(R.id.damp_iv);

		videoView = (CPVideoView) vi.findViewById(R.id.player_cpvv);
		progressBar = (ProgressBar) vi.findViewById(R.id.progressBar);
		progressLayout=(LinearLayout)vi.findViewById(R.id.progressBarll);
			// Hides the loading bar once the player reports the video is prepared.
			videoView.setOnVideoPreparedListener(new CPVideoView.VideoPreparedListener() {
				@Override
				public void onVideoPrepared(MediaPlayer mp) {
					progressLayout.setVisibility(View.GONE);
				}
			});
		// With no BLE service the video loads and plays at once and the time ticks start. With a
		// service and a selected sport, playback waits for onPauseChanged.
		if (getBleService(false) == null) {
			dataView.setVisibility(View.GONE);
			resistanceLayout.setVisibility(View.INVISIBLE);
			// The video is loaded first and then played.
			loadVideo();
			resumeVideoAndScan();
			handler.sendEmptyMessage(1);
		} else if (!isSportSelected()) {
			loadVideo();
			resumeVideoAndScan();
			dataView.setVisibility(View.GONE);
			handler.sendEmptyMessage(1);
		} else if (sportType2 == SportMode.SHAKING || sportType2 == SportMode.ABPOWER || sportType2 == SportMode.EMPOWER) {
			shake.setVisibility(View.VISIBLE);
			bike.setVisibility(View.GONE);
			((LinearLayout) vi.findViewById(R.id.sk_count)).getBackground().setAlpha(200);
			((LinearLayout) vi.findViewById(R.id.sk_calorie)).getBackground().setAlpha(200);
			((LinearLayout) vi.findViewById(R.id.sk_speed)).getBackground().setAlpha(200);
		}
		TextView speedmax_tv = (TextView) vi.findViewById(R.id.speedmax_tv);
		TextView speedmin_tv = (TextView) vi.findViewById(R.id.speedmin_tv);

		TextView distancemax_tv = (TextView) vi.findViewById(R.id.distancemax_tv);
		TextView distancemin_tv = (TextView) vi.findViewById(R.id.distancemin_tv);

		TextView caloriemax_tv = (TextView) vi.findViewById(R.id.caloriemax_tv);
		TextView caloriemin_tv = (TextView) vi.findViewById(R.id.caloriemin_tv);

		TextView hrmax_tv = (TextView) vi.findViewById(R.id.hrmax_tv);
		TextView hrmin_tv = (TextView) vi.findViewById(R.id.hrmin_tv);

		TextView shakecaloriemax_tv = (TextView) vi.findViewById(R.id.shakecaloriemax_tv);
		TextView shakecaloriemin_tv = (TextView) vi.findViewById(R.id.shakecaloriemin_tv);

		TextView shakespeedmax_tv = (TextView) vi.findViewById(R.id.shakespeedmax_tv);
		TextView shakespeedmin_tv = (TextView) vi.findViewById(R.id.shakespeedmin_tv);

		TextView stepmax_tv = (TextView) vi.findViewById(R.id.stepmax_tv);
		TextView stepmin_tv = (TextView) vi.findViewById(R.id.stepmin_tv);

		// Each field must be "min,max" with at least one comma, or index 1 throws. For example,
		// average "20,120" shows 20 and 120 and tags the speed icons with "120". Speed and shake
		// speed share average, and steps and distance share totalmileage.
		String[] averages = trainerVideo.average.split(",");
		String[] mileages=trainerVideo.totalmileage.split(",");
		String[] calories=trainerVideo.calorie.split(",");
		String[] hearts=trainerVideo.heart.split(",");
		
		shakecaloriemin_tv.setText(calories[0]);
		shakecaloriemax_tv.setText(calories[1]);
		shakespeedmin_tv.setText(averages[0]);
		shakespeedmax_tv.setText(averages[1]);
		// The tags keep each upper bound as a String. handleMessage parses it as the divisor for
		// icon levels, so it must be a non-zero integer string.
		shakeSpeedIcon.setTag(averages[1]);
		shakeCalorieIcon.setTag(calories[1]);
		
		stepmin_tv.setText(mileages[0]);
		stepmax_tv.setText(mileages[1]);
		stepIcon.setTag(mileages[1]);
		
		speedmin_tv.setText(averages[0]);
		speedmax_tv.setText(averages[1]);
		speedIcon.setTag(averages[1]);

		distancemin_tv.setText(mileages[0]);
		distancemax_tv.setText(mileages[1]);
		distanceIcon.setTag(mileages[1]);

		caloriemin_tv.setText(calories[0]);
		caloriemax_tv.setText(calories[1]);
		calorieIcon.setTag(calories[1]);

		hrmin_tv.setText(hearts[0]);
		hrmax_tv.setText(hearts[1]);
		heartRateIcon.setTag(hearts[1]);

		videoView.setOnVideoCompleteListener(new CPVideoView.VideoCompleteListener() {

			@Override
			public void onVideoComplete() {
				handler.sendEmptyMessage(2);
			}
		});
		// Builds the result from the numbers currently shown, so every parsed text view must hold
		// a number. Categories 2, 14, 16 and 17 open OuthelpActivityA with the bean as JSON, and
		// the shaking kinds replace calorie with the shake calorie. Any other category opens
		// OuthelpActivityB only when a network is present, after starting OutHelpTask with 4. The
		// activity finishes in every case.
		videoView.setOnVideoCompleteListener(new CPVideoView.VideoCompleteListener() {

			@Override
			public void onVideoComplete() {

				Log.d("cxm-video-cal",(int) Float.parseFloat(calorieTv.getText().toString())+"");
				Log.d("cxm-video-rate",Integer.parseInt(heartRateTv.getText().toString())+"");
				Log.d("cxm-video-speed",(int) Float.parseFloat(speedTv.getText().toString())+"");
				Log.d("cxm-video-distance",(int)Float.parseFloat(distanceTv.getText().toString())+"");
				Log.d("cxm-video-time",sumTimeTv.getText().toString());
				UserManager userManager = new UserManager(getApplication());
				OutHelpbean outhelpbean=new OutHelpbean();
				outhelpbean.calorie=(int) Float.parseFloat(calorieTv.getText().toString());
				outhelpbean.rate=Integer.parseInt(heartRateTv.getText().toString());
				outhelpbean.speed=(int) Float.parseFloat(speedTv.getText().toString());
				outhelpbean.distance=Float.parseFloat(distanceTv.getText().toString());
				outhelpbean.time=curTimeTv.getText().toString();
				switch (trainerVideo.category) {
				case 2:
					openOuthelpA(outhelpbean);
					break;
				case 14:
					outhelpbean.calorie=(int) Float.parseFloat(shakeCalorieTv.getText().toString());
					openOuthelpA(outhelpbean);
					break;
				case 16:
					outhelpbean.calorie=(int) Float.parseFloat(shakeCalorieTv.getText().toString());
					openOuthelpA(outhelpbean);
					break;
				case 17:
					outhelpbean.calorie=(int) Float.parseFloat(shakeCalorieTv.getText().toString());
					openOuthelpA(outhelpbean);
					break;
				default:
					/*判断网络是否连通，没网络时提示*/
					Log.e("-------", "断网了"+BaseApplication.getInstance().isNetworkConnected(VideoSportActivity.this));
					//当前有网
					if(BaseApplication.getInstance().isNetworkConnected(VideoSportActivity.this)){
						OutHelpTask outHelpTask = new OutHelpTask(
								getApplication(), userManager.getTvUserId(),
								userManager.getOnlineUserId(), 4);
						outHelpTask.execute();	
						Intent intent = new Intent(getApplication(),
								OuthelpActivityB.class);
						startActivity(intent);
					}else{
					//当前没网
					Log.e("-------", "没有网络");
					ToastUtils.showShort(VideoSportActivity.this, "当前没有网络连接，请检查网络");
					}
					break;
				}
				finish();
			}
		});

		startLayout = (LinearLayout) vi.findViewById(R.id.start_ll);
		pauseTv = (TextView) vi.findViewById(R.id.pause_tv);
		// Riding and the three shaking kinds send OutHelpTask with 3 when the screen is set up;
		// the other categories send nothing here.
		switch (trainerVideo.category) {
		case 2:
			requestOutHelp();
			break;
		case 14:
			requestOutHelp();
			break;
		case 16:
			requestOutHelp();
			break;
		case 17:
			requestOutHelp();
			break;
		default:
			break;
		}
	}
	// 打开类型1
	private void openOuthelpA(OutHelpbean outhelpbean) {
		// The bean travels as a JSON string under the "OuthelpActivity" key.
		Intent intent=new Intent(this,OuthelpActivityA.class);
		intent.putExtra("OuthelpActivity", gson.toJson(outhelpbean));
		startActivity(intent);
	}

	/**
	 * （骑行、抖腿、腹力、腿力）类型在初始化时调用
	 */
	private void requestOutHelp(){
		UserManager userManager = new UserManager(getApplication());
		OutHelpTask ouHelpTask = new OutHelpTask(getApplication(), userManager.getTvUserId(),
				userManager.getOnlineUserId(), 3);
		ouHelpTask.execute();
	}
	/**
	 * Re-posts the shake speed message. Together with handleMessage it forms a loop that repeats
	 * every 3 seconds.
	 */
	private Runnable shakeSpeedRunnable = new Runnable() {

		@Override
		public void run() {
			handler.sendEmptyMessage(R.id.shakespeed_tv);
		}
	};
	/**
	 * Step count at the previous 3 second tick, used to compute the shake rate.
	 */
	private int lastStep = 0;

	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what == R.id.shakespeed_tv) {
			int curStep = Integer.valueOf(stepTv.getText().toString());
			// Steps gained in the 3 second window times 20 gives steps per minute. For example,
			// going from 40 to 55 steps gives 15 × 20 = 300. A counter that resets makes the delta
			// negative, and it is clamped to 0.
			int intoStep = (curStep - lastStep) * 20;
			if (intoStep < 0) {
				intoStep = 0;
			}
			Log.d("mmmaaaxxx", trainerVideo.average.split(",")[1]);
			// A rate above the upper bound from average is not shown. lastStep still advances and
			// the next tick is still posted.
			if (intoStep <= Integer.valueOf(trainerVideo.average.split(",")[1])) {
				shakeSpeedTv.setText(String.valueOf(intoStep));
				// The level scales the rate to 0–9 against the tagged maximum and is capped at 9.
				// For example, 100 against a maximum of 120 gives 900 / 120 = 7.
				int level = intoStep * 9 / Integer.valueOf((String) shakeSpeedIcon.getTag());
				level = level >= 9 ? 9 : level;
				shakeSpeedIcon.setImageLevel(level);
			}
			lastStep = curStep;

			// Removing pending runs first keeps exactly one loop alive, even when the message is
			// posted from several places.
			handler.removeCallbacks(shakeSpeedRunnable);
			handler.postDelayed(shakeSpeedRunnable, 3000);
		} else if (msg.what == R.id.step_tv) {
			stepTv.setText((String) msg.obj);
			int step=Integer.valueOf((String) msg.obj);
			// Integer division with no cap. For example, 30 steps against a maximum of 60 gives
			// level 4.
			int level = step * 9 / Integer.valueOf((String) stepIcon.getTag());
			stepIcon.setImageLevel(level);
			int calorie;
			// Ab and leg power count one calorie per 4 steps, so 50 steps gives 12. Other modes
			// use CalorieCalculator with the fixed arguments 175 and 60.
			if (sportType2 == SportMode.ABPOWER || sportType2 == SportMode.EMPOWER) {
				calorie = Integer.valueOf((String) msg.obj) / 4;
			} else {
				calorie = CalorieCalculator.calculate(175, 60, Integer.valueOf((String) msg.obj));
			}
			shakeCalorieTv.setText(String.valueOf(calorie));
			int level2 = calorie * 9 / Integer.valueOf((String) shakeCalorieIcon.getTag());
			shakeCalorieIcon.setImageLevel(level2);
		} else if (msg.what == R.id.speed_tv) {
			speedTv.setText((String) msg.obj);
			float speed = Float.valueOf((String) msg.obj);
			maxSpeed = speed > maxSpeed ? speed : maxSpeed;
			// The float product is truncated. For example, 25.5 against a maximum of 40 gives
			// 229.5 / 40 = 5.7, so level 5.
			int level = (int) (speed * 9 / Integer.valueOf((String) speedIcon.getTag()));
			speedIcon.setImageLevel(level);
		} else if (msg.what == R.id.distance_tv) {
			distanceTv.setText((String) msg.obj);
			float distance = Float.valueOf((String) msg.obj);
			int level = (int) (distance * 9 / Integer.valueOf((String) distanceIcon.getTag()));
			distanceIcon.setImageLevel(level);
		} else if (msg.what == R.id.calorie_tv) {
			calorieTv.setText((String) msg.obj);
			float calorie = Float.valueOf((String) msg.obj);
			int level = (int) (calorie * 9 / Integer.valueOf((String) calorieIcon.getTag()));
			calorieIcon.setImageLevel(level);
		}  else if (msg.what == R.id.hr_tv) {
			if(Integer.valueOf((String) msg.obj)>maxHeartRate){
				maxHeartRate=Integer.valueOf((String) msg.obj);
			}
			Log.e("flag1", msg.obj+"==============================");
			heartRateTv.setText((String) msg.obj);
			float heartRate = Float.valueOf((String) msg.obj);
			int level = (int) (heartRate * 9 / Integer.valueOf((String) heartRateIcon.getTag()));
			heartRateIcon.setImageLevel(level);
		} else if (msg.what == R.id.damp_tv) {
			int damp = Integer.valueOf((String) msg.obj);
			// getLevel returning -1 switches to the alternative damp view and hides the resistance
			// panel. This branch assumes a BLE service exists.
			if (getBleService(false).getLevel() == -1) {
				resistanceLayout.setVisibility(View.INVISIBLE);
				damp2Tv.setVisibility(View.VISIBLE);
				dampTv.setVisibility(View.GONE);
			} else {
				resistanceLayout.setVisibility(View.VISIBLE);
				damp2Tv.setVisibility(View.GONE);
				dampTv.setVisibility(View.VISIBLE);
				dampTv.setText((String) msg.obj);
				dampIcon.setImageLevel((damp * 9 / 9));
			}
		} else if (msg.what == 1) {
			// 刷新播放时间，并在骑行挑战点处设置阻力
			Log.d("sumTime--curTime", videoView.getDuration() + "--" + videoView.getCurrentPosition());
			// The duration and position are in milliseconds and are divided to seconds before
			// formatting.
			long sumTime = videoView.getDuration();
			sumTimeTv.setText("/" + DateUtils.formatDuration(sumTime / 1000));
			long curTime = videoView.getCurrentPosition();
			curTimeTv.setText(DateUtils.formatDuration(curTime / 1000));
			lastPosition = curTime;
			// Challenge points apply only to riding with a device connected.
			if (getBleService(false) != null && SportMode.RIDING == sportType2) {
				if ((trainerVideo.point != null) && (trainerVideo.point.size() > 0) && (pointIndex < trainerVideo.point.size())) {
					ChallengePoint p = trainerVideo.point.get(pointIndex);
					// A challenge point fires once the current playback position, in milliseconds,
					// has reached its time. Points are used in list order through pointIndex.
					if (p.time <= curTime && p.drag > 0) {
						// Resistance is sent only when it differs from the value shown, but
						// pointIndex advances either way. Only one point is consumed per tick, so
						// several overdue points take several ticks to pass.
						if (p.drag != Integer.valueOf(dampTv.getText().toString())) {
							getBleService(false).setLevel(p.drag);
							resistanceLayout.setVisibility(View.VISIBLE);
							damp2Tv.setVisibility(View.GONE);
							dampTv.setVisibility(View.VISIBLE);
						}
						pointIndex++;
					}
				}
			}
		} else if (msg.what == 2) {
			ToastUtils.showShort(getApplication(), "视频解析失败,请重试");
		}else if(msg.what==99){
			CoachVideodetailResult result=(CoachVideodetailResult)msg.obj;
			if(result.video!=null){
				// 取得数据
				trainerVideo=gson.fromJson(gson.toJson(result.video), TrainerVideo.class);
				init(rootView);
				// Runs the start and resume steps again now that the views exist; onResume then
				// seeks to lastPosition.
				onStart();
				onResume();
			}
		}
		return false;
	}

	// 刷新播放时间
	@Override
	protected void onProgressChanged(int curValue) {
		super.onProgressChanged(curValue);
		// Each progress change from the base class triggers a time refresh through message 1.
		handler.sendEmptyMessage(1);
	}

	@Override
	protected void onPause() {
		super.onPause();
		LogUtils.logInfo("zch BaseSportActivity---->onDestroy()--2");
		// Pauses both the video and device scanning whenever the activity leaves the foreground.
		pauseVideoAndScan();
		LogUtils.logInfo("zch BaseSportActivity---->onDestroy()--3");
	}

	/**
	 * Set by loadVideo so the first unpause loads the video only once.
	 */
	private boolean videoInitialized = false;

	@Override
	protected void onPauseChanged(boolean isPause) {
		super.onPauseChanged(isPause);
		Log.d("onSportStateChanged", isPause + "");
		// A pause stops playback and scanning. A positive current value resumes them. Otherwise,
		// on the first start only, the video is loaded, the time ticks begin and, for shaking
		// modes, the speed loop starts.
		if (isPause) {
			pauseVideoAndScan();
		} else if (getCurrentValue() > 0) {
			Log.d("onSportStateChanged3", getCurrentValue() + "");
			resumeVideoAndScan();
		} else {
			Log.d("onSportStateChanged2", getCurrentValue() + "");
			if (!videoInitialized) {
				loadVideo();
				resumeVideoAndScan();
				handler.sendEmptyMessage(1);
				// Reads the mode from the connected device's protocol rather than from the video
				// category. This dereferences getBleService(false) without a null check.
				if (getBleService(false).getConnector().getProtocol() != null && (getBleService(false).getConnector().getProtocol().getSportMode() == SportMode.SHAKING || getBleService(false).getConnector().getProtocol().getSportMode() == SportMode.ABPOWER || getBleService(false).getConnector().getProtocol().getSportMode() == SportMode.EMPOWER)) {
					handler.sendEmptyMessage(R.id.shakespeed_tv);
				}
			}
		}

	}

	// 开始采集数据并继续播放视频
	private void resumeVideoAndScan() {
		Log.d("onSportStateChanged4", "startVideo");
		startBleScan();
		videoView.resumeVideo();
	}

	// 停止采集数据并暂停视频
	private void pauseVideoAndScan() {
		stopBleScan();
		// Any exception thrown by pauseVideo is caught and printed, so scanning stays stopped even
		// if the player fails.
		try {
			videoView.pauseVideo();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// 加载视频
	private void loadVideo() {
		LogUtils.logInfo("initVideo***" + videoView);
		LogUtils.logInfo("path***" + videoPath);
		videoInitialized = true;
		// The path is trimmed before it reaches the player.
		videoView.startVideo(videoPath.trim(), false);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			videoView.releaseVideo();
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (handler != null) {
			// Drops any queued readings and ticks. The null handler then stops CoachVideoTask from
			// posting after the activity is destroyed.
			handler.removeCallbacksAndMessages(null);
			handler=null;
		}
	}

	// 恢复到上次播放位置
	@Override
	protected void onResume() {
		super.onResume();
		// videoView is still null on the id path until message 99 runs init.
		if (videoView != null) {
			videoView.seekTo((int) lastPosition);
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The exit dialog is built on the first back press and reused afterwards. Ad slot 4
			// fills its image and text when an ad is cached.
			if (exitDialog5 == null) {
				View view = View.inflate(getApplication(), R.layout.riding_exit_dialog_layout, null);
				exitDialog5 = new LoadingDialog(this, view);
				
				exitButton2 = (Button) view.findViewById(R.id.exit_btn);
				Button backButton = (Button) view.findViewById(R.id.back_btn);
				exitButton2.setOnClickListener(this);
				backButton.setOnClickListener(this);

				TextView text=(TextView) view.findViewById(R.id.exittext_tv);
				ImageView image = (ImageView) view.findViewById(R.id.exit_iv);
				ADMoudle ad = AdCache.loadAd(this, 4);
				if (ad != null) {
					ImageLoader.getInstance().displayImage(ad.imgurl, image, ImageOptionsHolder.getInstance()
							.getOptions());
					text.setText(ad.content);
				}
			}
			exitButton2.requestFocus();
			exitDialog5.showDialog();
			return true;

		} else if (keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER) {
			// Enter toggles playback only after the video has loaded and while the sport is not
			// paused by the base class. The key is consumed either way.
			if (videoInitialized && !isPaused()) {
				Log.e("----getState","---"+ isPaused());
				if (videoView.isPaused()) {
					resumeVideoAndScan();
					LogUtils.logInfo("暂停");
					pauseTv.setVisibility(View.VISIBLE);
					startLayout.setVisibility(View.GONE);
				} else {
					pauseVideoAndScan();
					LogUtils.logInfo("开始");
					pauseTv.setVisibility(View.GONE);
					startLayout.setVisibility(View.VISIBLE);
				}
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	private float maxSpeed = 0;

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.back_btn) {
			exitDialog5.dismissDialog();
		} else if (v.getId() == R.id.exit_btn) {
			exitDialog5.dismissDialog();
			// Before the video data and views exist there is nothing to report, so the screen
			// simply closes.
			if (trainerVideo == null || calorieTv == null) {
				finish();
				return;
			}

			Log.d("cxm-video", shakeCalorieTv.getText().toString() + "--" + shakeSpeedTv.getText().toString());
			new UserManager(getApplication());
			OutHelpbean outhelpbean=new OutHelpbean();
			outhelpbean.calorie=(int) Float.parseFloat(calorieTv.getText().toString());
			outhelpbean.rate=Integer.parseInt(heartRateTv.getText().toString());
			outhelpbean.speed=(int) Float.parseFloat(speedTv.getText().toString());
			outhelpbean.distance=Float.parseFloat(distanceTv.getText().toString());
			outhelpbean.time=curTimeTv.getText().toString();
			// Mirrors the completion listener, except that the default category opens
			// OuthelpActivityB without a network check or OutHelpTask.
			switch (trainerVideo.category) {
			case 2:
				openOuthelpA(outhelpbean);
				break;
			case 14:
				outhelpbean.calorie=(int) Float.parseFloat(shakeCalorieTv.getText().toString());
				openOuthelpA(outhelpbean);
				break;
			case 16:
				outhelpbean.calorie=(int) Float.parseFloat(shakeCalorieTv.getText().toString());
				openOuthelpA(outhelpbean);
				break;
			case 17:
				outhelpbean.calorie=(int) Float.parseFloat(shakeCalorieTv.getText().toString());
				openOuthelpA(outhelpbean);
				break;
			default:
				Intent intent = new Intent(getApplication(),
						OuthelpActivityB.class);
				startActivity(intent);
				break;
			}
			finish();
		}
	}
	private class CoachVideoTask extends NetworkCheckTask {
		public int videoId;

		public CoachVideoTask(Context context,int videoId) {
			super(context);
			this.videoId=videoId;
		}

		@Override
		protected Object runTask(Void... arg0) {
			CoachVideodetailResult result = null;
			if (isCancelled()) {
				return null;
			} else {
				CoachVideodetailRequest dataRequest = new CoachVideodetailRequest();
				dataRequest.id=videoId;
				result = NetworkApi.getInstance().getCoachVideoDetail(dataRequest);
			}
			return result;
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			if (result != null) {
				CoachVideodetailResult data = (CoachVideodetailResult) result;
				// Delivers the result through message 99 so init runs in handleMessage, unless
				// onDestroy has already cleared the handler.
				if (handler != null) {
					Message msg = Message.obtain();
					msg.obj = data;
					msg.what = 99;
					handler.sendMessage(msg);
				}
			}
		}
	}

}
