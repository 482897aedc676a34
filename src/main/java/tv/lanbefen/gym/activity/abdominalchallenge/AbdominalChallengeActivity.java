/*
 * Runs a timed ab-power challenge. readIntentExtras turns the caller's minutes and target into
 * totalSeconds and targetCount, then showOnlineUser fills the user card. Bluetooth readings get
 * message codes 1, 2 and 4 and are applied on the handler's thread, which also tracks the last
 * step count and the highest speed. onTick derives the remaining time and posts it as code 3. When
 * the countdown reaches zero or Back is pressed, showSuccessPage sends the results to
 * ChallengeSuccessActivity and finishes this page; onDestroy resets the BLE tag half a second
 * later.
 */
package tv.lanbefen.gym.activity.abdominalchallenge;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import tv.lanbefen.blemodule.model2.MetricType;
import tv.lanbefen.blemodule.model2.SportMode;
import tv.lanbefen.blemodule.usb.HexUtil;
import tv.lanbefen.gym.activity.challengesucess.ChallengeSuccessActivity;
import tv.lanbefen.gym.base.BaseApplication;
import tv.lanbefen.gym.base.BaseSportActivity;
import tv.lanbefen.gym.data.UserIconMapper;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.netmodule.bean.Role;
import tv.lanbefen.utils.prefs.PrefsHelper;
import tv.lanbefen.widget.customshapeimageview.widget.CircleImageView;

/**
 * 腹部pk页面
 */
public class AbdominalChallengeActivity extends BaseSportActivity implements Handler.Callback,View.OnClickListener{
	private int totalSeconds;//挑战总秒数
	/**
	 * Clamped to totalSeconds in onTick, so the reported time never exceeds the challenge length.
	 */
	private int elapsedSeconds = 0;//当前已经运动的秒数
	private int targetCount;//目标个数
	private int stepCount;//实际完成个数
	/**
	 * Starts at 0 and is only raised in handleMessage.
	 */
	private int maxSpeed;//最大速度
	private TextView timeTv;
	private TextView frequencyTv;//频率
	private TextView calorieTv;//卡路里消耗
	private TextView countTv;//完成个数
	private Handler handler = new Handler(this);
	private RelativeLayout recordLayout;
	private ImageView sexIv;
	private TextView ageTv;
	private TextView nameTv;//用户名
	private CircleImageView avatarIv;
	private UserManager roleManager;//用户管理类
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setSportStateWithReconnect(true, true, SportMode.ABPOWER,false);
		View view = View.inflate(this, R.layout.activity_abdominal_challenge, null);
		setContentView(view);
		initView(view);
		// Must run before showOnlineUser, because it creates roleManager.
		readIntentExtras();
		showOnlineUser();
	}
	
	private void readIntentExtras(){
		Intent intent = getIntent();
		int minutes = 0;
		// Missing extras default to 1 minute and 80 reps, the first tile's values; e.g. 3 minutes
		// gives totalSeconds 180.
		minutes = intent.getIntExtra("challenge_time", 1);
		targetCount = intent.getIntExtra("challenge_count", 80);
		totalSeconds = minutes * 60;
		roleManager = new UserManager(activity);
	}
	
	@Override
	public void onAbPowerData(MetricType type, String text){
		super.onAbPowerData(type, text);
		
		Message mes = Message.obtain();
		if(type == MetricType.CALORIE){
			mes.what = 1;
		}else if(type == MetricType.STEP){
			mes.what = 2;
		}else if(type == MetricType.TIME){
			// 剩余时间由onTick更新
			return;
		}else if(type == MetricType.SPEED){
			mes.what = 4;
		}else{
			//其它数据暂时不用处理
			return;
		}
		mes.obj = text;
		handler.sendMessage(mes);
	}

	@Override
	public boolean handleMessage(Message msg) {
		if(msg.what == 1){
			calorieTv.setText((String)msg.obj);
		}else if(msg.what == 2){
			// The latest STEP reading is kept, and showSuccessPage reports it as count.
			stepCount = Integer.parseInt((String)msg.obj);
			countTv.setText(stepCount+"");
		}else if(msg.what == 3){
			timeTv.setText((String)msg.obj);
		}else if(msg.what == 4){
			// Each reading is shown as is while maxSpeed keeps the largest, e.g. readings 30, 45,
			// 38 leave 45.
			int s = Integer.valueOf((String)msg.obj);
			if(s > maxSpeed){
				maxSpeed = s;
			}
			frequencyTv.setText(String.valueOf(s));
		}
		return true;
	}
	@Override
	public void onTick(int time) {
		super.onTick(time);
		// Example: totalSeconds 120 and time 125 give elapsedSeconds 120.
		elapsedSeconds = time;
		if(elapsedSeconds > totalSeconds){
			elapsedSeconds = totalSeconds;
		}
		// Computed from the raw tick, e.g. time 90 of 120 leaves 30 seconds to display; zero or
		// less ends the challenge.
		int restSeconds = totalSeconds - time;//剩下的秒数
		if(restSeconds <= 0){
			showSuccessPage();
		}else{
			Message msg = Message.obtain();
			msg.what = 3;
			msg.obj = HexUtil.formatMinutesSeconds(restSeconds);
			handler.sendMessage(msg);
		}
	}
	@Override
	protected void initView(View view) {
		avatarIv = (CircleImageView)findViewById(R.id.userhead_ci);
		sexIv = (ImageView)findViewById(R.id.usersex_iv);
		ageTv = (TextView)findViewById(R.id.userage_tv);
		nameTv = (TextView)findViewById(R.id.username_tv);
		timeTv = (TextView)findViewById(R.id.time_tv);
		frequencyTv = (TextView)findViewById(R.id.frequency_tv);
		calorieTv = (TextView)findViewById(R.id.calorie_tv);
		countTv = (TextView)findViewById(R.id.count_tv);
		recordLayout = (RelativeLayout)findViewById(R.id.myRecord_rl);
	}

	private void showOnlineUser() {
		int onlineUserId = roleManager.getOnlineUserId();
		Role user = UserManager.users.get(onlineUserId);

			// Uses the same avatar rule as the training page: a negative headId loads the URI
			// saved under "head" plus characterId, otherwise a bundled icon.
			if (user.headId < 0) {
				String headUri = PrefsHelper.getString(activity, "head" + user.characterId);
				ImageLoader.getInstance().displayImage(headUri, avatarIv, DisplayImageOptions.createSimple());
			} else {
				avatarIv.setImageResource(UserIconMapper.getUserIconRes(user.headId));
			}
			ageTv.setText(user.age + "");
			nameTv.setText(user.characterName);

			int sexImage = R.drawable.user_female;
			if (user.sex == 0) {//女
				sexImage = R.drawable.user_female;
			} else {
				sexImage = R.drawable.user_male;
			}

			sexIv.setImageResource(sexImage);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back ends the challenge early with the current results. Returning true consumes every
		// key, so none reaches default handling.
		if(keyCode==KeyEvent.KEYCODE_BACK){
			showSuccessPage();		
		}
		return true;
	}
	
	private void showSuccessPage(){
		Intent intent = new Intent(this, ChallengeSuccessActivity.class);
		// count and frequency are sent as strings, challenge_count as an int, and calorie as the
		// TextView's CharSequence.
		intent.putExtra("count", stepCount+"");
		intent.putExtra("challenge_count", targetCount);
		intent.putExtra("challenge_time", HexUtil.formatMinutesSeconds(elapsedSeconds));
		intent.putExtra("frequency", maxSpeed+"");
		intent.putExtra("calorie", calorieTv.getText());
		startActivity(intent);
		// Removes the challenge from the back stack, so leaving the success page does not return
		// here.
		AbdominalChallengeActivity.this.finish();
	}
	
	@Override
	protected String getPageName() {
		return "AbdominalChallengeActivity";
	}
	@Override
	public void onClick(View v) {
		
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Posts to a new main-thread Handler, so the tag reset runs 500 ms after destruction.
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				BaseApplication.getInstance().getBleService().setTag("00");//跳转页面重置设备
			}
		}, 500);
		
	}
}
