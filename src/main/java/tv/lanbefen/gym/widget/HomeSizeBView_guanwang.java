/*
 * Wide home-screen tile that pairs a module shortcut with a summary of the online user: avatar,
 * sex icon, name, age, calories, active points and login days. refreshRole fills the summary from
 * the Role that the static UserManager.users map holds for the online user id and starts an
 * OuthelpTask. That task's result later writes active points and login days into the Role and onto
 * the view through showRoleStats. With no user online the summary shows zero placeholders. Focus
 * scales the container to 1.10 and fades in a shadow, and a click opens the module's activity 400
 * ms later, or the user center when labels 3 to 8 need a user.
 */
package tv.lanbefen.gym.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DecimalFormat;

import tv.lanbefen.gym.activity.home.R;
import tv.lanbefen.gym.activity.usercenter.UserCenterActivity;
import tv.lanbefen.gym.base.NetworkCheckTask;
import tv.lanbefen.gym.data.ActivityRouter;
import tv.lanbefen.gym.data.UserIconMapper;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.gym.dao.bean.HomeMoudleBean;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.OuthelpRequest;
import tv.lanbefen.netmodule.bean.OuthelpResult;
import tv.lanbefen.netmodule.bean.Role;
import tv.lanbefen.utils.prefs.PrefsHelper;
import tv.lanbefen.utils.toast.ToastUtils;
import tv.lanbefen.widget.customshapeimageview.widget.CircleImageView;

public class HomeSizeBView_guanwang extends LinearLayout implements
		View.OnClickListener, View.OnFocusChangeListener {

	private RelativeLayout container;
	private ImageView shadowView;
	private AnimationHelper animator;
	private Context context;
	private HomeMoudleBean module;
	/**
	 * Used by refreshRole; onClick and OuthelpTask create their own UserManager instances.
	 */
	private UserManager userManager;
	/**
	 * Prints up to two fraction digits with no forced zeros, so 12.5f prints "12.5" and 3.0f
	 * prints "3".
	 */
	private DecimalFormat formatter = new DecimalFormat("#####.##");
	private TextView ageView;
	private TextView calorieView;
	private TextView nameView;
	private CircleImageView avatarView;
	private ImageView sexView;
	private ImageView gameView;
	private TextView planView;
	private TextView pointView;
	private TextView dayView;
	private Handler handler = new Handler(new Handler.Callback() {

		@Override
		public boolean handleMessage(Message msg) {
			return false;
		}
	});

	public HomeSizeBView_guanwang(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

	}

	public HomeSizeBView_guanwang(Context context, HomeMoudleBean module) {
		super(context);
		this.context = context;
		this.module = module;

		init();
	}

	private void init() {
		userManager = new UserManager(context);
		animator = new AnimationHelper();
		LayoutInflater layoutInflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutInflater.inflate(R.layout.home_size_b_layout_guanwang, this);

		container = (RelativeLayout) findViewById(R.id.change_rl);
		shadowView = (ImageView) findViewById(R.id.game_shadow);
		gameView = (ImageView) findViewById(R.id.game);

		container.setOnFocusChangeListener(this);
		container.setOnClickListener(this);

		avatarView = (CircleImageView) findViewById(R.id.avatar_iv);
		sexView = (ImageView) findViewById(R.id.sex_iv);
		nameView = (TextView) findViewById(R.id.name_tv);
		ageView = (TextView) findViewById(R.id.age_tv);
		planView = (TextView) findViewById(R.id.plan_tv);
		calorieView = (TextView) findViewById(R.id.calorie_tv);
		pointView = (TextView) findViewById(R.id.point_tv);
		dayView = (TextView) findViewById(R.id.day_tv);

		shrinkItem();
		// Has to follow the findViewById calls above, since refreshRole writes to all of those
		// views.
		refreshRole();
	}

	/**
	 * refreshRole only resets calories to "0" when no user is online; for a found user it leaves
	 * them to this setter.
	 */
	public void setCalorie(float f) {
		calorieView.setText("" + formatter.format(f));
	}

	public void refreshRole() {
		int id = userManager.getOnlineUserId();
		// An online user id of 0 means no user is chosen, and that case takes the placeholder
		// branch.
		if (id != 0) { 
			Role main = UserManager.users.get(id);
			// If no Role is cached for the id, nothing is updated and the views keep their
			// previous contents.
			if (main != null) {
				// Sends index 1 with the user and character ids; points and days appear only when
				// the task's result comes back.
				new OuthelpTask(context, main.userId, main.characterId, 1)
						.execute();

				// A negative headId means a custom avatar whose image path is stored in
				// preferences as "head" plus characterId, for example "head5"; other values map to
				// a built-in icon.
				if (main.headId < 0) {
					String path = PrefsHelper
							.getString(context, "head" + main.characterId);
					ImageLoader.getInstance().displayImage(path, avatarView,
							DisplayImageOptions.createSimple());
				} else {
					avatarView.setImageResource(UserIconMapper.getUserIconRes(main.headId));
				}
				nameView.setText(main.characterName);
				ageView.setText(main.age + "");
				// Sex 0 shows the female icon, and every other value shows the male one.
				if (main.sex == 0) {
					sexView.setImageResource(R.drawable.user_female);
				} else {
					sexView.setImageResource(R.drawable.user_male);
				}
			}
		} else {
			// Placeholders for no user; the sex icon is left as it was.
			avatarView.setImageResource(R.drawable.user);
			nameView.setText(getResources().getText(R.string.click_user_center));
			calorieView.setText("0");
			pointView.setText("0点");
			dayView.setText("0天");
			ageView.setText("0");
		}
	}

	@Override
	public void onClick(View v) {
		// these modules can only be opened with a selected user
		if ((module.getLabel() == 3
				|| module.getLabel() == 4
				|| module.getLabel() == 5
				|| module.getLabel() == 6
				|| module.getLabel() == 7
				|| module.getLabel() == 8)
				&& new UserManager(context).getOnlineUserId() == 0) {
			ToastUtils.showLongRes(context, R.string.nochooseuser);
			context.startActivity(new Intent(context, UserCenterActivity.class));
			return;
		}

		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				context.startActivity(new Intent(context, ActivityRouter
						.getActivityClass(module.getLabel())));
			}
		}, 400);
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			enlargeItem();
			handler.sendEmptyMessage(0);
		} else {
			shrinkItem();
		}
	}

	private void shrinkItem() {
		animator.setScaleParams(1.10f, 1.00f, 1.10f, 1.00f, 100);
		// Clears the 10-pixel padding that enlargeItem puts on the image.
		gameView.setPadding(0, 0, 0, 0);
		container.startAnimation(animator.createScaleAnimation());
		shadowView.setVisibility(View.GONE);
	}

	public void enlargeItem() {
		this.bringToFront();
		animator.setScaleParams(1.00f, 1.10f, 1.00f, 1.10f, 100);
		gameView.setPadding(10, 10, 10, 10);
		Animation animation = animator.createScaleAnimation();
		animation.setAnimationListener(new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation animation) {

			}

			@Override
			public void onAnimationRepeat(Animation animation) {

			}

			@Override
			public void onAnimationEnd(Animation animation) {
				shadowView.startAnimation(animator.createAlphaAnimation(0f,
						1f, 150, 0));
				shadowView.setVisibility(View.VISIBLE);
			}
		});
		// The container scales first, and the shadow waits for the animation to end before it
		// fades in.
		container.startAnimation(animation);
	}

	public int getViewWidth() {
		return (int) context.getResources().getDimension(R.dimen.pix450)
				- (int) context.getResources().getDimension(R.dimen.dimen5);
	}

	/**
	 * Expects a non-null role; its only caller checks this first.
	 */
	private void showRoleStats(Role role) {

		pointView.setText(role.activePoint + "点");
		dayView.setText(role.logindays + "天");
	}

	/**
	 * Inner class, so the result handler can reach showRoleStats and this tile's view fields.
	 */
	public class OuthelpTask extends
			NetworkCheckTask {
		private int userId, characterId, index;

		@Override
		protected OuthelpResult doInBackground(Void... params) {
			return runTask(params);
		}

		public OuthelpTask(Context context, int userId, int characterId,
				int index) {
			super(context);
			this.userId = userId;
			this.characterId = characterId;
			this.index = index;
		}

		@Override
		protected OuthelpResult runTask(Void... params) {
			// A cancelled task returns null without sending a request.
			if (isCancelled())
				return null;
			OuthelpRequest request = new OuthelpRequest();
			request.userlid = userId;
			request.characterid = characterId;
			request.index = index;
			return NetworkApi.getInstance().getOutHelp(request);
		}

		@Override
		protected void onPostExecute(Object response) {
			super.onPostExecute(response);
			OuthelpResult result = (OuthelpResult) response;
			if (result != null) {
				// Looks up the Role again by the current online id and updates it in place, then
				// puts it back and shows the new stats.
				int id = new UserManager(context).getOnlineUserId();
				Role role = UserManager.users.get(id);
				if (role != null) {
					role.activePoint = result.activePoint;
					role.logindays = result.logindays;
					UserManager.users.put(id, role);
					showRoleStats(role);
				}
			}
		}
	}

}
