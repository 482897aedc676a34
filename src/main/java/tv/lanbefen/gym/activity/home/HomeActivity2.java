/*
 * Runs the home screen: it builds the module area from cached module JSON and cached ads, shows a
 * disclaimer dialog and a flipping list of notices, and shows a calorie total on the module view.
 * Notice and sports-data results arrive from background tasks as Handler messages 1 and 2, which
 * are handled on the main thread. A broadcast receiver registered in onCreate rebuilds the modules
 * or stops the module animation, and onDestroy unregisters it. Every resume starts a new
 * sports-data query. Nulling the handler in onDestroy is what lets the tasks drop late results.
 */
package tv.lanbefen.gym.activity.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import tv.lanbefen.gym.R;
import tv.lanbefen.gym.base.BaseActivity;
import tv.lanbefen.gym.base.BaseApplication;
import tv.lanbefen.gym.base.LoadingDialog;
import tv.lanbefen.gym.base.NetworkCheckTask;
import tv.lanbefen.gym.data.AdCache;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.gym.widget.HomeModuleLayout;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.ADMoudle;
import tv.lanbefen.netmodule.bean.HomeMoudle;
import tv.lanbefen.netmodule.bean.HomeMoudleResult;
import tv.lanbefen.netmodule.bean.NoticeRequest;
import tv.lanbefen.netmodule.bean.NoticeResult;
import tv.lanbefen.netmodule.bean.Role;
import tv.lanbefen.netmodule.bean.SportsData2;
import tv.lanbefen.netmodule.bean.SportsDataQueryRequest;
import tv.lanbefen.netmodule.bean.SportsDataResult;
import tv.lanbefen.netmodule.bean.SportsDataWithDate2;
import tv.lanbefen.utils.date.DateUtils;
import tv.lanbefen.utils.image.ImageOptionsHolder;
import tv.lanbefen.utils.prefs.PrefsHelper;

public class HomeActivity2 extends BaseActivity implements Handler.Callback, View.OnClickListener{
	private ViewFlipper newsFlipper;
	/**
	 * Starts empty and is replaced by the cached result's main list only when cached JSON exists;
	 * otherwise the previous list is reused.
	 */
	private List<HomeMoudle> moudles = new ArrayList<HomeMoudle>();
	private LinearLayout moudleContainer;
	private HomeModuleLayout moudleView;
	private LoadingDialog exitDialog, noticeDialog;
	private Gson gson = new Gson();
	private Handler handler = null;
	/**
	 * Recomputed from zero on every sports-data message, so it holds the latest query's total and
	 * not a running sum.
	 */
	public float totalCalorie = 0f;

	@Override
	protected String getPageName() {
		return "Home2Activity";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Created in onCreate, so it uses the main looper and handleMessage may touch views
		// directly.
		handler = new Handler(this);
		View view = View.inflate(getApplication(), R.layout.home_layout_gym, null);
		setContentView(view);
		
		// 注册广播接收者
		registerActionReceiver();
		// initView must run before refreshMoudles, which adds the module view into the container
		// that initView looks up.
		initView(view);
		refreshMoudles();
		
		if(PrefsHelper.getBoolean(getApplication(), "NOTICE", true)){
			showNoticeDialog();
		}
		// The fetched notices arrive as message 1 and replace any cached notices shown below.
		new NoticeTask(getApplication()).execute(new Void[0]);
		
		// Cached notices are the JSON list of strings that message 1 saves, so the flipper has
		// content before the fetch returns.
		String notices = PrefsHelper.getString(getApplication(), "notices");
		if(notices.length() > 0){
			Type type = new TypeToken<List<String>>(){}.getType();
			List<String> notice = gson.fromJson(notices , type);
			showNotices(notice);
		}
	}
	
	/**
	 * Both clickable views route to onClick; the "not notice" view also stores NOTICE as false, so
	 * later onCreate calls skip this dialog.
	 */
	private LoadingDialog showNoticeDialog(){
		View layout = View.inflate(getApplication(), R.layout.disclaimer_dialog_gym, null);
		layout.findViewById(R.id.not_notice_tv).setOnClickListener(this);
		layout.findViewById(R.id.close_tv).setOnClickListener(this);
		noticeDialog = new LoadingDialog(this, layout);
		noticeDialog.showDialog();
		return noticeDialog;
	}
	
	/** 注册广播接收者 */
	private void registerActionReceiver(){
		IntentFilter filter = new IntentFilter();
		filter.addAction("load_home_moudles_succeed");
		filter.addAction("INTENT_UPDATE_CALORIE");
		registerReceiver(actionReceiver, filter);
	}
	
	/**
	 * Each call builds a new HomeModuleLayout and swaps it into the container. moudleView is
	 * replaced too, so later animation calls reach the visible layout.
	 */
	private void refreshMoudles(){
		Gson gson = new Gson();
		String json = PrefsHelper.getString(this, "home_moudles");
		
		// An empty cached string means nothing has been stored, so the current module list is
		// kept.
		if(json.length() > 0){
			HomeMoudleResult res = gson.fromJson(json, HomeMoudleResult.class);
			moudles = res.main;
		}
		
		List<ADMoudle> advertises = AdCache.loadAds(this);
		moudleView = new HomeModuleLayout(this, advertises, moudles);
		moudleContainer.removeAllViews();
		moudleContainer.addView(moudleView);
	}

	@Override
	protected void initView(View view) {
		newsFlipper = (ViewFlipper) view.findViewById(R.id.home_news_vf);
		moudleContainer = (LinearLayout) findViewById(R.id.rongqi);
	}

	private BroadcastReceiver actionReceiver = new BroadcastReceiver(){
		@Override
		public void onReceive(Context context, Intent intent) {
			if(null != intent){
				if("load_home_moudles_succeed".equals(intent.getAction())){
					// 加载首页模块
					refreshMoudles();
				}else if("INTENT_UPDATE_CALORIE".equals(intent.getAction())){
					moudleView.stopAnimation();
				}
			}
		}
	};
	
	/**
	 * 添加消息通知
	 */
	private void showNotices(List<String> notice){
		// Each call appends to the flipper without clearing it; message 1 clears it before the
		// fetched notices.
		for(String string : notice){
			View view = View.inflate(getApplication(), R.layout.notice_item_gym, null);
			TextView noticeText = (TextView) view.findViewById(R.id.notice_tv);
			noticeText.setText(string);
			newsFlipper.addView(view);
		}
		// Interval is in milliseconds, so each notice stays for 10 seconds.
		newsFlipper.setFlipInterval(10000);
		newsFlipper.startFlipping();
		newsFlipper.setInAnimation(AnimationUtils.loadAnimation(getApplication(), R.anim.push_up_in));
		newsFlipper.setOutAnimation(AnimationUtils.loadAnimation(getApplication(), R.anim.push_up_out));
	}
	
	/**
	 * 异步获取服务器通知信息
	 */
	private class NoticeTask extends NetworkCheckTask{


		private NoticeTask(Context context) {
			super(context);
		}

		@Override
		protected Object runTask(Void... params) {
			NoticeRequest request = new NoticeRequest();
			// The request carries only the application channel.
			request.channel = BaseApplication.channel;
			
			return NetworkApi.getInstance().getNotice(request);
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			cancel(true);
			if(null != result){
				NoticeResult noticeResult = (NoticeResult) result;
				// Stores the whole result under its own key, apart from the notices list that
				// message 1 saves.
				PrefsHelper.putString(getApplication(), "notices_main", new Gson().toJson(noticeResult));
				
				List<String> notices = noticeResult.notices;
				Message msg = Message.obtain();
				msg.what = 1;
				msg.obj = notices;
				// The handler is null after destroy, so a late result is dropped here.
				if(null != handler){
					handler.sendMessage(msg);
				}
			}
		}
	}

	/**
	 * 处理通知信息和运动数据并更新显示
	 */
	@Override
	public boolean handleMessage(Message msg) {
		// What 0 only lays out the module views again; 1 shows the notices and 2 carries the
		// sports-data result.
		if(0 == msg.what){
			moudleView.layoutViews();
		}else if(1 == msg.what){
			// 来自 NoticeTask 获取通知信息
			String json = gson.toJson(msg.obj);
			PrefsHelper.putString(getApplication(), "notices", json);
			@SuppressWarnings("unchecked")
			List<String> notice = (List<String>) msg.obj;
			newsFlipper.removeAllViews();
			showNotices(notice);
		}else if(2 == msg.what){
			// 运动数据
			List<SportsDataWithDate2> sportsData = ((SportsDataResult)msg.obj).data;
			updateCalorie(sportsData);
		}
		// Returning false lets Handler also call its own handleMessage after this callback.
		return false;
	}

	@Override
	public void onClick(View v) {
		if(R.id.back_btn == v.getId()){
			// exitDialog is set here because these buttons exist only in the dialog that onKeyDown
			// builds.
			exitDialog.dismissDialog();
		}else if(R.id.exit_btn == v.getId()){
			exitDialog.dismissDialog();
			this.finish();
			//退出应用程序
			System.exit(0);
		}else if(R.id.not_notice_tv == v.getId()){
			noticeDialog.dismissDialog();
			PrefsHelper.putBoolean(getApplication(), "NOTICE", false);
		}else if(R.id.close_tv == v.getId()){
			noticeDialog.dismissDialog();
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Pairs with the registration in onCreate; the receiver is registered exactly once per
		// instance.
		unregisterReceiver(actionReceiver);
		if(null != handler){
			// A null token removes every pending message and callback, so queued updates never
			// reach views after destroy.
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
	}
	
	@SuppressWarnings("deprecation")
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = false;
		if(KeyEvent.KEYCODE_BACK == keyCode){
			// The exit dialog is built once and reused; when a cached ad for slot 2 exists, its
			// image and text fill the dialog.
			if(null == exitDialog){
				final View view = View.inflate(getApplication(), R.layout.riding_exit_dialog_layout, null);
				exitDialog = new LoadingDialog(this, view);
				Button exitButton = (Button) view.findViewById(R.id.exit_btn);
				Button backButton = (Button) view.findViewById(R.id.back_btn);
				TextView exittext = (TextView) view.findViewById(R.id.exittext_tv);
				
				ImageView exitIv  = (ImageView) view.findViewById(R.id.exit_iv);
				ADMoudle moudle = AdCache.loadAd(this, 2);
				if(null != moudle){
					ImageLoader.getInstance().displayImage(moudle.imgurl, exitIv, ImageOptionsHolder.getInstance().getOptions());
					exittext.setText(moudle.content);
				}
				
				exitButton.setOnClickListener(this);
				backButton.setOnClickListener(this);
			}
			exitDialog.showDialog();
			// Consuming the back key keeps the default handling from finishing the activity;
			// leaving goes only through the dialog's exit button.
			result = true;
		}else{
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// On the first resume the view is set, because onCreate calls refreshMoudles before
		// onResume.
		if(null != moudleView){
			moudleView.stopAnimation();
		}
		new SportsDataTask(getApplication()).execute(new Void[0]);
	}
	
	private class SportsDataTask extends NetworkCheckTask{


		public SportsDataTask(Context context) {
			super(context);
		}

		@Override
		protected Object runTask(Void... params) {
			UserManager um = new UserManager(context);
			// An id of 0 is treated as no online user, and the task returns null, so onPostExecute
			// sends nothing.
			int uid = um.getOnlineUserId();
			Role role = null;
			if(uid != 0){
				role = UserManager.users.get(uid);
			}
			if (role == null)
				return null;
			SportsDataResult result = null;
			SportsDataQueryRequest request = new SportsDataQueryRequest();
			// Queries a one-day span (day = 1) starting at the date formatted with offset 1 from
			// now.
			request.beginDate = DateUtils.formatDateOffset(System.currentTimeMillis(), 1);
			request.characterId = role.characterId;
			request.day = 1;
			request.userId = um.getTvUserId();
			result = NetworkApi.getInstance().querySportsData(request);
			return result;
		}
		
		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			if(null != result){
				SportsDataResult sportsDataResult = (SportsDataResult) result;
				Message msg = Message.obtain();
				msg.what = 2;
				msg.obj = sportsDataResult;
				if(null != HomeActivity2.this.handler){
					HomeActivity2.this.handler.sendMessage(msg);
				}
			}
		}
	}
	
	/**
	 * Sums the calorie of every record across every date entry, e.g. entries holding 120 and 80
	 * give 200 for updateAnimation.
	 */
	private void updateCalorie(List<SportsDataWithDate2> sportData) {
		totalCalorie = 0f;
		for (SportsDataWithDate2 e : sportData) {
			for (SportsData2 ee : e.sportData) {
				totalCalorie += ee.calorie;
			}
		}
		moudleView.updateAnimation(totalCalorie);
	}
	
}
