/*
 * Adapter for the riding screen's button row, built once from the "video_open" preference. The
 * constructor picks matching icon and label arrays, and getView pairs images[position] with
 * names[position] on a recycled riding_btn_item_layout row.
 */
package tv.lanbefen.gym.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import tv.lanbefen.gym.activity.riding.R;
import tv.lanbefen.utils.prefs.PrefsHelper;

public class RidingAdapter extends BaseAdapter {

	/**
	 * This initial value is always replaced in the constructor, since both branches assign images.
	 */
	private int[] images = new int[] { R.drawable.bike_challenge,
			R.drawable.bike_coach_video,R.drawable.choose_map };

	private String[] names = null;

	private Context context;

	public RidingAdapter(Context context) {
		this.context = context;
		// With "video_open" true there are three items, challenge, map and coach video, labelled
		// from ridingbtn_names; otherwise, including when the preference is missing, two items,
		// challenge and map, from ridingbtn_names1. Each label array must list entries in the same
		// order as its icons.
		if(PrefsHelper.getBoolean(context, "video_open", false)){
			names = context.getResources().getStringArray(R.array.ridingbtn_names);
			images = new int[] { R.drawable.bike_challenge,
					R.drawable.choose_map,R.drawable.bike_coach_video};
		}else{
			names = context.getResources().getStringArray(R.array.ridingbtn_names1);
			images = new int[] { R.drawable.bike_challenge,
					R.drawable.choose_map};
		}

		

	}

	@Override
	public int getCount() {
		// The count follows the chosen icon array: 3 or 2.
		return images.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(context,
					R.layout.riding_btn_item_layout, null);
			convertView.setTag(holder);
			holder.icon = (ImageView) convertView.findViewById(R.id.icon_iv);
			holder.label = (TextView) convertView.findViewById(R.id.name_tv);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.icon.setImageResource(images[position]);
		holder.label.setVisibility(View.VISIBLE);
		holder.label.setText(names[position]);

		return convertView;
	}

	private final class ViewHolder {
		private ImageView icon;
		private TextView label;
	}
}
