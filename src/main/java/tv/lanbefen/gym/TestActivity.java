/*
 * Screen that only inflates activity_test; it also holds a fixed array of twelve activity class
 * names as plain strings.
 */
package tv.lanbefen.gym;

import android.app.Activity;
import android.os.Bundle;

public class TestActivity extends Activity {

	/**
	 * Plain string names, not Class references, so nothing here resolves or starts them.
	 */
	private String[] activityNames = new String[] { "UserCenterActivity",
			"JumpingActivity", "RidingActivity", "DataCenterActivity",
			"DumbbellActivity", "TrainerMessageActivity", "SettingActivity",
			"BuyDevicesActivity", "RuningZidingyiActivity", "TrainingActivity",
			"AbdominalActivity", "EllipticalMachineActivity" };

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_test);

	}

}
