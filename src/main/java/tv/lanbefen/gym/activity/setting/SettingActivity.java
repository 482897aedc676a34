/*
 * Shows a grid of settings tiles and opens one of four screens when a tile is clicked. onCreate
 * inflates the layout and hands it to initView, which gives the grid a SettingAdapter and
 * registers this activity for both selection and click events. Selection changes go back to the
 * adapter so it can track the selected tile, and a click turns the tile's position into the target
 * activity.
 */
package tv.lanbefen.gym.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import tv.lanbefen.gym.activity.aboutus.AboutUsActivity;
import tv.lanbefen.gym.activity.buydevices.BuyDevicesActivity;
import tv.lanbefen.gym.activity.feedback.FeedBackActivity;
import tv.lanbefen.gym.activity.managedevices.ManageDevicesActivity;
import tv.lanbefen.gym.adapter2.SettingAdapter;
import tv.lanbefen.gym.base.BaseActivity;

public class SettingActivity extends BaseActivity implements AdapterView.OnItemSelectedListener, AdapterView.OnItemClickListener {

	@Override
	protected String getPageName() {
		return "SettingActivity";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		View rootView = View.inflate(activity, R.layout.setting_layout_gym, null);
		setContentView(rootView);
		initView(rootView);
	}

	@Override
	protected void initView(View rootView) {
		GridView gv = (GridView) rootView.findViewById(R.id.setting_gv);
		SettingAdapter adapter = new SettingAdapter(activity);
		gv.setAdapter(adapter);
		gv.setOnItemSelectedListener(this);
		gv.setOnItemClickListener(this);
	}

	/**
	 * Runs whenever the grid's selected item changes, so the adapter's selected index follows that
	 * selection rather than clicks.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		((SettingAdapter) parent.getAdapter()).setSelectedIndex(position);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Intent intent = new Intent();
		// Position is zero-based, so adding 1 sends the first tile (position 0) to case 1 and
		// ManageDevicesActivity, and the fourth tile (position 3) to case 4 and AboutUsActivity.
		switch ((position + 1)) {
		case 1:
			intent.setClass(activity, ManageDevicesActivity.class);
			break;
		case 2:
			intent.setClass(activity, BuyDevicesActivity.class);
			break;
		case 3:
			intent.setClass(activity, FeedBackActivity.class);
			break;
		case 4:
			intent.setClass(activity, AboutUsActivity.class);
			break;
		default:
			break;
		}
		startActivity(intent);
	}
}
