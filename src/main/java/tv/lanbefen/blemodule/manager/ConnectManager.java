/*
 * Runs a Bluetooth LE scan for fitness devices of one sport mode, reports accepted devices to the
 * callback, and can connect to them automatically. onLeScan drops repeats and filters each device
 * by its advertised name or by an address prefix listed in cached vendor JSON; the notify helpers
 * then forward the result. When BLEService.mode is nonzero, notifyScanResult posts a message so
 * that handleMessage, on the handler's thread, compares the address with the address AutoMacStore
 * holds for the mode. curType is shared state: startScan and setSportType set it, handleMessage
 * may change it from NONE, and connect, disconnect and getProtocol use it to pick the device
 * manager. The vendor lookups parse the "net_address" preference again on every call.
 */
package tv.lanbefen.blemodule.manager;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tv.lanbefen.blemodule.BleFlags;
import tv.lanbefen.blemodule.callback.BleCallback;
import tv.lanbefen.blemodule.connect.BleConnector;
import tv.lanbefen.blemodule.device.BaseDevice;
import tv.lanbefen.blemodule.model.DeviceData;
import tv.lanbefen.blemodule.model.ScanResult;
import tv.lanbefen.blemodule.model2.SportMode;
import tv.lanbefen.blemodule.service.BLEService;
import tv.lanbefen.netmodule.bean.Lyaddress;
import tv.lanbefen.netmodule.bean.LyaddressResult;
import tv.lanbefen.utils.prefs.PrefsHelper;

public class ConnectManager implements BluetoothAdapter.LeScanCallback, Handler.Callback, BleConnector {

    private final String logTag = "CPConnectManager";

    private BluetoothAdapter adapter;

    private Context context;

    /**
     * Devices already reported in the current scan; startScan clears it, so each device is
     * reported at most once per scan.
     */
    private ArrayList<BluetoothDevice> scannedDevices = new ArrayList<BluetoothDevice>();

    private BleCallback callback;

    private Map<String, ScanResult> deviceInfos = new HashMap<String, ScanResult>();

    /**
     * Mode used for address filtering and for choosing a manager; NONE accepts every device in
     * onLeScan and makes handleMessage search all modes.
     */
    private SportMode curType = null;

    /**
     * Set together with curType by startScan, but setSportType and handleMessage leave it alone;
     * isKnownName filters on this field.
     */
    public SportMode scanType;

    /**
     * Created without a Looper argument, so it is bound to the constructing thread's Looper and
     * handleMessage runs on that thread rather than the scan callback thread.
     */
    private Handler handler = new Handler(this);

    /**
     * Entries are substrings of advertised names, matched against the name as given and against
     * its lowercased form.
     */
    private final String[] jumpingNames = new String[]{"ITONPedometerBLE",
            "LanbefenSkip_1",
            "CP_Skipping?"
    };

    private final String[] ridingNames = new String[]{"Henortek BT Fitness",
            "HRT QPPS",
            "FLAMME_BLE",
            "HNKSPFAF0",
            "console",
            "userModel",
            "biking",
            "fithiway",
            "CRYSTAL",
    };
    private final String[] runningNames = new String[]{"HNKSPFAF1",
            "HNKSPFAFA1",
            "FAF1",
            "lanbefen0001",
            "fithiway",
            "running"
    };
    private final String[] shakingNames = new String[]{"HNKSPFAF3"};
    private final String[] abPowerNames = new String[]{"HNKSPFAF4"};
    private final String[] empowerNames = new String[]{"HNKSPFAF5",
            "MS-TYJ-001"
    };

    /**
     * Managers keyed by mode; this class only reads it, with curType as the key, and callers reach
     * it through getConnectors.
     */
    private HashMap<SportMode, BleDeviceManager> connectors = new HashMap<SportMode, BleDeviceManager>();

    /**
     * adapter stays null when the Bluetooth service or its adapter is unavailable, and the scan
     * methods then do nothing.
     */
    public ConnectManager(Context ctx, BleCallback callback) {
        this.context = ctx;
        this.callback = callback;
        BluetoothManager mgr = (BluetoothManager) ctx.getSystemService(Context.BLUETOOTH_SERVICE);
        if (mgr != null) {
            try {
                adapter = mgr.getAdapter();
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    // Type codes found at characters 3-5 of a device address
    private final String ridingCode = "F0";
    private final String shakingCode = "F3";
    private final String runningCode = "F1";
    private final String abPowerCode = "F4";
    private final String empowerCode = "F5";

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        Log.i(logTag, device.getName() + "***" + device.getAddress());
        // contains relies on BluetoothDevice equality; the loop below also compares address
        // strings to catch a second object for the same device.
        if (scannedDevices == null || scannedDevices.contains(device)) {
            return;
        }
        for (int i = 0; i < scannedDevices.size(); i++) {
            if (scannedDevices.get(i).getAddress().equals(device.getAddress())) {
                return;
            }
        }

        String devicename = device.getName();
        // Blank names get a placeholder, so the name matchers and callbacks never receive null.
        if (TextUtils.isEmpty(device.getName())) {
            devicename = "DefaultName";
        } else {
            devicename = devicename.trim();
        }
        String deviceaddress = device.getAddress();

        // While BleFlags.connected is set, each new device is reported without filtering and
        // without a vendor lookup.
        if (BleFlags.connected) {
            scannedDevices.add(device);
            notifyFound(devicename, deviceaddress);
            notifyScanResult(devicename, deviceaddress, rssi);
        } else {
            // Accepts when the name fits a list allowed by scanType, when the address prefix is
            // listed and carries curType's code, or when curType is NONE. Example:
            // "lanbefen0001-x" under RUNING passes through a contains match.
            if (isKnownName(devicename) || isAddressOfType(deviceaddress, curType)
                    || curType == SportMode.NONE) {
                String[] vendors = getVendorInfo(deviceaddress);
                Log.d("device--name", devicename + "---" + deviceaddress + "---" + vendors + "---" + rssi);
                if (vendors != null) {
                    // The vendor name is put in front of the device name, so later callbacks and
                    // handleMessage (which saves it as "blename") see the combined name.
                    devicename = vendors[0] + devicename;
                }
                if (vendors != null) {
                    Log.d("device--name", devicename + "---" + deviceaddress);
                }
                scannedDevices.add(device);
                notifyFound(devicename, deviceaddress);
                notifyScanResult(devicename, deviceaddress, rssi);
                if (vendors != null) {
                    notifyFoundWithVendor(devicename, deviceaddress, vendors[1]);
                }
                // Sent for every accepted device, with vendors possibly null.
                notifyDeviceDetails(devicename, deviceaddress, vendors, rssi);
            }
        }
    }

    /**
     * Handles one ScanResult posted by notifyScanResult and decides whether to connect to it; it
     * returns false on every path.
     */
    @Override
    public boolean handleMessage(Message msg) {
        Log.i(logTag, "curDevice***" + curType);
        Log.i(logTag, "address***" + AutoMacStore.loadAutoMac(context, curType));
        ScanResult result = (ScanResult) msg.obj;
        // With no mode chosen, the first mode in enum order whose stored address equals this
        // address becomes curType before connecting.
        if (curType == SportMode.NONE) {
            for (SportMode sportMode : SportMode.values()) {
                String reg = AutoMacStore.loadAutoMac(context, sportMode);
                if (reg != null) {
                    if (reg.equals(result.address)) {
                        curType = sportMode;
                        PrefsHelper.putString(context, "blename", result.name);
                        connect(result.address);
                        return false;
                    }
                }
            }
        } else {
            // With a mode chosen, connects only while BLEService.scanning is set and the address
            // equals that mode's stored one; a missing entry loads as null, so equals is false.
            if (BLEService.scanning
                    && result.address.equals(AutoMacStore.loadAutoMac(context, curType))) {
                PrefsHelper.putString(context, "blename", result.name);
                connect(result.address);
            }
        }

        return false;
    }

    /**
     * Clears earlier results and sets both mode fields, then stops any running scan before
     * starting, since the same callback object is registered each time.
     */
    @Override
    public void startScan(SportMode type) {
        Log.i(logTag, "***startScan***" + type);
        scannedDevices.clear();
        curType = type;
        scanType = type;
        stopScan();
        if (adapter != null) {
            adapter.startLeScan(this);
        }
    }

    @Override
    public void stopScan() {
        Log.i(logTag, "***stopScan***");
        if (adapter != null) {
            adapter.stopLeScan(this);
        }
    }

    /**
     * A name counts only for its own mode's list, or for any list when scanType is NONE; when
     * scanType is null, no list counts.
     */
    public boolean isKnownName(String name) {
        boolean isJumping = matchesName(SportMode.JUMPING, name)
                && (scanType == SportMode.JUMPING || scanType == SportMode.NONE);
        boolean isRiding = matchesName(SportMode.RIDING, name)
                && (scanType == SportMode.RIDING || scanType == SportMode.NONE);
        boolean isRunning = matchesName(SportMode.RUNING, name)
                && (scanType == SportMode.RUNING || scanType == SportMode.NONE);
        boolean isShaking = matchesName(SportMode.SHAKING, name)
                && (scanType == SportMode.SHAKING || scanType == SportMode.NONE);
        boolean isAbpower = matchesName(SportMode.ABPOWER, name)
                && (scanType == SportMode.ABPOWER || scanType == SportMode.NONE);
        boolean isEmpower = matchesName(SportMode.EMPOWER, name)
                && (scanType == SportMode.EMPOWER || scanType == SportMode.NONE);
        return isJumping || isRiding || isRunning || isShaking || isAbpower || isEmpower;
    }

    /**
     * NONE selects no list and never matches; name must be non-null, which onLeScan ensures with
     * its placeholder.
     */
    private boolean matchesNameList(SportMode mode, String name) {
        String[] names = null;
        switch (mode) {
            case JUMPING:
                names = jumpingNames;
                break;
            case RIDING:
                names = ridingNames;
                break;
            case RUNING:
                names = runningNames;
                break;
            case SHAKING:
                names = shakingNames;
                break;
            case ABPOWER:
                names = abPowerNames;
                break;
            case EMPOWER:
                names = empowerNames;
                break;
            case NONE:
                break;
        }
        if (names != null) {
            for (int i = 0; i < names.length; i++) {
                // The lowercased checks let lowercase entries match mixed-case names. Example:
                // "biking" matches "Biking-01" through the contains on "biking-01".
                if (name.equals(names[i]) || name.contains(names[i])
                        || name.toLowerCase().equals(names[i])
                        || name.toLowerCase().contains(names[i])) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean matchesName(SportMode mode, String name) {
        return matchesNameList(mode, name);
    }

    private void notifyFound(String name, String address) {
        callback.onScanResult(address, name);
    }

    private void notifyFoundWithVendor(String name, String address, String vendorName) {
        callback.onDataString(address, name, vendorName);
    }

    /**
     * Packs scan data into DeviceData: steps is fixed at 1, firmware carries vendors[1],
     * deviceType the display name and version the RSSI.
     */
    private void notifyDeviceDetails(String deviceName, String address, String[] vendors, int rssi) {
        DeviceData deviceData = new DeviceData();
        deviceData.steps = 1;
        if (vendors != null) {
            deviceData.firmware = vendors[1];
        } else {
            deviceData.firmware = null;
        }

        deviceData.address = address;
        deviceData.deviceType = deviceName;
        deviceData.version = rssi;

        callback.onDeviceData(deviceData);
    }

    private void notifyScanResult(String name, String address, int rssi) {
        callback.onDataInt(address, name, rssi);
        // Only when BLEService.mode is nonzero is the result posted for the auto-connect check;
        // handleMessage does not read message.what.
        if (BLEService.mode != 0) {
            Message message = Message.obtain();
            message.what = 1;
            ScanResult result = new ScanResult();
            result.address = address;
            result.name = name;
            message.obj = result;
            handler.sendMessage(message);
        }
    }

    /**
     * Stops scanning, then hands the address to a new BleDeviceManager built for curType, with
     * this object passed as its connector.
     */
    @Override
    public void connect(String address) {
        stopScan();
        BleDeviceManager manager = new BleDeviceManager(context, adapter, callback, curType, this);
        manager.connect(address);

    }

    /**
     * Acts only on the manager stored under the current curType and does nothing if there is none.
     */
    @Override
    public void disconnect() {
        BleDeviceManager manager = connectors.get(curType);
        if (manager != null) {
            manager.disconnect();
        }
    }


    /**
     * Returns null when no manager is stored under curType.
     */
    @Override
    public BaseDevice getProtocol() {
        Log.d("push----getDevice", "getDevice" + connectors.size() + "***" + curType);
        BleDeviceManager manager = connectors.get(curType);
        if (manager != null) {
            return manager.getDeviceProtocol();
        }
        return null;
    }

    /**
     * Changes only curType, so address filtering, connect, disconnect and getProtocol follow the
     * new mode while isKnownName still uses scanType.
     */
    @Override
    public void setSportType(SportMode mode) {
        this.curType = mode;
    }

    public HashMap<SportMode, BleDeviceManager> getConnectors() {
        return connectors;
    }

    /**
     * Parses the cached "net_address" JSON into a LyaddressResult, takes the first eight
     * characters of address, and returns true when a listed entry contains them and the code at
     * indices 3-4 fits type. Example: "AA:F1:BB:CC:DD:EE" gives prefix "AA:F1:BB" with code "F1",
     * so it fits RUNING. Any exception (an address that is too short, a missing bean class, a null
     * type) gives false.
     */
    public boolean isAddressOfType(String address, SportMode type) {
        SharedPreferences local = this.context.getSharedPreferences(this.context.getPackageName(),
                Context.MODE_PRIVATE);
        String netAddressJson = local.getString("net_address", "");
        Gson g = new Gson();
        try {
            Class.forName("tv.lanbefen.netmodule.bean.LyaddressResult");
            LyaddressResult lyaddressResult = g.fromJson(netAddressJson, LyaddressResult.class);
            if (lyaddressResult != null && lyaddressResult.address != null) {
                List<Lyaddress> sports = lyaddressResult.address;
                String prefix = address.substring(0, 8);
                for (Lyaddress l : sports) {
                    if (l.address.contains(prefix)) {
                        if (checkPrefix(type, prefix)) {
                            return true;
                        }
                    }
                }
            }
        } catch (Exception e) {
            return false;
        }
        return false;
    }

    /**
     * Does the same lookup without the type check and returns {vendors, vendorlogo} of the first
     * entry whose address contains the eight-character prefix. It returns null when nothing
     * matches or anything throws.
     */
    public String[] getVendorInfo(String address) {
        SharedPreferences local = this.context.getSharedPreferences(this.context.getPackageName(),
                Context.MODE_PRIVATE);
        String netAddressJson = local.getString("net_address", "");
        Gson g = new Gson();
        try {
            Class.forName("tv.lanbefen.netmodule.bean.LyaddressResult");
            LyaddressResult lyaddressResult = g.fromJson(netAddressJson, LyaddressResult.class);
            if (lyaddressResult != null && lyaddressResult.address != null) {
                List<Lyaddress> sports = lyaddressResult.address;
                String prefix = address.substring(0, 8);
                for (Lyaddress l : sports) {
                    if (l.address.contains(prefix)) {

                        String[] vendors = new String[2];
                        vendors[0] = l.vendors;
                        vendors[1] = l.vendorlogo;
                        return vendors;
                    }
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * JUMPING and NONE have no code here, so they never match by address.
     */
    private boolean checkPrefix(SportMode type, String address) {
        String prefix = null;
        switch (type) {
            case JUMPING:
                break;
            case RIDING:
                prefix = ridingCode;
                break;
            case RUNING:
                prefix = runningCode;
                break;
            case SHAKING:
                prefix = shakingCode;
                break;
            case ABPOWER:
                prefix = abPowerCode;
                break;
            case EMPOWER:
                prefix = empowerCode;
                break;
            case NONE:
                break;
        }
        // The argument is the eight-character prefix, so indices 3-4 are the pair after the first
        // colon.
        return prefix != null && address.substring(3, 5).equals(prefix);
    }

    /**
     * Tries the name lists in fixed order, ignoring scanType, and returns the first mode that
     * matches, or null. "fithiway" is in both the riding and running lists, so it yields RIDING.
     */
    @Override
    public SportMode findType(String name) {
        if (matchesName(SportMode.JUMPING, name)) {
            return SportMode.JUMPING;
        } else if (matchesName(SportMode.RIDING, name)) {
            return SportMode.RIDING;
        } else if (matchesName(SportMode.RUNING, name)) {
            return SportMode.RUNING;
        } else if (matchesName(SportMode.SHAKING, name)) {
            return SportMode.SHAKING;
        } else if (matchesName(SportMode.ABPOWER, name)) {
            return SportMode.ABPOWER;
        } else if (matchesName(SportMode.EMPOWER, name)) {
            return SportMode.EMPOWER;
        }
        return null;
    }

    /**
     * The argument goes to isAddressOfType as a device address, so it must begin with a cached
     * address prefix; JUMPING never matches, and the first other mode whose code fits wins.
     */
    @Override
    public SportMode findTypeByName(String name) {
        if (isAddressOfType(name, SportMode.JUMPING)) {
            return SportMode.JUMPING;
        } else if (isAddressOfType(name, SportMode.RIDING)) {
            return SportMode.RIDING;
        } else if (isAddressOfType(name, SportMode.RUNING)) {
            return SportMode.RUNING;
        } else if (isAddressOfType(name, SportMode.SHAKING)) {
            return SportMode.SHAKING;
        } else if (isAddressOfType(name, SportMode.ABPOWER)) {
            return SportMode.ABPOWER;
        } else if (isAddressOfType(name, SportMode.EMPOWER)) {
            return SportMode.EMPOWER;
        }
        return null;
    }

    /**
     * Returns the vendorlogo of the first cached entry containing the address's eight-character
     * prefix, the same value getVendorInfo puts in vendors[1]; otherwise returns null, including
     * when anything throws.
     */
    @Override
    public String getNameOf(String address) {
        SharedPreferences local = this.context.getSharedPreferences(this.context.getPackageName(),
                Context.MODE_PRIVATE);
        String netAddressJson = local.getString("net_address", "");
        Gson g = new Gson();
        try {
            Class.forName("tv.lanbefen.netmodule.bean.LyaddressResult");
            LyaddressResult lyaddressResult = g.fromJson(netAddressJson, LyaddressResult.class);
            if (lyaddressResult != null && lyaddressResult.address != null) {
                List<Lyaddress> sports = lyaddressResult.address;
                String prefix = address.substring(0, 8);
                for (Lyaddress l : sports) {
                    if (l.address.contains(prefix)) {
                        return l.vendorlogo;
                    }
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

}
