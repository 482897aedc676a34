/*
 * Shows one large home-screen tile holding an ad image from a list, with a focus shadow. The
 * constructor inflates the layout, puts the ad layout in its unfocused state and sends message 1.
 * The handler answers that message by loading the image of the ad at currentIndex. Focus on the ad
 * layout switches it between a scaled-up and a normal state. setOnClickListener hands the listener
 * to the ad layout and tags that layout with the current ad.
 */
package tv.lanbefen.gym.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import tv.lanbefen.gym.activity.home.R;
import tv.lanbefen.gym.dao.bean.ADBean;
import tv.lanbefen.utils.image.ImageOptionsHolder;

/**
 * 首页中较大宫格的自定义View
 *
 */
public class HomeSizeDView extends LinearLayout implements View.OnFocusChangeListener {
    private Context context;
    /**
     * Nothing in this class changes this index, so it stays 0 and both the image and the click tag
     * come from the first ad.
     */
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
     * Message 1 needs a list with at least one entry, because get on an empty list throws; a null
     * entry just leaves the image unloaded.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    return false;
                case 1:
                    ADBean ad = adList.get(currentIndex);
                    if (ad != null) {
                        ImageLoader.getInstance().displayImage(ad.getImgurl(), adImage,
                                ImageOptionsHolder.getInstance().getOptions());
                    }
                    return true;
            }
            return true;
        }
    });

    public HomeSizeDView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public HomeSizeDView(Context context, List<ADBean> adList) {
        super(context);
        this.context = context;
        this.adList = adList;
        animHelper = new AnimationHelper();
        inflate(context, R.layout.home_size_d_layout_guanwang, this);
        shadowView = (ImageView) findViewById(R.id.game_shadow);
        adLayout = (LinearLayout) findViewById(R.id.ad_ll);
        adImage = (ImageView) findViewById(R.id.ad);
        adLayout.setOnFocusChangeListener(this);
        unfocus();
        // Shows the ad at index 0.
        handler.sendEmptyMessage(1);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        adLayout.setOnClickListener(l);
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
        // Reverses applyFocus's pairs, scaling the ad layout back from 1.1 to its normal size.
        animHelper.setScaleParams(1.1f, 1f, 1.1f, 1f, 100L);
        adLayout.startAnimation(animHelper.createScaleAnimation());
        shadowView.setVisibility(GONE);
    }

    /**
     * 获得焦点状态样式
     */
    private void applyFocus() {
        // Moves this view last among its parent's children, so the enlarged ad draws over its
        // neighbours.
        bringToFront();
        animHelper.setScaleParams(1f, 1.1f, 1f, 1.1f, 100L);
        Animation scaleAnim = animHelper.createScaleAnimation();
        // The shadow fades in only after the scale animation ends.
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
