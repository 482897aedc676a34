package tv.lanbefen.blemodule.usbmanager;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import tv.lanbefen.blemodule.callback.BleCallback;
import tv.lanbefen.blemodule.capability.Reset;
import tv.lanbefen.blemodule.device.BaseDevice;
import tv.lanbefen.blemodule.device.DeviceFactory;
import tv.lanbefen.blemodule.listener.StringIntListener;
import tv.lanbefen.blemodule.model.DeviceCache;
import tv.lanbefen.blemodule.model.DeviceData;
import tv.lanbefen.blemodule.model2.ConnectState;
import tv.lanbefen.blemodule.model2.SportMode;
import tv.lanbefen.blemodule.manager.AutoMacStore;
import tv.lanbefen.blemodule.usb.UsbSerialBridge;

/**
 * Bridges a USB serial link to the device protocol layer; the bridge reports link events through
 * onStringInt and delayed work runs on handler.
 */
public class UsbControlManager implements Handler.Callback, StringIntListener {
	private final String tag = "UsbControlManager";
	private UsbSerialBridge usbDevice = null;
	private String deviceAddress, deviceName;
	private SportMode deviceType = null;
	private UsbConnectManager listener = null;
	private BleCallback callback;
	private Context context;
	private Handler handler = new Handler(this);
	private BaseDevice protocolHandler = null;
	/**
	 * Posting this makes handleMessage run a reset, which re-arms this task, so resets repeat
	 * every 50 seconds until a disconnect removes the pending callbacks.
	 */
	private Runnable timeoutTask = new Runnable() {
		@Override
		public void run() {
			handler.sendEmptyMessage(0);
		}
	};


	public UsbControlManager(Context context, UsbSerialBridge usbDevice,
			BleCallback callback, SportMode type, UsbConnectManager listener) {
		this.context = context;
		this.usbDevice = usbDevice;
		this.callback = callback;
		this.deviceType = type;
		this.listener = listener;
		// The bridge gets this instance as its listener before any connect call, so events can
		// arrive from then on.
		usbDevice.addDataListener(this);
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Every message, whatever its what value, triggers a reset; protocolHandler must already
		// exist and implement Reset or the catch stops the cycle.
		try {
			((Reset) protocolHandler).requestStatus();
			// A null task here means the reset cycle is not re-armed.
			if (timeoutTask != null) {
				handler.postDelayed(timeoutTask, 50000);
			}
		} catch (Exception e) {
			e.printStackTrace();
			handler.removeCallbacks(timeoutTask);
		}
		return false;
	}

	@Override
	public void onStringInt(String message, int what) {
		switch (what) {
		// 0 means the link is up: report connected, seed cached data, build the protocol handler
		// once, then register and start it.
		case 0:
			Log.d("connect", "连接成功");
			callback.onConnectStateChanged(ConnectState.STATE_CONNECTED);
			DeviceData deviceData = new DeviceData();
			deviceData.steps = 2;
			deviceData.calories = 0;
			deviceData.address = deviceAddress;
			callback.onDeviceData(deviceData);
			DeviceCache.getInstance().addEntry(deviceData);
			if (protocolHandler == null) {
				// RIDING is served by the RIDING_V3 protocol; other modes map directly.
				if (deviceType.equals(SportMode.RIDING)) {
					protocolHandler = DeviceFactory.create(
							SportMode.RIDING_V3, context, callback);
				} else {
					protocolHandler = DeviceFactory.create(deviceType, context,
							callback);
				}
			}  
			protocolHandler.setSportMode(deviceType);
			// The address comes from the bridge message, not from connect(), so later lookups use
			// this value.
			protocolHandler.setAddress(message);
			listener.setSportType(protocolHandler.getSportMode());
			listener.getStateHandlers().put(protocolHandler.getSportMode(), this);
			// ConnectState values are shared enum constants, so setSportMode changes state seen by
			// every other user of STATE_OK.
			ConnectState connectState = ConnectState.STATE_OK; 
			connectState.setSportMode(protocolHandler.getSportMode());
			callback.onConnectStateChanged(connectState); 
			protocolHandler.subscribe();
			// after one second, trigger message 3 through the handler
			handler.postDelayed(new Runnable() { 
				@Override
				public void run() {
					handler.sendEmptyMessage(3);
				}
			}, 1000);
			break;
		// 1 and 2 are both handled as a disconnect.
		case 1:
			handleDisconnect();
			break;
		case 2:
			handleDisconnect();
			break;
		case 3:
			if (message != null) {
				Log.d("23+33", message + "@@@@@@@@@@@@");
			}

			// message may be null here; it is passed through unchanged.
			protocolHandler.onFrame(message);
			break;
		default:
			break;
		}
	}

	/**
	 * Stores the address and name first because disconnect and the cache use them later; the
	 * address is also saved for automatic reconnection.
	 */
	public void connect(String address, String name) {
		this.deviceAddress = address;
		this.deviceName = name;
		// 连接设备
		usbDevice.connectToDevice(deviceAddress, deviceName);
		AutoMacStore.saveAutoMac(context, deviceType, deviceAddress);
	}

	public void disconnect() {
		usbDevice.disconnectDevice(deviceAddress, deviceName);
		stop();
	}

	/**
	 * Only asks the bridge for info; it does not stop the handler or the reset cycle.
	 */
	public void stop() {
		usbDevice.requestInfo();
	}



	public BaseDevice getProtocolHandler() {
		return protocolHandler;

	}
	private void handleDisconnect() {
		// A cache entry is added on connect; if none exists the disconnect data report is skipped.
		DeviceData deviceData = DeviceCache.getInstance().getEntry(deviceAddress);
		if (deviceData != null) {
			deviceData.steps = 2;
			deviceData.calories = 1;
			callback.onDeviceData(deviceData);
		}
		DeviceCache.getInstance().removeEntry(deviceAddress);
		ConnectState connectState = ConnectState.STATE_DISCONNECTED; 
		connectState.setSportMode(deviceType);
		callback.onConnectStateChanged(connectState);
		// Entries are keyed by the sport mode, so this removes the one added on connect.
		listener.getStateHandlers().remove(deviceType);
		handler.removeCallbacksAndMessages(null);
	}
}
