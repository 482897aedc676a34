/*
 * Shows one large home-screen tile that cycles through a list of ad images, with a focus shadow. A
 * single background scheduler advances currentIndex and sends message 1. The handler, on the
 * constructing thread, then loads that ad's image and tags the ad layout with it. The scheduler
 * starts during construction, stops when the view leaves the window and starts again on the next
 * attach. Focus on the ad layout scales it up and fades in the shadow, and losing focus scales it
 * back.
 */
package tv.lanbefen.gym.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import tv.lanbefen.gym.activity.home.R;
import tv.lanbefen.gym.dao.bean.ADBean;
import tv.lanbefen.utils.image.ImageOptionsHolder;

/**
 * 首页中较大宫格的自定义View
 */
public class HomeSizeDView_guanwang extends LinearLayout implements View.OnFocusChangeListener {
    private Context context;
    private int currentIndex = 0;
    private LinearLayout adLayout;
    // 焦点效果阴影图片
    private ImageView shadowView;
    // 广告图片
    private ImageView adImage;
    // 动画效果生成辅助类
    private AnimationHelper animHelper;
    // 广告信息列表
    private List<ADBean> adList;

    /**
     * Created by startSlideshow and shut down on detach; a shut-down instance is replaced on the
     * next attach.
     */
    private ScheduledExecutorService scheduler;

    /**
     * The Handler is built while the view is constructed, so its messages run on that thread's
     * looper, normally the main thread, where the views may be changed.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    return false;
                case 1:
                    // adList must hold at least one entry for get to succeed.
                    ADBean ad = adList.get(currentIndex);
                    adLayout.setTag(ad);
                    if (ad != null) {
                        ImageLoader.getInstance().displayImage(ad.getImgurl(), adImage,
                                ImageOptionsHolder.getInstance().getOptions());
                    }
                    return true;
            }
            return true;
        }
    });

    public HomeSizeDView_guanwang(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public HomeSizeDView_guanwang(Context context, List<ADBean> ads) {
        super(context);
        this.context = context;
        this.adList = ads;
        init();
    }


    private void init() {
        animHelper = new AnimationHelper();
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.home_size_d_layout_guanwang, this);

        shadowView = (ImageView) findViewById(R.id.game_shadow);
        adLayout = (LinearLayout) findViewById(R.id.ad_ll);
        adImage = (ImageView) findViewById(R.id.ad);
        adLayout.setOnFocusChangeListener(this);
        unfocus();
        // Shows the first ad at once, before the first tick one second later.
        handler.sendEmptyMessage(1);
        startSlideshow();
    }


    //动态加载多个广告图片,并循环播放
    private void startSlideshow() {
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // The first tick comes after 1 second, then one every 7 seconds.
        scheduler.scheduleAtFixedRate(new SlideTask(), 1, 7, TimeUnit.SECONDS);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructor has already started a scheduler, so the first attach leaves it running,
        // and a new one is made only after a detach has shut the old one down. currentIndex is
        // kept, so the slideshow resumes from the ad it last showed.
        if (scheduler == null || scheduler.isShutdown()) {
            startSlideshow();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (scheduler != null) {
            // shutdownNow stops further ticks and interrupts a tick already in progress.
            scheduler.shutdownNow();
        }
    }

    private class SlideTask implements Runnable {
        @Override
        public void run() {
            // 在主线程中更新UI
            synchronized (adImage) {
                // Runs on the scheduler thread. The index wraps at the list size, so with 3 ads it
                // goes 0, 1, 2, 0. An empty list makes the modulo divide by zero, and that
                // exception stops every later tick of this schedule.
                currentIndex = (currentIndex + 1) % adList.size();
                // The view update is handed to the handler rather than done on this thread.
                handler.obtainMessage(1).sendToTarget();
            }
        }
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        adLayout.setOnClickListener(l);
        // The tag is the ad current when the listener is set. The slideshow changes currentIndex,
        // and rewrites this tag each time it shows a new ad.
        ADBean ad = adList.get(currentIndex);
        adLayout.setTag(ad);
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
        // Uses 1.15 on both axes, the reverse of applyFocus's pairs, and removes the padding added
        // on focus.
        animHelper.setScaleParams(1.15f, 1f, 1.15f, 1f, 100L);
        adImage.setPadding(0, 0, 0, 0);
        adLayout.startAnimation(animHelper.createScaleAnimation());
        shadowView.setVisibility(GONE);
    }

    /**
     * 获得焦点状态样式
     */
    private void applyFocus() {
        // Moves this view last among its parent's children so the enlarged ad draws above its
        // neighbours; the image then gets 10 pixels of padding on every side.
        bringToFront();
        animHelper.setScaleParams(1f, 1.15f, 1f, 1.15f, 100L);
        adImage.setPadding(10, 10, 10, 10);
        Animation scaleAnim = animHelper.createScaleAnimation();
        // The shadow fades in only after the scale animation finishes.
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
        adLayout.startAnimation(scaleAnim);
    }

    /**
     * 获得HomeSizeDView的目标宽度
     */
    public int getViewWidth() {
        // Each dimension is truncated before the subtraction: 650.6 and 5.4 give 645.
        return (int) context.getResources().getDimension(R.dimen.pix650)
                - (int) context.getResources().getDimension(R.dimen.dimen5);
    }
}
