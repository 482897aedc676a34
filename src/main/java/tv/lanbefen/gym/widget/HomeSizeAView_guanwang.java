/*
 * Home-screen tile that shows a module's image and reacts to focus and clicks on that image.
 * Gaining focus lifts the tile above its siblings, scales the image up by 1.20 and fades in a
 * shadow when the scale ends; losing focus scales it back and hides the shadow. If the label needs
 * a user and none is online, a click opens the user center instead. Otherwise the target opens 400
 * ms later: the trainer video page for labels 12 to 15 and the ActivityRouter mapping for every
 * other label.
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

public class HomeSizeAView_guanwang extends LinearLayout implements View.OnClickListener, View.OnFocusChangeListener {
	
	private ImageView shadowView;
	private ImageView gameView;
	private AnimationHelper animator;
	private Context context;
	private HomeMoudleBean module;
	/**
	 * Runs the delayed launch runnable. The callback returns false for every message, so messages
	 * fall through to Handler's own handleMessage.
	 */
	private Handler handler = new Handler(new Handler.Callback() {
		
		@Override
		public boolean handleMessage(Message msg) {
			return false;
		}
	});
	
	 /**
	  * Leaves context, module, animator and the child views null; only the module constructor sets
	  * them up.
	  */
	 public HomeSizeAView_guanwang(Context context, AttributeSet attrs, int defStyle) {
		 super(context, attrs, defStyle);
		
	}
	
	public HomeSizeAView_guanwang(Context context, HomeMoudleBean module) {
		super(context);
		this.context = context;
		this.module = module;
		
		init();
	}
	
	private void init() {
		animator = new AnimationHelper();
		// Inflates the layout directly into this LinearLayout.
		LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		layoutInflater.inflate(R.layout.home_size_a_layout_guanwang, this);
		shadowView = (ImageView) findViewById(R.id.game_shadow);
		gameView = (ImageView) findViewById(R.id.game);	
		gameView.setOnFocusChangeListener(this);
		
		// Only the image load checks module for null; onClick and the delayed launch read it
		// directly.
		if(module != null) {
			ImageLoader.getInstance().displayImage( module.getImageurl(), gameView,ImageOptionsHolder.getInstance().getOptions());
		}
		
		// Starts the image at rest scale with the shadow hidden, before clicks are wired.
		shrinkItem();
		gameView.setOnClickListener(this);
	}
	
	@Override
	public void onClick(View v) {

		// these modules can only be opened with a selected user
		if(module.getLabel() == 3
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
				|| module.getLabel() == 19
			) {
			// An online user id of 0 means no user is chosen; the toast and the user center
			// replace the launch.
			if(new UserManager(context).getOnlineUserId() == 0) {
				ToastUtils.showLongRes(context, R.string.nochooseuser);
				context.startActivity(new Intent(context, UserCenterActivity.class));
				return;
			}
		}

		handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				// these modules open the trainer's video page
				if(module.getLabel() == 12
						|| module.getLabel() == 13
						|| module.getLabel() == 14
						|| module.getLabel() == 15) {
					// Reads the coach id from preferences under "id-" plus coachid, for example
					// key "id-7" for coachid 7, and passes it as the "trainer" extra.
					String coachId = PrefsHelper.getString(context,"id-"+module.getCoachid());
					Intent trainerIntent = new Intent(context, TrainerVideoActivity.class);
					trainerIntent.putExtra("trainer", coachId);
					context.startActivity(trainerIntent);
				}else {
					context.startActivity(new Intent(context, ActivityRouter.getActivityClass(module.getLabel())));
				}
			}
		}, 400);
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		if(hasFocus) {
			enlargeItem();
			handler.sendEmptyMessage(0);
		}else {
			shrinkItem();
		}
	}
	
	private void shrinkItem() {
		animator.setScaleParams(1.20f, 1.00f, 1.20f, 1.00f, 100);
		gameView.setPadding(0, 0, 0, 0);
		gameView.startAnimation(animator.createScaleAnimation());
		shadowView.setVisibility(View.GONE);
	}
	
	private void enlargeItem() {
		// Draws this tile above its siblings while it is enlarged.
		this.bringToFront();
		animator.setScaleParams(1.00f, 1.20f, 1.00f, 1.20f, 100);
		Animation animation = animator.createScaleAnimation();
		animation.setAnimationListener( new Animation.AnimationListener() {

			@Override
			public void onAnimationStart(Animation arg0) {
				
			}	
			
			@Override
			public void onAnimationRepeat(Animation arg0) {
				
			}
			
			@Override
			public void onAnimationEnd(Animation arg0) {
				// The shadow appears only after the scale-up ends.
				shadowView.startAnimation( animator.createAlphaAnimation( 0.0f, 1.0f, 150 , 0 ));
				shadowView.setVisibility(View.VISIBLE);
			}
		});
		gameView.startAnimation(animation);
	}

	public int getViewWidth() {
		// Each resource dimension is cast to int before the subtraction; the height below adds
		// instead.
		return  (int) context.getResources().getDimension(R.dimen.pix320) - (int)context.getResources().getDimension(R.dimen.dimen5);
	}
	
	public int getViewHeight() {
		return  (int) context.getResources().getDimension(R.dimen.pix320) + (int)context.getResources().getDimension(R.dimen.pix10);
	}
}
