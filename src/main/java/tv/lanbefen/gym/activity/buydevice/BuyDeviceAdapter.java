/*
 * List adapter for a column of device names from which one row is highlighted. setDevices swaps in
 * the list and redraws; setSelectedPosition moves the highlight and redraws. getView reuses
 * recycled rows through a tag-stored holder and paints each row by comparing its position with
 * selectedPosition.
 */
package tv.lanbefen.gym.activity.buydevice;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import tv.lanbefen.gym.activity.buydevices.R;
import tv.lanbefen.netmodule.bean.Device;

public class BuyDeviceAdapter extends BaseAdapter {
	private Context context;

	private List<Device> devices;
	/**
	 * Starts at 0, so the first row is highlighted before any selection is made.
	 */
	int selectedPosition = 0;

	public BuyDeviceAdapter(Context context) {
		this.context = context;
	}

	public void setDevices(List<Device> devices) {
		this.devices = devices;
		notifyDataSetChanged();
	}

	@Override
	public Object getItem(int position) {
		// Throws if called before setDevices or after it is given null, since getCount is the only
		// member that checks for a missing list.
		return devices.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public int getCount() {
		return devices == null ? 0 : devices.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

			ViewHolder holder;
			if (convertView == null) {
				convertView = View.inflate(context,
						R.layout.buy_device_item_gym, null);
				holder = new ViewHolder();
				holder.nameView = (TextView) convertView
						.findViewById(R.id.buydevice_name_tv);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			holder.nameView.setText(devices.get(position).deviceName);
			// Both branches set background and colour, so a recycled row that was highlighted is
			// reset. With selectedPosition 2, row 2 gets the pressed background and black text,
			// and every other row the unselected background and white text.
			if (position == selectedPosition) {
				holder.nameView.setBackgroundResource(R.drawable.buydevice_pressed_true);
				holder.nameView.setTextColor(Color.BLACK);
			} else {
				holder.nameView.setBackgroundResource(R.drawable.buydevice_select_false);
				holder.nameView.setTextColor(Color.WHITE);
			}
			return convertView;	
	}

	/**
	 * 高亮显示某个item
	 * 
	 * @param selectedPosition
	 */
	public void setSelectedPosition(int selectedPosition) {
		// No bounds check: a value outside the list, such as -1, leaves every row unhighlighted.
		this.selectedPosition = selectedPosition;
		notifyDataSetChanged();
	}

	/**
	 * Caches the name view so recycled rows skip findViewById.
	 */
	private class ViewHolder {
		TextView nameView;
	}
}
