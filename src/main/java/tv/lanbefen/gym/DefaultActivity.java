/*
 * Launch entry screen that asks the application's BLE service to reconnect, if a service exists,
 * then starts LogoActivity and finishes.
 */
package tv.lanbefen.gym;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import tv.lanbefen.gym.activity.logo.LogoActivity;
import tv.lanbefen.gym.base.BaseApplication;

/**
 * 启动LogoActivity后关闭自身
 */
public class DefaultActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The service can be null at this point, so autoConnect is only called when one is
		// present.
		if (BaseApplication.getInstance().getBleService() != null) {
			BaseApplication.getInstance().getBleService().autoConnect();
		}
		Intent intent = new Intent(this, LogoActivity.class);
		startActivity(intent);
		// Finishing removes this screen from the back stack, so Back from the logo screen does not
		// return here.
		finish();
	}
}
