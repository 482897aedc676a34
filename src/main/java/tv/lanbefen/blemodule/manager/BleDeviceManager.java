/*
 * Runs one BLE connection to a device as its GATT callback. connect opens the link, the connected
 * event caches a device record and starts service discovery, and discovery picks a protocol object
 * from the service UUIDs found. Notifications are parsed by that protocol object, broadcast, and
 * passed on, while OTA characteristics go to the protocol's OTA manager. After discovery, RSSI is
 * read every 1.5 s, and a status request is sent first after 1 s and then every 50 s. Disconnects
 * and discovery failures go through handleError, which reports the disconnect, closes the GATT and
 * clears the shared connector registry.
 */
package tv.lanbefen.blemodule.manager;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import com.analytics.connection.log.ConnectionLogger;
import com.ota.profile.OtaProfile;

import tv.lanbefen.blemodule.capability.Reset;
import tv.lanbefen.blemodule.capability.Session;
import tv.lanbefen.blemodule.callback.BleCallback;
import tv.lanbefen.blemodule.device.AbPowerIdentifier;
import tv.lanbefen.blemodule.device.BaseDevice;
import tv.lanbefen.blemodule.device.DeviceController;
import tv.lanbefen.blemodule.device.DeviceFactory;
import tv.lanbefen.blemodule.device.DataFrameProfile;
import tv.lanbefen.blemodule.device.EmpowerIdentifier;
import tv.lanbefen.blemodule.device.FitnessDevice;
import tv.lanbefen.blemodule.device.HistoryProfile;
import tv.lanbefen.blemodule.device.ProtocolProfile;
import tv.lanbefen.blemodule.device.ShakingDevice;
import tv.lanbefen.blemodule.device.StepCounterProfile;
import tv.lanbefen.blemodule.device.TreadmillDevice;
import tv.lanbefen.blemodule.device.V4Device;
import tv.lanbefen.blemodule.device.V5Device;
import tv.lanbefen.blemodule.device.V6Device;
import tv.lanbefen.blemodule.model.DeviceCache;
import tv.lanbefen.blemodule.model.DeviceData;
import tv.lanbefen.blemodule.model2.ConnectState;
import tv.lanbefen.blemodule.model2.SportMode;

public class BleDeviceManager extends BluetoothGattCallback implements
		Handler.Callback {
	private final String tag = "CPControlManager";
	private BleCallback stateCallback;
	private BluetoothAdapter bluetoothAdapter = null;
	private BluetoothGatt gatt = null;
	private Context context;
	/**
	 * The requested sport, which updateSportMode refines during discovery into a variant such as
	 * RIDING_V2; it picks the protocol class and is the key for the saved address.
	 */
	private SportMode sportMode = null;
	private BaseDevice deviceProtocol = null;
	/**
	 * The sport the caller asked for, never changed here; it tags the disconnect report and the
	 * device's reported mode.
	 */
	private SportMode mode;
	/**
	 * Discovered services keyed by trimmed UUID string; entries build up across discoveries, and a
	 * repeated UUID replaces the old entry.
	 */
	private HashMap<String, BluetoothGattService> services = new HashMap();
	/**
	 * The last frame passed to onFrame; it starts empty, so the first non-null, non-empty frame
	 * passes the duplicate check.
	 */
	private String lastMessage = "";
	private ConnectManager registry;
	private boolean modeMatched;
	private ConnectionLogger connectionLog;
	/**
	 * All messages on this handler go to handleMessage, which requests device status and
	 * reschedules the heartbeat.
	 */
	private Handler handler = new Handler(this);
	/**
	 * Heartbeat step: posts message 0, which handleMessage turns into a status request and the
	 * next 50 s delay.
	 */
	private Runnable heartbeatRunnable = new Runnable() {
		@Override
		public void run() {
			handler.sendEmptyMessage(0);
		}
	};

	public BleDeviceManager(Context context,
			BluetoothAdapter bluetoothAdapter, BleCallback callback,
			SportMode mode, ConnectManager registry) {
		this.context = context;
		this.bluetoothAdapter = bluetoothAdapter;
		this.stateCallback = callback;
		this.sportMode = mode;
		this.mode = mode;
		this.registry = registry;
		this.modeMatched = false;
		this.connectionLog = new ConnectionLogger(context);
	}

	/**
	 * Only the connected and disconnected states are acted on; connecting and disconnecting are
	 * just logged, and the status argument is not consulted.
	 */
	@Override
	public void onConnectionStateChange(BluetoothGatt gatt, int status,
			int newState) {
		super.onConnectionStateChange(gatt, status, newState);
		Log.i(tag, "**onConnectionStateChange**");
		connectionLog.logState(gatt.getDevice().getAddress(), newState);
		DeviceData deviceData;
		switch (newState) {
		case BluetoothProfile.STATE_DISCONNECTED:
			Log.d("BLE-", gatt.getDevice().getAddress());
			deviceData = DeviceCache.getInstance().getEntry(
					gatt.getDevice().getAddress());
			// The cache entry exists from STATE_CONNECTED. A disconnect without an earlier connect
			// for this address (a failed attempt) finds none, and no device data is reported.
			if (deviceData != null) {
				// The cached record keeps its address and steps, and its calories go from 0 to 1
				// before it is reported again.
				deviceData.steps = 2;
				deviceData.calories = 1;
				stateCallback.onDeviceData(deviceData);
			}
			// Removed after reporting, so a later connect to the same address starts with a fresh
			// record.
			DeviceCache.getInstance().removeEntry(gatt.getDevice().getAddress());
			stopRssiPolling();
			handleError();
			break;
		case BluetoothProfile.STATE_CONNECTED:
			stateCallback.onConnectStateChanged(ConnectState.STATE_CONNECTED);
			// A new record with calories 0 is reported and cached under the address so the
			// disconnect branch can find it.
			deviceData = new DeviceData();
			deviceData.steps = 2;
			deviceData.calories = 0;
			deviceData.address = gatt.getDevice().getAddress();
			stateCallback.onDeviceData(deviceData);
			DeviceCache.getInstance().addEntry(deviceData);
			// The result arrives in onServicesDiscovered.
			gatt.discoverServices();
			break;
		}
	}

	/**
	 * Every RSSI reading goes to the callback whatever its status; these readings come from the
	 * 1.5 s poll started after discovery.
	 */
	@Override
	public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
		super.onReadRemoteRssi(gatt, rssi, status);
		Log.d("devuser..", "**onReadRemoteRssi**rssi" + rssi);
		stateCallback.onStateChanged(rssi);
	}

	@Override
	public void onServicesDiscovered(BluetoothGatt gatt, int status) {
		super.onServicesDiscovered(gatt, status);
		Log.i(tag, "**onServicesDiscovered**");
		// Statuses other than success and GATT_FAILURE do nothing, so the link stays open with no
		// protocol set up.
		switch (status) {
		default:
			break;
		case BluetoothGatt.GATT_FAILURE:
			handleError();
			break;
		case BluetoothGatt.GATT_SUCCESS:
			List<BluetoothGattService> list = gatt.getServices();
			if (list == null) {
				handleError();
			} else {
				// Each UUID is tested before it is stored, and the first variant service seen
				// fixes the mode. Example: requested RIDING with services [dataService,
				// historyService] stays RIDING at the first and becomes RIDING_V2 at the second,
				// while [protocolService, historyService] stops at RIDING_V1.
				for (BluetoothGattService bluetoothGattService : list) {
					updateSportMode(bluetoothGattService.getUuid().toString());
					this.services.put(bluetoothGattService.getUuid().toString()
							.trim(), bluetoothGattService);
				}
				// The protocol object is created once per manager; a later discovery reuses it
				// even if sportMode is refined differently.
				if (deviceProtocol == null) {
					deviceProtocol = DeviceFactory.create(sportMode, context,
							stateCallback);
				}
				deviceProtocol.setServices(services);
				deviceProtocol.setGatt(gatt);
				deviceProtocol.setAddress(this.gatt.getDevice().getAddress());
				// The variant only picks the protocol class; the device reports the sport the
				// caller asked for, as on the USB path, so screens and uploads see RIDING.
				deviceProtocol.setSportMode(mode);
				Log.d("deviceType1", sportMode + "------"
						+ deviceProtocol.getSportMode());
				// STATE_OK is an enum singleton, so its sport mode tag is shared with every other
				// holder of that constant.
				ConnectState state = ConnectState.STATE_OK;
				state.setSportMode(deviceProtocol.getSportMode());
				registry.setSportType(deviceProtocol.getSportMode());
				// Registers this manager under the device's sport mode; handleError clears the
				// whole map, not just this entry.
				registry.getConnectors().put(deviceProtocol.getSportMode(), this);
				Log.d("push---ok", "ok");
				Log.d("deviceType2", registry.getConnectors().size() + "------"
						+ deviceProtocol.getSportMode());
				stateCallback.onConnectStateChanged(state);
				deviceProtocol.subscribe();
				// First status request after 1 s; handleMessage then keeps the heartbeat going
				// every 50 s.
				handler.postDelayed(new Runnable() {
					@Override
					public void run() {
						handler.sendEmptyMessage(3);
					}
				}, 1000);
				startRssiPolling();
			}
			break;
		}
	}

	@Override
	public void onCharacteristicChanged(BluetoothGatt gatt,
			BluetoothGattCharacteristic characteristic) {
		super.onCharacteristicChanged(gatt, characteristic);
		// The raw bytes are kept because the OTA path gets them unparsed.
		byte[] tmpByte = characteristic.getValue();
		String info = deviceProtocol.parseValue(tmpByte);
		Log.i(tag, "onCharacteristicChanged***" + info);
		// Every parsed value, null or repeated, is broadcast before any filtering.
		Intent intent = new Intent("ble.msg.get");
		intent.putExtra("msgGet", info);
		context.sendBroadcast(intent);
		// A frame reaches the protocol only if it is non-null, differs from the previous frame and
		// comes from the protocol's own characteristic; otherwise only data from the OTA notify
		// characteristic is used.
		if (info != null && !info.equals(this.lastMessage)
				&& deviceProtocol.matchesUuid(characteristic.getUuid())) {
			this.deviceProtocol.onFrame(info);
			this.lastMessage = info;
		} else if (characteristic.getUuid().equals(OtaProfile.NOTIFY_CHARACTERISTIC_UUID)) {
			try {
				// A device that is not a Session throws ClassCastException here, and the empty
				// catch drops the OTA data.
				Session deviceProtocol = (Session) this.deviceProtocol;
				deviceProtocol.getOtaManager().onReceive(tmpByte);
			} catch (Exception e) {
			}
		}

	}

	@Override
	public void onCharacteristicWrite(BluetoothGatt gatt,
			BluetoothGattCharacteristic characteristic, int status) {
		super.onCharacteristicWrite(gatt, characteristic, status);
		// Only writes to the OTA characteristic are passed on; other write completions are
		// ignored.
		if (characteristic.getUuid().equals(OtaProfile.WRITE_CHARACTERISTIC_UUID)) {
			if (status == BluetoothGatt.GATT_SUCCESS) {
				// Pass to OTA client
				try {
					Session deviceProtocol = (Session) this.deviceProtocol;
					deviceProtocol.getOtaManager().onWriteSuccess();
				} catch (Exception e) {
				}
			} else {
				try {
					Session deviceProtocol = (Session) this.deviceProtocol;
					deviceProtocol.getOtaManager().onWriteFailure();
				} catch (Exception e) {
				}
			}
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Message 0 (heartbeat) and message 3 (first request after discovery) are handled the same
		// way.
		try {
			Reset deviceProtocol = (Reset) this.deviceProtocol;
			deviceProtocol.requestStatus();
			// Re-schedule heartbeat
			if (heartbeatRunnable != null) {
				// Clears every pending message and runnable on this handler, so only one heartbeat
				// is queued at a time.
				handler.removeCallbacksAndMessages(null);
				handler.postDelayed(heartbeatRunnable, 50000);
			}
		} catch (Exception e) {
			// If type is wrong or execution fails, stop the heartbeat
			handler.removeCallbacks(heartbeatRunnable);
		}
		// Returning false lets Handler go on to its own handleMessage, which does nothing for a
		// plain Handler.
		return false;
	}

	/**
	 * Closes any previous connection, opens a new one with autoConnect off, and saves the address
	 * under the current sportMode, which an earlier discovery may have refined.
	 */
	public void connect(String address) {
		if (gatt != null) {
			gatt.close();
		}
		BluetoothDevice remoteDevice = bluetoothAdapter
				.getRemoteDevice(address);
		gatt = remoteDevice.connectGatt(context, false, this);
		AutoMacStore.saveAutoMac(context, sportMode, address);
	}

	/**
	 * Requires connect to have run first; gatt is null before that.
	 */
	public void disconnect() {
		gatt.disconnect();
	}

	public void closeGatt() {
		gatt.close();
	}

	/**
	 * Maps the requested sport and one service UUID to a device variant. The test uses the current
	 * sportMode, so once a variant is set, later UUIDs no longer match the RIDING or RUNING
	 * branches. UUID strings must match the profile constants exactly.
	 */
	private void updateSportMode(String uuid) {
		if (sportMode == SportMode.JUMPING
				&& uuid.equals(StepCounterProfile.runningSpeedCadenceService)) {
			sportMode = SportMode.JUMPING;
			modeMatched = true;
		} else if (sportMode == SportMode.RIDING
				&& uuid.equals(DataFrameProfile.dataService)) {
			sportMode = SportMode.RIDING;
			modeMatched = true;
		} else if (sportMode == SportMode.RIDING
				&& uuid.equals(ProtocolProfile.protocolService)) {
			sportMode = SportMode.RIDING_V1;
			modeMatched = true;
		} else if (sportMode == SportMode.RIDING
				&& uuid.equals(HistoryProfile.historyService)) {
			sportMode = SportMode.RIDING_V2;
			modeMatched = true;
		} else if (sportMode == SportMode.RIDING
				&& uuid.equals(DeviceController.controlService)) {
			sportMode = SportMode.RIDING_V3;
			modeMatched = true;
		} else if (sportMode == SportMode.RIDING
				&& uuid.equals(V4Device.serviceUuid)) {
			sportMode = SportMode.RIDING_V4;
			modeMatched = true;
		} else if (sportMode == SportMode.RIDING
				&& uuid.equals(V6Device.serviceUuid)) {
			sportMode = SportMode.RIDING_V6;
			modeMatched = true;
		}
		else if (sportMode == SportMode.RIDING
				&& uuid.equals(V5Device.serviceUuid)) {
			sportMode = SportMode.RIDING_V5;
			modeMatched = true;
		} else if (sportMode == SportMode.RUNING
				&& uuid.equals(FitnessDevice.serviceUuid)) {
			sportMode = SportMode.RUNING;
			modeMatched = true;
		} else if (sportMode == SportMode.RUNING
				&& uuid.equals(TreadmillDevice.SERVICE_UUID)) {
			sportMode = SportMode.RUNING_V1;
			modeMatched = true;
		} else if (sportMode == SportMode.SHAKING
				&& uuid.equals(ShakingDevice.SERVICE_UUID)) {
			sportMode = SportMode.SHAKING;
			modeMatched = true;
		} else if (sportMode == SportMode.ABPOWER
				&& uuid.equals(AbPowerIdentifier.SERVICE_UUID)) {
			sportMode = SportMode.ABPOWER;
			modeMatched = true;
		} else if (sportMode == SportMode.EMPOWER
				&& uuid.equals(EmpowerIdentifier.SERVICE_UUID)) {
			sportMode = SportMode.EMPOWER;
			modeMatched = true;
		}
	}

	/**
	 * Each teardown step runs in turn: report, OTA failure, disconnect, close, stop the protocol,
	 * clear the connectors and clear the handler.
	 */
	private void handleError() {
		Log.d("du", "error");
		ConnectState state = ConnectState.STATE_DISCONNECTED;
		// If deviceProtocol is null (no services yet), it is tagged with the mode the caller asked
		// for, so that caller still learns of the disconnection.
		try {
			state.setSportMode(deviceProtocol != null ? deviceProtocol.getSportMode() : mode);
			stateCallback.onConnectStateChanged(state);
			Session deviceProtocol = (Session) this.deviceProtocol;
			deviceProtocol.getOtaManager().onWriteFailure();
		} catch (Exception e) {
		}
		// Kept outside the try, so the link is closed even if reporting or the OTA call threw.
		disconnect();
		closeGatt();
		// Stops the protocol and empties the shared connector map; a null protocol throws before
		// the clear, which leaves the map unchanged.
		try {
			this.deviceProtocol.stop();
			this.registry.getConnectors().clear();
		} catch (Exception e) {
		}
		// Removing the pending heartbeat stops it, and a later connect's services start it again.
		handler.removeCallbacksAndMessages(null);
	}

	public BaseDevice getDeviceProtocol() {
		return deviceProtocol;
	}

	/**
	 * Runs on the Timer thread and only posts to rssiHandler, so the RSSI read runs on the thread
	 * that created that handler.
	 */
	class RssiPollTask extends TimerTask {
		@Override
		public void run() {
			rssiHandler.sendEmptyMessage(0);
		}
	}

	private Handler rssiHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			gatt.readRemoteRssi();
			super.handleMessage(msg);
		}
	};

	private RssiPollTask pollTask;
	private Timer timer = new Timer();

	/**
	 * Reads RSSI at once and then every 1500 ms. A Timer cancelled by stopRssiPolling cannot
	 * schedule again, so a new one is made, and the old task is cancelled so that only one poll
	 * runs.
	 */
	private void startRssiPolling() {
		if (timer == null) {
			timer = new Timer();
		}
		if (pollTask != null) {
			pollTask.cancel();
			pollTask = null;
		}
		pollTask = new RssiPollTask();
		timer.schedule(pollTask, 0, 1500);
	}

	/**
	 * Cancels the Timer thread and drops both references; the next startRssiPolling builds new
	 * ones.
	 */
	private void stopRssiPolling() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
		if (pollTask != null) {
			pollTask.cancel();
			pollTask = null;
		}
	}
}
