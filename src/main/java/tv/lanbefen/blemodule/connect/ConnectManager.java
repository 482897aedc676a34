/*
 * Scans for machines through the shared BleDeviceManager and keeps only addresses whose
 * eight-character prefix fits the active sport mode. Each new device goes to the callback at once,
 * then to this class's Handler, which connects if the address is the one saved for that mode. Each
 * connect builds a DeviceConnection; once linked, it records itself in the connections map under
 * its sport mode, and disconnect and getProtocol look that map up by currentType.
 */
package tv.lanbefen.blemodule.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;

import tv.lanbefen.blemodule.manager.AutoMacStore;
import tv.lanbefen.blemodule.callback.BleCallback;
import tv.lanbefen.blemodule.device.BaseDevice;
import tv.lanbefen.blemodule.listener.DataListener;
import tv.lanbefen.blemodule.model.ScanResult;
import tv.lanbefen.blemodule.model2.SportMode;
import tv.lanbefen.blemodule.usb.BleDeviceManager;

public class ConnectManager implements Handler.Callback, BleConnector, DataListener {
	private final String tag = "CCConnectManager";
	private BleDeviceManager scanner;
	/**
	 * Holds the addresses already reported in the current scan; startScan empties it, so a new
	 * scan reports every device again.
	 */
	private ArrayList<String> foundDevices = new ArrayList<String>();
	private BleCallback callback;
	private Context context;
	/**
	 * Stays null until startScan or setSportType is called; while it is null, matchesCurrentType
	 * rejects every address. NONE accepts any known prefix.
	 */
	private SportMode currentType = null;
	private Handler handler = new Handler(this);

	/**
	 * DeviceConnection fills and empties this map: it puts an entry when connected and removes it
	 * on disconnect.
	 */
	private HashMap<SportMode, DeviceConnection> connections = new HashMap<SportMode, DeviceConnection>();
	/**
	 * Known address prefixes for each sport mode, compared with the first 8 characters of a found
	 * address.
	 */
	private final String jumpAddresses[] = new String[] { "AA:JJ:AA", "AA:JJ:AB", "AA:JJ:AC" };
	private final String ridingAddresses[] = new String[] { "AA:RR:AA", "AA:RR:AB", "AA:RR:AC", "AA:RR:AD" };
	private final String runningAddresses[] = new String[] { "AA:RU:AA", "AA:RU:AB" };
	private final String shakingAddresses[] = new String[] { "AA:SS:AA" };
	private final String abpowerAddresses[] = new String[] { "AA:AA:AA" };

	public ConnectManager(Context context, BleCallback callback) {
		this.context = context;
		this.callback = callback;
		scanner = BleDeviceManager.getInstance();
		scanner.init(context);
		scanner.addDataListener(this);
	}

	@Override
	public void onDeviceFound(String address) {
		Log.i(tag, "DefaultName ***" + address);
		// the first 8 characters of the address identify the device kind
		if (foundDevices != null && !foundDevices.contains(address) && matchesCurrentType(address.substring(0, 8))) {
			// Recording the address before notifying keeps a repeated find of the same address
			// from being reported twice in one scan; an address shorter than 8 characters makes
			// substring throw before this point.
			foundDevices.add(address);
			notifyDevice("DefaultName", address);
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		Log.i(tag, "curDevice***" + currentType);
		Log.i(tag, "address***" + AutoMacStore.loadAutoMac(context, currentType));
		ScanResult result = (ScanResult) msg.obj;
		// In NONE mode, the saved address of every sport mode is checked, and a match takes on
		// that mode before connecting; for example, an address saved for RIDING switches
		// currentType to RIDING. In any other mode, only that mode's saved address starts a
		// connect.
		if (currentType == SportMode.NONE) {
			for (SportMode type : SportMode.values()) {
				String address = AutoMacStore.loadAutoMac(context, type);
				if (address != null && address.equals(result.address)) {
					currentType = type;
					connect(result.address);
				}
			}
		} else {
			if (result.address.equals(AutoMacStore.loadAutoMac(context, currentType))) {
				connect(result.address);
			}
		}
		return false;
	}

	@Override
	public void startScan(SportMode type) {
		Log.i(tag, "***startScan***" + type);
		// Because the list is cleared first, devices seen in an earlier scan are reported again.
		foundDevices.clear();
		stopScan();
		this.currentType = type;
		scanner.sendStartScan();
	}

	@Override
	public void stopScan() {
		Log.i(tag, "***stopScan***");
		scanner.sendStopScan();
	}

	@Override
	public void connect(String address) {
		// Each call creates a fresh DeviceConnection with the mode current at this moment; its
		// constructor registers it as a status listener on the scanner.
		DeviceConnection c = new DeviceConnection(context, scanner, callback, currentType, this);
		c.connect(address);
	}

	@Override
	public void disconnect() {
		// Only the connection stored for currentType is closed; if none is stored, the call does
		// nothing.
		DeviceConnection c = connections.get(currentType);
		if (c != null) {
			c.disconnect();
		}
	}

	/**
	 * A prefix passes if it is in the current mode's table, or in any table when the mode is NONE.
	 * For example, "AA:RR:AB" passes with RIDING or NONE but fails with JUMPING.
	 */
	private boolean matchesCurrentType(String address) {
		boolean isJump = matchesType(SportMode.JUMPING, address)
				&& (currentType == SportMode.JUMPING || currentType == SportMode.NONE);
		boolean isRide = matchesType(SportMode.RIDING, address)
				&& (currentType == SportMode.RIDING || currentType == SportMode.NONE);
		boolean isRun = matchesType(SportMode.RUNING, address)
				&& (currentType == SportMode.RUNING || currentType == SportMode.NONE);
		boolean isSake = matchesType(SportMode.SHAKING, address)
				&& (currentType == SportMode.SHAKING || currentType == SportMode.NONE);
		boolean isAB = matchesType(SportMode.ABPOWER, address)
				&& (currentType == SportMode.ABPOWER || currentType == SportMode.NONE);
		return isJump || isRide || isRun || isSake || isAB;
	}

	/**
	 * Searches the mode's prefix table in order; NONE and unlisted modes have no table and never
	 * match.
	 */
	private boolean matchesType(SportMode type, String address) {
		boolean matched = false;
		String values[] = null;
		switch (type) {
		case JUMPING:
			values = jumpAddresses;
			break;
		case RIDING:
			values = ridingAddresses;
			break;
		case RUNING:
			values = runningAddresses;
			break;
		case SHAKING:
			values = shakingAddresses;
			break;
		case ABPOWER:
			values = abpowerAddresses;
			break;
		case NONE:
			break;
		default:
			break;
		}
		if (values != null) {
			for (int i = 0; i < values.length; i++) {
				if (address.equals(values[i])) {
					matched = true;
					break;
				}
			}
		}
		return matched;
	}

	/**
	 * The callback hears of the device right away, while the auto-connect check runs later, when
	 * the Handler delivers the ScanResult on its Looper's thread.
	 */
	private void notifyDevice(String name, String address) {
		callback.onScanResult(address, name);
		Message msg = Message.obtain();
		msg.what = 1;
		ScanResult result = new ScanResult();
		result.address = address;
		result.name = name;
		msg.obj = result;
		handler.sendMessage(msg);
	}

	@Override
	public BaseDevice getProtocol() {
		// Returns null until a connection for currentType has reached the connected state.
		DeviceConnection connection = connections.get(currentType);
		return connection != null ? connection.getProtocol() : null;
	}

	@Override
	public void setSportType(SportMode sportType) {
		this.currentType = sportType;
	}

	public HashMap<SportMode, DeviceConnection> getConnections() {
		return this.connections;
	}

	@Override
	public SportMode findTypeByName(String name) {
		return null;
	}

	@Override
	public SportMode findType(String name) {
		return null;
	}

	@Override
	public String getNameOf(String address) {
		return null;
	}
}
