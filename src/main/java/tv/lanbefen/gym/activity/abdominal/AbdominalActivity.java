/*
 * Drives the live ab-power training screen. Bluetooth metric callbacks reach onAbPowerData, which
 * wraps each one in a Message keyed by the id of the TextView it belongs to; handleMessage then
 * writes it to that view on the handler's thread. onResume refreshes the online user's card.
 * Clicking a challenge tile or the record area resets the BLE service tag and opens the challenge
 * or trainer video page. A connectivity receiver keeps networkDown current, and a model value "f4"
 * forwards the shown readings to the challenge-success screen unless the network is down.
 */
package tv.lanbefen.gym.activity.abdominal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.google.gson.Gson;

import tv.lanbefen.blemodule.model2.ConnectState;
import tv.lanbefen.blemodule.model2.MetricType;
import tv.lanbefen.blemodule.model2.SportMode;
import tv.lanbefen.gym.activity.abdominalchallenge.AbdominalChallengeActivity;
import tv.lanbefen.gym.activity.trainervideo.TrainerVideoActivity;
import tv.lanbefen.gym.base.BaseApplication;
import tv.lanbefen.gym.base.BaseSportActivity;
import tv.lanbefen.gym.data.UserIconMapper;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.netmodule.bean.Role;
import tv.lanbefen.netmodule.bean.TrainerMessage;
import tv.lanbefen.utils.prefs.PrefsHelper;
import tv.lanbefen.widget.customshapeimageview.widget.CircleImageView;

/**
 * 腹部训练页面
 */
public class AbdominalActivity extends BaseSportActivity implements Handler.Callback,View.OnClickListener{
	
	private TextView timesTv;
	private TextView timeTv;//用时txt
	private TextView speedTv;
	private TextView calorieTv;
	private ImageView pk1Iv;
	private ImageView pk2Iv;
	private ImageView pk3Iv;
	private TextView ageTv;
	private TextView nameTv;//用户名
	private ImageView sexIv;
	/**
	 * Created with the activity, so it is bound to the main thread and calls back into
	 * handleMessage there.
	 */
	private Handler handler = new Handler(this);
	private CircleImageView avatarIv;
	private RelativeLayout recordLayout;
	private LinearLayout avatarLayout;
	private LinearLayout infoLayout;
	
	private UserManager roleManager;//用户管理类
	private Role role;//用户信息实体
	private final SportMode deviceModel = SportMode.ABPOWER;
	private String startTime;
	
	/**
	 * Re-armed in onPostResume and cleared by the first TIME reading that follows, which is kept
	 * as startTime.
	 */
	private boolean firstTimeData = true;// 第一次收到time的蓝牙数据
	private NetworkConnectReceive networkReceiver;
	
	/**
	 * Written only by the connectivity receiver and read when the workout-end value arrives; it
	 * starts false, so results are forwarded until a disconnect is reported.
	 */
	private boolean networkDown = false;//网络断开
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setSportState(true, true, deviceModel);
		View view = View.inflate(activity,R.layout.abdominal_layout, null);
		setContentView(view);
		initView(view);
		
		// Created after initView but before onResume, where showOnlineUser first uses it.
		roleManager = new UserManager(activity);
		// 监听网络连接变化
		registerNetworkReceiver();
	}
	
	/**
	 * Registered in onCreate and unregistered in onDestroy, so the receiver spans the whole
	 * activity lifetime; moving one call without the other breaks that pairing.
	 */
	private void registerNetworkReceiver() {
		IntentFilter mFilter = new IntentFilter();
		mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		networkReceiver = new NetworkConnectReceive();
		registerReceiver(networkReceiver, mFilter);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(networkReceiver);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		showOnlineUser();
	}
	
	private void showOnlineUser() {

		// If the stored id has no entry, the id is saved as -1 and looked up again, so the code
		// relies on UserManager.users holding an entry under -1.
		role = UserManager.users.get(roleManager.getOnlineUserId());
		if (role == null) {
			roleManager.saveOnlineUserId(-1);
			role = UserManager.users.get(roleManager.getOnlineUserId());
		}

		nameTv.setText(role.characterName);
		// A negative headId means a custom avatar whose URI is kept in prefs under "head" plus
		// characterId, e.g. characterId 7 gives key "head7"; otherwise headId maps to a bundled
		// icon.
		if (role.headId < 0) {
			String headUri = PrefsHelper.getString(activity, "head" + role.characterId);
			ImageLoader.getInstance().displayImage(headUri, avatarIv, DisplayImageOptions.createSimple());
		} else {
			avatarIv.setImageResource(UserIconMapper.getUserIconRes(role.headId));
		}
		ageTv.setText(role.age + "");
		// Only 0 selects the female icon; any other value shows the male icon.
		if (role.sex == 0) {
			sexIv.setImageResource(R.drawable.user_female);
		} else {
			sexIv.setImageResource(R.drawable.user_male);
		}
	}
	
	@Override
	protected String getPageName() {
		return "AbdominalActivity";
	}

	@Override
	protected void initView(View view) {
		timeTv  = (TextView)view.findViewById(R.id.time_tv);
		calorieTv  = (TextView)view.findViewById(R.id.calorie_tv);
		speedTv  = (TextView)view.findViewById(R.id.speed_tv);
		nameTv = (TextView)view.findViewById(R.id.username_tv);
		ageTv = (TextView)view.findViewById(R.id.age_tv);
		timesTv = (TextView)view.findViewById(R.id.times_tv);
		infoLayout = (LinearLayout) view.findViewById(R.id.info_ll);
		// Alpha 50 out of 255 leaves the info panel background mostly transparent.
		infoLayout.getBackground().setAlpha(50);
		Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/Incised901NdItBT.TTF");
		timesTv.setTypeface(typeface);
		timesTv.setShadowLayer(10, 15, 15, getResources().getColor(R.color.blackA70_gym));
		
		sexIv = (ImageView)view.findViewById(R.id.sex_iv);
		pk1Iv = (ImageView)view.findViewById(R.id.abdominal_pk_1_iv);
		pk2Iv = (ImageView)view.findViewById(R.id.abdominal_pk_2_iv);
		pk3Iv = (ImageView)view.findViewById(R.id.abdominal_pk_3_iv);
		pk1Iv.setOnClickListener(this);
		pk2Iv.setOnClickListener(this);
		pk3Iv.setOnClickListener(this);
		
		avatarIv = (CircleImageView)view.findViewById(R.id.avatar_ci);
		recordLayout = (RelativeLayout)view.findViewById(R.id.record_rl);
		recordLayout.setOnClickListener(this);
		avatarLayout = (LinearLayout)view.findViewById(R.id.avatar_rl);
		avatarLayout.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if(R.id.abdominal_pk_1_iv == v.getId()){
			// Each navigation branch resets the device tag to "00" before leaving this page.
			BaseApplication.getInstance().getBleService().setTag("00");//跳转页面重置设备
			Intent intent = new Intent(activity,AbdominalChallengeActivity.class);
			// The three tiles differ only in minutes and target count (1/80, 2/120, 3/160); the
			// challenge page turns minutes into seconds, e.g. 2 becomes 120.
			intent.putExtra("challenge_time", 1);//腹部挑战阶段时间
			intent.putExtra("challenge_count", 80);//挑战个数
			intent.putExtra("isChild", true);
			
			startActivity(intent);
		}else if(R.id.abdominal_pk_2_iv == v.getId()){
			BaseApplication.getInstance().getBleService().setTag("00");//跳转页面重置设备
			Intent intent = new Intent(activity,AbdominalChallengeActivity.class);
			intent.putExtra("challenge_time", 2);
			intent.putExtra("challenge_count", 120);
			intent.putExtra("isChild", true);
			
			startActivity(intent);
		}else if(R.id.abdominal_pk_3_iv == v.getId()){
			BaseApplication.getInstance().getBleService().setTag("00");//跳转页面重置设备
			Intent intent = new Intent(activity,AbdominalChallengeActivity.class);
			intent.putExtra("challenge_time", 3);
			intent.putExtra("challenge_count", 160);
			intent.putExtra("isChild", true);
			
			startActivity(intent);
		} else if (R.id.avatar_rl == v.getId()){
			// 头像区域点击不做处理
		}else if(R.id.record_rl == v.getId()){//跳转到教练页面
			BaseApplication.getInstance().getBleService().setTag("00");//跳转页面重置设备
			// The trainer profile is built locally with fixed values and handed over as a JSON
			// string in the "trainer" extra.
			TrainerMessage trainer = new TrainerMessage();
			trainer.id = 26;
			trainer.name = "张明";
			trainer.head = "http://cdn.example/84ce2a663d82e750db7a3f704618c8e0.png";
			trainer.information = "http://cdn.example/4418173997d718da323290125e2689d3.png";
			trainer.introduce = "示例健身私人教练\nLESMILLS莱美国际认证教练\n2000年获得全国柔道冠军\n";
			trainer.club = "奥体店常驻私人教练";
			trainer.professional = 5;
			trainer.comprehensive = 5;
			trainer.service = 5;
			trainer.year = 5;
			trainer.field = "腰腹训练";
			Intent intent = new Intent();
			intent.setClass(activity, TrainerVideoActivity.class);
			intent.putExtra("trainer", new Gson().toJson(trainer));
			intent.putExtra("isChild", true);
			
			startActivity(intent);
		}
	}
	@Override
	protected void onPostResume() {
		super.onPostResume();
		// Runs after onResume, so the first TIME reading after every resume becomes the new
		// startTime.
		firstTimeData = true;
	}

	@Override  
	public void onAbPowerData(MetricType type, String text){
		super.onAbPowerData(type, text);
		// The message's what is set to a view id so handleMessage can route the text; types that
		// match no branch keep what 0, which handleMessage ignores.
		Message message = Message.obtain();
		if(MetricType.STEP == type){
			message.what = R.id.times_tv;
		}else if(MetricType.TIME == type){
			message.what = R.id.time_tv;
			if (firstTimeData) {
				startTime = text;
				firstTimeData = false;
			}
		}else if(MetricType.SPEED == type){
			message.what = R.id.speed_tv;
		}else if(MetricType.CALORIE == type){
			message.what = R.id.calorie_tv;
		}else if(MetricType.MODEL == type && text.equals("f4")){
			//腹部锻炼结束
			if (networkDown) {
				// Returns before building the result intent, so no success page opens and no
				// message is posted.
				Toast.makeText(getApplicationContext(), "无法同步您的数据 请检查网络连接", Toast.LENGTH_SHORT).show();
				return;
			}
			Intent intent=new Intent();
            // Resolved implicitly by action and DEFAULT category; the values are read from the
            // TextViews, so they are the last readings handleMessage applied, plus startTime from
            // the first TIME reading.
            intent.setAction("com.lanbefen.challengesuccessActivity");  
            intent.addCategory("android.intent.category.DEFAULT");  
            intent.putExtra("count", timesTv.getText().toString());
			intent.putExtra("challenge_count", "时间挑战");
			intent.putExtra("challenge_time", startTime);
			intent.putExtra("frequency", speedTv.getText().toString());
			intent.putExtra("calorie", calorieTv.getText().toString());
			intent.putExtra("isCountdown",true);
            startActivity(intent);
            return;
		}
		message.obj = text;
		handler.sendMessage(message);
	} 
	@Override
	public boolean handleMessage(Message msg) {
		// Each branch updates the view whose id equals what; unknown ids are ignored. Returning
		// false lets the Handler fall through to its own handleMessage.
		if (R.id.time_tv == msg.what) {
			timeTv.setText((String)msg.obj);
		}else if(R.id.times_tv == msg.what){
			String tmp = (String)msg.obj;
			timesTv.setText(tmp);
		}else if(R.id.speed_tv == msg.what){
			speedTv.setText((String)msg.obj);
		}else if(R.id.calorie_tv == msg.what){
			calorieTv.setText((String)msg.obj);
		}
		return false;
	}
	@Override
	protected void onConnectionStateChanged(ConnectState state) {
		super.onConnectionStateChanged(state);
		// Resets the BLE service after the base class handles every connection state change.
		getBleService(false).reset(); 
	}
	
	private class NetworkConnectReceive extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {
			// Uses the enclosing activity's system service; a null active network or a
			// DISCONNECTED state counts as down, and any other state, such as CONNECTING, clears
			// the flag.
			ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
			if (networkInfo == null || networkInfo.getState() == NetworkInfo.State.DISCONNECTED) {
				Toast.makeText(getApplicationContext(), "网路断开", Toast.LENGTH_SHORT).show();
				networkDown = true;
			} else {
				networkDown = false;
			}
		}
	}
}
