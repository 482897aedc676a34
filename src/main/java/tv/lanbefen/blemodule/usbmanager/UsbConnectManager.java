/*
 * Implements BleConnector over a USB serial bridge: it opens the bridge for a chosen SportMode,
 * filters the addresses the bridge reports, and turns a chosen or remembered address into a
 * UsbControlManager connection. Bridge status codes arrive through onIntAndCallback and scan
 * results through onStringPair, and both feed a Handler that does auto-connect matching and the
 * actual connect. connect and autoConnect only store pendingAddress, so the connection waits for a
 * later status 2 from the bridge. addresses and names are parallel lists whose indexes must stay
 * in step, and curDevice selects both the accepted address codes and the stateHandlers entry used
 * by stop, disconnect and getProtocol.
 */
package tv.lanbefen.blemodule.usbmanager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tv.lanbefen.blemodule.BleFlags;
import tv.lanbefen.blemodule.callback.BleCallback;
import tv.lanbefen.blemodule.connect.BleConnector;
import tv.lanbefen.blemodule.device.BaseDevice;
import tv.lanbefen.blemodule.listener.IntCallbackListener;
import tv.lanbefen.blemodule.listener.StringPairListener;
import tv.lanbefen.blemodule.model.DeviceData;
import tv.lanbefen.blemodule.model.ScanResult;
import tv.lanbefen.blemodule.model2.SportMode;
import tv.lanbefen.blemodule.service.BLEService;
import tv.lanbefen.blemodule.manager.AutoMacStore;
import tv.lanbefen.blemodule.usb.UsbSerialBridge;
import tv.lanbefen.netmodule.bean.Lyaddress;
import tv.lanbefen.netmodule.bean.LyaddressResult;
import tv.lanbefen.utils.toast.ToastUtils;

public class UsbConnectManager implements Handler.Callback, BleConnector, StringPairListener, IntCallbackListener{
	private final String tag = "UsbConnectManager";
    //当前选择的Usb设备
    private SportMode curDevice = null;
    //当前扫描到的Usb设备
    private List<String> addresses = new ArrayList<String>();
    /**
     * Kept index-aligned with addresses: onStringPair adds to both together and every clear
     * empties both, so names.get(addresses.indexOf(a)) is the latest name reported for a.
     */
    private List<String> names = new ArrayList<String>();
    private BleCallback listener;
    /**
     * Address waiting to be connected; set by connect or autoConnect, consumed by handler message
     * 2, and cleared by startScan.
     */
    private String pendingAddress;
    private UsbSerialBridge usbManager;
    /**
     * Two-character codes compared with characters 3 and 4 of an address in matchesType, one per
     * sport mode.
     */
    private final String ridingCode ="f0";
	private final String shakingCode = "f3";
	private final String runningCode = "f1";
	private final String abPowerCode = "f4";
	private final String empowerCode = "f5";
	private Context context;
	/**
	 * Counts status-1 reports since the last status 0 or startScan; the bridge is reopened only
	 * while the count stays below 10.
	 */
	private int retryCount;
	/**
	 * Limits the status-1 toast to one showing per startScan.
	 */
	private boolean tipShown;
	/**
	 * True from a status 0 until a status 1; lets startScan ask an already open bridge to connect
	 * for a new mode.
	 */
	private boolean connecting = false;
    public UsbConnectManager(Context context, BleCallback listener) {
    	this.context = context;
    	this.listener = listener;
    	usbManager = UsbSerialBridge.getInstance();
		// Clears the shared scanning flag so the first startScan opens the bridge.
		BleFlags.scanning = false;
    	usbManager.addStatusListener(this);
    	usbManager.addSearchListener(this);
    	// Because the listeners are registered first, any status or result the bridge reports
    	// while initializing is already delivered here.
    	usbManager.initSerial(context);
    	
    }
    
	/**
	 * Handles status codes reported by the USB serial bridge.
	 */
	@Override
	public void onIntAndCallback(int status, SportMode device) {
		// Only codes 0, 1 and 2 are handled; any other status is ignored.
		switch (status) {
			case 0:
				// Status 0: marks the bridge ready, drops earlier scan results, resets retryCount
				// so later failures get fresh attempts, and asks the bridge to connect for
				// curDevice.
				BleFlags.scanning = true;
				addresses.clear();
				names.clear();
				retryCount = 0;
				usbManager.connect(curDevice);
				connecting = true;
				break;
			case 1:
				// Status 1: clears the flags so the next startScan reopens the bridge and reopens
				// it directly at most nine times; on the tenth failure retryCount becomes 10, 10 <
				// 10 fails, and no reopen happens.
				BleFlags.scanning = false;
				connecting = false;
				retryCount++;
				if(!tipShown) {
					tipShown = true;
					ToastUtils.showShort(context, "请插入蓝牙棒");
				}
				if(retryCount < 10) {
					usbManager.open(context, device);
				}
				break;
			case 2:
				// A status 2 becomes handler message 2 only while an address is pending; otherwise
				// it is dropped and a later connect must wait for another status 2.
				if (pendingAddress != null) {
					Message message = Message.obtain();
					message.what = 2;
					handler.sendMessage(message);
				}
				break;
		}

	}
    
	/**
	 * 回调扫描结果，address为蓝牙地址，name为蓝牙名称
	 */
	@Override
	public void onStringPair(String address, String name) {
		Log.d("address",address+"---"+name);
        // A known address only has its name replaced at the same index, keeping both lists
        // aligned; the contains test below then skips it.
        if(addresses.contains(address)) {
            names.set(addresses.indexOf(address),name);
		}
		// A new, non-null entry is kept only if its code fits curDevice or its first eight
		// characters appear in the stored server address list.
		if (address != null && name != null
				&&!addresses.contains(address) && (isDeviceSupported(address) || isKnownAddress(address))) {
			addresses.add(address);
			names.add(name);
			// Used when lookupVendor finds no matching vendor entry.
			String deviceName = "DefaultName";
			String[] strings = lookupVendor(address);
			if(strings != null) {
				deviceName = strings[0];
			}
			//以ScanResult为返回结果
			sendDeviceMessage(deviceName, address);
			// sendDeviceMessage only queues the auto-connect check on the handler, so that check
			// does not run inside this call.
			notifyDevice(deviceName, address,strings);
			listener.onScanResult(address, deviceName);
		}
	}

	private void notifyDevice(String deviceName, String address, String[] strings) {
		// Sends the listener one DeviceData per newly accepted address; firmware carries the
		// vendor lookup's second field, or null when there was no match.
		DeviceData deviceData = new DeviceData();
		deviceData.steps = 1;
		if (strings != null) {
			deviceData.firmware = strings[1];
		} else {
			deviceData.firmware = null;
		}
		deviceData.address = address;
		deviceData.deviceType = deviceName;
		listener.onDeviceData(deviceData);
	}

	private void sendDeviceMessage(String name, String address) {
		Message message = Message.obtain();
		message.what = 1;
		ScanResult res = new ScanResult();
		res.address = address;
		res.name = name;
		message.obj = res;
		handler.sendMessage(message);
	}



    /**
     * Bound to the Looper of the thread that constructs this manager, so handleMessage runs there;
     * constructing it on a thread without a Looper throws.
     */
    private Handler handler = new Handler(this);
    
	/**
	 * 用于自动连接的设备保持记录的回应
	 */
    @Override
    public boolean handleMessage(Message msg) {
    	switch(msg.what) {
    	case 1:
    		Log.i(tag, "curDevice***"+curDevice);
    		Log.i(tag, "address***"+AutoMacStore.loadAutoMac(context, curDevice));
    		ScanResult result = (ScanResult) msg.obj;
        	// With no mode chosen, every SportMode's saved address is checked; a match adopts that
        	// mode and sets pendingAddress, and if several modes share the address the last one in
        	// values() order wins.
        	if(curDevice == SportMode.NONE) {
        		SportMode[] devices = SportMode.values();
        		for(SportMode device : devices) {
        			String autoMac = AutoMacStore.loadAutoMac(context, device);
        			if(autoMac != null && autoMac.equals(result.address)) {
        				curDevice = device;
        				connect(result.address);
        			}
        		}
        	}else if(BLEService.scanning&&result.address.equals(AutoMacStore.loadAutoMac(context, curDevice))) {
        		// With a mode chosen, only that mode's saved address triggers auto-connect, and
        		// only while BLEService.scanning is true.
        		autoConnect(result.address);
        	}
    		break;
    	case 2:
    		UsbControlManager stateHandler = new UsbControlManager(context, usbManager, listener, curDevice, this);
    		// When pendingAddress is no longer in addresses, the connect waits for a later status 2.
    		// This manager is never stored in stateHandlers, so stop and disconnect cannot
    		// reach it.
    		int index = addresses.indexOf(pendingAddress);
    		if (index < 0) {
    			break;
    		}
    		// names.get uses the same index because the two lists stay aligned.
    		stateHandler.connect(pendingAddress, names.get(index));
    		// Cleared after connecting so a later status 2 does not connect the same address
    		// again.
    		pendingAddress = null;
    		break;
    	}
    	// Returning false lets Handler also call its own handleMessage, which a plain Handler
    	// leaves empty.
    	return false;
    }

	/**
	 * 开始扫描
	 */
	@Override
	public void startScan(SportMode mode) {
		// Forgets any pending address and earlier results before scanning for the new mode.
		pendingAddress = null;
		addresses.clear();
		names.clear();
		Log.d("isCheck", connecting+"----"+BleFlags.scanning+ "---"+mode );
		curDevice = mode;
		// The bridge is opened only when it is not already marked as scanning; if it is already
		// connected, the bridge is instead asked below to connect for the new mode.
		if(!BleFlags.scanning) {
			connecting = false;
			retryCount = 0;
			tipShown = false;
			usbManager.open(context, mode);
		}
		if (connecting) {
			usbManager.connect(mode);
		}
	}

	@Override
	public void stopScan() {
		// With no entry for curDevice nothing happens; this class adds no entries itself and
		// exposes the map through getStateHandlers.
		UsbControlManager stateHandler = stateHandlers.get(curDevice);
		if(stateHandler != null) {
			stateHandler.stop();
		}
	}

	@Override
	public void connect(String address) {
		// Only records the address; the connection starts when the bridge next reports status 2.
		this.pendingAddress = address;
	}

	public void autoConnect(String address) {
		this.pendingAddress = address;
		// Toast.makeText needs a thread with a Looper, which holds here when the call comes from
		// handleMessage.
		Toast.makeText(context, "自动连接中", Toast.LENGTH_SHORT).show();
	}
	
	
	@Override
	public void disconnect() {
		UsbControlManager stateHandler = stateHandlers.get(curDevice);
		if(stateHandler != null) {
			stateHandler.disconnect();
		}
	}

	@Override
	public SportMode findTypeByName(String name) {
		// These name lookups always return null in this connector.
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

	

    @Override
    public BaseDevice  getProtocol() {
		// Returns the protocol from curDevice's entry in stateHandlers, or null when there is no
		// entry.
		UsbControlManager stateHandler = stateHandlers.get(curDevice);
		if(stateHandler != null) {
			return stateHandler.getProtocolHandler();
		}
    	return null;
    }
    
    @Override
    public void setSportType(SportMode device) {
    	curDevice = device;
    }
    
    private HashMap<SportMode, UsbControlManager> stateHandlers = new HashMap<SportMode, UsbControlManager>();
	public HashMap<SportMode, UsbControlManager> getStateHandlers(){
		return stateHandlers;
	}

	private boolean isDeviceSupported(String address) {
		// Accepts an address when its code matches a mode and that mode is curDevice or no mode is
		// chosen; for example, with curDevice RIDING an f1 address is rejected and an f0 address
		// is kept.
		boolean _ridingCode = matchesType(SportMode.RIDING, address) &&
				( curDevice == SportMode.RIDING||curDevice == SportMode.NONE);
		boolean _runningCode = matchesType(SportMode.RUNING, address) &&
				( curDevice ==SportMode.RUNING||curDevice == SportMode.NONE);
		boolean _shakingCode = matchesType(SportMode.SHAKING, address) &&
				( curDevice ==SportMode.SHAKING||curDevice == SportMode.NONE);
		boolean _abPowerCode = matchesType(SportMode.ABPOWER, address) &&
				( curDevice ==SportMode.ABPOWER||curDevice == SportMode.NONE);
		boolean _empowerCode = matchesType(SportMode.EMPOWER, address) &&
				( curDevice ==SportMode.EMPOWER||curDevice == SportMode.NONE);
		return _ridingCode || _runningCode || _shakingCode||_abPowerCode||_empowerCode;
	}
	/**
	 * 判断蓝牙设备的前缀判断是那种设备
	 */
	private boolean matchesType(SportMode type, String address) {
		String cond = null;
		switch (type) {
			case RIDING:
				cond = ridingCode;
				break;
			case SHAKING:
				cond = shakingCode;
				break;
			case RUNING:
				cond = runningCode;
				break;
			case ABPOWER:
				cond = abPowerCode;
				break;
			case EMPOWER:
				cond = empowerCode;
				break;
		}
		if (cond == null) {
			return false;
		}
		// Takes characters 3 and 4; for "00:f0:11:22:33:44" this gives "f0", the RIDING code. The
		// comparison is case-sensitive, so "F0" does not match.
		return address.substring(3, 5).equals(cond);
	}

	private boolean isKnownAddress(String address) {
		// Reads the server address list stored as JSON under net_address in the preferences file
		// named after the package; an empty value parses to null, and any exception becomes a
		// plain false.
		SharedPreferences settings = context.getSharedPreferences(context.getPackageName(), 0);
		String result = settings.getString("net_address", "");
		Gson gson = new Gson();
		LyaddressResult addressResult = null;
		try {
			Class.forName("tv.lanbefen.netmodule.bean.LyaddressResult");
			addressResult = gson.fromJson(result, LyaddressResult.class);
			if (addressResult != null && addressResult.address != null) {
				List<Lyaddress> list = addressResult.address;
				// Matches on the first eight characters, for example "00:f0:11" from
				// "00:f0:11:22:33:44", found anywhere inside a stored address.
				String err = address.substring(0, 8);
				for (Lyaddress la : list) {
					String addr = la.address;
					if (addr.contains(err)) {
						return true;
					}
				}
			}
		} catch (Exception ignored) {

		}
		return false;
	}

	public String[] lookupVendor(String address) {
		// Same lookup as isKnownAddress, but the first matching entry yields vendors joined with
		// devicename in slot 0 and vendorlogo in slot 1; null when nothing matches or parsing
		// fails.
		SharedPreferences settings = context.getSharedPreferences(context.getPackageName(), 0);
		String result = settings.getString("net_address", "");
		Gson gson = new Gson();
		LyaddressResult addressResult = null;
		try {
			Class.forName("tv.lanbefen.netmodule.bean.LyaddressResult");
			addressResult = gson.fromJson(result, LyaddressResult.class);
			if (addressResult != null && addressResult.address != null) {
				List<Lyaddress> list = addressResult.address;
				String err = address.substring(0, 8);
				for (Lyaddress la : list) {
					String addr = la.address;
					if (addr.contains(err)) {
						String[] strings = new String[2];
						strings[0] = la.vendors + la.devicename;
						strings[1] = la.vendorlogo;
						return strings;
					}
				}
			}
		} catch (Exception ignored) {

		}
		return null;
	}
}
