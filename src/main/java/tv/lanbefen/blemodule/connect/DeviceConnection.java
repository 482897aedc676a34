/*
 * Runs one link to a machine: connect sends the address to the shared BleDeviceManager and saves
 * it as the mode's auto-connect address, and status events then arrive in onStringInt. When
 * connected, it builds the device protocol, reports the state, registers itself with
 * ConnectManager and starts a repeating handshake on its Handler. When disconnected, it reports
 * the state, unregisters itself and cancels that loop.
 */
package tv.lanbefen.blemodule.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import tv.lanbefen.blemodule.manager.AutoMacStore;
import tv.lanbefen.blemodule.callback.BleCallback;
import tv.lanbefen.blemodule.device.BaseDevice;
import tv.lanbefen.blemodule.device.DeviceFactory;
import tv.lanbefen.blemodule.listener.StringIntListener;
import tv.lanbefen.blemodule.model2.ConnectState;
import tv.lanbefen.blemodule.model2.SportMode;
import tv.lanbefen.blemodule.capability.Reset;
import tv.lanbefen.blemodule.usb.BleDeviceManager;

public class DeviceConnection implements Handler.Callback, StringIntListener {
	private final String tag = "CCCManager";
	private BleDeviceManager scanner = null;
	private SportMode sportType = null;
	private ConnectManager manager = null;
	private String address = null;
	private Handler handler = new Handler(this);
	private Context context;
	private BaseDevice protocol = null;
	/**
	 * Posts the handshake message again; handleMessage queues this task every 50 s, so the
	 * handshake repeats while the link is connected.
	 */
	private Runnable timeoutTask = new Runnable() {
		@Override
		public void run() {
			handler.sendEmptyMessage(0);
		}
	};
	private BleCallback callback;

	public DeviceConnection(Context context, BleDeviceManager scanner, BleCallback callback, SportMode type,
			ConnectManager manager) {
		this.context = context;
		this.scanner = scanner;
		this.callback = callback;
		this.sportType = type;
		this.manager = manager;
		this.scanner.addStatusListener(this);
	}

	@Override
	public void onStringInt(String address, int state) {
		Log.i(tag, "**onConnectionStateChange**");
		switch (state) {
		// State 0 means connected, 1 disconnected and 2 incoming data. Data arriving before state
		// 0 is dropped, because protocol is still null.
		case 0:
			callback.onConnectStateChanged(ConnectState.STATE_CONNECTED);
			// A repeated connected event reuses the existing protocol instead of building a new
			// one.
			if (protocol == null) {
				protocol = DeviceFactory.create(sportType, context, callback);
			}
			ConnectState s = ConnectState.STATE_OK;
			s.setSportMode(protocol.getSportMode());
			callback.onConnectStateChanged(s);
			scanner.sendCommand08();
			// From here on, the protocol's own sport mode replaces the one given at construction,
			// both in ConnectManager and as the map key.
			manager.setSportType(protocol.getSportMode());
			manager.getConnections().put(protocol.getSportMode(), this);
			// The first handshake answer runs 1 s after connecting.
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					handler.sendEmptyMessage(3);
				}
			}, 1000);
			break;
		case 1:
			onDisconnected();
			break;
		case 2:
			if (protocol != null) {
				// For state 2, the string argument carries the frame and is passed on to the
				// protocol.
				protocol.onFrame(address);
			}
			break;
		default:
			break;
		}
	}

	public void connect(String address) {
		this.address = address;
		scanner.sendConnect(address);
		// Saving on every connect request makes this the address ConnectManager auto-connects to
		// for this mode in later scans.
		AutoMacStore.saveAutoMac(context, sportType, address);
	}

	public void disconnect() {
		scanner.sendDisconnect(address);
	}

	@Override
	public boolean handleMessage(Message msg) {
		// answers the device's handshake and repeats while the timeout task is set
		try {
			((Reset) protocol).requestStatus();
			if (timeoutTask != null) {
				handler.postDelayed(timeoutTask, 50000L);
			}
		} catch (Exception e) {
			// If protocol is null or not a Reset, the cast or call throws, and removing the
			// timeout task ends the loop.
			handler.removeCallbacks(timeoutTask);
		}

		return false;
	}

	private void onDisconnected() {
		ConnectState s = ConnectState.STATE_DISCONNECTED;
		s.setSportMode(sportType);
		callback.onConnectStateChanged(s);
		// Both the original mode and the protocol's mode are removed from the map, because the two
		// keys can differ.
		disconnect();
		manager.getConnections().remove(sportType);
		if (protocol != null) {
			manager.getConnections().remove(protocol.getSportMode());
		}
		// Removing the pending callbacks stops the cycle, and a later connected state re-arms it.
		handler.removeCallbacksAndMessages(null);
	}

	public BaseDevice getProtocol() {
		return protocol;
	}

}
