/*
 * Shows each ScanResult as one row of text, with name and address joined by "**". Row views are
 * recycled through a ViewHolder stored as the view's tag.
 */
package tv.lanbefen.ble.demo;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import tv.lanbefen.blemodule.model.ScanResult;
import tv.lanbefen.connect.R;

public class DeviceAdapter extends BaseAdapter {
	private ArrayList<ScanResult> items = new ArrayList<ScanResult>();
	private Context context = null;

	public DeviceAdapter(Context context) {
		super();
		this.context = context;
	}

	public void setItems(ArrayList<ScanResult> items) {
		// Keeps the caller's list object itself, so ConnectAct's later appends show up once it
		// notifies again.
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list counts as empty.
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Returns null, and getItemId returns 0; ConnectAct reads clicked rows from its own list
		// by position instead.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A new row is inflated and tagged only when no recycled view is given; otherwise the
		// holder comes back from the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(context, R.layout.item_listview, null);
			convertView.setTag(holder);
			holder.infoView = (TextView) convertView
					.findViewById(R.id.deviceInfo_tv);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		ScanResult result = items.get(position);
		// For name A and address B the row reads A**B.
		holder.infoView.setText(result.name+"**"+result.address);
		return convertView;
	}

	private final class ViewHolder {
		private TextView infoView;
	}

}
