/*
 * Shows the account's roles as cards in a RecyclerView, followed by one trailing "add user" card,
 * and lets a card open a dialog to edit the role, make it the online user, or log it out. onCreate
 * starts LoginTask, which logs in with the channel and device MAC off the main thread and posts
 * the result to the Handler as message 1. handleMessage fills the static UserManager.users map
 * from that result, starts a sport-data download per role, saves the map and calls
 * refreshUserList. refreshUserList rebuilds the roles list that the adapter shares by reference. A
 * calorie-update broadcast copies the online role into the tb_users table through
 * UserDatabaseHelper.
 */
package tv.lanbefen.gym.activity.usercenter;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import tv.lanbefen.gym.activity.weixinauth.UserDatabaseHelper;
import tv.lanbefen.gym.activity.useredit.UserEditActivity;
import tv.lanbefen.gym.activity.weixinauth.WeiXinAuthActivity;
import tv.lanbefen.gym.base.BaseActivity;
import tv.lanbefen.gym.base.BaseApplication;
import tv.lanbefen.gym.base.LoadingDialog;
import tv.lanbefen.gym.base.NetworkCheckTask;
import tv.lanbefen.gym.data.UserCenterColors;
import tv.lanbefen.gym.data.UserIconMapper;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.gym.data.WidthLayoutManager;
import tv.lanbefen.gym.task.OutHelpTask;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.LoginRequest;
import tv.lanbefen.netmodule.bean.LoginResult;
import tv.lanbefen.netmodule.bean.Role;
import tv.lanbefen.net.DownLoadSportDataTask;
import tv.lanbefen.netmodule.bean.SportDetailRequest;
import tv.lanbefen.netmodule.bean.SportsData2;
import tv.lanbefen.netmodule.bean.SportsDataQueryRequest;
import tv.lanbefen.netmodule.bean.SportsDataResult;
import tv.lanbefen.netmodule.bean.SportsDataWithDate2;
import tv.lanbefen.utils.date.DateUtils;
import tv.lanbefen.utils.image.QrCodeEncoder;
import tv.lanbefen.utils.network.MacAddressReader;
import tv.lanbefen.utils.network.NetworkUtils;
import tv.lanbefen.utils.prefs.PrefsHelper;
import tv.lanbefen.utils.toast.ToastUtils;
import tv.lanbefen.widget.customshapeimageview.widget.CircleImageView;
import com.umeng.analytics.MobclickAgent;

public class UserCenterActivity extends BaseActivity implements Handler.Callback, View.OnClickListener {

	private RecyclerView userList;
	private UserAdapter userAdapter;

	private UserManager userStore;
	private LoginTask loginTask;
	private LoadingDialog editDialog;
	private final String logTag = "UserCenterActivity";

	/**
	 * Set when a card is clicked and read by the three dialog buttons; -1 is the tourist role,
	 * which the edit button refuses.
	 */
	private int selectedCharacterId;

	/**
	 * The same list instance is handed to the adapter, so refreshUserList clears and refills it in
	 * place rather than replacing it.
	 */
	private List<Role> roles = new ArrayList<Role>();

	/**
	 * QR bitmaps keyed by characterId; each one stored here is recycled in onDestroy.
	 */
	private Map<Integer, Bitmap> bitmapCache = new HashMap<Integer, Bitmap>();

	/**
	 * Created in onCreate and set to null in onDestroy; LoginTask checks for null before posting,
	 * so a login result that arrives after destroy is dropped.
	 */
	private Handler handler = null;

	private UserDatabaseHelper dbHelper = null;


	@Override
	protected String getPageName() {
		return "UserCenter2Activity";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The handler must exist before LoginTask starts, because the task's result is posted to
		// it.
		handler = new Handler(this);
		dbHelper = new UserDatabaseHelper(this);

		View userCenterView = View.inflate(getApplication(), R.layout.user_center_layout_guanwang, null);

		// Paired with unregisterReceiver in onDestroy.
		registerCalorieReceiver();

		setContentView(userCenterView);
		// initView creates userAdapter, which refreshUserList needs; onResume always runs after
		// onCreate, so the adapter exists by the first refresh.
		initView(userCenterView);

		this.loginTask = new LoginTask(getApplication());
		this.loginTask.execute();

	}

	private void registerCalorieReceiver() {
		IntentFilter filter = new IntentFilter();
		// Only broadcasts whose action matches this string reach calorieReceiver.
		filter.addAction("INTENT_UPDATE_CALORIE");
		registerReceiver(this.calorieReceiver, filter);
	}

	// Copies the online user into tb_users whenever the calorie value changes
	private BroadcastReceiver calorieReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context arg0, Intent intent) {
			if (intent != null && "INTENT_UPDATE_CALORIE".equals(intent.getAction())) {
				refreshUserList();
				// The list is refreshed first; the role written below is then looked up in the
				// static map by the stored online id.
				int uid = new UserManager(UserCenterActivity.this).getOnlineUserId();
				Role role = UserManager.users.get(Integer.valueOf(uid));
				String uid2 = String.valueOf(role.userId);
				String bind = String.valueOf(role.bind);
				Log.i("FFFFF", "System.out插入的bind="+bind);
				String characterId = String.valueOf(role.characterId);
				Log.i("FFFFF", "System.out插入的characterId="+characterId);
				String characterName = String.valueOf(role.characterName);
				Log.i("FFFFF", "System.out插入的characterName="+characterName);
				String name = String.valueOf(role.name);
				Log.i("FFFFF", "System.out插入的name="+name);
				String height = String.valueOf(role.height);
				Log.i("FFFFF", "System.out插入的height="+height);
				String sex = String.valueOf(role.sex);
				Log.i("FFFFF", "System.out插入的sex="+sex);
				String headId = String.valueOf(role.headId);
				String age = String.valueOf(role.age);
				String weight = String.valueOf(role.weight);
				String birthday = String.valueOf(role.birthday);
				String userlogin = String.valueOf(role.userlogin);
				String createtime = String.valueOf(role.createtime);
				String activePoint = String.valueOf(role.activePoint);
				String logindays = String.valueOf(role.logindays);
				String bindUserId = String.valueOf(role.bindUserId);
				String bindCharacterId = String.valueOf(role.bindCharacterId);
				String userId = String.valueOf(role.userId);
				String figure = String.valueOf(role.figure);
				String whether = String.valueOf(role.whether);
				// Same preference key the adapter uses for avatar URLs and the logout button uses
				// to decide whether a role may leave.
				String headUrl = String.valueOf(PrefsHelper.getString(activity, "head" + role.characterId));
				String dataValue = String.valueOf(0);
				// Read from the "todayCalorie" + online id preference that CalorieQueryTask and
				// handleMessage write.
				String todayconsume = String.valueOf(PrefsHelper.getFloat(activity, "todayCalorie" + uid));
				if (dbHelper != null) {
					// 23 columns are bound to 23 values in the same order, so a column added here
					// needs its value at the same index; _id receives role.userId, not the
					// characterId. The boolean result is only logged.
					if (dbHelper.execSql("insert into tb_users(_id,bind,characterId,characterName,name,height,sex,headId,age,weight,birthday,userlogin,createtime,activePoint,logindays,bindUserId,bindCharacterId,userId,figure,whether,headUrl,dataValue,todayconsume) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
							new Object[]{uid2, bind, characterId, characterName, name, height, sex, headId, age, weight, birthday, userlogin, createtime, activePoint, logindays, bindUserId, bindCharacterId, userId, figure, whether, headUrl, dataValue, todayconsume})) {
						Log.i("FFFFF", "System.out插入成功");
					}else {
						Log.i("FFFFF", "System.out插入失败");
					}
				}
			}
		}
	};

	@Override
	protected void onDestroy() {
		super.onDestroy();

		unregisterReceiver(this.calorieReceiver);
		// Every QR bitmap the adapter cached is recycled once the activity's views are gone.
		for (Integer key : this.bitmapCache.keySet()) {
			this.bitmapCache.get(key).recycle();
		}
		if (this.loginTask != null) {
			// Asks the pending login to stop; clearing the handler below also keeps a late result
			// from being handled.
			this.loginTask.cancel(true);
		}
		if (this.handler != null) {
			this.handler.removeCallbacksAndMessages(null);
			this.handler = null;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Rebuilds the cards on every return to this screen, so changes made in the edit or add
		// screens show up.
		refreshUserList();
	}

	@Override
	protected void initView(View contentView) {
		this.userStore = new UserManager(getApplication());

		userList = (RecyclerView) contentView.findViewById(R.id.user_rv);
		WidthLayoutManager layoutManager = new WidthLayoutManager(this);
		layoutManager.setWidthMultiplier(0);
		userList.setLayoutManager(layoutManager);

		userAdapter = new UserAdapter(getApplication());
		userAdapter.setRoles(roles);
		userList.setAdapter(userAdapter);
		userList.setHasFixedSize(false);
	}

	/**
	 * Filters the shared user map: with more than two users it drops the tourist (-1) and the role
	 * whose characterId equals the stored "characterId" preference; with exactly two it drops only
	 * the tourist; with fewer, all are shown. Example: users {-1, 5, 7} with preference 5 gives
	 * [7], and users {-1, 5} gives [5].
	 */
	private void refreshUserList() {
		Map<Integer, Role> users = UserManager.users;

		this.roles.clear();
		int onlineTvUserId = PrefsHelper.getInt(getApplicationContext(),"characterId");

		for (Integer characterId : users.keySet()) {
			if (users.size() > 2
					&& (characterId.intValue() == -1 || users.get(characterId).characterId == onlineTvUserId)) {
				continue;
			}
			if (users.size() == 2 && characterId.intValue() == -1) {
				continue;
			}
			this.roles.add(users.get(characterId));
		}

		userAdapter.setRoles(roles);
		userAdapter.notifyDataSetChanged();
	}

	@Override
	public void onClick(View v) {
		// Both outcomes, the tourist toast and the UserEditActivity launch with useraction 1,
		// close the dialog afterwards.
		if (v.getId() == R.id.useredit_fl) {
			if (selectedCharacterId == -1) {
				ToastUtils.showShortRes(getApplication(),
						R.string.tourist_can_edit);
			} else {
				Intent intent = new Intent(this, UserEditActivity.class);
				intent.putExtra("characterid", this.selectedCharacterId);
				intent.putExtra("useraction", 1);
				startActivity(intent);
			}
			editDialog.dismissDialog();

		} else if (v.getId() == R.id.userchoose_fl) {
			// When tb_users has rows, a delete of the whole table is run, so the table is empty
			// when the selected role becomes online.
			if (dbHelper != null) {
				SQLiteDatabase db = dbHelper.getReadableDatabase();
				Cursor cursor = db.query("tb_users", null, null, null, null, null, null);
				if (cursor.getCount() > 0) {
					while (cursor.moveToNext()) {
						db.execSQL("delete from tb_users");
					}
				}
			}
			// Compared before saveOnlineUserId below, so the BLE tag is reset to "00" 500 ms later
			// only when the online user really changes.
			if (userStore.getOnlineUserId() != selectedCharacterId) {
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						Log.i("FFFF", "System.out-----" + selectedCharacterId);
						BaseApplication.getInstance().getBleService().setTag("00");
					}
				}, 500);
			}
			MobclickAgent.onEvent(getApplication(), "change_user");

			// getTvUserId is read here, before saveTvUserId below, so OutHelpTask gets the
			// previous TV user id together with the new character id.
			OutHelpTask outHelpTask = new OutHelpTask(getApplication(),
					this.userStore.getTvUserId(), selectedCharacterId, 1);
			outHelpTask.execute();
			// The task reads the online id in its own background step rather than taking it as an
			// argument.
			CalorieQueryTask calorieQueryTask = new CalorieQueryTask(getApplication());
			calorieQueryTask.execute();

			this.userStore.saveOnlineUserId(this.selectedCharacterId);
			// The TV user id becomes the selected role's account userId; the selected character
			// must be present in UserManager.users.
			this.userStore.saveTvUserId(UserManager.users
					.get(Integer.valueOf(this.selectedCharacterId))
					.userId);

			// Tells other screens to reload their home modules, then closes this screen.
			Intent intent = new Intent();
			intent.setAction("load_home_moudles_succeed");
			sendBroadcast(intent);
			editDialog.dismissDialog();
			finish();
		} else if (v.getId() == R.id.useradd_ll) {
			Intent bindintent = new Intent(this, WeiXinAuthActivity.class);
			startActivity(bindintent);

		} else if (v.getId() == R.id.content1_fl) {
			// The tag is the adapter position set in onBindViewHolder, which is also the index
			// into roles.
			int p = ((Integer) v.getTag()).intValue();
			this.selectedCharacterId = this.roles.get(p).characterId;
			editDialog = createEditDialog();
		} else if (v.getId() == R.id.userexit_fl) {
			// Only roles with a non-empty stored head URL can be logged out; the others get a
			// toast instead.
			if (PrefsHelper.getString(getApplication(), "head" + selectedCharacterId).length() > 0) {
				// The role is removed from the shared map and the map is persisted before a new
				// online user is chosen.
				UserManager.users.remove(Integer.valueOf(this.selectedCharacterId));
				UserManager.saveUsers(getApplication());

				if (UserManager.users != null
						&& this.selectedCharacterId == this.userStore.getOnlineUserId()) {
					boolean other = false;
					// Each non-tourist key overwrites the online id and starts its own calorie
					// query, so the last such key in iteration order ends up online. Example:
					// remaining {-1, 7, 9} starts two queries.
					for (Integer key : UserManager.users.keySet()) {
						if (key.intValue() != -1) {
							Role role = UserManager.users.get(key);
							this.userStore.saveOnlineUserId(role.characterId);
							CalorieQueryTask calorieQueryTask = new CalorieQueryTask(getApplication());
							calorieQueryTask.execute();
							other = true;
						}
					}

					// When only the tourist remains, the first key (-1 in that case) becomes the
					// online user.
					if (!other) {
						Integer firstLogin = UserManager.users.keySet()
								.iterator().next();
						if (firstLogin != null) {
							Role role = UserManager.users
									.get(firstLogin);
							this.userStore.saveOnlineUserId(role.characterId);
							Log.i("GTFGF", "System.out------*****" + firstLogin);
						}
					}
				}
				refreshUserList();
			} else {
				ToastUtils.showShort(getApplication(), "该用户不可以被退出");
			}
			editDialog.dismissDialog();
		}
	}

	/**
	 * The three buttons route to this activity's onClick; the dialog is shown at once and is
	 * stored by the caller in editDialog, which each button branch dismisses.
	 */
	private LoadingDialog createEditDialog() {
		View editView = View.inflate(getApplication(),
				R.layout.useredit_dialog_guanwang, null);
		editView.findViewById(R.id.useredit_fl).setOnClickListener(this);
		editView.findViewById(R.id.userchoose_fl).setOnClickListener(this);
		editView.findViewById(R.id.userexit_fl).setOnClickListener(this);
		LoadingDialog dialog = new LoadingDialog(this, editView);
		dialog.showDialog();
		return dialog;
	}

	private class LoginTask extends NetworkCheckTask {

		private LoginTask(Context c) {
			super(c);
		}

		@Override
		protected Object runTask(Void... params) {
			if (NetworkUtils.isNetworkConnected(getApplication())) {
				LoginRequest request = new LoginRequest();
				request.channel = BaseApplication.channel;
				request.mac = MacAddressReader.getMacAddress();

				return NetworkApi.getInstance().login(request);
			}
			return null;
		}

		@Override
		protected void onPostExecute(Object results) {
			super.onPostExecute(results);
			cancel(true);
			if (results != null) {
				LoginResult result = (LoginResult) results;
				Message msg = Message.obtain();
				msg.obj = result;
				// what = 1 selects the login branch of handleMessage.
				msg.what = 1;
				if (UserCenterActivity.this.handler != null) {
					UserCenterActivity.this.handler.sendMessage(msg);
				}
			}
		}
	}

	private class CalorieQueryTask extends NetworkCheckTask {

		public CalorieQueryTask(Context c) {
			super(c);
		}

		/**
		 * Queries the online role's sports data for one day, with beginDate from
		 * DateUtils.formatDateOffset(now, 1); it returns null, so nothing is stored, when the
		 * online id is 0 or has no role in the map.
		 */
		@Override
		protected Object runTask(Void... params) {
			UserManager store = new UserManager(this.context);

			int characterId = store.getOnlineUserId();
			Role online = null;
			if (characterId != 0) {
				online = UserManager.users.get(Integer.valueOf(characterId));
			}

			if (online == null) {
				return null;
			}

			SportsDataQueryRequest request = new SportsDataQueryRequest();
			request.beginDate = DateUtils.formatDateOffset(System.currentTimeMillis(), 1);
			request.characterId = online.characterId;
			request.day = 1;
			request.userId = store.getTvUserId();
			return NetworkApi.getInstance().querySportsData(request);
		}

		@Override
		protected void onPostExecute(Object results) {
			super.onPostExecute(results);
			if (results != null) {
				SportsDataResult result = (SportsDataResult) results;
				// Sums calorie over every record of every date, e.g. records of 30.5 and 12 on one
				// date and 7.5 on another give 50.0, and stores it under "todayCalorie" + the
				// online id read at this point.
				float calorie = 0.0F;
				Iterator iterator = result.data.iterator();
				while (iterator.hasNext()) {
					SportsDataWithDate2 d = (SportsDataWithDate2) iterator.next();
					Iterator iterator1 = d.sportData.iterator();
					while (iterator1.hasNext()) {
						SportsData2 s = (SportsData2) iterator1.next();
						calorie += s.calorie;
					}
				}
				PrefsHelper.putFloat(UserCenterActivity.this.getApplication(),
						"todayCalorie" + UserCenterActivity.this.userStore.getOnlineUserId(), calorie);
			}
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		if (1 == msg.what) {
			LoginResult result = (LoginResult) msg.obj;
			if (result != null) {
				List<Role> characters = result.characters;
				if ((characters != null) && (characters.size() > 0)) {
					for (Role role : characters) {
						// Each role is stamped with the account's userId before it is stored by
						// characterId, since tb_users and saveTvUserId read userId from the role.
						role.userId = result.userId;
						UserManager.users.put(Integer.valueOf(role.characterId), role);

						SportDetailRequest request = new SportDetailRequest();
						request.userId = result.userId;
						request.characterId = role.characterId;
						request.source = 1;
						// createtime is in seconds; the long multiplier keeps the millisecond
						// value from overflowing int, e.g. 1,500,000,000 × 1000 far exceeds the
						// int range.
						request.beginDate = DateUtils.formatDate(role.createtime * 1000L);
						request.endDate = DateUtils.formatDate(System.currentTimeMillis());
						new DownLoadSportDataTask(getApplication(), request).execute();
					}

					// The map is saved once, after every role has been put, and only when the
					// result had at least one role.
					UserManager.saveUsers(getApplication());

					refreshUserList();
				}
			}
		} else if (2 == msg.what) {
			SportsDataResult result = (SportsDataResult) msg.obj;
			// A null result still writes 0 as today's calorie for the online user.
			float calorie = 0.0F;
			if (result != null) {
				Iterator iterator = result.data.iterator();
				while (iterator.hasNext()) {
					SportsDataWithDate2 d = (SportsDataWithDate2) iterator.next();
					Iterator iterator1 = d.sportData.iterator();
					while (iterator1.hasNext()) {
						SportsData2 s = (SportsData2) iterator1.next();
						calorie += s.calorie;
					}
				}
			}

			UserManager store = new UserManager(getApplication());
			PrefsHelper.putFloat(getApplication(), "todayCalorie"
					+ store.getOnlineUserId(), calorie);
		}
		return false;
	}

	/**
	 * Shows one card per role plus a final add card: getItemCount is roles + 1, and
	 * getItemViewType returns -1 for the add position and 1 for the rest. Example: three roles
	 * give cards at positions 0 to 2 and the add card at 3.
	 */
	private class UserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
		private List<Role> roles;
		private Context context;

		public UserAdapter(Context context) {
			this.context = context;
		}

		public void setRoles(List<Role> roles) {
			this.roles = roles;
			notifyDataSetChanged();
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int pos) {
			Log.i(UserCenterActivity.this.logTag, "onCreateViewHolder***"
					+ pos);
			RecyclerView.ViewHolder viewHolder = null;
			if (pos < 0) {
				View view = View.inflate(UserCenterActivity.this.getApplication(), R.layout.useradd2_layout_guanwang, null);
				viewHolder = new UserCenterActivity.AddUserViewHolder(view);
			} else {
				View view = View.inflate(UserCenterActivity.this.getApplication(), R.layout.user_item, null);
				viewHolder = new UserCenterActivity.UserViewHolder(view);
			}
			return viewHolder;
		}

		@Override
		public int getItemViewType(int position) {
			Log.i(UserCenterActivity.this.logTag,
					"getItemViewType***" + position + "***" + this.roles.size());

			if (position >= this.roles.size()) {
				return -1;
			}
			return 1;
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder vh, int pos) {
			Log.i(UserCenterActivity.this.logTag, "onBindViewHolder***" + pos
					+ "***" + this.roles.size());

			if (pos >= this.roles.size()) {
				UserCenterActivity.AddUserViewHolder viewHolder = (UserCenterActivity.AddUserViewHolder) vh;
				viewHolder.addLayout.setOnClickListener(UserCenterActivity.this);
				// With no roles the add card sits at position 0 and takes focus.
				if (pos == 0)
					viewHolder.addLayout.requestFocus();
			} else {
				Role role = UserCenterActivity.this.roles.get(pos);

				UserCenterActivity.UserViewHolder viewHolder = (UserCenterActivity.UserViewHolder) vh;
				viewHolder.cardLayout.setOnClickListener(UserCenterActivity.this);
				// Read back in onClick to find which role the card shows.
				viewHolder.cardLayout.setTag(Integer.valueOf(pos));

				// Colors are chosen by position; a 0 entry leaves the layout's own background.
				int colors[] = UserCenterColors.getColorPair(UserCenterActivity.this.getApplication(),
						pos);

				if (colors[0] != 0) {
					viewHolder.bgLayout.setBackgroundColor(colors[0]);
				}

				if (colors[1] != 0) {
					viewHolder.module1Layout.setBackgroundColor(colors[1]);
					viewHolder.module2Layout.setBackgroundColor(colors[1]);
				}

				// A negative headId means a remote avatar whose URL is stored under "head" +
				// characterId; otherwise a bundled icon is mapped from headId.
				if (role.headId < 0) {
					String url = PrefsHelper.getString(UserCenterActivity.this
							.getApplication(), "head" + role.characterId);
					ImageLoader.getInstance().displayImage(url, viewHolder.avatarView);
				} else {
					viewHolder.avatarView.setImageResource(UserIconMapper.getUserIconRes(role.headId));
				}

				viewHolder.userIdText.setText(String.valueOf(role.characterId));
				viewHolder.nameText.setText(role.characterName);
				viewHolder.heightText.setText(String.valueOf(role.height));
				viewHolder.weightText.setText(String.valueOf(role.weight));
				viewHolder.ageText.setText(String.format(this.context
						.getResources().getString(R.string.agecontent), new Object[]{String
						.valueOf(role.age)}));
				// Any sex value other than 1 or 0 falls back to the male icon.
				if (role.sex == 1) {
					viewHolder.sexView.setImageResource(R.drawable.user_male);
				} else if (role.sex == 0) {
					viewHolder.sexView.setImageResource(R.drawable.user_female);
				} else {
					viewHolder.sexView.setImageResource(R.drawable.user_male);
				}

				// The stored online id decides which card shows the selected mark below.
				UserManager store = new UserManager(this.context);
				int characterId = store.getOnlineUserId();
				viewHolder.userTextView.setText(String.valueOf(role.activePoint));
				viewHolder.userDayText.setText(String.valueOf(role.logindays));


				// Unbound roles get a QR code of their characterId, margin70 pixels square, and
				// bound roles a fixed image; the cache keeps only the first bitmap made for each
				// character.
				if (role.bind == 0) {
					QrCodeEncoder encoder = new QrCodeEncoder();
					int padding = UserCenterActivity.this.getResources()
							.getDimensionPixelSize(R.dimen.margin70);
					Bitmap bitmap = encoder.encodeQrCode(
							String.valueOf(role.characterId), padding, padding);
					if (UserCenterActivity.this.bitmapCache
							.get(role.characterId) == null) {
						UserCenterActivity.this.bitmapCache.put(role.characterId, bitmap);
					}
					viewHolder.qrView.setImageBitmap(bitmap);
				} else {
					viewHolder.qrView.setImageResource(R.drawable.saoyisao_shouji);
				}

				// Values 4, 0 and 8 are View.INVISIBLE, VISIBLE and GONE.
				viewHolder.qrView.setVisibility(4);

				if (role.characterId == characterId) {
					viewHolder.selectView.setVisibility(0);
				} else {
					viewHolder.selectView.setVisibility(8);
				}

				// The first card takes focus whenever it is bound.
				if (pos == 0)
					viewHolder.cardLayout.requestFocus();
			}
		}

		@Override
		public int getItemCount() {
			// Stays 0 while roles is null, so not even the add card is shown then.
			int count = 0;
			if (this.roles != null) {
				Log.i(UserCenterActivity.this.logTag, "getItemCount***"
						+ (this.roles.size() + 1));
				count = this.roles.size() + 1;
			}
			return count;
		}
	}

	/**
	 * Looks up the user_item views once so onBindViewHolder can fill them directly.
	 */
	public class UserViewHolder
			extends RecyclerView.ViewHolder {
		public FrameLayout cardLayout;
		public CircleImageView avatarView;
		public ImageView qrView;
		public ImageView sexView;
		public ImageView selectView;
		public TextView userIdText;
		public TextView nameText;
		public TextView ageText;
		public TextView heightText;
		public TextView weightText;
		public RelativeLayout module1Layout;
		public RelativeLayout module2Layout;
		public RelativeLayout bgLayout;
		public TextView userDayText;
		public TextView userTextView;

		public UserViewHolder(View view) {
			super(view);

			this.cardLayout = ((FrameLayout) view.findViewById(R.id.content1_fl));

			this.avatarView = ((CircleImageView) view.findViewById(R.id.avatar_iv));
			this.qrView = ((ImageView) view.findViewById(R.id.qr_iv));
			this.sexView = ((ImageView) view.findViewById(R.id.sex_iv));
			this.selectView = ((ImageView) view.findViewById(R.id.user_select_iv));

			this.userIdText = ((TextView) view.findViewById(R.id.user_id_tv));
			this.nameText = ((TextView) view.findViewById(R.id.name_tv));
			this.ageText = ((TextView) view.findViewById(R.id.age_tv));
			this.heightText = ((TextView) view.findViewById(R.id.height_tv));
			this.weightText = ((TextView) view.findViewById(R.id.weight_tv));

			this.module1Layout = ((RelativeLayout) view.findViewById(R.id.moudle_1_rl));
			this.module2Layout = ((RelativeLayout) view.findViewById(R.id.moudle_2_rl));
			this.bgLayout = ((RelativeLayout) view.findViewById(R.id.bg_rl));

			this.userDayText = ((TextView) view.findViewById(R.id.User_day));
			this.userTextView = ((TextView) view.findViewById(R.id.User_text));
		}
	}

	/**
	 * Its useradd_ll layout is routed to the activity's onClick, which opens WeiXinAuthActivity.
	 */
	public class AddUserViewHolder
			extends RecyclerView.ViewHolder {
		public FrameLayout addLayout;

		public AddUserViewHolder(View view) {
			super(view);

			this.addLayout = ((FrameLayout) view.findViewById(R.id.useradd_ll));
		}
	}
}
