/*
 * Runs a treadmill workout screen. It picks a scene video from the intent's JSON, a local or USB
 * file, or a fallback URL, and shows live machine metrics. Arrow buttons that gain focus step the
 * machine's speed and slope up or down. Metrics enter through onRunningData, which wraps each
 * value in a Message tagged with the id of its target view and sends it to a Handler bound to this
 * activity, so handleMessage does all view updates. Pause and resume hooks from the base class
 * stop or restart BLE scanning and the video together. On destroy the video is released and a
 * SportDataBean is built from the metric TextViews plus maxSpeed and saved.
 */
package tv.lanbefen.gym.activity.runingmode;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.io.File;
import java.text.DecimalFormat;

import tv.lanbefen.blemodule.device.FitnessDevice;
import tv.lanbefen.blemodule.model2.MetricTypeSlope;
import tv.lanbefen.blemodule.model2.SportMode;
import tv.lanbefen.dbmodule.bean.SportDataBean;
import tv.lanbefen.dbmodule.worker.SportDataWorker;
import tv.lanbefen.gym.activity.outhelpb.OuthelpActivityB;
import tv.lanbefen.gym.base.BaseSportActivity;
import tv.lanbefen.gym.base.LoadingDialog;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.netmodule.bean.Sceneselect;
import tv.lanbefen.utils.LogUtils;
import tv.lanbefen.utils.date.DateUtils;
import tv.lanbefen.utils.prefs.PrefsHelper;
import tv.lanbefen.widget.video.CPVideoView;
import com.umeng.analytics.MobclickAgent;

public class RunningModeActivity extends BaseSportActivity implements
		Handler.Callback, View.OnClickListener, View.OnFocusChangeListener {

	private CPVideoView videoView;
	private LoadingDialog exitDialog3;
	private Sceneselect scene;
	private Gson gson = new Gson();

	/**
	 * Built as a field on the thread that constructs the activity, with this activity as callback,
	 * so every message from onRunningData ends up in handleMessage.
	 */
	private Handler handler = new Handler(this);
	private TextView startText, speedText, distanceText, calorieText, rateText,
			slopeText, errorText,stepText, runningTimeView;
	private FrameLayout countdownFrame, sceneFrame;
	private LinearLayout rightPanel,stepPanel;
	/**
	 * Only ever raised in handleMessage when a larger pulse arrives.
	 */
	private int maxHeartRate;//最大心率
	/**
	 * Highest speed after clamping to the device maximum; onDestroy stores it in the record's
	 * averageSpeed field.
	 */
	private float maxSpeed = 0f;//最大速度
	/**
	 * Only an initial default: initView always overwrites it before playVideo runs.
	 */
	private String videoPath = Environment.getExternalStorageDirectory()
			.getAbsolutePath() + "/lanbefen/blh.rmvb";;//视频路径

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Called before super.onCreate, so this running mode is already set while the base class's
		// onCreate runs.
		super.setSportState(false, false, SportMode.RUNING);
		super.onCreate(savedInstanceState);
		View view = View
				.inflate(activity, R.layout.running_mode_change_layout_guanwang,null);
		setContentView(view);
		initView(view);
	}

	@Override
	protected String getPageName() {
		return "RunningModeActivity";
	}

	@Override
	protected void initView(View view) {
		String data = getIntent().getStringExtra("trainervideo_ll");
		// Gson returns null for a missing extra, which selects the fallback URL below.
		scene = gson.fromJson(data, Sceneselect.class);
		if (scene == null) {
			videoPath = "http://video.example/streetscape/changjing1.mp4";
		} else {
			videoPath = scene.address;
		}
		String localPath = Environment.getExternalStorageDirectory()
				.getAbsolutePath()
				+ "/lanbefen/ATRN01541.mp4";
		// Lookup order is external storage first, then the stored "usbpath" prefix. A file found
		// at either place overrides both the scene address and the fallback URL.
		if (!(new File(localPath)).exists()) {// 如果柜台配置没有这个，则走usb
			localPath = PrefsHelper.getString(getApplication(),
					"usbpath")
					+ "/lanbefen/ATRN01541.mp4";
		}
		if ((new File(localPath)).exists()) {// 本地或usb存在视频文件时优先使用
			videoPath = localPath;
		}

		// 倒计时
		startText = (TextView) view.findViewById(R.id.start_tv);
		// 倒计时背景
		countdownFrame = (FrameLayout) view.findViewById(R.id.fram_jishi);
		LinearLayout bgRl = (LinearLayout) view.findViewById(R.id.bg_ll);
		
		sceneFrame = (FrameLayout) view.findViewById(R.id.scene_1);

		speedText = (TextView) view.findViewById(R.id.speed_tv);
		distanceText = (TextView) view.findViewById(R.id.distance_tv);
		calorieText = (TextView) view.findViewById(R.id.calorie_tv);
		rateText = (TextView) view.findViewById(R.id.rate_tv);

		slopeText = (TextView) view.findViewById(R.id.slope_tv);
		rightPanel = (LinearLayout) view.findViewById(R.id.right1_ll);
		errorText = (TextView) view.findViewById(R.id.error_tv);
		// Looked up on the activity rather than the inflated view; this works because that view is
		// already the content view. The panel stays hidden until a positive step count arrives.
		stepPanel = (LinearLayout) findViewById(R.id.step_lll);
		stepPanel.setVisibility(View.GONE);
		stepText = (TextView) findViewById(R.id.step_tv);
		sceneFrame.setOnClickListener(this);

		// The drawable set here is replaced a few lines below, when the background is set to the
		// transparent drawable.
		if (scene != null)
			bgRl.setBackgroundDrawable(Drawable.createFromPath(scene.image));

		startText.setOnClickListener(this);
		countdownFrame.setOnClickListener(this);
		// 运动时间
		runningTimeView = (TextView) view.findViewById(R.id.runing_time_tv);

		// videoView stays null unless this preference is on, and every video call in this class
		// checks for null, so playback is then skipped entirely.
		if (PrefsHelper.getBoolean(activity, "video_open", false)) {
			videoView = (CPVideoView) view.findViewById(R.id.player_cpvv);
			view.findViewById(R.id.defaultbg_iv).setVisibility(View.GONE);
		}
		LogUtils.logInfo("video path***" + videoPath);

		// 设置为透明
		bgRl.setBackgroundResource(R.drawable.transparent_drawable);// 背景透明

		// 设置向上箭头的焦点变化的监听
		findViewById(R.id.top_btn).setOnFocusChangeListener(this);
		// 设置向下箭头的焦点变化的监听
		findViewById(R.id.bottom_btn).setOnFocusChangeListener(this);
		// 设置向左箭头的焦点变化的监听
		findViewById(R.id.left_btn).setOnFocusChangeListener(this);
		// 设置向右箭头的焦点变化的监听
		findViewById(R.id.right_btn).setOnFocusChangeListener(this);

		countdownFrame.setVisibility(View.GONE);

		// Focus parks on the scene frame; onFocusChange sends it back here after each arrow, so
		// every move onto an arrow counts as exactly one step.
		sceneFrame.requestFocus();

		// 进页面自动开始骑行
		playVideo();

		// Starts scanning at once only when the BLE service already has a protocol; onResume also
		// schedules the same call one second later.
		if (getBleService(false) != null
				&& getBleService(false).getConnector().getProtocol() != null) {
			resumeVideoAndScan();
		}

	}

	@Override
	public void onClick(View v) {
		// The dialog is created lazily by a scene click or the back key; its back and exit buttons
		// can only be clicked after that, so exitDialog3 is set by then.
		if (R.id.back_btn == v.getId()) {
			exitDialog3.dismissDialog();
		} else if (R.id.exit_btn == v.getId()) {
			exitDialog3.dismissDialog();
			// Turns the machine toggle off before leaving for the follow-up screen.
			if (getBleService(false) != null)
				getBleService(false).setToggle(false);

			startActivity(new Intent(activity,
					OuthelpActivityB.class));
			this.finish();
		} else if (R.id.scene_1 == v.getId()) {
			// 初始化点击屏幕后弹出的退出的对话框
			if (exitDialog3 == null) {
				// 退出对话框的布局
				View exitDialog3Layout = View.inflate(activity, R.layout.riding_exit_dialog_layout,
						null);
				// 对话框
				exitDialog3 = new LoadingDialog(activity, exitDialog3Layout);
				// 退出键
				Button exitButton = (Button) exitDialog3Layout
						.findViewById(R.id.exit_btn);
				// 返回键
				Button backButton = (Button) exitDialog3Layout
						.findViewById(R.id.back_btn);

				// 给退出键添加监听
				exitButton.setOnClickListener(this);
				// 给返回键添加监听
				backButton.setOnClickListener(this);
			}

			// 显示对话框
			exitDialog3.showDialog();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Delays the scan and video resume by 1000 ms after every resume.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				resumeVideoAndScan();
			}
		}, 1000L);

		// getBleService(false) may be null until the service is bound, as in initView and onClick.
		if (getBleService(false) != null)
			getBleService(false).querySpeed();
	}

	@Override
	public boolean handleMessage(Message msg) {
		LogUtils.logInfo((String) msg.obj);

		// Formats to one decimal place, for example 12.36 becomes "12.4" and 0 becomes "0.0".
		DecimalFormat df = new DecimalFormat("###0.0");
		if (R.id.speed_tv == msg.what) {
			// 速度
			float s=Float.valueOf((String) msg.obj);
			// Clamps to the device maximum: with a maximum of 12 and a reported 14.5, the view
			// shows "12.0" and maxSpeed can reach 12 at most.
			if(s>getBleService(false).getMaxRatio())
				s=getBleService(false).getMaxRatio();
			speedText.setText(""+s);
			if(s>maxSpeed)
				maxSpeed=s;
		} else if (R.id.distance_tv == msg.what) {
			// 公里
			float s=Float.valueOf((String) msg.obj);
			distanceText.setText(df.format(s));
		} else if (R.id.calorie_tv == msg.what) {
			// 热量
			float s=Float.valueOf((String) msg.obj);
			calorieText.setText(df.format(s));
		} else if (R.id.hr_tv == msg.what) {
			// 心率
			if(Integer.valueOf((String) msg.obj)>maxHeartRate)
				maxHeartRate=Integer.valueOf((String) msg.obj);
			rateText.setText((String) msg.obj);
		} else if (R.id.time_tv == msg.what) {
			// 时间
			runningTimeView.setText((String) msg.obj);
		}else if (R.id.step_tv == msg.what) {
			//步数
			if(Integer.valueOf((String) msg.obj)>0){
				stepPanel.setVisibility(View.VISIBLE);
				stepText.setText((String) msg.obj);
			}else{
				stepPanel.setVisibility(View.GONE);
			}
		} else if (R.id.slope_tv == msg.what) {
			// 坡度
			int s=Integer.valueOf((String) msg.obj);
			// Slope is capped by getCount, the same bound the right arrow uses.
			if(s>getBleService(false).getCount())
				s=getBleService(false).getCount();
			slopeText.setText(""+s);
		} else if (R.id.start_tv == msg.what) {
			// A value starting with "e" swaps the metric panel for the error text, and one
			// starting with "0" swaps it back. Both cases still go on to the countdown decoding
			// below.
			if (((String) msg.obj).startsWith("e")) {
				rightPanel.setVisibility(View.GONE);
				errorText.setVisibility(View.VISIBLE);
			} else if (((String) msg.obj).startsWith("0")) {
				rightPanel.setVisibility(View.VISIBLE);
				errorText.setVisibility(View.GONE);
			}
			// F3 to F0 show a countdown digit. F0 also hides the countdown frame and refocuses the
			// scene. F4 or 40 ends the session and opens the follow-up screen.
			FitnessDevice.CommandCode codeType = FitnessDevice.CommandCode.fromHex((String) msg.obj);
			// 3
			if (codeType == FitnessDevice.CommandCode._F3) {
				startText.setText("3");
			} else if (codeType == FitnessDevice.CommandCode._F2) {
				startText.setText("2");
			} else if (codeType == FitnessDevice.CommandCode._F1) {
				startText.setText("1");
			} else if (codeType == FitnessDevice.CommandCode._F0) {
				startText.setText("0");
				countdownFrame.setVisibility(View.GONE);
				sceneFrame.requestFocus();
			} else if (codeType == FitnessDevice.CommandCode._F4||codeType== FitnessDevice.CommandCode._40){
				startActivity(new Intent(activity, OuthelpActivityB.class));
				this.finish();
			}
		}
		// Returning false tells the Handler the message was not fully consumed here.
		return false;
	}

	@Override
	protected void onPauseChanged(boolean isPasue) {
		super.onPauseChanged(isPasue);
		if (isPasue) {
			pauseVideoAndScan();
		} else if (getCurrentValue() > 0) {
			resumeVideoAndScan();
			Log.e("runner", "---tohere");
		}
		sceneFrame.requestFocus();
	}

	@Override
	protected void onRunningData(MetricTypeSlope type, String value) {
		super.onRunningData(type, value);
		LogUtils.logInfo(type + "***" + value);
		// Takes a pooled Message. For a type not listed below, what stays 0, which matches no
		// branch in handleMessage.
		Message msg = Message.obtain();
		msg.obj = value;
		if (MetricTypeSlope.SPEED == type) {
			// 速度
			msg.what = R.id.speed_tv;
		} else if (MetricTypeSlope.DISTANCE == type) {
			// 公里
			msg.what = R.id.distance_tv;
		} else if (MetricTypeSlope.CALORIE == type) {
			// 热量
			msg.what = R.id.calorie_tv;
		} else if (MetricTypeSlope.PULSE == type) {
			// 心率
			msg.what = R.id.hr_tv;
		} else if (MetricTypeSlope.TIME == type) {
			// 时间
			msg.what = R.id.time_tv;
		} else if (MetricTypeSlope.SLOPE == type) {
			// 坡度
			msg.what = R.id.slope_tv;
		} else if (MetricTypeSlope.MODEL == type) {
			msg.what = R.id.start_tv;
		}else if (MetricTypeSlope.STEP == type) {
			//步数
			msg.what = R.id.step_tv;
		}
		handler.sendMessage(msg);
	}

	// 返回键弹出退出对话框
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is always consumed, showing the exit dialog instead of finishing. Every
		// other key goes to the base class.
		boolean b = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			b = true;
			// 初始化点击屏幕后弹出的退出的对话框
			if (exitDialog3 == null) {
				// 退出对话框的布局
				View exitDialog3Layout = View.inflate(activity, R.layout.riding_exit_dialog_layout,
						null);
				// 对话框
				exitDialog3 = new LoadingDialog(activity, exitDialog3Layout);
				// 退出键
				Button exitButton = (Button) exitDialog3Layout.findViewById(R.id.exit_btn);
				// 返回键
				Button backButton = (Button) exitDialog3Layout.findViewById(R.id.back_btn);

				// 给退出键添加监听
				exitButton.setOnClickListener(this);
				// 给返回键添加监听
				backButton.setOnClickListener(this);
			}

			// 显示对话框
			exitDialog3.showDialog();
		} else {
			b = super.onKeyDown(keyCode, event);
		}
		return b;
	}

	private void resumeVideoAndScan(){
		startBleScan();
		if (videoView != null) {
			videoView.resumeVideo();
		}
	}
	
	private void pauseVideoAndScan(){
		stopBleScan();
		// Exceptions from the player are caught so the pause hook never throws; the BLE scan has
		// already been stopped by then.
		try{
		if (videoView != null) {
			videoView.pauseVideo();
		}
		}catch(Exception e){
			
		}
	}
	
	/**
	 * 开始骑行
	 */
	private void playVideo() {
		if (videoView != null) {
			// The path is trimmed before use because it can come from scene data in the intent.
			videoView.startVideo(videoPath.trim(), true);
		}
	}

	/**
	 * 页面销毁时释放视频并保存本次运动数据
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		try{
		if (videoView != null) {
			videoView.releaseVideo();
		}
		}catch(Exception e){
			
		}
		// Totals are parsed back from the displayed texts, so distance and calorie hold the
		// one-decimal values shown and frequency the last pulse shown, not maxHeartRate.
		SportDataBean sportData = new SportDataBean();

		UserManager um = new UserManager(getApplication());
		int cid = um.getOnlineUserId();
		int userId = um.getTvUserId();
		sportData.characterId = cid;
		sportData.userId = userId;
		// Device id is the fixed string "2".
		sportData.deviceId = String.valueOf(2);
		sportData.uploadDate = DateUtils.formatDate(System.currentTimeMillis());
		sportData.totalTime = getCurrentValue();
		sportData.totalMileage = Float.valueOf(distanceText.getText().toString());
		sportData.frequency = Integer.valueOf(rateText.getText().toString());
		sportData.averageSpeed = maxSpeed;
		sportData.calorie = Float.valueOf(calorieText.getText().toString());
		sportData.isUpload = 0;
		sportData.source = 1;
		// 拆分日期字段
		if(sportData.uploadDate.contains("-")){
			String[] times = sportData.uploadDate.split("-");
			sportData._year = Integer.valueOf(times[0]);
			sportData._month = Integer.valueOf(times[1]);
			sportData._day = Integer.valueOf(times[2]);
		}

		// 保存本次运动数据记录
		SportDataWorker worker = new SportDataWorker(activity);
		// The record is saved with isUpload 0.
		worker.putSportData(sportData);
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		
		// Each branch changes one value by one unit, writes it to the view and sends it to the
		// device. Speed uses setRatio and slope uses setCount.
		if (hasFocus) {
			// 向上箭头
			if (R.id.top_btn == v.getId()) {
				MobclickAgent.onEvent(activity, "running_machine_speed_plus");
				// For example "5.0" becomes 6.0, capped at getMaxRatio.
				float s=Float.valueOf(speedText.getText().toString())+1f;
				if(s>getBleService(false).getMaxRatio())
					s=getBleService(false).getMaxRatio();
				speedText.setText(""+s);
				getBleService(false).setRatio(s);
			}
			// 向下箭头
			else if (R.id.bottom_btn == v.getId()) {
				MobclickAgent.onEvent(activity, "running_machine_speed_minus");
				float s=Float.valueOf(speedText.getText().toString())-1f;
				// Speed never drops below 1; "1.5" becomes 1.0.
				if(s<1f)
					s=1f;
				speedText.setText(""+s);
				getBleService(false).setRatio(s);
			}
			// 向左箭头
			else if (R.id.left_btn == v.getId()) {
				MobclickAgent.onEvent(activity, "running_machine_slope_plus");
				// The left arrow lowers slope by one with a floor of 0.
				int s=Integer.valueOf(slopeText.getText().toString())-1;
				if(s<0)
					s=0;
				slopeText.setText(""+s);
				getBleService(false).setCount(s);
			}
			// 向右箭头
			else if (R.id.right_btn == v.getId()) {
				MobclickAgent.onEvent(activity, "running_machine_slope_minus");
				// The right arrow raises slope by one, capped at getCount.
				int s=Integer.valueOf(slopeText.getText().toString())+1;
				if(s>getBleService(false).getCount())
					s=getBleService(false).getCount();
				slopeText.setText(""+s);
				getBleService(false).setCount(s);
			}
			// Returning focus to the scene lets the next key press move onto an arrow again and
			// trigger another step.
			sceneFrame.requestFocus();
		}
	}
}
