/*
 * Runs the exercise-bike dashboard. Sensor readings arrive through onRidingData and connection
 * changes through onConnectionStateChanged, and both only post Messages to a Handler, so view
 * updates happen in handleMessage. Each reading's message code is the resource id of the text view
 * it fills, while codes 1 and 2 mean disconnected and connected. The resistance panel and its
 * minus and plus buttons work with the BLE service through getLevel and setLevel, with the shown
 * number kept in dampText. A button grid opens the challenge, route map and trainer video screens,
 * and the top bar shows the online user.
 */
package tv.lanbefen.gym.activity.riding;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.lanbefen.mapline.activity.MapCategoryActivity;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.google.gson.Gson;

import tv.lanbefen.blemodule.model2.ConnectState;
import tv.lanbefen.blemodule.model2.MetricTypeV2;
import tv.lanbefen.blemodule.model2.SportMode;
import tv.lanbefen.blemodule.manager.AutoMacStore;
import tv.lanbefen.gym.activity.challenge.ChallengeActivity;
import tv.lanbefen.gym.activity.trainervideo.TrainerVideoActivity;
import tv.lanbefen.gym.activity.usercenter.UserCenterActivity;
import tv.lanbefen.gym.adapter.RidingAdapter;
import tv.lanbefen.gym.base.BaseApplication;
import tv.lanbefen.gym.base.BaseSportActivity;
import tv.lanbefen.gym.data.UserIconMapper;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.gym.widget.CircleProgressBar;
import tv.lanbefen.gym.widget.RidingSpeedBG;
import tv.lanbefen.netmodule.bean.Role;
import tv.lanbefen.netmodule.bean.TrainerMessage;
import tv.lanbefen.utils.prefs.PrefsHelper;
import tv.lanbefen.widget.customshapeimageview.widget.CircleImageView;
import com.umeng.analytics.MobclickAgent;

public class RidingActivity extends BaseSportActivity implements Handler.Callback, View.OnClickListener,
		AdapterView.OnItemClickListener {
	private LinearLayout changeUserLayout, hasDampLayout, noDampLayout;
	private CircleImageView userIcon;
	private TextView usernameText, timeText, speedText, calorieText, heartRateText, distanceText,
			dampText;
	private ImageView timeIcon, speedPointer;
	private Button minusButton, plusButton;
	private ImageView riding1Image, riding2Image;
	private String mapImageUrl;

	private RidingSpeedBG speedBackground;
	private CircleProgressBar calorieProgress;
	private ProgressBar distanceProgress;

	/**
	 * The activity is constructed on the main thread, so this Handler binds to the main looper and
	 * delivers every posted message to handleMessage there.
	 */
	private Handler handler = new Handler(this);
	private UserManager roleStore;

	/**
	 * Fixed sport mode, passed to setSportState in onCreate before the layout is inflated.
	 */
	private final SportMode deviceType = SportMode.RIDING;
	/**
	 * Holds the five heart-rate bar icons in the order of the hrbg ids; handleMessage lights a
	 * leading run of them.
	 */
	private ImageView[] heartRateIcons = null;
	private float maxSpeed = 0;

	@Override
	protected String getPageName() {
		return "RidingActivity";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setSportState(true, true, deviceType);
		View view = View.inflate(activity, R.layout.riding_activity_guanwang, null);
		setContentView(view);
		initView(view);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, so the user picked in UserCenterActivity is shown on return.
		showOnlineUser();
		showOnlineUser();
	}

	/**
	 * Builds a fresh UserManager on each call and looks up the online user by id in its users map
	 * to show the name and avatar.
	 */
	private void showOnlineUser() {
		roleStore = new UserManager(activity);
		Role role = roleStore.users.get(roleStore.getOnlineUserId());
		usernameText.setText(role.characterName);
		// A negative headId means a custom avatar, whose image address is stored in preferences
		// under "head" plus the character id; otherwise headId maps to a bundled drawable.
		if (role.headId < 0) {
			String headicon = PrefsHelper.getString(activity, "head" + role.characterId);
			ImageLoader.getInstance().displayImage(headicon, userIcon, DisplayImageOptions.createSimple());
		} else {
			userIcon.setImageResource(UserIconMapper.getUserIconRes(role.headId));
		}
	}

	@Override
	protected void initView(View view) {
		riding1Image = (ImageView) view.findViewById(R.id.riding_img);
		riding2Image = (ImageView) view.findViewById(R.id.riding_img2);

		userIcon = (CircleImageView) view.findViewById(R.id.usericon_ci);
		usernameText = (TextView) view.findViewById(R.id.username_tv);
		changeUserLayout = (LinearLayout) view.findViewById(R.id.changeuser_ll);
		hasDampLayout = (LinearLayout) view.findViewById(R.id.zuli_has);
		noDampLayout = (LinearLayout) view.findViewById(R.id.zuli_no);
		dampText = (TextView) view.findViewById(R.id.damp_tv);
		minusButton = (Button) view.findViewById(R.id.minus_btn);
		plusButton = (Button) view.findViewById(R.id.plus_btn);
		timeIcon = (ImageView) view.findViewById(R.id.time_iv);
		timeText = (TextView) view.findViewById(R.id.time_tv);
		speedText = (TextView) view.findViewById(R.id.speed_tv);
		calorieText = (TextView) view.findViewById(R.id.calorie_tv);
		heartRateText = (TextView) view.findViewById(R.id.hr_tv);
		distanceText = (TextView) view.findViewById(R.id.distance_tv);

		// speed
		speedPointer = (ImageView) view.findViewById(R.id.speedpoint_iv);
		speedBackground = (RidingSpeedBG) view.findViewById(R.id.speedbg_rsbg);
		// The speed background's scale runs to 60, the same figure handleMessage divides by when
		// turning speed into pointer degrees.
		speedBackground.setMax(60);
		// calorie
		calorieProgress = (CircleProgressBar) view.findViewById(R.id.calorie_cpb);
		// The calorie ring is full at 1000; handleMessage passes whole calories against this
		// maximum.
		calorieProgress.setMaxValue(1000);
		calorieProgress.setColorWithGradient(Color.parseColor("#E71B23"), false);
		// distance
		distanceProgress = (ProgressBar) view.findViewById(R.id.distance_pb);
		// handleMessage multiplies whole distance units by 10, so 10 units fill this bar of 100.
		distanceProgress.setMax(100);
		// heartrate
		int[] idx = new int[] { R.id.hrbg1_iv, R.id.hrbg2_iv, R.id.hrbg3_iv, R.id.hrbg4_iv,
				R.id.hrbg5_iv };
		heartRateIcons = new ImageView[idx.length];
		for (int i = 0; i < heartRateIcons.length; i++) {
			heartRateIcons[i] = (ImageView) view.findViewById(idx[i]);
		}

		GridView btnOptionsGridView = (GridView) view.findViewById(R.id.btn_gv);
		// Three columns when the "video_open" preference is true, else two; onItemClick treats
		// position 2, the third cell, as the trainer video entry.
		if (PrefsHelper.getBoolean(getApplication(), "video_open", false)) {
			btnOptionsGridView.setNumColumns(3);
		} else {
			btnOptionsGridView.setNumColumns(2);
		}

		btnOptionsGridView.setAdapter(new RidingAdapter(activity));
		btnOptionsGridView.setOnItemClickListener(this);
		minusButton.setOnClickListener(this);
		plusButton.setOnClickListener(this);
		changeUserLayout.setOnClickListener(this);

	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		// Only the grid with id btn_gv is handled; arg2 is the tapped cell's position.
		switch (arg0.getId()) {
		case R.id.btn_gv:
			Intent intent = new Intent();
			if (arg2 == 0) {
				MobclickAgent.onEvent(activity, "bike_challenge");
				intent.setClass(activity, ChallengeActivity.class);
				startActivity(intent);
			} else if (1 == arg2) {
				intent.setClass(activity, MapCategoryActivity.class);
				// The route map screen gets device id 4, the online user id, the stored
				// auto-connect MAC for riding mode and the app channel.
				intent.putExtra("deviceId", 4);
				intent.putExtra("characterId", new UserManager(this).getOnlineUserId());
				intent.putExtra("mac", AutoMacStore.loadAutoMac(getApplicationContext(), SportMode.RIDING));
				intent.putExtra("channel", BaseApplication.channel);
				startActivity(intent);
			} else if (2 == arg2) {
				// Position 2 builds a fixed trainer profile and passes it to TrainerVideoActivity
				// as JSON in the "trainer" extra, with "isChild" set to true.
				TrainerMessage trainerMessage = new TrainerMessage();
				trainerMessage.id = 1;
				trainerMessage.name = "王建";
				trainerMessage.head = "http://cdn.example/db53341e31214a303bba1f235b586740.png";
				trainerMessage.information = "http://cdn.example/a4f01fdcf6fecf06f646b2a6a1785bef.png";
				trainerMessage.introduce = "美国体适能高级私人教练\n国家二级运动员\nTRX培训教练\nEPTC康复训练认证\nKBC壶铃教练认证";
				trainerMessage.club = "奥体店常驻私人教练";
				trainerMessage.professional = 5;
				trainerMessage.comprehensive = 5;
				trainerMessage.service = 5;
				trainerMessage.year = 7;
				trainerMessage.field = "动感单车 减脂";
				intent.setClass(activity, TrainerVideoActivity.class);
				intent.putExtra("trainer", new Gson().toJson(trainerMessage));
				intent.putExtra("isChild", true);
				startActivity(intent);
			}
			break;

		default:
			break;
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Time arrives as "minutes:seconds"; the icon level is the elapsed share of an hour in
		// sixths, e.g. "12:30" gives 750 seconds and 750*6/3600 = 1, while "60:00" gives 6.
		if (R.id.time_tv == msg.what) {
			String time = String.valueOf(msg.obj);
			timeText.setText(time);
			String[] arr = time.split(":");
			int seconds = Integer.valueOf(arr[0]) * 60 + Integer.valueOf(arr[1]);
			int level = seconds * 6 / 3600;
			timeIcon.setImageLevel(level);
		} else if (R.id.speed_tv == msg.what) {
			String speed = String.valueOf(msg.obj);
			speedText.setText(speed);
			// maxSpeed keeps the highest speed seen since the activity was created.
			maxSpeed = Float.valueOf(speed) > maxSpeed ? Float.valueOf(speed) : maxSpeed;
			// The pointer sweeps 270 degrees for speeds 0 to 60, centred by subtracting 135: 0
			// points at -135, 30 at 0, and 45.5 gives 204, a rotation of 69; anything above 60
			// stays at 135.
			int degree = (int) (270 * Float.valueOf(speed) / 60f);
			degree = degree > 270 ? 270 : degree;
			speedPointer.setRotation(degree - 135);
			float sp = Float.valueOf(speed);
			// The background bar takes the speed truncated to a whole number.
			speedBackground.setProgress((int) sp);
		} else if (R.id.distance_tv == msg.what) {
			String distance = String.valueOf(msg.obj);
			distanceText.setText(distance);
			float distanceValue = Float.valueOf(distance);
			// The cast applies before the multiplication, so "3.7" becomes 3 and then 30 out of
			// the bar's 100.
			distanceProgress.setProgress((int) distanceValue * 10);
		} else if (R.id.calorie_tv == msg.what) {
			String calorie = String.valueOf(msg.obj);
			calorieText.setText(calorie);
			float calorieValue = Float.valueOf(calorie);
			calorieProgress.setProgressValue((int) calorieValue);
		} else if (R.id.hr_tv == msg.what) {
			String hr = String.valueOf(msg.obj);
			heartRateText.setText(hr);
			// Integer division maps heart rate onto five bars of 30 beats each: 95 gives 475/150 =
			// 3, lighting the first three icons, and 150 or more lights all five.
			int level = 5 * Integer.valueOf(hr) / 150;
			for (int i = 0; i < heartRateIcons.length; i++) {
				if (i < level) {
					heartRateIcons[i].setImageResource(R.drawable.riding_hr_true);
				} else {
					heartRateIcons[i].setImageResource(R.drawable.riding_hr_false);
				}
			}
		} else if (R.id.damp1_tv == msg.what) {
			int damp = Integer.valueOf(String.valueOf(msg.obj));
			// A getLevel() of -1 is treated as no adjustable resistance, so the panels are left as
			// they are and the reading is not shown.
			if (getBleService(false).getLevel() != -1) {
				hasDampLayout.setVisibility(View.VISIBLE);
				noDampLayout.setVisibility(View.GONE);
				dampText.setText(damp + "");
			}
		} else if (1 == msg.what) {
			// disconnected: reset all readings
			timeText.setText("0");
			timeIcon.setImageLevel(0);
			speedText.setText("0");
			speedBackground.setProgress(0);
			calorieText.setText("0");
			calorieProgress.setProgressValue(0);
			heartRateText.setText("0");
			distanceText.setText("0");
			distanceProgress.setProgress(0);
			// Resistance is reset to 0 only when the service reports a level, matching the check
			// used for resistance readings.
			if (getBleService(false).getLevel() != -1) {
				hasDampLayout.setVisibility(View.VISIBLE);
				noDampLayout.setVisibility(View.GONE);
				dampText.setText("0");
			}
		} else if (2 == msg.what) {
			// connected: show the device image if there is one
			if (mapImageUrl != null) {
				riding1Image.setVisibility(View.GONE);
				riding2Image.setVisibility(View.VISIBLE);
				// mapImageUrl is set by onConnectionStateChanged before it posts message 2; a
				// non-null value swaps the stock image for one loaded from that address.
				ImageLoader.getInstance().displayImage(mapImageUrl, riding2Image);
			} else {
				riding1Image.setVisibility(View.VISIBLE);
				riding2Image.setVisibility(View.GONE);
			}
		}
		// Returning false lets the Handler's own handleMessage run as well, which for a plain
		// Handler does nothing.
		return false;
	}

	@Override
	protected void onConnectionStateChanged(ConnectState state) {
		super.onConnectionStateChanged(state);
		if (state == ConnectState.STATE_DISCONNECTED) {
			// Both connection cases post to the handler so the views change only on its thread.
			handler.sendEmptyMessage(1);
		} else if (state == ConnectState.STATE_OK) {
			// connected
			String mac = getBleService(false).getConnector().getProtocol().getDeviceAddress();
			// The connector's name for the device address is used as the image address, and it is
			// stored before message 2 is sent so handleMessage can read it.
			mapImageUrl = getBleService(false).getConnector().getNameOf(mac);
			handler.sendEmptyMessage(2);
		}
	}

	@Override
	protected void onRidingData(MetricTypeV2 type, String value) {
		super.onRidingData(type, value);
		// Message.obtain reuses a pooled message; a type outside the six cases leaves what at 0,
		// which no branch of handleMessage matches.
		Message msg = Message.obtain();
		switch (type) {
		case TIME:
			msg.what = R.id.time_tv;
			break;
		case SPEED:
			msg.what = R.id.speed_tv;
			break;
		case DISTANCE:
			msg.what = R.id.distance_tv;
			break;
		case CALORIE:
			msg.what = R.id.calorie_tv;
			break;
		case PULSE:
			msg.what = R.id.hr_tv;
			break;
		case DAMP:
			msg.what = R.id.damp1_tv;
			break;

		default:
			break;
		}
		// The raw value travels as the message object, and handleMessage parses it according to
		// the code.
		msg.obj = value;
		handler.sendMessage(msg);

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onClick(View arg0) {
		// The current resistance is read back from dampText, so that text is the only copy of the
		// level on this screen and must hold an integer.
		int damp = Integer.valueOf(dampText.getText().toString());
		if (R.id.minus_btn == arg0.getId()) {
			MobclickAgent.onEvent(activity, "bike_damp_minus");
			damp--;
			// Minus stops at 0, and the new level is sent to the service only when getLevel() is
			// not -1.
			if (damp < 0)
				damp = 0;
			if (getBleService(false).getLevel() == -1) {
				hasDampLayout.setVisibility(View.GONE);
				noDampLayout.setVisibility(View.VISIBLE);
			} else {
				hasDampLayout.setVisibility(View.VISIBLE);
				noDampLayout.setVisibility(View.GONE);
				getBleService(false).setLevel(damp);
				dampText.setText(damp + "");
			}
		} else if (R.id.plus_btn == arg0.getId()) {
			MobclickAgent.onEvent(activity, "bike_damp_plus");
			damp++;
			// getLevel() is the upper bound: at 8 with a maximum of 8, a press stays at 8. A
			// result of -1 means no adjustable resistance, so nothing is sent and the
			// no-resistance layout is shown.
			int maxDamp = getBleService(false).getLevel();
			if (damp > maxDamp) {
				Log.e("ssss", "----阻力" + maxDamp);
				damp = maxDamp;
			}
			if (maxDamp == -1) {
				hasDampLayout.setVisibility(View.GONE);
				noDampLayout.setVisibility(View.VISIBLE);
			} else {
				hasDampLayout.setVisibility(View.VISIBLE);
				noDampLayout.setVisibility(View.GONE);
				getBleService(false).setLevel(damp);
				dampText.setText(damp + "");
			}
		} else if (R.id.changeuser_ll == arg0.getId()) {
			// Coming back from the user center triggers onResume, which reloads the shown user.
			startActivity(new Intent(activity, UserCenterActivity.class));
		}
	}
}
