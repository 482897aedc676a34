/*
 * Adapter for the jumping screen's button row: each item shows an icon from a fixed drawable array
 * and a label from the jumpingbtn_names string array, matched by position. The row count comes
 * from the icon array, so the string array must have at least as many entries.
 */
package tv.lanbefen.gym.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import tv.lanbefen.gym.activity.jumping.R;

public class JumpingAdapter extends BaseAdapter {

	/**
	 * One entry, so the adapter reports exactly one item.
	 */
	private int[] images = new int[] {R.drawable.bike_record};

	private String[] names = null;

	private Context context;

	public JumpingAdapter(Context context) {
		this.context = context;

		// Loaded once here; later resource changes are not picked up by this adapter.
		names = context.getResources().getStringArray(R.array.jumpingbtn_names);

	}

	@Override
	public int getCount() {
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
		// Made visible on every bind, so the label shows even if the layout or an earlier use hid
		// it.
		holder.label.setVisibility(View.VISIBLE);
		holder.label.setText(names[position]);

		return convertView;
	}

	private final class ViewHolder {
		private ImageView icon;
		private TextView label;
	}
}
