/*
 * Shows a form for creating a family-member role or editing an existing one, with name, age,
 * height, weight, sex and avatar fields; the "useraction" intent extra picks the mode (0 create, 1
 * edit). onCreate loads the UserManager store and the role keyed by the "characterid" extra, and
 * refreshForAction fills the form in edit mode, both at creation and on every resume. Field values
 * are checked when a field loses focus and again by validateForm on save. After a passing save,
 * CreateRoleTask or UpdateRoleTask sends the request, puts the resulting role into
 * roleStore.users, saves the map and finishes. Offline failures come back as handler messages 1
 * and 2, and onDestroy rewrites the tb_users table from the online role.
 */
package tv.lanbefen.gym.activity.useredit;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Map;

import tv.lanbefen.gym.activity.weixinauth.UserDatabaseHelper;
import tv.lanbefen.gym.base.BaseActivity;
import tv.lanbefen.gym.base.LoadingDialog;
import tv.lanbefen.gym.base.NetworkCheckTask;
import tv.lanbefen.gym.data.UserIconMapper;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.Role;
import tv.lanbefen.netmodule.bean.RoleCreatRequest;
import tv.lanbefen.netmodule.bean.RoleCreatResult;
import tv.lanbefen.netmodule.bean.RoleUpdateRequest;
import tv.lanbefen.netmodule.bean.RoleUpdateResult;
import tv.lanbefen.utils.image.ImageOptionsHolder;
import tv.lanbefen.utils.network.NetworkUtils;
import tv.lanbefen.utils.prefs.PrefsHelper;
import tv.lanbefen.utils.toast.ToastUtils;
import tv.lanbefen.widget.customshapeimageview.widget.CircleImageView;
import com.umeng.analytics.MobclickAgent;

/**
 * Acts as its own listener for clicks, focus changes, editor actions and handler messages, so each
 * callback dispatches on the view id or the message code.
 */
public class UserEditActivity extends BaseActivity implements
		Handler.Callback, View.OnClickListener, View.OnFocusChangeListener,
		TextView.OnEditorActionListener {
	private UserDatabaseHelper dbHelper = null;
	private EditText nameEdit;
	private EditText ageEdit;
	private EditText heightEdit;
	private EditText weightEdit;
	private FrameLayout changeUserLayout;
	private TextView cancelText;
	private RadioButton maleRadio;
	private RadioButton femaleRadio;
	private CircleImageView avatarView;
	/**
	 * Holds users, the map from character id to Role that is read for duplicate-name checks and
	 * written after a successful create or update.
	 */
	private UserManager roleStore;
	/**
	 * Role stored under characterId when the activity starts; it can be null when creating, which
	 * isFormUnchanged treats as a changed form.
	 */
	private Role role;
	/**
	 * Created along with the activity, so messages sent from the tasks are handled by
	 * handleMessage on the thread that built the activity.
	 */
	private Handler handler = new Handler(this);
	private LoadingDialog iconDialog;
	/**
	 * Dialog asking whether to leave without saving
	 */
	private LoadingDialog exitDialog;
	/**
	 * id of the character being edited
	 */
	private int characterId;
	/**
	 * Avatar index sent on save. populateForm copies role.headId into it and the icon clicks set 0
	 * to 7; a negative value means a URL avatar stored in preferences.
	 */
	private int avatarId;
	/**
	 * 0 creates a role and 1 edits one; any other value leaves the form empty and makes save do
	 * nothing.
	 */
	private int userAction;

	@Override
	protected String getPageName() {
		return "UserEdit2Activity";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		View contentView = View.inflate(getApplication(),
				R.layout.user_edit_layout_guanwang, null);
		setContentView(contentView);

		dbHelper = new UserDatabaseHelper(UserEditActivity.this);

		// Both extras default to 0, so a missing characterid looks up key 0 in the store.
		userAction = getIntent().getIntExtra("useraction", 0);
		characterId = getIntent().getIntExtra("characterid", 0);
		roleStore = new UserManager(getApplication());
		// For a create this lookup can return null; role is dereferenced only on the edit path, in
		// populateForm and UpdateRoleTask.
		role = roleStore.users.get(characterId);
		initView(contentView);		
		refreshForAction();
	}

	
	/**
	 * Sets up the form for userAction; both branches show the same cancel label, and only edit
	 * mode fills the fields from role.
	 */
	private void refreshForAction() {
		switch (userAction) {
		case 0: // create a new user
			cancelText.setText(getResources().getText(R.string.cancle));
			break;

		case 1: // edit an existing user
			populateForm();
			cancelText.setText(getResources().getText(R.string.cancle));			

			break;

		default:
			break;

		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Requesting focus on the change-user frame puts initial focus there rather than on a text
		// field when the activity resumes.
		changeUserLayout.requestFocus();
		// Because this runs on every resume, an edit-mode form is refilled from role, and values
		// typed but not saved are replaced by the stored ones.
		refreshForAction();
	}
	
	@Override
	protected void onDestroy() {
    	// Rebuilds tb_users from whichever role is currently online, not from the role edited
    	// here. If the online id has no entry in roleStore.users, rolen is null and no row is
    	// inserted.
    	super.onDestroy();
    	// This fresh UserManager is used only to read the online user id; the role itself comes
    	// from roleStore.users.
    	UserManager mUserManager = new UserManager(getApplicationContext());
    	int onlinephone = mUserManager.getOnlineUserId(); 
        Role rolen = roleStore.users.get(onlinephone);

        if (dbHelper != null) {
    		// Existing rows are deleted before the single insert below, so afterwards the table
    		// holds at most one row.
    		SQLiteDatabase db = dbHelper.getReadableDatabase();
    		Cursor cursor = db.query("tb_users", null, null, null, null, null,
    				null);
    		if (cursor.getCount() > 0) {
    			while (cursor.moveToNext()) {
    				String sql = "delete from tb_users";
    				db.execSQL(sql);
    			}
    		}
        }
		if (rolen == null) {
			return;
		}
		// Each value goes through String.valueOf, so numbers are stored as decimal text and a null
		// object field as the text "null"; _id and userId both carry rolen.userId.
		String _id = String.valueOf(rolen.userId);
		String bind = String.valueOf(rolen.bind);
		Log.i("FFFFF","System.out插入的bind="+bind);
		String characterId = String.valueOf(rolen.characterId);
		Log.i("FFFFF","System.out插入的characterId="+characterId);
		String characterName = String.valueOf(rolen.characterName);
		Log.i("FFFFF","System.out插入的characterName="+characterName);
		String name = String.valueOf(rolen.name);
		Log.i("FFFFF","System.out插入的name="+name);
		String height = String.valueOf(rolen.height);
		Log.i("FFFFF","System.out插入的height="+height);
		String sex = String.valueOf(rolen.sex);
		Log.i("FFFFF","System.out插入的sex="+sex);
		String headId = String.valueOf(rolen.headId);
		String age = String.valueOf(rolen.age);
		String weight = String.valueOf(rolen.weight);
		String birthday = String.valueOf(rolen.birthday);
		String userlogin = String.valueOf(rolen.userlogin);
		String createtime = String.valueOf(rolen.createtime);
		String activePoint = String.valueOf(rolen.activePoint);
		String logindays = String.valueOf(rolen.logindays);
		String bindUserId = String.valueOf(rolen.bindUserId);
		String bindCharacterId = String.valueOf(rolen.bindCharacterId);
		String userId = String.valueOf(rolen.userId);
		String figure = String.valueOf(rolen.figure);
		String whether = String.valueOf(rolen.whether);
		// The avatar URL and today's calorie total come from preferences, keyed by the character
		// id and the online id respectively; dataValue is always stored as "0".
		String headUrl = String.valueOf(PrefsHelper.getString(activity,"head"+rolen.characterId));
		String dataValue = String.valueOf(0);
		String todayconsume = String.valueOf(PrefsHelper.getFloat(activity, "todayCalorie"+onlinephone));
		
		if (dbHelper != null) {
			   // Column names, placeholders and array entries match one to one by position, so
			   // adding or moving a column means changing all three in step.
			   if (dbHelper.execSql("insert into tb_users"
			     + "(_id,bind,characterId,characterName,name,height,sex,headId,age,weight,birthday,userlogin,createtime,activePoint,logindays,bindUserId,bindCharacterId,userId,figure,whether,headUrl,dataValue,todayconsume)"
			     + " values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
			     new Object[] { _id,bind,characterId,characterName,name,height,sex,headId,age,weight,birthday,userlogin,createtime,activePoint,logindays,bindUserId,bindCharacterId,userId,figure,whether,headUrl,dataValue,todayconsume})) {
			    Log.i("FFFFF","System.out插入成功");
			    
			   } else {
			    Log.i("FFFFF","System.out插入失败");
			    
			   }

			  }
	}

	/**
	 * Copies role into the form. It dereferences role, so it is called only for userAction 1.
	 */
	private void populateForm() {
		// Any sex value other than 0 or 1 shows as male, so an unknown value is saved as 1 if the
		// user presses save.
		if (role.sex == 1) {
			femaleRadio.setChecked(false);
			maleRadio.setChecked(true);
		} else if (role.sex == 0) {
			femaleRadio.setChecked(true);
			maleRadio.setChecked(false);
		} else {
			femaleRadio.setChecked(false);
			maleRadio.setChecked(true);
		}
		nameEdit.setText(role.characterName);
		ageEdit.setText(String.valueOf(role.age));
		heightEdit.setText(String.valueOf(role.height));
		weightEdit.setText(String.valueOf(role.weight));
		// A negative headId marks an avatar loaded from the URL saved under "head" plus the
		// character id; zero or more indexes a built-in icon through UserIconMapper.
		if (role.headId < 0) {
			String headUrl = PrefsHelper.getString(getApplication(), "head"
					+ role.characterId);
			ImageLoader.getInstance().displayImage(headUrl, avatarView,
					ImageOptionsHolder.getInstance().getOptions());
		} else {
			avatarView.setImageResource(UserIconMapper
					.getUserIconRes(role.headId));
		}
		// Recording the loaded id here lets isFormUnchanged treat an untouched avatar as
		// unchanged.
		avatarId = role.headId;
	}

	@Override
	protected void initView(View parent) {
		// Looks up the views and registers this activity as every listener, so all events arrive
		// at the callbacks below.
		cancelText = (TextView) parent.findViewById(R.id.cannel_tv);
		avatarView = (CircleImageView) parent
				.findViewById(R.id.edit_user_avatar_iv);
		maleRadio = (RadioButton) parent.findViewById(R.id.sexmale_rb);
		femaleRadio = (RadioButton) parent.findViewById(R.id.sexfemale_rb);
		nameEdit = (EditText) parent.findViewById(R.id.edit_name_et);
		ageEdit = (EditText) parent.findViewById(R.id.edit_age_et);
		heightEdit = (EditText) parent.findViewById(R.id.edit_hegith_et);
		weightEdit = (EditText) parent.findViewById(R.id.edit_weight_et);
		
		changeUserLayout = (FrameLayout) parent
				.findViewById(R.id.changeuser_fl);
		
		FrameLayout savefl = (FrameLayout) parent
				.findViewById(R.id.saveinfo_fl);
		
		FrameLayout cancelfl = (FrameLayout) parent
				.findViewById(R.id.cannel_fl);
		
		
		// Explicit directional focus targets for key navigation between fields and buttons; views
		// not listed use the default focus search.
		avatarView.setNextFocusDownId(R.id.saveinfo_fl);
		savefl.setNextFocusDownId(R.id.cannel_fl);
		nameEdit.setNextFocusDownId(R.id.edit_age_et);
		ageEdit.setNextFocusDownId(R.id.edit_weight_et);
		weightEdit.setNextFocusUpId(R.id.edit_age_et);
		heightEdit.setNextFocusUpId(R.id.sexmale_rb);
		
		
		changeUserLayout.setOnClickListener(this);
		savefl.setOnClickListener(this);
		cancelfl.setOnClickListener(this);
		nameEdit.setOnEditorActionListener(this);
		ageEdit.setOnEditorActionListener(this);
		heightEdit.setOnEditorActionListener(this);
		weightEdit.setOnEditorActionListener(this);
		// onClick sets both radios on each click, so exactly one of them stays checked.
		maleRadio.setOnClickListener(this);
		femaleRadio.setOnClickListener(this);
		// These focus listeners drive the per-field range toasts in onFocusChange.
		nameEdit.setOnFocusChangeListener(this);
		ageEdit.setOnFocusChangeListener(this);
		weightEdit.setOnFocusChangeListener(this);
		heightEdit.setOnFocusChangeListener(this);

	}

	/**
	 * Back with unsaved changes opens the exit dialog and returns true to consume the key, so the
	 * activity stays open until the dialog is answered; other keys and an unchanged form get the
	 * default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = true;

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (!isFormUnchanged()) {
				exitDialog = showExitDialog();
				flag = true;
			} else {
				flag = super.onKeyDown(keyCode, event);
			}
		} else {
			flag = super.onKeyDown(keyCode, event);
		}

		return flag;
	}

	@Override
	public void onClick(View v) {
		// One dispatch on the view id covers the form buttons, the exit-dialog buttons and the
		// avatar choices.
		final int id = v.getId();
		if (id == R.id.sexmale_rb) {
			maleRadio.setChecked(true);
			femaleRadio.setChecked(false);

		} else if (id == R.id.sexfemale_rb) {

			maleRadio.setChecked(false);
			femaleRadio.setChecked(true);
		} else if (id == R.id.changeuser_fl) {
			
		} 
 else if (id == R.id.saveinfo_fl) {// 保存新“家庭成员”信息
			// Only a form that passes validateForm starts a network task; the task then reads the
			// fields again.
			if (validateForm()) {
				switch (userAction) {

				case 0:
					MobclickAgent.onEvent(getApplication(), "user_create");
					new CreateRoleTask(getApplication()).execute();
					break;

				case 1:
					MobclickAgent.onEvent(getApplication(), "user_edit_info");
					new UpdateRoleTask(getApplication()).execute();
					break;

				default:
					break;

				}
			}

		} else if (id == R.id.cannel_fl) {
			if (!isFormUnchanged()) {
				exitDialog = showExitDialog();
			} else {
				finish();
			}
		}

		else if (id == R.id.user_exit_yes_btn) {
			exitDialog.dismissDialog();
			finish();
		}

		else if (id == R.id.user_exit_no_btn) {
			exitDialog.dismissDialog();
		} else if (id == R.id.usericondady_fl) {
			// Each avatar choice stores a fixed index from 0 to 7 and shows its built-in icon,
			// replacing any URL avatar.
			avatarId = 0;
			iconDialog.dismissDialog();
			avatarView.setImageResource(UserIconMapper
					.getUserIconRes(avatarId));

		} else if (id == R.id.usericonmom_fl) {
			avatarId = 1;
			avatarView.setImageResource(UserIconMapper
					.getUserIconRes(avatarId));
			iconDialog.dismissDialog();

		} else if (id == R.id.usericongrandpa_fl) {
			avatarId = 2;
			avatarView.setImageResource(UserIconMapper
					.getUserIconRes(avatarId));
			iconDialog.dismissDialog();

		} else if (id == R.id.usericongrandma_fl) {
			avatarId = 3;
			avatarView.setImageResource(UserIconMapper
					.getUserIconRes(avatarId));
			iconDialog.dismissDialog();

		} else if (id == R.id.usericonson_fl) {
			avatarId = 4;
			avatarView.setImageResource(UserIconMapper
					.getUserIconRes(avatarId));
			iconDialog.dismissDialog();

		} else if (id == R.id.usericondaughter_fl) {
			avatarId = 5;
			avatarView.setImageResource(UserIconMapper
					.getUserIconRes(avatarId));
			iconDialog.dismissDialog();

		} else if (id == R.id.usericonmalefriend_fl) {
			avatarId = 6;
			avatarView.setImageResource(UserIconMapper
					.getUserIconRes(avatarId));
			iconDialog.dismissDialog();

		} else if (id == R.id.usericonfemalefriend_fl) {
			avatarId = 7;
			avatarView.setImageResource(UserIconMapper
					.getUserIconRes(avatarId));
			iconDialog.dismissDialog();

		}

	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		Map<Integer, Role> su;
		final int id = v.getId();

		// Checks here run only when a field loses focus and only show a toast; they do not stop
		// the user leaving the field.
		if (id == R.id.edit_name_et) {
			if (!hasFocus) {
				String name = nameEdit.getText().toString();
				su = roleStore.users;
				// The name is compared exactly with those of all other stored roles, skipping this
				// role's own key so keeping the current name is allowed. A duplicate returns
				// before the length check, so only one toast appears.
				for (int x : su.keySet()) {
					if (characterId != x && su.get(x).characterName.equals(name)) {
						ToastUtils
								.showLongRes(getApplication(), R.string.nickagainerror);
						return;
					}
				}
				// Accepted names have 2 to 10 characters, so a 1-character name such as "A" and
				// any 11-character name both toast.
				if (name.length() <= 1 || name.length() >= 11) {
					ToastUtils.showLongRes(getApplication(), R.string.nickerror);
				}
			}
		}

		else if (id == R.id.edit_age_et) {
			if (!hasFocus) {
				String ageEditStr = ageEdit.getText().toString();
				int age = 0;
				// Empty text, or text of ten or more characters, leaves age at 0, which fails the
				// check. So does "2", while "3" through "99" pass.
				if (ageEditStr.length() > 0 && ageEditStr.length() < 10) {
					age = Integer.valueOf(ageEditStr);
				}

				if (age <= 2 || age >= 100) {
					ToastUtils.showLongRes(getApplication(), R.string.ageerror);
				}
			}
		}

		else if (id == R.id.edit_weight_et) {
			if (!hasFocus) {
				String weightEditStr = weightEdit.getText().toString();
				int weight = 0;
				if (weightEditStr.length() > 0 && weightEditStr.length() < 10) {
					weight = Integer.valueOf(weightEditStr);
				}

				// Accepted weight is 11 to 199, so "10" and "200" both toast.
				if (weight <= 10 || weight >= 200) {
					ToastUtils.showLongRes(getApplication(), R.string.weighterror);
				}
			}
		}

		else if (id == R.id.edit_hegith_et) {
			if (!hasFocus) {
				String heightEditStr = heightEdit.getText().toString();
				int height = 0;
				if (heightEditStr.length() > 0 && heightEditStr.length() < 10) {
					height = Integer.valueOf(heightEditStr);
				}

				// Accepted height is 21 to 269, so "20" toasts and "21" passes.
				if (height <= 20 || height >= 270) {
					ToastUtils.showLongRes(getApplication(), R.string.heighterror);
				}
			}
		}

	}

	/**
	 * True only when a role is loaded and every parsed field equals it, e.g. age text "30" against
	 * role.age 30. With role null in create mode the form always counts as changed, so leaving
	 * asks first.
	 */
	private boolean isFormUnchanged() {
		String nameEditStr = nameEdit.getText().toString();
		String ageEditStr = ageEdit.getText().toString();
		String heightEditStr = heightEdit.getText().toString();
		String weightEditStr = weightEdit.getText().toString();

		int age = 0;
		int height = 0;
		int weight = 0;
		int sex = 0;

		// As in onFocusChange, the length cap keeps the value within int range.
		if (ageEditStr.length() > 0 && ageEditStr.length() < 10) {
			age = Integer.valueOf(ageEditStr);
		}
		if (heightEditStr.length() > 0 && heightEditStr.length() < 10) {
			height = Integer.valueOf(heightEditStr);
		}

		if (weightEditStr.length() > 0 && weightEditStr.length() < 10) {
			weight = Integer.valueOf(weightEditStr);
		}

		// Male maps to 1 and anything else to 0, matching how populateForm writes the radios.
		if (maleRadio.isChecked()) {
			sex = 1;
		} else {
			sex = 0;
		}

		return this.role != null && nameEditStr.equals(role.characterName)
				&& age == role.age && height == role.height
				&& weight == role.weight && sex == role.sex
				&& avatarId == role.headId;
	}

	/**
	 * Builds the confirm view, routes its yes and no buttons to onClick, and returns the shown
	 * dialog so onClick can dismiss it through exitDialog.
	 */
	private LoadingDialog showExitDialog() {
		View exitView = View.inflate(getApplication(),
				R.layout.useredit_exit_dialog_gym, null);
		exitView.findViewById(R.id.user_exit_yes_btn).setOnClickListener(this);
		exitView.findViewById(R.id.user_exit_no_btn).setOnClickListener(this);

		LoadingDialog dialog = new LoadingDialog(this, exitView);
		dialog.showDialog();
		return dialog;
	}

	/**
	 * Sends a create request built from the form. On a result with a positive characterId, it
	 * stores the new role locally and closes the activity.
	 */
	private class CreateRoleTask extends NetworkCheckTask {

		private CreateRoleTask(Context context) {
			super(context);
		}

		@Override
		protected Object runTask(Void... params) {

			RoleCreatResult result = null;
			// When offline, no request is made: message 1 shows the create-failure toast, and the
			// null result skips the work in onPostExecute.
			if (NetworkUtils.isNetworkConnected(getApplication())) {
				RoleCreatRequest request = new RoleCreatRequest();
				request.headId = avatarId;
				request.characterName = nameEdit.getText().toString();
				if (maleRadio.isChecked()) {
					request.sex = 1;
				} else {
					request.sex = 0;
				}
				// These parses depend on validateForm having accepted the same text before the
				// task started.
				request.age = Integer.valueOf(ageEdit.getText().toString());
				request.height = Integer
						.valueOf(heightEdit.getText().toString());
				request.weight = Integer
						.valueOf(weightEdit.getText().toString());
				request.userId = roleStore.getTvUserId();
				result = NetworkApi.getInstance().createRole(request);
			} else {
				handler.sendEmptyMessage(1);
			}
			return result;

		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);

			if (result != null) {
				RoleCreatResult creatResult = (RoleCreatResult) result;
				// A characterId of 0 or less counts as failure and leaves the activity open
				// without a toast.
				if (creatResult != null && creatResult.characterId > 0) {
					Role role = new Role();
					role.headId = avatarId;
					role.characterId = creatResult.characterId;
					role.userId = roleStore.getTvUserId();
					role.characterName = nameEdit.getText().toString();
					role.name = nameEdit.getText().toString();
					if (maleRadio.isChecked()) {
						role.sex = 1;
					} else {
						role.sex = 0;
					}
					role.age = Integer.valueOf(ageEdit.getText().toString());
					role.height = Integer.valueOf(heightEdit.getText()
							.toString());
					role.weight = Integer.valueOf(weightEdit.getText()
							.toString());

					// The new role is keyed by the id the server returned and the whole map is
					// saved, so later duplicate-name checks include it.
					roleStore.users.put(role.characterId, role);
					roleStore.saveUsers(getApplication());
					ToastUtils.showLongRes(getApplication(), R.string.createusersuccess);
					finish();
				}
			}
		}
	}

	/**
	 * Sends the edited fields for the loaded role's characterId. On any non-null result, it
	 * replaces that role in the store, finishes and sends a broadcast.
	 */
	private class UpdateRoleTask extends NetworkCheckTask {

		private UpdateRoleTask(Context context) {
			super(context);
		}

		@Override
		protected Object runTask(Void... params) {

			RoleUpdateResult result = null;
			if (NetworkUtils.isNetworkConnected(getApplication())) {
				RoleUpdateRequest request = new RoleUpdateRequest();
				request.headId = avatarId;
				request.characterName = nameEdit.getText().toString();
				request.name = nameEdit.getText().toString();
				if (maleRadio.isChecked()) {
					request.sex = 1;
				} else {
					request.sex = 0;
				}
				request.age = Integer.valueOf(ageEdit.getText().toString());
				request.height = Integer
						.valueOf(heightEdit.getText().toString());
				request.weight = Integer
						.valueOf(weightEdit.getText().toString());
				request.userId = roleStore.getTvUserId();
				request.characterId = role.characterId;
				result = NetworkApi.getInstance().updateRole(request);
			} else {
				// The offline path mirrors CreateRoleTask, with message 2 showing the edit-failure
				// toast.
				handler.sendEmptyMessage(2);
			}
			return result;

		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);

			if (result != null) {
				RoleUpdateResult updateResult = (RoleUpdateResult) result;
				if (updateResult != null) {
					// A fresh Role replaces the stored one, so any field not copied here is left
					// at its default in the saved entry.
					Role role = new Role();
					role.headId = avatarId;
					// The server keeps some counters that the form does not edit. The ids and these
					// two counters come from the loaded role so the overwrite does not lose them.
					role.characterId = UserEditActivity.this.role.characterId;
					role.userId = UserEditActivity.this.role.userId;
					role.characterName = nameEdit.getText().toString();
					role.name = nameEdit.getText().toString();
					if (maleRadio.isChecked()) {
						role.sex = 1;
					} else {
						role.sex = 0;
					}
					role.age = Integer.valueOf(ageEdit.getText().toString());
					role.height = Integer.valueOf(heightEdit.getText()
							.toString());
					role.weight = Integer.valueOf(weightEdit.getText()
							.toString());
					role.activePoint = UserEditActivity.this.role.activePoint;
					role.logindays = UserEditActivity.this.role.logindays;

					roleStore.users.put(role.characterId, role);
					roleStore.saveUsers(getApplication());

					ToastUtils.showLongRes(getApplication(), R.string.editsuccess);

					finish();
					// The broadcast still goes out after finish(), because finish only schedules
					// the close and the method keeps running.
					Intent loadModulesIntent = new Intent();
					loadModulesIntent.setAction("load_home_moudles_succeed");
					sendBroadcast(loadModulesIntent);
				}
			}
		}
	}

	/**
	 * On the send action or an Enter key event, keeps focus on the field and forces the soft
	 * keyboard open, returning true to consume the action; other actions return false for default
	 * handling.
	 */
	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		boolean isReturnOk;
		if (actionId == EditorInfo.IME_ACTION_SEND
				|| (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
			v.requestFocus();
			((InputMethodManager) v.getContext().getSystemService(
					Context.INPUT_METHOD_SERVICE)).showSoftInput(v,
					InputMethodManager.SHOW_FORCED);
			isReturnOk = true;
		} else {
			isReturnOk = false;
		}
		return isReturnOk;
	}

	/**
	 * Codes 1 and 2 come from the offline branches of the two tasks; returning false lets the
	 * Handler's own handleMessage run as well.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what == 1) {
			ToastUtils.showLongRes(getApplication(), R.string.createuserfail);
		} else if (msg.what == 2) {
			ToastUtils.showLongRes(getApplication(), R.string.editfail);
		}
		return false;
	}

	/**
	 * Repeats the focus-loss checks as one gate for save. It stops at the first failure in this
	 * order: duplicate name, name length, age, height, weight, and shows only that failure's
	 * toast.
	 */
	private boolean validateForm() {
		boolean result = false;
		String nameEditStr = nameEdit.getText().toString();
		String ageEditStr = ageEdit.getText().toString();
		String heightEditStr = heightEdit.getText().toString();
		String weightEditStr = weightEdit.getText().toString();

		int age = 0;
		int height = 0;
		int weight = 0;

		// A field that is not parsed stays 0, which fails every range below, so an empty age
		// reports ageerror.
		if (ageEditStr.length() > 0 && ageEditStr.length() < 10) {
			age = Integer.valueOf(ageEditStr);
		}
		if (heightEditStr.length() > 0 && heightEditStr.length() < 10) {
			height = Integer.valueOf(heightEditStr);
		}

		if (weightEditStr.length() > 0 && weightEditStr.length() < 10) {
			weight = Integer.valueOf(weightEditStr);
		}

		Map<Integer, Role> checkAgain = roleStore.users;
		for (int y : checkAgain.keySet()) {
			if (characterId != y) {
				if (checkAgain.get(y).characterName.equals(nameEditStr)) {
					ToastUtils.showLongRes(getApplication(), R.string.nickagainerror);
					return result;
				}
			}
		}

		// Example: name "Tom", age "30", height "175" and weight "70" pass every branch and return
		// true; age "100" instead stops at the age toast.
		if (nameEditStr.length() <= 1 || nameEditStr.length() >= 11) {
			ToastUtils.showLongRes(getApplication(), R.string.nickerror);
		} else if (age <= 2 || age >= 100) {
			ToastUtils.showLongRes(getApplication(), R.string.ageerror);
		} else if (height <= 20 || height >= 270) {
			ToastUtils.showLongRes(getApplication(), R.string.heighterror);
		} else if (weight <= 10 || weight >= 200) {
			ToastUtils.showLongRes(getApplication(), R.string.weighterror);
		} else {
			result = true;
		}
		return result;

	}

}
