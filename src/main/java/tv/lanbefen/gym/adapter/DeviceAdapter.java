/*
 * Adapter for the list of found Bluetooth devices. Each row shows "name:mac" and, when the
 * application's BLE service can tell the device's sport mode from its name and address, an icon
 * for that mode. setDevices replaces the list and redraws; getView reuses rows through a
 * tag-stored holder.
 */
package tv.lanbefen.gym.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import tv.lanbefen.blemodule.model2.SportMode;
import tv.lanbefen.gym.base.BaseApplication;
import tv.lanbefen.gym.base.R;
import tv.lanbefen.gym.bean.DeviceItem;

/**
 * 显示蓝牙设备的ListView
 * 
 * 
 */
public class DeviceAdapter extends BaseAdapter {

	/**
	 * Starts as an empty list; setDevices may later set null, which getCount reports as zero rows.
	 */
	private List<DeviceItem> devices = new ArrayList<DeviceItem>();
	private Context context;

	public DeviceAdapter(Context context) {
		this.context = context;
	}

	public void setDevices(List<DeviceItem> devices) {
		this.devices = devices;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return devices != null ? devices.size() : 0;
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
			convertView = View.inflate(context, R.layout.search_deviceitem_listview, null);
			// Tagging before the views are looked up works because the tag holds the same holder
			// object that is filled in next.
			convertView.setTag(holder);
			holder.info = (TextView)convertView.findViewById(R.id.deviceInfo_tv);
			holder.image = (ImageView)convertView.findViewById(R.id.deviceInfo_image);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		DeviceItem item = devices.get(position);
		// For a device named "Bike" with address "AA:BB", the label reads "Bike:AA:BB".
		holder.info.setText(item.name+":"+item.mac_address);
		
		// The BLE service classifies the device from its name and MAC address; it is dereferenced
		// without a null check here.
		SportMode smode=BaseApplication.getInstance().getBleService().findSportType(item.name, item.mac_address);
	    // The icon is only changed when a mode is found and has a mapped drawable; otherwise the
	    // image is left as it is.
	    if(smode!=null){
	    int resoure=getIconResource(smode);
	    if(resoure!=-1){
	    	holder.image.setBackgroundResource(resoure);
	    }
	    }
		return convertView;
	}
	/**
	 * Maps the six handled sport modes to drawables, for example RIDING to riding_dialog_item. Any
	 * other mode returns -1, which the caller treats as no icon.
	 */
	private int getIconResource(SportMode smode){
		switch(smode){
		case JUMPING:
		   return R.drawable.jump_dialog_item;
		case RIDING:
			return R.drawable.riding_dialog_item;
		case RUNING:
			return R.drawable.running_dialog_icon;
		case ABPOWER:
			return R.drawable.abpower_dialog_icon;
		case EMPOWER:
			return R.drawable.empower_dialog_icon;
		case SHAKING:
			return R.drawable.shaking_dialog_icon;
		default:return -1;
		}
	}
	
	private final class ViewHolder {
		private ImageView image;
		private TextView info;
	}
}
