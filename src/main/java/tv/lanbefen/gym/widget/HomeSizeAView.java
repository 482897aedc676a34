/*
 * Home-screen tile that shows a module's image, loaded from its URL, and reacts to focus and
 * clicks on that image. On focus it scales the image up, pads it and lifts the tile above its
 * siblings, then fades in a shadow once the scale ends; losing focus scales it back and hides the
 * shadow. If the module's label needs an online user and none is chosen, a click sends the user to
 * the user center. Otherwise, 400 ms later, labels 12 to 15 open the trainer video page and every
 * other label opens the activity ActivityRouter maps it to.
 */
package tv.lanbefen.gym.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.ImageLoader;

import tv.lanbefen.gym.activity.home.R;
import tv.lanbefen.gym.activity.trainervideo.TrainerVideoActivity;
import tv.lanbefen.gym.activity.usercenter.UserCenterActivity;
import tv.lanbefen.gym.data.ActivityRouter;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.gym.dao.bean.HomeMoudleBean;
import tv.lanbefen.utils.image.ImageOptionsHolder;
import tv.lanbefen.utils.prefs.PrefsHelper;
import tv.lanbefen.utils.toast.ToastUtils;

public class HomeSizeAView extends LinearLayout implements View.OnClickListener,
		View.OnFocusChangeListener {

	private ImageView shadowView;
	private ImageView gameView;
	private AnimationHelper animator;
	private Context context;
	private HomeMoudleBean module;
	private Handler handler = new Handler();

	/**
	 * This constructor leaves context, module, animator and the child views null, so clicks and
	 * focus changes need the module constructor below.
	 */
	public HomeSizeAView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public HomeSizeAView(Context context, HomeMoudleBean module) {
		super(context);
		this.context = context;
		this.module = module;
		animator = new AnimationHelper();
		inflate(context, R.layout.home_size_a_layout_guanwang, this);
		shadowView = (ImageView) findViewById(R.id.game_shadow);
		gameView = (ImageView) findViewById(R.id.game);
		gameView.setOnFocusChangeListener(this);
		gameView.setOnClickListener(this);
		ImageLoader.getInstance().displayImage(module.getImageurl(), gameView,
				ImageOptionsHolder.getInstance().getOptions());
		// Runs the shrink animation once, so the tile starts at rest size with its shadow hidden.
		shrinkItem();
	}

	@Override
	public void onClick(View v) {
		// these modules can only be opened with a selected user
		if (module.getLabel() == 3
				|| module.getLabel() == 4
				|| module.getLabel() == 5
				|| module.getLabel() == 6
				|| module.getLabel() == 7
				|| module.getLabel() == 8
				|| module.getLabel() == 12
				|| module.getLabel() == 13
				|| module.getLabel() == 15
				|| module.getLabel() == 14
				|| module.getLabel() == 17
				|| module.getLabel() == 16
				|| module.getLabel() == 18
				|| module.getLabel() == 19) {
			// An online user id of 0 means no user is chosen, and the launch is skipped entirely.
			if (new UserManager(context).getOnlineUserId() == 0) {
				ToastUtils.showLongRes(context, R.string.nochooseuser);
				context.startActivity(new Intent(context,
						UserCenterActivity.class));
				return;
			}
		}
		// The label is read again when the delayed runnable fires, not at click time.
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				// these modules open the trainer's video page
				if (module.getLabel() == 12
						|| module.getLabel() == 13
						|| module.getLabel() == 14
						|| module.getLabel() == 15) {
					// The coach id is read from preferences under "id-" plus the module's coachid,
					// for example key "id-7" for coachid 7, and is sent as the "trainer" extra.
					String coachId = PrefsHelper.getString(context, "id-"
							+ module.getCoachid());
					Intent trainerIntent = new Intent(context,
							TrainerVideoActivity.class);
					trainerIntent.putExtra("trainer", coachId);
					context.startActivity(trainerIntent);
				} else {
					context.startActivity(new Intent(context, ActivityRouter
							.getActivityClass(module.getLabel())));
				}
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
		animator.setScaleParams(1.25f, 1.00f, 1.25f, 1.00f, 100);
		// Clears the 20-pixel padding that enlargeItem adds.
		gameView.setPadding(0, 0, 0, 0);
		gameView.startAnimation(animator.createScaleAnimation());
		shadowView.setVisibility(View.GONE);
	}

	private void enlargeItem() {
		// Moves this tile to the top of its parent's drawing order so neighbours do not cover the
		// enlarged image.
		this.bringToFront();
		animator.setScaleParams(1.00f, 1.25f, 1.00f, 1.25f, 100);
		gameView.setPadding(20, 20, 20, 20);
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
				// The shadow fades in only after the scale-up has finished.
				shadowView.startAnimation(animator.createAlphaAnimation(0.0f,
						1.0f, 150, 0));
				shadowView.setVisibility(View.VISIBLE);
			}
		});
		gameView.startAnimation(animation);
	}

	/**
	 * Each dimension is truncated to int before the subtraction; the height below adds instead.
	 */
	public int getViewWidth() {
		return (int) context.getResources().getDimension(R.dimen.pix320)
				- (int) context.getResources().getDimension(R.dimen.dimen5);
	}

	public int getViewHeight() {
		return (int) context.getResources().getDimension(R.dimen.pix320)
				+ (int) context.getResources().getDimension(R.dimen.pix10);
	}
}
