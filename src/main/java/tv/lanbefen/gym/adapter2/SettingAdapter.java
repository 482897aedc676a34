/*
 * Adapter for the settings menu: four entries, each pairing an icon resource with a label from
 * setting_names_guanwang by position. getView reuses recycled rows through a tag-stored holder.
 * setSelectedIndex records the current and previous selection and triggers a redraw.
 */
package tv.lanbefen.gym.adapter2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import tv.lanbefen.gym.activity.setting.R;
import tv.lanbefen.gym.widget.AnimationHelper;

public class SettingAdapter extends BaseAdapter {

	private int selectedIndex = 0;
	/**
	 * -1 means no selection has happened yet; the first setSelectedIndex call sets it to 0, the
	 * initial selectedIndex.
	 */
	private int previousIndex = -1;
	/**
	 * Created once per adapter; nothing in this adapter calls it.
	 */
	private AnimationHelper state = new AnimationHelper();

	private int[] icons = new int[] { R.drawable.setting_device_selector,
			R.drawable.setting_buy_selector, R.drawable.setting_feed_selector,
			 R.drawable.setting_us_selector };

	private String[] names = null;

	private Context context;

	public SettingAdapter(Context context) {
		this.context = context;
		// The string array needs at least four entries, since rows are counted from icons and
		// names is indexed by the same position.
		names = context.getResources().getStringArray(
				R.array.setting_names_guanwang);
	}

	@Override
	public int getCount() {
		return icons.length;
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	public void setSelectedIndex(int index) {
		// The old index is saved before it is overwritten; for calls with 2 then 3, previousIndex
		// becomes 0 then 2.
		previousIndex = selectedIndex;
		selectedIndex = index;
		notifyDataSetChanged();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.setting_item_layout,
					null);
			holder = new ViewHolder();
			convertView.setTag(holder);

			holder.icon = (ImageView) convertView.findViewById(R.id.icon_iv);
			holder.label = (TextView) convertView.findViewById(R.id.name_tv);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.icon.setImageResource(icons[position]);
		holder.label.setText(names[position]);

		return convertView;
	}

	private final class ViewHolder {
		private ImageView icon;
		private TextView label;
	}
}
