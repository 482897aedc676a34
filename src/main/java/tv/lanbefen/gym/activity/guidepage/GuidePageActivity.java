/*
 * Runs a three-image guide that moves on one image per click on the switcher. After the last image
 * it opens LoginCenterActivity and closes itself. onCreate wires the ImageSwitcher through
 * initView and then stores isFirstOpen as false, so the flag is cleared as soon as the guide is
 * created, not when it is finished. The activity is the switcher's click listener and view
 * factory.
 */
package tv.lanbefen.gym.activity.guidepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

import tv.lanbefen.gym.R;
import tv.lanbefen.gym.activity.logincenter.LoginCenterActivity;
import tv.lanbefen.gym.base.BaseActivity;
import tv.lanbefen.utils.LogUtils;
import tv.lanbefen.utils.prefs.PrefsHelper;

public class GuidePageActivity extends BaseActivity implements View.OnClickListener, ViewSwitcher.ViewFactory {

    private ImageSwitcher imageSwitcher;
    /**
     * Shown in this order; the array length is the number of clicks before the login page opens.
     */
    private int[] guideImages = {R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3};
    private int currentIndex = 0;

    @Override
    protected String getPageName() {
        return "GuidePageActivity";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, R.layout.guide_page_layout, null);
        setContentView(view);
        initView(view);
        PrefsHelper.putBoolean(activity, "isFirstOpen", false);
    }

    @Override
    protected void initView(View view) {
        imageSwitcher = (ImageSwitcher) view.findViewById(R.id.guide_is);
        imageSwitcher.setOnClickListener(this);
        // The factory must be set before setImageResource, because setFactory creates the
        // ImageViews that the first image is loaded into.
        imageSwitcher.setFactory(this);
        imageSwitcher.setImageResource(guideImages[currentIndex]);
        imageSwitcher.setInAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_in));
        imageSwitcher.setOutAnimation(AnimationUtils.loadAnimation(this, android.R.anim.fade_out));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.guide_is) {
            LogUtils.logInfo("guide_is***" + currentIndex);
            // Pre-increment: a click on the third image (index 2) makes the index 3, which is not
            // below 3, so the login page opens instead.
            if (++currentIndex < guideImages.length) {
                imageSwitcher.setImageResource(guideImages[currentIndex]);
            } else {
                // jump to the login page.
                Intent intent = new Intent();
                intent.setClass(activity, LoginCenterActivity.class);
                activity.startActivity(intent);
                // Finishing removes the guide, so backing out of the login page does not return to
                // it.
                finish();
            }
        }
    }

    @Override
    public View makeView() {
        // The switcher calls this while setFactory runs, and the cast needs guide_item's root to
        // be an ImageView.
        ImageView iv = (ImageView) View.inflate(this, R.layout.guide_item, null);
        return iv;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns false without calling the superclass, so the default back handling that
        // would leave the guide is skipped.
        if (KeyEvent.KEYCODE_BACK == keyCode)
            return false;
        return super.onKeyDown(keyCode, event);
    }


}
