/*
 * Base for the app's activities: each lifecycle callback logs the page name and reports to
 * MobclickAgent page or session tracking. Resume and pause also set the static BLEService.mode,
 * and resume restarts the application's BLE service when one exists. Subclasses supply the page
 * name, which is used for both logging and analytics, and a view initializer.
 */
package tv.lanbefen.gym.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import tv.lanbefen.blemodule.service.BLEService;
import tv.lanbefen.utils.LogUtils;
import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity extends FragmentActivity {
    protected abstract String getPageName();

    protected abstract void initView(View view);

    protected BaseActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        LogUtils.logInfo(getPageName() + "onCreate***");
        activity = this;

        // getPageName() is called twice here, so it must return the same value each time; only a
        // page whose name is null or "LogoActivity" skips the application's init.
        if (getPageName() != null && !getPageName().equals("LogoActivity")) {
            BaseApplication.getInstance().init();
        }

    }

    @Override
    public void onStart() {
        super.onStart();

        LogUtils.logInfo(getPageName() + "onStart***");
        MobclickAgent.onPageStart(getPageName());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Mode is set to 0 before the BLE service is resumed below; onPause sets it to 2 again.
        BLEService.mode = 0;

        LogUtils.logInfo(getPageName() + "onResume***");
        MobclickAgent.onResume(getApplication());

        // The application may not hold a service yet, so resume is only called when one exists.
        if (BaseApplication.getInstance().getBleService() != null) {
            BaseApplication.getInstance().getBleService().resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        BLEService.mode = 2;

        LogUtils.logInfo(getPageName() + "onPause***");
        MobclickAgent.onPause(getApplication());
    }

    @Override
    public void onStop() {
        super.onStop();

        LogUtils.logInfo(getPageName() + "onStop***");
        MobclickAgent.onPageEnd(getPageName());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        LogUtils.logInfo(getPageName() + "onDestroy***");
    }

}
