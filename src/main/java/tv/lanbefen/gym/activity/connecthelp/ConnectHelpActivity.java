/*
 * Shows a static connection-help screen: onCreate inflates the help layout, sets it as content and
 * calls initView, which has nothing to bind.
 */
package tv.lanbefen.gym.activity.connecthelp;

import android.os.Bundle;
import android.view.View;

import tv.lanbefen.gym.R;
import tv.lanbefen.gym.base.BaseActivity;

public class ConnectHelpActivity extends BaseActivity {

	@Override
	protected String getPageName() {
		return "ConnectHelpActivity";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = View.inflate(activity, R.layout.connecthelp_layout_gym,
				null); // 引用xml界面
		setContentView(view);
		initView(view);
	}

	@Override
	protected void initView(View view) {
		// do nothing
	}

}
