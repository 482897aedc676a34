/*
 * Shows live readings from an EMPOWER-mode machine (time, calorie, distance, step count) together
 * with a speed dial and the signed-in user's profile. onEmPowerData wraps each reading in a
 * Message whose `what` is the target view id and posts it to handler. handleMessage then updates
 * the matching view. Speed messages keep the highest speed seen and turn it into a pointer angle
 * and a progress value. Each one also schedules resetSpeedTask for 3 s later, so if no reading
 * comes in that time, an empty speed message drops the dial back to 0.
 */
package tv.lanbefen.gym.activity.ellipticalmachine;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import tv.lanbefen.blemodule.model2.ConnectState;
import tv.lanbefen.blemodule.model2.MetricTypeAlt;
import tv.lanbefen.blemodule.model2.SportMode;
import tv.lanbefen.gym.activity.trainervideo.TrainerVideoActivity;
import tv.lanbefen.gym.base.BaseSportActivity;
import tv.lanbefen.gym.data.UserIconMapper;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.gym.widget.EllipticalMachineTimeBG;
import tv.lanbefen.netmodule.bean.Role;
import tv.lanbefen.netmodule.bean.TrainerMessage;
import tv.lanbefen.utils.prefs.PrefsHelper;
import tv.lanbefen.widget.customshapeimageview.widget.CircleImageView;

public class EllipticalMachineActivity extends BaseSportActivity  implements Handler.Callback,View.OnClickListener {
	private final SportMode deviceType = SportMode.EMPOWER;
	/**
	 * Created with the activity, so messages can be posted from the first callback. onDestroy
	 * clears it and sets it to null.
	 */
	private Handler handler = new Handler(this);
	private TextView usernameView;
	private TextView timeView;
	private TextView ageView;
	private CircleImageView avatarView;
	private TextView calorieView;
	private TextView speedView;
	private TextView distanceView;
	private ImageView sexView;
	private ImageView speedPointerView;
	private UserManager roleManager;
	private EllipticalMachineTimeBG timeBgView;
	
	/**
	 * Last STEP value parsed in handleMessage; previousStepCount copies it on each speed message.
	 */
	private int stepCount;
	private int previousStepCount = 0;
	/**
	 * Highest speed since the last reset. An empty speed message sets it back to 0.
	 */
	private float maxSpeed = 0;
	
	@Override
	protected String getPageName() {
		return "EllipticalMachineActivity";
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setSportState(true, true, deviceType);
		View fullView = View.inflate(activity, R.layout.ellipticalmachine_layout_guanwang, null);
		setContentView(fullView);
		
		initView(fullView);			
		
		roleManager = new UserManager(activity);
		
		
	}
	
 
	
	@Override
	protected void onResume() {
		super.onResume();
		showOnlineUser();
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(handler != null){
			handler.removeCallbacksAndMessages(null);
		} 
		handler = null;
	}
	
	private void showOnlineUser() {
		// If the stored online id has no entry in UserManager.users, id -1 is saved and used as
		// the fallback user.
		Role currentRole = UserManager.users.get(roleManager.getOnlineUserId());
		if(currentRole == null){
			roleManager.saveOnlineUserId(-1);
			currentRole = UserManager.users.get(roleManager.getOnlineUserId());
		}
		usernameView.setText(currentRole.characterName);
		// A negative headId loads an avatar URL kept in preferences under "head" plus the
		// character id. Otherwise a bundled icon is used.
		if(currentRole.headId < 0){
			String userAvatarUrl = PrefsHelper.getString(activity, "head"+currentRole.characterId);
			ImageLoader.getInstance().displayImage(userAvatarUrl, avatarView, DisplayImageOptions.createSimple());
		}else{
			avatarView.setImageResource(UserIconMapper.getUserIconRes(currentRole.headId));
		}
	   if(currentRole.sex == 0){
		  sexView.setImageResource(R.drawable.sk_girl);
		}else{
		   sexView.setImageResource(R.drawable.sk_boy);
		}
		 
		ageView.setText(String.valueOf(currentRole.age));
		 
		
	}
	
	@Override
	protected void initView(View view) {
		timeBgView = (EllipticalMachineTimeBG) view.findViewById(R.id.time_embg);
		calorieView = (TextView) view.findViewById(R.id.calorie_tv);
		speedView = (TextView) view.findViewById(R.id.speed_tv);
		timeView = (TextView) view.findViewById(R.id.time_tv);
		distanceView = (TextView) view.findViewById(R.id.distance_tv);		
		usernameView = (TextView) view.findViewById(R.id.username_tv);
		ageView = (TextView) view.findViewById(R.id.age_tv);
		LinearLayout ll = (LinearLayout) view.findViewById(R.id.info_ll);
		Drawable background = ll.getBackground();
		// A value of 50 out of 255 leaves the info panel background mostly see-through.
		background.setAlpha(50);//说明：0~255,255不透明，0为全透明
		sexView = (ImageView) view.findViewById(R.id.sex_iv);
		speedPointerView = (ImageView) view.findViewById(R.id.speedpoint_iv);
		avatarView = (CircleImageView) view.findViewById(R.id.avatar_ci);
		RelativeLayout recordRl2 = (RelativeLayout) view.findViewById(R.id.record_rl);
		recordRl2.setOnClickListener(this);
		LinearLayout avatar_rl = (LinearLayout) view.findViewById(R.id.avatar_rl);
		avatar_rl.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {
		int vid = v.getId();
		if (R.id.avatar_rl == vid) {
			
		} else if (R.id.record_rl == vid) {
			// Opens TrainerVideoActivity for one fixed trainer whose profile is built here and
			// sent as JSON under "trainer", with "isChild" set to true.
			Intent intent = new Intent();
			TrainerMessage trainerMessage = new TrainerMessage();
			trainerMessage.id=25;
			trainerMessage.name="陈立平";
			trainerMessage.head="http://media.example/trainer_head.png";
			trainerMessage.information="http://media.example/trainer_info.png";
			trainerMessage.introduce="LESMILLS莱美国际认证教练\nMFT格斗健身认证教练";
			trainerMessage.club="星辰健身私人教练";
			trainerMessage.professional=5;
			trainerMessage.comprehensive=5;
			trainerMessage.service=5;
			trainerMessage.year=6;
			trainerMessage.field="心肺训练";
			intent.setClass(activity, TrainerVideoActivity.class);
			intent.putExtra("trainer", new Gson().toJson(trainerMessage));
			intent.putExtra("isChild", true);
			this.startActivity(intent);
		}
	}
	
	@Override
	public boolean handleMessage(Message msg) {
		if(R.id.time_tv == msg.what){
			String timmer = (String)msg.obj;
			timeView.setText(timmer);
		}else if(R.id.calorie_tv == msg.what) {
			String calorie = (String)msg.obj;
			calorieView.setText(calorie);
		}else if(R.id.distance_tv == msg.what) {
			distanceView.setText((String)msg.obj);
		}else if(R.id.times_tv == msg.what){
			// STEP readings arrive under R.id.times_tv, are shown in speedView and are parsed into
			// stepCount. Non-integer text throws NumberFormatException.
			String totalCalories = (String)msg.obj;
			speedView.setText(totalCalories);
			stepCount = Integer.valueOf(totalCalories);
		}else if(R.id.speed_tv == msg.what) {
			// String.valueOf on a null obj gives "null", so the empty messages from resetSpeedTask
			// and onPauseChanged take the reset branch.
			String mSpeed = String.valueOf(msg.obj);
			Log.e("malan", "---mSpeed:"+msg.obj);
			if(mSpeed!=null&&!mSpeed.equals("null")&&!mSpeed.equals("")){
				Log.e("malan", "---here:"+mSpeed);
				float speed=Float.valueOf(mSpeed);
				maxSpeed=speed>maxSpeed?speed:maxSpeed;	
			}else{
				maxSpeed=0;
				
			}
			// Maps 0–100 onto 0–180 degrees, capped at 180, then shifts by -90. For example, 0
			// gives -90, 50 gives 0, and 100 or more gives 90.
			int rotate=(int)(maxSpeed*180/100);
			if(rotate>180){
				rotate=180;
			}
			speedPointerView.setRotation(rotate-90);
			Log.e("malan", "---sudu:"+maxSpeed);
			timeBgView.setProgress((int)maxSpeed);
			
			previousStepCount = stepCount;
			// Every speed message, including the empty reset ones, cancels the pending reset and
			// schedules a new one. So the reset repeats every 3 s until a reading arrives.
			handler.removeCallbacks(resetSpeedTask);
			handler.postDelayed(resetSpeedTask, 3000);
		}
		return false;
	}	
	
	@Override
	public void onEmPowerData(MetricTypeAlt speedType, String speedValue) {
		super.onEmPowerData(speedType, speedValue);
		Message msg = Message.obtain();
		if(MetricTypeAlt.TIME == speedType){
			msg.what = R.id.time_tv;
		}else if(MetricTypeAlt.CALORIE == speedType)
			msg.what = R.id.calorie_tv;
		else if(MetricTypeAlt.DISTANCE == speedType)
			msg.what = R.id.distance_tv;
		else if(MetricTypeAlt.STEP == speedType)
			msg.what = R.id.times_tv;
		else if(MetricTypeAlt.SPEED == speedType){
			msg.what = R.id.speed_tv;
			Log.e("malan", "---频率:"+speedValue);
		}
		msg.obj = speedValue;
		handler.sendMessage(msg);
	}	
	
	private Runnable resetSpeedTask = new Runnable() {
	
		@Override
		public void run() {
			// The null obj makes handleMessage zero maxSpeed and the dial.
			handler.sendEmptyMessage(R.id.speed_tv);
		}
	};
	
	@Override
	protected void onPauseChanged(boolean isPause) {
		super.onPauseChanged(isPause);
		// On resume from pause, the dial is reset to 0 and the 3 s reset cycle restarts.
		if(!isPause)
			handler.sendEmptyMessage(R.id.speed_tv);
	}

	@Override
	protected void onConnectionStateChanged(ConnectState state) {
		super.onConnectionStateChanged(state);
		getBleService(false).queryWorkMode(); //读取模式
		// Two seconds after each connection state change, the BLE service tag is set to "00".
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				getBleService(false).setTag("00"); 
				
			}
		}, 2000);
	}
}
