/*
 * Runs the jumping-exercise screen. The sport base class delivers metric strings through
 * onStepData, which maps count, time, calorie and speed to Handler codes 4, 0, 1 and 2. A
 * disconnect posts code 3, which resets the displayed values. Speed readings feed a 20-point
 * rolling chart, and calorie feeds a progress ring. Each resume re-reads the online user for the
 * name and avatar, and the grid and the user area open other screens.
 */
package tv.lanbefen.gym.activity.jumping;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import tv.lanbefen.blemodule.model2.ConnectState;
import tv.lanbefen.blemodule.model2.MetricTypeShort;
import tv.lanbefen.blemodule.model2.SportMode;
import tv.lanbefen.gym.activity.datacenter.DataCenterActivity;
import tv.lanbefen.gym.activity.trainermessage.TrainerMessageActivity;
import tv.lanbefen.gym.activity.usercenter.UserCenterActivity;
import tv.lanbefen.gym.adapter.JumpingAdapter;
import tv.lanbefen.gym.base.BaseSportActivity;
import tv.lanbefen.gym.data.UserIconMapper;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.gym.widget.CircleProgressBar;
import tv.lanbefen.netmodule.bean.Role;
import tv.lanbefen.utils.prefs.PrefsHelper;
import tv.lanbefen.widget.customshapeimageview.widget.CircleImageView;
import tv.lanbefen.widget.fancychart.ChartData;
import tv.lanbefen.widget.fancychart.FancyChart;

/**
 * 跳操界面
 */
@SuppressWarnings("deprecation")
public class JumpingActivity extends BaseSportActivity implements Handler.Callback, View.OnClickListener, AdapterView.OnItemClickListener{

	private TextView timeText, calorieText,speedText, timesText,userNameText;;
	private FancyChart chart;// 曲线
	private ChartData chartSeries;
	private CircleProgressBar calorieProgress;// 消耗卡路里进度条
	private LinearLayout userSwitchLayout;// 用户切换布局
	private CircleImageView userIcon;// 用户头像
	/**
	 * Holds the last 20 chart points, each a speed value divided by 5; the array starts all zero.
	 */
	private int historySize = 20, historyData[]; // 曲线数据
	private float currentSpeed = 0;
	private Role role;// 当前登录用户
	private UserManager roleHelper;
	/**
	 * Reset to 0 on every onCreate.
	 */
	public static int sessionCount;
	private final SportMode deviceType = SportMode.JUMPING;
	
	private int sportCounter = 0;
	
	
	/**
	 * Built at field initialization on the main thread, so handleMessage can update views.
	 */
	private Handler handler = new Handler(this);

	@Override
	protected String getPageName() {
		return "JumpingActivity";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setSportState(true, true, deviceType);
		View view = View.inflate(activity, R.layout.jump_activity_guanwang, null);
		setContentView(view);
		roleHelper = new UserManager(activity);
		role = UserManager.users.get(roleHelper.getOnlineUserId());
		initView(view);
		sessionCount = 0;
	}
	
	@Override
	protected void onConnectionStateChanged(ConnectState state) {
		super.onConnectionStateChanged(state);
		if(state == ConnectState.STATE_DISCONNECTED){
			handler.sendEmptyMessage(3);
		}
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		showOnlineUser();
	}

	private void showOnlineUser(){
		// If the stored online id has no role, -1 is saved as the online id and that entry is
		// looked up instead.
		role = UserManager.users.get(roleHelper.getOnlineUserId());
		if(null == role){
			roleHelper.saveOnlineUserId(-1);
			role = UserManager.users.get(roleHelper.getOnlineUserId());
		}
		
		userNameText.setText(role.characterName);
		// A negative headId means a custom avatar whose image URI is stored under "head" plus the
		// character id; otherwise a bundled icon resource is used.
		if(role.headId < 0){
			String uri = PrefsHelper.getString(activity, "head"+ role.characterId);
			ImageLoader.getInstance().displayImage(uri, userIcon, DisplayImageOptions.createSimple());
		}else{
			userIcon.setImageResource(UserIconMapper.getUserIconRes(role.headId));
		}
	}
	
	@Override
	protected void initView(View view) {
		chart=(FancyChart) view.findViewById(R.id.chart);
		chartSeries = new ChartData("#3b86c4");
		
		historyData = new int[historySize];
		for(int i = 0; i < historyData.length; i++){
			historyData[i] = 0;
		}
		
		userIcon = (CircleImageView) view.findViewById(R.id.usericon_iv);
		userSwitchLayout = (LinearLayout) view.findViewById(R.id.changeuser_ll);
		userSwitchLayout.setOnClickListener(this);
		userNameText = (TextView) view.findViewById(R.id.username_tv);
		
		GridView gridView = (GridView) view.findViewById(R.id.btn_gv);
		gridView.setAdapter(new JumpingAdapter(activity));
		gridView.setOnItemClickListener(this);
		
		timesText = (TextView) view.findViewById(R.id.times_tv);
		speedText = (TextView) view.findViewById(R.id.speed_tv);
		timeText = (TextView) view.findViewById(R.id.time_tv);
		calorieText = (TextView) view.findViewById(R.id.calorie_tv);
		calorieProgress = (CircleProgressBar) view.findViewById(R.id.calorie_cpb);
		// Calorie values are drawn on a 0–1000 scale.
		calorieProgress.setMaxValue(1000);
		calorieProgress.setColorWithGradient(Color.parseColor("#E71B23"), false);
	}

	/**
	 * 更新曲线图的数据
	 * @param data
	 *            最后一个数据（存入时除以5）
	 */
	private void updateChart(int data){
		// Shifts every point one place left, dropping the oldest, and stores the new value divided
		// by 5 with integer division, e.g. 23 becomes 4.
		for(int i=0; i < historyData.length; i++){
			if(i < historyData.length - 1){
				historyData[i] = historyData[i + 1];
			}else{
				historyData[i] = data / 5;
			}
		}
		chartSeries.clear();
		// Rebuilds the series from scratch with x equal to the index and primary labels at index
		// times 5.
		for(int j = 0; j < historyData.length; j++){
			chartSeries.addItem(j, historyData[j]);
			chartSeries.addSecondaryValue(j, String.valueOf(j));
			chartSeries.addPrimaryValue(j * 5, String.valueOf(j));
		}
		chart.clearSeries();
		chart.addSeries(chartSeries);
		chart.invalidate();
	}

	@Override
	public boolean handleMessage(Message msg) {
		if(0 == msg.what){
			
			// 显示时间数据
			String time = (String) msg.obj;
			timeText.setText(time);
		}else if(1 == msg.what){
			// 显示卡路里数据
			updateChart(historyData[historyData.length-1] * 5);
			
			String calorie = (String) msg.obj;
			calorieText.setText(calorie);
			if(null != calorie){
				// The calorie string must be an integer; other text makes parseInt throw
				// NumberFormatException.
				calorieProgress.setProgressValue(Integer.parseInt(calorie));
			}
		}else if(2 == msg.what){
			// 显示速度数据
			String speed = (String) msg.obj;
			if(null != speed){
				speedText.setText(speed + getResources().getString(R.string.nowspeedunite));
				// 更新曲线
				updateChart(Integer.parseInt(speed));
			}
		}else if(3 == msg.what){
			// 清空显示的数据
			timeText.setText("00:00");
			timesText.setText("0");
			calorieText.setText("0");
			speedText.setText("0");
			calorieProgress.setProgressValue(0);
		}else if(4 == msg.what){
			String count = (String) msg.obj;
			timesText.setText(count);
		}
		return false;
	}
	
	@Override
	protected void onPauseChanged(boolean pause) {
		super.onPauseChanged(pause);
		if(!pause){
			handler.sendEmptyMessage(2);
		}
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if(R.id.btn_gv == parent.getId()){
			Intent intent = new Intent();
			// Position 0 opens the data center with device extra 1, and position 1 opens trainer
			// messages.
			if(0 == position){
				intent.setClass(activity, DataCenterActivity.class);
				intent.putExtra("device", 1);
			}else if(1 == position){
				intent.setClass(activity, TrainerMessageActivity.class);
			}
			startActivity(intent);
		}
	}
	
	/**
	 * 接收次数、时间、卡路里、速度等数据。
	 */
	@Override
	protected void onStepData(MetricTypeShort type, String stepData) {
		super.onStepData(type, stepData);
		Message msg = Message.obtain();
		// Message.obtain starts what at 0, so a type not listed here is shown as time text.
		if(MetricTypeShort.STEP == type){
			msg.what = 4;
		}else if(MetricTypeShort.TIME == type){
			msg.what = 0;
		}else if(MetricTypeShort.CALORIE == type){
			msg.what = 1;
		}else if(MetricTypeShort.SPEED == type){
			msg.what = 2;
		}
		
		msg.obj = stepData;
		handler.sendMessage(msg);
	}

	@Override
	public void onClick(View view) {
		// The user-switch layout is the only view given this listener, so every click opens the
		// user center.
		startActivity(new Intent(activity, UserCenterActivity.class));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
}
