/*
 * Shows one small home-screen tile: a module's remote image with a focus shadow, inflated in init
 * through the system LayoutInflater. Focus on the image switches between unfocus and applyFocus,
 * which scale it through the shared AnimationHelper and hide or show the shadow. On a click, a
 * label that needs a chosen user sends the user to the user center when none is online. Any other
 * click opens the label's screen after a delay posted on the handler. The sizing getters report
 * the space a parent should reserve.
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

/**
 * 首页中较小宫格的自定义View
 */
public class HomeSizeCView_guanwang extends LinearLayout implements View.OnClickListener, View.OnFocusChangeListener {
    private Context context;
    // 焦点效果阴影图片
    private ImageView shadowView;
    // 宫格展示图片
    private ImageView gameView;
    // 动画效果生成辅助类
    private AnimationHelper animHelper;
    // 模块信息
    private HomeMoudleBean moudle;

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            return false;
        }
    });

    /**
     * Does no inflation; only the other constructor sets up the views, the helper and the module.
     */
    public HomeSizeCView_guanwang(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    /**
     * init reads both context and moudle, so it must run after they are assigned.
     */
    public HomeSizeCView_guanwang(Context context, HomeMoudleBean home) {
        super(context);
        this.context = context;
        this.moudle = home;
        init();
    }


    //初始化视图
    private void init() {
        animHelper = new AnimationHelper();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.home_size_c_layout_guanwang, this);
        shadowView = (ImageView) findViewById(R.id.game_shadow);
        gameView = (ImageView) findViewById(R.id.game);
        gameView.setOnFocusChangeListener(this);
        // A null module leaves the image unloaded, but the layout is still inflated and focus
        // styling still works.
        if (moudle != null) {
            ImageLoader.getInstance().displayImage(moudle.getImageurl(), gameView, ImageOptionsHolder.getInstance().getOptions());
        }
        // Starts unfocused, with zero padding and a hidden shadow; the click listener is attached
        // only after this.
        unfocus();
        gameView.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        // Labels 3 to 8 and 12 to 19 require an online user, and id 0 means none. Example: label
        // 16 with id 0 shows the toast and opens the user center instead of the label's screen.
        if ((moudle.getLabel() == 3 || moudle.getLabel() == 4 || moudle.getLabel() == 5
                || moudle.getLabel() == 6 || moudle.getLabel() == 7 || moudle.getLabel() == 8
                || moudle.getLabel() == 12 || moudle.getLabel() == 13 || moudle.getLabel() == 15
                || moudle.getLabel() == 14 || moudle.getLabel() == 17 || moudle.getLabel() == 16
                || moudle.getLabel() == 18 || moudle.getLabel() == 19)
                && new UserManager(context).getOnlineUserId() == 0) {
            ToastUtils.showLongRes(context, R.string.nochooseuser);
            context.startActivity(new Intent(context, UserCenterActivity.class));
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Labels 12 to 15 pass the preference string stored under "id-" plus the coach
                    // id, such as "id-7" for coach 7, to the trainer video screen. All other
                    // labels go through ActivityRouter.
                    if (moudle.getLabel() == 12 || moudle.getLabel() == 13
                            || moudle.getLabel() == 14 || moudle.getLabel() == 15) {
                        String trainerData = PrefsHelper.getString(context, "id-" + moudle.getCoachid());
                        Intent intent = new Intent(context, TrainerVideoActivity.class);
                        intent.putExtra("trainer", trainerData);
                        context.startActivity(intent);
                    } else {
                        context.startActivity(new Intent(context,
                                ActivityRouter.getActivityClass(moudle.getLabel())));
                    }
                }
            }, 400L);
        }
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {

        if (hasFocus) {
            applyFocus();
            // Message 0 reaches the callback, which returns false and handles nothing.
            handler.sendEmptyMessage(0);
        } else {
            unfocus();
        }
    }

    /**
     * 失去焦点状态样式
     */
    private void unfocus() {
        // Both axes use 1.18 here, the reverse of applyFocus's pairs, so the image returns to its
        // normal size.
        animHelper.setScaleParams(1.18f, 1f, 1.18f, 1f, 100L);
        gameView.setPadding(0, 0, 0, 0);
        gameView.startAnimation(animHelper.createScaleAnimation());
        shadowView.setVisibility(GONE);
    }

    /**
     * 获得焦点状态样式
     */
    private void applyFocus() {
        // Moves this view last among its parent's children, so the enlarged image draws above its
        // neighbours.
        bringToFront();
        animHelper.setScaleParams(1f, 1.18f, 1f, 1.18f, 100L);
        // Padding is 15 pixels on the left and right only, with none at the top or bottom.
        gameView.setPadding(15, 0, 15, 0);
        Animation scaleAnim = animHelper.createScaleAnimation();
        // The shadow fades in only once the scale animation has finished.
        scaleAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                shadowView.startAnimation(animHelper.createAlphaAnimation(0f, 1f, 150L, 0L));
                shadowView.setVisibility(VISIBLE);

            }
        });
        gameView.startAnimation(scaleAnim);
    }

    /**
     * 获得HomeSizeCView的目标宽度
     */
    public int getViewWidth() {
        // Each dimension is cast to int before the subtraction: 650.6 and 5.4 give 645.
        return (int) context.getResources().getDimension(R.dimen.pix650)
                - (int) context.getResources().getDimension(R.dimen.dimen5);
    }

    /**
     * 获得HomeSizeCView的目标高度
     */
    public int getViewHeight() {
        // Adds pix10 to pix320, each truncated first.
        return (int) context.getResources().getDimension(R.dimen.pix320)
                + (int) context.getResources().getDimension(R.dimen.pix10);
    }
}
