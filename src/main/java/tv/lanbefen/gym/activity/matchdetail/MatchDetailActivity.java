/*
 * Shows the details of one match and lets the user sign up for it, using the state, channel,
 * character id and match id passed in the starting Intent. Work follows one path: each network
 * task runs off the UI thread and posts a code to handleMessage, which does every UI update. Code
 * 1 fills the screen from detailResult, and code 2 starts a background download of a newer match
 * app. Codes 3, 4 and 5 report that download's progress, its end, which launches the package
 * installer, and its failure. The shared handler field is set to null in onDestroy, so every
 * sender checks it first.
 */
package tv.lanbefen.gym.activity.matchdetail;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import tv.lanbefen.blemodule.model2.ConnectState;
import tv.lanbefen.blemodule.model2.SportMode;
import tv.lanbefen.gym.activity.riding.RidingActivity;
import tv.lanbefen.gym.activity.runingzidingyi.RuningZidingyiActivity;
import tv.lanbefen.gym.base.BaseSportActivity;
import tv.lanbefen.gym.base.LoadingDialog;
import tv.lanbefen.gym.base.NetworkCheckTask;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.App;
import tv.lanbefen.netmodule.bean.ApplicationListRequest;
import tv.lanbefen.netmodule.bean.ApplicationListResult;
import tv.lanbefen.netmodule.bean.MatchDetailRequest;
import tv.lanbefen.netmodule.bean.MatchDetailResult;
import tv.lanbefen.netmodule.bean.MatchJoinRequest;
import tv.lanbefen.netmodule.bean.MatchJoinResult;
import tv.lanbefen.netmodule.bean.Rank;
import tv.lanbefen.netmodule.bean.Role;
import tv.lanbefen.utils.network.FileDownloader;
import tv.lanbefen.utils.toast.ToastUtils;

public class MatchDetailActivity extends BaseSportActivity implements Handler.Callback{
	//参赛数字
	private TextView numberText;
	//比赛名称
	private TextView nameText;
	//开赛时间
	private TextView	startTimeText;
	//结束时间
	private TextView	endTimeText;
	//比赛项目  中间文本
	private TextView	deviceText;
	//剩余时间文本
	private TextView   haveTimeText;
	//比赛简介文本
	private TextView   introduceText;
	//比赛规则文本
	private TextView    ruleText;
	//立即报名按钮
	private	Button  enterButton;
	//比赛图片
	private ImageView showImage;
	//比赛名称文本
	private ImageView textImage;
	//赞助商
	private ImageView  cooperateImage;
	//比赛结束状态图片
	private ImageView endImage;
	//比赛状态（待报名，报名中，已结束）
	private String state;
	//渠道
	private String channel;
	//角色ID
	private int characterId;
	//比赛ID
	private int matchId;
	//比赛时间
	private String matchTime;

	//比赛奖品文本
	private TextView reward1Text;
	private TextView reward2Text;
	private TextView reward3Text;
	private TextView reward4Text;
	private  TextView	downloadText;
	//比赛详情的数据
	private MatchDetailResult  detailResult;
	/**
	 * Created on the thread that builds the activity, the main thread, with this activity as its
	 * callback, so handleMessage runs there and may touch views even when the message comes from a
	 * worker thread.
	 */
	private Handler handler = new Handler(this);

	private boolean pending = false;

	//角色
	private Role role;

	/**
	 * Stays -1 until the detail arrives, then takes detailResult.joined; handleMessage treats 0 as
	 * not signed up and 1 as signed up, and any other value shows no sign-up button.
	 */
	private  int  joinStatus = -1;
	/**
	 * Reads only the date part, so a parsed time is local midnight of that day; parseTimeMillis
	 * relies on this.
	 */
	private  SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());//实例化
	private String remainingTime;


	//设备id
	private int deviceId;
	private	RelativeLayout  medalLayout;
	private LinearLayout buttonLayout;
	private RelativeLayout  rankLeftLayout;

	private TextView medalNumTv;
	private TextView rankNumberTv;

	private String previewUrl,videoUrl;
	//应用列表结果
	private ApplicationListResult applicationListResult;
	//下载进度框
	private  LoadingDialog  loadingDialog;
	private  int currentVersionCode;

	private String startLat,startLng;
	private String  endLat,endLng;
	//线路长度
	private float lineLength;
	private View rootView;

	/**
	 * Locale.US keeps the decimal point a dot so Float.valueOf can read the result back; for
	 * example 12.34 formats to "12.3" and becomes 12.3f.
	 */
	private DecimalFormat df = new DecimalFormat("###.0", new DecimalFormatSymbols(Locale.US));


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Sets riding mode before the base class is created; applyMatchSportState replaces the
		// mode once the match's device is known.
		super.setSportState(false, false, SportMode.RIDING);
		super.onCreate(savedInstanceState);
		rootView = View.inflate(this, R.layout.activity_matchdetail, null);
		setContentView(rootView);
		//读取传入的参数
		readIntentExtras();
		//初始化界面
		initView(rootView);
		//启动比赛详情任务
		new MatchDetailTask(activity).execute();
	}


	@Override
	protected String getPageName() {
		return "MatchDetailActivity";
	}




	@Override
	protected void initView(View root) {
		//左边下的文本
		haveTimeText = (TextView) root.findViewById(R.id.havetime_tv);
		//开赛时间
		startTimeText = (TextView) root.findViewById(R.id.time_start);
		//结束时间
		endTimeText = (TextView) root.findViewById(R.id.time_end);
		//比赛参赛数量
		numberText = (TextView) root.findViewById(R.id.number_tv);
		//比赛内容
		nameText = (TextView) root.findViewById(R.id.name_tv);
		//比赛中间项目
		deviceText = (TextView) root.findViewById(R.id.device_tv);
		//比赛简介
		introduceText = (TextView) root.findViewById(R.id.introduce_tv);
		//比赛规则
		ruleText = (TextView) root.findViewById(R.id.rule_tv);

		medalNumTv = (TextView) root.findViewById(R.id.medal_num_tv);

		rankNumberTv = (TextView) root.findViewById(R.id.rank_number);

		//比赛奖励
		reward1Text = (TextView) root.findViewById(R.id.reward1);
		reward2Text = (TextView) root.findViewById(R.id.reward2);
		reward3Text = (TextView) root.findViewById(R.id.reward3);
		reward4Text = (TextView) root.findViewById(R.id.reward4);

		medalLayout= (RelativeLayout) root.findViewById(R.id.medal_rl);

		rankLeftLayout = (RelativeLayout) root.findViewById(R.id.rank_left_ll);
		buttonLayout = (LinearLayout)root.findViewById(R.id.button_ll);

		cooperateImage = (ImageView) root.findViewById(R.id.cooperate_iv);

		showImage = (ImageView) root.findViewById(R.id.match_show_iv);

		endImage = (ImageView)root.findViewById(R.id.end_iv);

		textImage = (ImageView)root.findViewById(R.id.text_iv);

		Button videoBtn = (Button) root.findViewById(R.id.video_bt);

		Button toDeviceBtn = (Button)root.findViewById(R.id.todevice_bt);

		enterButton = (Button) root.findViewById(R.id.enter_bt);

		//设置自定义字体
		Typeface fontFace = Typeface.createFromAsset(getAssets(), "font/impact.TTF");
		nameText.setTypeface(fontFace, Typeface.ITALIC);
		deviceText.setTypeface(fontFace, Typeface.ITALIC);

		enterButton.setFocusable(true);
		enterButton.setClickable(true);

		videoBtn.setFocusable(true);
		videoBtn.setClickable(true);
		videoBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(getApplicationContext(), VideoActivity.class);
				intent.putExtra("preview", previewUrl);
				startActivity(intent);
			}
		});

		toDeviceBtn.setFocusable(true);
		toDeviceBtn.setClickable(true);
		toDeviceBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The device ids used here follow handleMessage: 4 is riding and 2 is running; any
				// other id does nothing.
				if(deviceId == 4){
					Intent	intent = new Intent(activity,RidingActivity.class);
					intent.putExtra("isChild",true);
					startActivity(intent);
				}else if(deviceId == 2){
					Intent	intent = new Intent(activity,RuningZidingyiActivity.class);
					intent.putExtra("isChild",true);
					startActivity(intent);
				}
			}
		});
	}


	private void readIntentExtras() {
		Intent	intent = getIntent();
		//比赛状态（待报名，报名中，已结束）
		state = intent.getStringExtra("state");
		//渠道
		channel = intent.getStringExtra("channel");
		//角色ID
		characterId = intent.getIntExtra("characterId",0);
		//比赛ID
		matchId = intent.getIntExtra("matchId",0);
		//比赛时间
		matchTime = intent.getStringExtra("time");
	}

	//蓝牙的状态（跑步还是骑行）
	private SportMode bleState = null;

	/**
	 * Changed only by connection events whose sport mode equals bleState, and bleState stays null
	 * until handleMessage sees a match that has not ended.
	 */
	private boolean connected = false;   //是否连接上蓝牙

	/**
	 * 连接状态改变
	 * @param state
	 */
	@Override
	protected void onConnectionStateChanged(ConnectState state) {
		super.onConnectionStateChanged(state);
		if(state.getSportMode() == bleState) {
			switch (state) {
				case STATE_DISCONNECTED:
					connected = false;
					break;
				case STATE_OK:
					connected = true;
					break;
				default:
					break;
			}
		}
	}

	//已安装的比赛应用的版本号
	private int getInstalledMatchVersion() throws Exception {
		// Throws when the package is not installed, and ApplicationListTask catches that, so no
		// download starts in that case.
		return getPackageManager().getPackageInfo("com.lanbefen.match", 0).versionCode;
	}

	private void installApk(Context context, String localPath) {

        // Sets mode 644 on the file in the app's private files directory so the installer started
        // by the VIEW intent can read it; a failed chmod is only printed.
        chmodFile("644",localPath);
		Intent intent = new Intent();
		intent.setAction("android.intent.action.VIEW");
		// Needed because handleMessage passes the Application, not an Activity, as the context
		// that starts the installer.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.setDataAndType(Uri.fromFile(new File(localPath)), "application/vnd.android.package-archive");
		context.startActivity(intent);
	}

	private void chmodFile(String mod, String path) {
		try {
			String[] command = {"chmod", mod, path};
			// The command runs in its own process and its result is not awaited, so the mode may
			// change after installApk has gone on.
			Runtime.getRuntime().exec(command);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private LoadingDialog	showDownloadDialog(){
		View loadLy = View.inflate(getApplication(), R.layout.map_load1, null);
		downloadText = (TextView) loadLy.findViewById(R.id.download_tv);
		LoadingDialog  dialog = new LoadingDialog(MatchDetailActivity.this,loadLy);
		dialog.showDialog();
		return	dialog;
	}
	private  void	downloadMatchApp(){
		// The dialog is kept in a field because handleMessage closes it on code 4 or 5, and
		// downloadText, which code 3 updates, belongs to its layout.
		loadingDialog = showDownloadDialog();
		new  Thread(){
			@Override
			public void run() {
				super.run();
				App app = null;
				// Uses the first app of the list, as ApplicationListTask did when it asked for the
				// download.
				if (applicationListResult.apps.size() > 0){
					app = applicationListResult.apps.get(0);
				}
				// The file name joins this package name and the app's versionName, so each version
				// gets its own file, and an old copy with the same name is deleted first.
				String localPath = getFilesDir().getAbsolutePath() + File.separator + getPackageName() + app.versionName + ".apk";
				Log.d("howay", localPath);
				File file = new File(localPath);
				if(file.exists()){
					file.delete();
				}
				String downloadUrl = app.downLoadUrl;
				FileDownloader fileDownloader = new FileDownloader(new FileDownloader.DownloadListener() {
					@Override
					public void onProgress(int progress) {
						// The download callbacks run off the UI thread, so they only post codes 3
						// (progress as text), 4 (file path) and 5 (failure) to the handler.
						Message message = Message.obtain();
						message.what = 3;
						message.obj = String.valueOf(progress);
						if (handler != null) {
							handler.sendMessage(message);
						}
					}
					@Override
					public void onComplete(String path) {
						Message message = Message.obtain();
						message.what = 4;
						message.obj = path;
						if (handler != null) {
							handler.sendMessage(message);
						}
					}
					@Override
					public void onFailure() {
						if (handler != null) {
							handler.sendEmptyMessage(5);
						}
					}});
				fileDownloader.download(downloadUrl, localPath);
			}
		}.start();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every return to the screen, after onCreate as well, so match details and the app
		// version check are fetched again each time.
		new MatchDetailTask(activity).execute();
		new ApplicationListTask(activity).execute();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		getBleService(false).setToggle(false);
		// Setting handler to null is what makes all later task and download callbacks skip their
		// messages.
		if(handler != null){
			handler = null;
		}
	}

	//按比赛项目设置运动状态
	private void applyMatchSportState(){
		// Passes bleState, which handleMessage sets to the match's riding or running mode just
		// before calling this.
		super.setSportState(false, false, bleState);
	}

	private long parseTimeMillis(String startTime) {
		// Returns 0 when the text does not parse, and the countdown in handleMessage then counts
		// from 0 instead of the open date.
		long timeMillis = 0;
		try {
			Date  date = sdf.parse(startTime);
			timeMillis = date.getTime();
		} catch (ParseException e) {
			// 解析失败返回0
			e.printStackTrace();
		}
		return timeMillis;
	}


	//报名确认提示框
	private void	showJoinDialog(Context context){
		final  Dialog  dialog = new Dialog(context);
		dialog.show();
		// The dialog is shown before its window content is replaced, and the transparent
		// background lets the custom layout's own shape show.
		dialog.getWindow().getDecorView().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		View att = View.inflate(context,R.layout.attention_dialog,null);
		dialog.getWindow().setContentView(att);
		Button positiveButton = (Button)att.findViewById(R.id.positiveButton);
		Button negativeButton = (Button) att.findViewById(R.id.negativeButton);
		positiveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//关闭提示框
				dialog.dismiss();
				//执行比赛加入的任务
				new MatchJoinTask(getApplicationContext()).execute();
			}
		});
		negativeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//关闭提示框
				dialog.dismiss();
			}
		});
	}

	//handler来实现数据加载的
	@Override
	public boolean handleMessage(Message msg) {
		// Code 1 arrives from MatchDetailTask once detailResult has been stored, so every field
		// read in this branch comes from the newest request.
		if(msg.what == 1){
			//先拿到比赛详情对象里面某个的数据
			deviceId = detailResult.match.deviceId;
			Log.e("malan", "---deviceId:" + deviceId);

			// For a match that has ended only the event name is shown; bleState and the sport mode
			// are left as they were.
			if(state != null){
				if(state.equals("已结束")){
					//根据状态，文本显示对应的项目名称
					if(deviceId == 4){
						deviceText.setText("骑行");
					}else if(deviceId == 2){
						deviceText.setText("跑步");
					}
				}else{
					if(deviceId == 4){
						//根据状态，文本显示对应的项目名称
						deviceText.setText("骑行");
						//保存骑行的状态（也就是骑行还是跑步）
						bleState = SportMode.RIDING;
						//设置运动状态
						applyMatchSportState();
					}else if(deviceId == 2){
						deviceText.setText("跑步");
						bleState = SportMode.RUNING;
						applyMatchSportState();
					}
				}
			}

			joinStatus = detailResult.joined;
			Log.e("malan", "---isJoin:" + joinStatus);

			//获取到开启报名的时间充 开启赛事的时间给左边文本使用
			String startTime = detailResult.match.startTime;
			String	openTime =detailResult.match.openTime;
			String  endTime =detailResult.match.endTime;
			//获取当前时间
			Long nowtime = System.currentTimeMillis();
			// openTime is a date, so this is local midnight of the open day.
			Long openTimeLong = Long.valueOf(parseTimeMillis(openTime));
			// 计算时间差
			Long time =openTimeLong/1000-nowtime/1000+86400;

			Long endtime = time;


			// Splits the seconds into days, hours and minutes, dropping any seconds left over;
			// 176400 gives 2 days (176400/86400), 1 hour (3600/3600) and 0 minutes.
			remainingTime =endtime/3600/24+"天"+endtime%(24*3600)/3600+"小时"+endtime%(24*3600)%3600/60+"分";

			Log.e("现在的时间是:","----"+System.currentTimeMillis());
			Log.e("开启的时间是:","----"+parseTimeMillis(openTime));
			Log.e("显示的时间是:","---"+remainingTime);
			//数据的获取保存

			//参赛数字
			int	numbers = detailResult.match.numbers;
			//比赛名称
			String	name = detailResult.match.name;
			//比赛图片
			String	nameImage = detailResult.match.nameImage;
			//赞助商
			String	cooperationImage = detailResult.match. cooperationImage;
			//比赛简介
			String	matchIntro = detailResult.match. matchIntro;
			//比赛规则
			String	matchRule = detailResult.match. matchRule;
			//比赛图片

			String  url = detailResult.match. image;
			//预览图地址

			previewUrl = detailResult.match.previewUrl;
			//视频地址
			videoUrl = detailResult.match. videoUrl;
			//比赛奖励
			String	matchReward = detailResult.match. matchReward;

			startLat = detailResult.match.startLat;
			startLng = detailResult.match.startLng;
			endLat = detailResult.match.endLat;
			endLng = detailResult.match.endLng;
			lineLength = detailResult.match.lineLength;


			// ranks and the character fields keep their last values when the new result leaves
			// them out.
			if(detailResult.ranks != null){
				ranks = detailResult.ranks;
			}

			if(detailResult.character != null){
				progress = detailResult.character.progress;
				characterRank = detailResult.character.rank;
				totalMileage = detailResult.character.totalMileage;
			}
			//总里程四舍五入化整
			roundedMileage = Math.round(totalMileage);
			remainingMileage = Math.round(lineLength) - roundedMileage;
			totalMileageDisplay = Float.valueOf(df.format(totalMileage));
			lineLengthDisplay = Float.valueOf(df.format(lineLength));
			remainingMileageDisplay = Float.valueOf(df.format(lineLength - totalMileage));



			Log.e("malan", "---startTime:" + startTime);
			// Turns a dash-separated date such as yyyy-MM-dd into yyyy/MM/dd for display; this
			// branch reads three parts.
			if(startTime.contains("-")){
				String[] startTimes = startTime.split("-");
				Log.e("第一段是：","---"+startTimes[0]);
				startTimeText.setText(startTimes[0] + "/" + startTimes[1] + "/" + startTimes[2]);
			}

			if(endTime.contains("-")){
				String[] endTimes = endTime.split("-");
				endTimeText.setText(endTimes[0] + "/" + endTimes[1] + "/" + endTimes[2]);
			}

			numberText.setText(numbers + "");
			ImageLoader.getInstance().displayImage(url, showImage);
			ImageLoader.getInstance().displayImage(cooperationImage, cooperateImage);
			ImageLoader.getInstance().displayImage(nameImage, textImage);
			nameText.setText(name);
			introduceText.setText(matchIntro);
			ruleText.setText(matchRule);
			// The literal two-character text "/n" is tried before a real newline as the separator;
			// the first part goes to reward4Text and the next three to reward1Text through
			// reward3Text, so "A/nB/nC/nD" shows A, B, C, D in reward4, reward1, reward2, reward3.
			if(matchReward.contains("/n")){
				String[] split = matchReward.split("/n");
				reward4Text.setText(split[0].toString());
				reward1Text.setText(split[1].toString());
				reward2Text.setText(split[2].toString());
				reward3Text.setText(split[3].toString());
			}else if(matchReward.contains("\n")){
				String[] split = matchReward.split("\n");
				reward4Text.setText(split[0].toString());
				reward1Text.setText(split[1].toString());
				reward2Text.setText(split[2].toString());
				reward3Text.setText(split[3].toString());
			}

			UserManager userManager = new UserManager(activity);
			// Looks up the online user's role in the static users map of UserManager; the button
			// handler below tolerates a null role.
			role = UserManager.users.get(userManager.getOnlineUserId());

			if(state != null){
				if(state.equals("待报名")){
					//左边小标题文本状态
					haveTimeText.setText("剩余" + remainingTime + "  开启报名");
				}else if(state.equals("报名中")){
					Log.e("malan", "---isJoin111:" + joinStatus);
					// The click listener is set only when the user has not signed up; it decides
					// from the button's current text, so when MatchJoinTask changes that text to
					// 已报名 later clicks show a toast and do not open the dialog again.
					if(joinStatus == 0){
						enterButton.setVisibility(View.VISIBLE);
						haveTimeText.setText("剩余" + remainingTime);
						enterButton.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {
								// A guest without a head picture only gets a warning toast;
								// sign-up still goes on below.
								if(role != null){
									if(role.characterName.equals("游客")){
										if(role.headUrl == null){
											ToastUtils.showLong(activity, "您还没有登陆，不能领取赛事奖励哟！");
										}
									}
								}

								if(enterButton.getText().toString().equals("立即报名")){
									//提示框进入到报名界面
									showJoinDialog(activity);
								}else if(enterButton.getText().toString().equals("已报名")){
									ToastUtils.showShort(activity,"您已经报名！");
								}
							}
						});

					}else if(joinStatus == 1){
						enterButton.setVisibility(View.VISIBLE);
						enterButton.setText("已报名");
						haveTimeText.setText("剩余" + remainingTime + "  开启赛事");
					}
				}
			}


		}else if(msg.what == 2){
			// Code 2 comes from ApplicationListTask when the server's app has a higher versionCode
			// than the installed one.
			downloadMatchApp();

		}else if(msg.what == 3) {
			// The progress number arrives as text and is shown with a percent sign, so "42"
			// becomes "42%".
			downloadText.setText(String.format("%s%%", msg.obj));

		}else if(msg.what == 4){
			ToastUtils.showShort(getApplicationContext(), "下载完成");
			loadingDialog.dismissDialog();
			File file = new File((String) msg.obj);
			installApk(getApplication(),file.getAbsolutePath());

		}else if(msg.what == 5){
			ToastUtils.showShort(getApplicationContext(), "下载失败");
			loadingDialog.dismissDialog();
		}

		// Returning false marks no message as handled, which only matters when the Handler has its
		// own handleMessage as well.
		return false;
	}

	private  int   progress;

	private  int  characterRank;   //用户名次

	private  float    totalMileage;   //总里程

	private int roundedMileage;     //总里程四舍五入

	private int remainingMileage;   //剩余里程

	private float totalMileageDisplay;   //总里程最多一位小数

	private float lineLengthDisplay;     //线路长度最多一位小数

	private float remainingMileageDisplay;   //剩余里程最多一位小数

	private List<Rank> ranks;

	//返回比赛详情的RESULT
	private class	MatchDetailTask extends NetworkCheckTask{

		/**
		 * The request sends the channel, character id and match id read from the starting Intent.
		 */
		public MatchDetailTask(Context context) {
			super(context);
		}

		@Override
		protected Object runTask(Void... params) {
			MatchDetailRequest  request = new MatchDetailRequest();
			request.channel = channel;
			request.characterId = characterId;
			request.matchId = matchId;
			return  NetworkApi.getInstance().getMatchDetail(request);
		}

		@Override
		protected void onPostExecute(Object o) {
			super.onPostExecute(o);
			// A null result posts nothing, so the screen keeps its last data; a result is stored
			// before code 1 is posted so handleMessage can read it.
			if(o != null){
				//保存result对象
				detailResult = (MatchDetailResult)o;
				if(handler != null){
					handler.sendEmptyMessage(1);
				}
			}
		}
	}

	//加入比赛的任务
	private class	MatchJoinTask extends NetworkCheckTask{
		public MatchJoinTask(Context context) {
			super(context);
		}
		@Override
		protected Object runTask(Void... params) {
			MatchJoinRequest	request= new  MatchJoinRequest();
			request.channel = channel;
			request.characterId = characterId;
			request.matchId = matchId;
			return  NetworkApi.getInstance().joinMatch(request);
		}
		@Override
		protected void onPostExecute(Object o) {
			super.onPostExecute(o);
			// errno 0 counts as a successful sign-up; the button text and the countdown caption
			// then change, while joinStatus keeps its old value.
			if(o != null && ((MatchJoinResult) o).errno == 0){
				enterButton.setText("已报名");
				haveTimeText.setText("剩余" + remainingTime + "  开启赛事");
			}
		}
	}


	//获取应用列表
	private	class ApplicationListTask extends NetworkCheckTask{
		public ApplicationListTask(Context context) {
			super(context);
		}
		@Override
		protected Object runTask(Void... params) {
			// Returns null at once for a cancelled task, and onPostExecute then does nothing.
			if (isCancelled()) return null;
			ApplicationListRequest request = new ApplicationListRequest();
			// Asks for a single application of type 4, the first of which is compared with the
			// installed match app.
			request.size = 1;
			request.deviceId = 0;
			request.channel = channel;
			request.type = 4;
			return NetworkApi.getInstance().getApplicationList(request);}
		@Override
		protected void onPostExecute(Object o) {
			super.onPostExecute(o);
			if(o != null){
				applicationListResult =(ApplicationListResult)o;
				App app = null;
				// app stays null when the list is empty, so the comparison below reads it only
				// after a non-empty list.
				if (applicationListResult.apps.size() > 0){
					app = applicationListResult.apps.get(0);
				}
					try {
						currentVersionCode = getInstalledMatchVersion();
						// A download starts only when the server's versionCode is higher than the
						// installed one; an equal or lower code does nothing.
						if(app.versionCode > currentVersionCode){
							if (handler != null) {
								handler.sendEmptyMessage(2);
							}
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
			}
		}
	}

}
