/*
 * Receives the single action registered in register and tears down the serial link each time it
 * arrives. It clears the shared scanning flag, calls b() on the driver it was given and on the
 * bridge's serial object and drops both references, stops the bridge, and posts message 3 to the
 * bridge's handler. register and unregister act on the context passed to the constructor and must
 * be paired.
 */
package tv.lanbefen.blemodule.usbmanager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import tv.lanbefen.blemodule.BleFlags;
import tv.lanbefen.blemodule.usb.UsbSerialBridge;

public class UsbStateReceiver extends BroadcastReceiver {
	private Context context;
	private tw.com.prolific.driver.pl2303.a_2 driver;
	public UsbStateReceiver(Context context, tw.com.prolific.driver.pl2303.a_2 driver) {
		super();
		this.context = context;
		this.driver = driver;
		Log.d("UsbStateReceiver",this.context+"");
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		BleFlags.scanning = false;
		if (driver != null) {
			driver.b();
			// Dropped after use so a second broadcast skips the driver.
			driver = null;
		}
		UsbSerialBridge.getInstance().running = false;
		if (UsbSerialBridge.getInstance().serial != null) {
			UsbSerialBridge.getInstance().serial.b();
			UsbSerialBridge.getInstance().serial = null;
		}
		// Posted only after the bridge fields are cleared, so the handler already sees the bridge
		// stopped.
		UsbSerialBridge.getInstance().messageHandler.sendEmptyMessage(3);
	}

	public void register() {
		IntentFilter filterState = new IntentFilter();
		filterState.addAction(
			"tw.PL2303USBMessage");
		context.registerReceiver(this, filterState);
	}
	
	public void unregister() {
		context.unregisterReceiver(this);
	}
}
