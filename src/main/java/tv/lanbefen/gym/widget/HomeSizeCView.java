/*
 * Shows one small home-screen tile: a module's remote image, plus a shadow that appears while the
 * image holds focus. Focus changes call unfocus or applyFocus, which scale the image between a
 * normal and an enlarged state through the shared AnimationHelper. On a click, a label that needs
 * a chosen user sends the user to the user center when none is online. Any other click opens that
 * label's screen after a delay posted on the handler. The sizing getters report the space a parent
 * should reserve for the tile.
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
public class HomeSizeCView extends LinearLayout implements View.OnClickListener, View.OnFocusChangeListener {
    private Context context;
    // 焦点效果阴影图片
    private ImageView shadowView;
    // 宫格展示图片
    private ImageView gameView;
    // 动画效果生成辅助类
    private AnimationHelper animHelper;
    // 模块信息
    private HomeMoudleBean moudle;

    /**
     * The callback returns false for every message, so the message 0 sent on focus falls through
     * to Handler's default handling, which does nothing; the handler's real use is postDelayed in
     * onClick.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            return false;
        }
    });

    /**
     * Only calls the superclass; the views, helper and module are set up by the other constructor
     * alone.
     */
    public HomeSizeCView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    public HomeSizeCView(Context context, HomeMoudleBean moudle) {
        super(context);
        this.context = context;
        this.moudle = moudle;
        animHelper = new AnimationHelper();
        inflate(context, R.layout.home_size_c_layout_guanwang, this);
        shadowView = (ImageView) findViewById(R.id.game_shadow);
        gameView = (ImageView) findViewById(R.id.game);
        // The image, not this layout, takes focus and clicks.
        gameView.setOnFocusChangeListener(this);
        gameView.setOnClickListener(this);
        ImageLoader.getInstance().displayImage(moudle.getImageurl(), gameView,
                ImageOptionsHolder.getInstance().getOptions());
        // Starts in the unfocused state, with zero padding and the shadow hidden.
        unfocus();
    }

    @Override
    public void onClick(View view) {
        // Labels 3 to 8 and 12 to 19 need an online user, and an id of 0 means none. Example:
        // label 13 with id 0 shows the toast and opens the user center, while label 9 skips the
        // check and goes to the delayed branch.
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
                    // Labels 12 to 15 open the trainer video screen with the preference string
                    // stored under "id-" plus the coach id, so coach id 7 reads key "id-7". Every
                    // other label maps to an activity class through ActivityRouter.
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
            handler.sendEmptyMessage(0);
        } else {
            unfocus();
        }
    }

    /**
     * 失去焦点状态样式
     */
    private void unfocus() {
        // Each pair is the reverse of the pair applyFocus sets, so the image scales back from its
        // focused size to normal.
        animHelper.setScaleParams(1.15f, 1f, 1.25f, 1f, 100L);
        gameView.setPadding(0, 0, 0, 0);
        gameView.startAnimation(animHelper.createScaleAnimation());
        shadowView.setVisibility(GONE);
    }

    /**
     * 获得焦点状态样式
     */
    private void applyFocus() {
        // bringToFront moves this view to the end of its parent's child list, so the enlarged
        // image draws over its neighbours.
        bringToFront();


        animHelper.setScaleParams(1f, 1.15f, 1f, 1.25f, 100L);
        // 20 pixels of padding on every side while the tile is enlarged.
        gameView.setPadding(20, 20, 20, 20);
        Animation scaleAnim = animHelper.createScaleAnimation();
        // The shadow fades in only after the scale animation ends, so it appears around the tile's
        // final size.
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
        // Each dimension is truncated to int before the subtraction: values of 650.6 and 5.4 give
        // 650 - 5 = 645.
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
