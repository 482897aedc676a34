/*
 * Shows the installed app's version name on an about screen: onCreate inflates the layout and
 * binds the version TextView, and each onResume looks the version up again and writes it in.
 */
package tv.lanbefen.gym.activity.aboutus;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import tv.lanbefen.gym.base.BaseActivity;

public class AboutUsActivity extends BaseActivity {

	private TextView versionText;

	@Override
	protected String getPageName() {
		return "AboutUsActivity";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View contentView = View.inflate(activity, R.layout.aboutus_layout_gym, null);
		setContentView(contentView);
		initView(contentView);
	}

	@Override
	protected void initView(View contentView) {
		versionText = (TextView) contentView.findViewById(R.id.version);
	}

	@Override
	public void onResume() {
		super.onResume();
		updateVersion();
	}

	private void updateVersion() {
		String versionName = "";
		try {
			// If no package is installed under this name, the lookup throws and the text is set to
			// the empty string it started with.
			versionName = activity.getPackageManager().getPackageInfo("tv.lanbefen.gym", 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
		}
		versionText.setText(versionName);
	}
}
