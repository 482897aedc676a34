/*
 * A home-screen tile that shows a module image, grows when focused, and opens the screen that the
 * module's label selects. initView loads the image into the tile and starts it at normal scale
 * with its shadow hidden. Focus changes switch between the grow animation, which ends with the
 * shadow fading in, and the shrink animation, which hides the shadow. A click first checks whether
 * the label requires a chosen user. It then posts a launch to the handler, which runs 400 later
 * and picks its target Intent from the same label.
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
import com.google.gson.Gson;

import tv.lanbefen.utils.image.ImageOptionsHolder;
import tv.lanbefen.utils.prefs.PrefsHelper;
import tv.lanbefen.gym.data.ToastUtil;
import tv.lanbefen.gym.activity.home.R;
import tv.lanbefen.gym.activity.trainervideo.TrainerVideoActivity;
import tv.lanbefen.gym.activity.usercenter.UserCenterActivity;
import tv.lanbefen.gym.activity.videosport.VideoSportActivity;
import tv.lanbefen.gym.data.ActivityRouter;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.gym.dao.bean.HomeMoudleBean;
import tv.lanbefen.netmodule.bean.TrainerVideo;

public class HomeSizeEView extends LinearLayout implements View.OnClickListener,
        View.OnFocusChangeListener {

    /**
     * Set only by the module constructor; the XML constructor leaves this and homeModule null and
     * never calls initView.
     */
    private Context context;
    private HomeMoudleBean homeModule;
    private ImageView gameView;
    private ImageView shadowView;
    private AnimationHelper focusAnimator;

    /**
     * Created without a Looper argument, so it is bound to the thread that constructs the view,
     * normally the UI thread; the callback returns false for every message.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            return false;
        }
    });

    public HomeSizeEView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public HomeSizeEView(Context context, HomeMoudleBean homeModule) {
        super(context);
        this.context = context;
        this.homeModule = homeModule;
        initView();
    }

    private void initView() {
        focusAnimator = new AnimationHelper();
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.home_size_e_layout_haier, this);
        shadowView = (ImageView) findViewById(R.id.game_shadow);
        gameView = (ImageView) findViewById(R.id.game);
        gameView.setOnFocusChangeListener(this);
        // With no module there is no image URL, so the tile keeps whatever the layout shows.
        if (homeModule != null) {
            ImageLoader.getInstance().displayImage(homeModule.getImageurl(),
                    gameView, ImageOptionsHolder.getInstance().getOptions());
        }
        // Runs the shrink animation once at start-up so the tile begins at scale 1.0 with the
        // shadow gone.
        playUnfocusAnimation();
        gameView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Labels 3 to 8 and 12 to 17 need a chosen user; any other label, such as 9, skips this
        // check and goes straight to the delayed launch.
        if (homeModule.getLabel() == 3 || homeModule.getLabel() == 4
                || homeModule.getLabel() == 5 || homeModule.getLabel() == 6
                || homeModule.getLabel() == 7 || homeModule.getLabel() == 8
                || homeModule.getLabel() == 12 || homeModule.getLabel() == 13
                || homeModule.getLabel() == 15 || homeModule.getLabel() == 14
                || homeModule.getLabel() == 17 || homeModule.getLabel() == 16) {
            UserManager cache = new UserManager(context);
            int currentUserId = cache.getOnlineUserId();
            // 没选择用户时提示用户去登录
            if (currentUserId == 0) {
                ToastUtil.showToast(context, R.string.nochooseuser);
                context.startActivity(new Intent(context, UserCenterActivity.class));
                return;
            }
        }
        // The launch runs on the handler's thread 400 after the click, not inside the click
        // callback itself.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {
                // Labels 12 to 15 open the trainer screen, passing the string saved under "id-"
                // plus the coach id; coach id 7 reads key "id-7".
                if (homeModule.getLabel() == 12 || homeModule.getLabel() == 13
                        || homeModule.getLabel() == 14
                        || homeModule.getLabel() == 15) {
                    String trainer = PrefsHelper.getString(
                            context,
                            "id-"
                                    + ((HomeMoudleBean) homeModule)
                                            .getCoachid());
                    Intent intent = new Intent(context,
                            TrainerVideoActivity.class);
                    intent.putExtra("trainer", trainer);
                    context.startActivity(intent);
                } else if (homeModule.getLabel() == 15) {
                    // Builds a TrainerVideo from the module address with fixed ranges and name,
                    // then passes it as Gson JSON in the "trainervideo" extra.
                    TrainerVideo trainervideo = new TrainerVideo();
                    trainervideo.videourl = homeModule.getAddress();
                    trainervideo.category = 14;
                    trainervideo.average = "0,50";
                    trainervideo.totalmileage = "0,50";
                    trainervideo.calorie = "0,100";
                    trainervideo.heart = "70,180";
                    trainervideo.name = "摇摆哑铃女版视频";
                    Intent intent = new Intent(context,
                            VideoSportActivity.class);
                    intent.putExtra("trainervideo", new Gson().toJson(
                            trainervideo, TrainerVideo.class));
                    context.startActivity(intent);
                } else {
                    // Every other label is mapped to its activity class by ActivityRouter.
                    Intent intent = new Intent(context,
                            ActivityRouter.getActivityClass(homeModule.getLabel()));
                    context.startActivity(intent);
                }
            }
        }, 400);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            playFocusAnimation();
            handler.sendEmptyMessage(0);
        } else {
            playUnfocusAnimation();
        }
    }

    private void playUnfocusAnimation() {
        // Scales from 1.1 back to 1.0 over 100 and drops the padding; the shadow is hidden at once
        // rather than faded.
        focusAnimator.setScaleParams(1.1f, 1.0f, 1.1f, 1.0f, 100);
        gameView.setPadding(0, 0, 0, 0);
        gameView.startAnimation(focusAnimator.createScaleAnimation());
        shadowView.setVisibility(View.GONE);
    }

    private void playFocusAnimation() {
        // Moves the tile to the end of its parent's child order, so the enlarged tile draws over
        // its neighbours.
        bringToFront();
        focusAnimator.setScaleParams(1.0f, 1.1f, 1.0f, 1.1f, 100);
        Animation animation = focusAnimator.createScaleAnimation();
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The shadow fades from 0 to 1 over 150 only after the scale-up has finished, so
                // it appears behind the tile at full size.
                shadowView.startAnimation(focusAnimator.createAlphaAnimation(0.0f, 1.0f, 150,
                        0));
                shadowView.setVisibility(View.VISIBLE);
            }
        });
        gameView.startAnimation(animation);
    }

    public int getViewWidth() {
        // getDimension returns pixels; each value is truncated to int before the subtraction.
        return (int) context.getResources().getDimension(R.dimen.pix650)
                - (int) context.getResources().getDimension(R.dimen.dimen5);
    }

    public int getViewHeight() {
        // Same pixel conversion as getViewWidth, but here the second dimension is added to the
        // first.
        return (int) context.getResources().getDimension(R.dimen.pix320)
                + (int) context.getResources().getDimension(R.dimen.pix10);
    }
}
