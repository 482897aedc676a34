/*
 * Wider home-screen tile whose inner container, not the tile itself, takes focus and clicks. Focus
 * lifts the tile above its siblings, scales the container to 1.10 and fades in a shadow once the
 * scale ends; losing focus reverses this. A click on labels 3 to 8 with no online user opens the
 * user center instead. Any other click opens, 400 ms later, the activity ActivityRouter maps the
 * module's label to.
 */
package tv.lanbefen.gym.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.text.DecimalFormat;

import tv.lanbefen.gym.activity.home.R;
import tv.lanbefen.gym.activity.usercenter.UserCenterActivity;
import tv.lanbefen.gym.data.ActivityRouter;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.gym.dao.bean.HomeMoudleBean;
import tv.lanbefen.utils.toast.ToastUtils;

public class HomeSizeBView extends LinearLayout implements View.OnClickListener,View.OnFocusChangeListener {
	
	private RelativeLayout container;
	private ImageView shadowView;
	private AnimationHelper animator;
	private Context context;
	private HomeMoudleBean module;
	private DecimalFormat formatter = new DecimalFormat("#####.##");
	private Handler handler = new Handler(new Handler.Callback() {
		
		@Override
		public boolean handleMessage(Message msg) {
			return false;
		}
	});
	
	 /**
	  * This constructor leaves every field null, so clicks or focus changes need the module
	  * constructor below.
	  */
	 public HomeSizeBView(Context context, AttributeSet attrs, int defStyle) {
		 super(context, attrs, defStyle);
		
	}

	/**
	 * Inflates the layout and wires the container before calling shrinkItem, which needs animator,
	 * container and shadowView already set.
	 */
	public HomeSizeBView(Context context, HomeMoudleBean module) {
		super(context);
		this.context = context;
		this.module = module;
		animator = new AnimationHelper();
		inflate(context, R.layout.home_size_b_layout_guanwang, this);
		container = (RelativeLayout) findViewById(R.id.change_rl);
		shadowView = (ImageView) findViewById(R.id.game_shadow);
		// The container, not this layout, takes focus and clicks, so it is the part that scales.
		container.setOnFocusChangeListener(this);
		container.setOnClickListener(this);
		shrinkItem();
	}

	@Override
	public void onClick(View v) {
		// these modules can only be opened with a selected user
		if((module.getLabel() == 3
				|| module.getLabel() == 4
				|| module.getLabel() == 5
				|| module.getLabel() == 6
				|| module.getLabel() == 7
				|| module.getLabel() == 8
			)&& new UserManager(context).getOnlineUserId() == 0){
			// Reached only for labels 3 to 8 with online user id 0; the && skips the user lookup
			// for every other label.
			ToastUtils.showLongRes(context, R.string.nochooseuser);
			context.startActivity(new Intent(context, UserCenterActivity.class));
			return;
		}

		// The label is read when the runnable fires, 400 ms after the click.
		handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				context.startActivity(new Intent(context, ActivityRouter.getActivityClass(module.getLabel())));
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
		// Uses enlargeItem's scale values in reverse order and hides the shadow at once instead of
		// fading it.
		animator.setScaleParams(1.10f, 1.00f, 1.10f, 1.00f, 100);
		container.startAnimation(animator.createScaleAnimation());
		shadowView.setVisibility(View.GONE);
	}

	/**
	 * Public, so callers can enlarge the tile without a focus change. It brings the tile to the
	 * front before scaling so the enlarged container draws over its neighbours.
	 */
	public void enlargeItem() {
		this.bringToFront();
		animator.setScaleParams(1.00f, 1.10f, 1.00f, 1.10f, 100);
		Animation animation = animator.createScaleAnimation();
		animation.setAnimationListener( new Animation.AnimationListener() {
			
			@Override
			public void onAnimationStart(Animation animation) {
				
			}
			
			@Override
			public void onAnimationRepeat(Animation animation) {

			}
			
			@Override
			public void onAnimationEnd(Animation animation) {
				// Fades the shadow in only after the container has finished scaling.
				shadowView.startAnimation( animator.createAlphaAnimation( 0f, 1f, 150 , 0 ));
				shadowView.setVisibility(View.VISIBLE);
			}
		});
		container.startAnimation(animation);
	}
	
	public int getViewWidth() {
		// Width is the pix450 dimension minus dimen5, each truncated to int first.
		return (int) context.getResources().getDimension(R.dimen.pix450) - (int)context.getResources().getDimension(R.dimen.dimen5);
	}
	
}
