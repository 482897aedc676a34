/*
 * Runs as an Android service that picks a transport for fitness equipment, either Bluetooth LE or
 * a USB serial port, builds a connector for it, and relays everything the connector reports to
 * registered callbacks and, when one is set, to ShareServerService.shareClient. onCreate and
 * onStartCommand choose BleFlags.status from the "initService" preference, two system properties,
 * the BLE feature and whether the serial port opens. initConnector then creates the connector only
 * once BleFlags.ready is true. Each capability interface method casts the connector's protocol to
 * the matching interface and swallows any failure, returning -1, false or null instead. State is
 * shared through static fields of BleFlags and of this class, so other components see the same
 * status, scanning flag and mode.
 */
package tv.lanbefen.blemodule.service;

import android.app.Service;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;

import java.util.ArrayList;

import tv.lanbefen.blemodule.BleFlags;
import tv.lanbefen.blemodule.callback.BleCallback;
import tv.lanbefen.blemodule.capability.Counter;
import tv.lanbefen.blemodule.capability.Gain;
import tv.lanbefen.blemodule.capability.Level;
import tv.lanbefen.blemodule.capability.Mode;
import tv.lanbefen.blemodule.capability.Pitch;
import tv.lanbefen.blemodule.capability.Position;
import tv.lanbefen.blemodule.capability.Ratio;
import tv.lanbefen.blemodule.capability.Reset;
import tv.lanbefen.blemodule.capability.Session;
import tv.lanbefen.blemodule.capability.Speed;
import tv.lanbefen.blemodule.capability.Status;
import tv.lanbefen.blemodule.capability.Switch;
import tv.lanbefen.blemodule.capability.Tag;
import tv.lanbefen.blemodule.capability.Toggle;
import tv.lanbefen.blemodule.connect.BleConnector;
import tv.lanbefen.blemodule.connect.ConnectorFactory;
import tv.lanbefen.blemodule.model.DeviceData;
import tv.lanbefen.blemodule.model2.ConnectState;
import tv.lanbefen.blemodule.model2.MetricType;
import tv.lanbefen.blemodule.model2.MetricTypeAlt;
import tv.lanbefen.blemodule.model2.MetricTypeShort;
import tv.lanbefen.blemodule.model2.MetricTypeSlope;
import tv.lanbefen.blemodule.model2.MetricTypeV2;
import tv.lanbefen.blemodule.model2.MetricTypeV3;
import tv.lanbefen.blemodule.model2.SportMode;
import tv.lanbefen.blemodule.usb.SystemProp;
import tv.lanbefen.blemodule.usb.UsbSerialBridge;
import tv.lanbefen.blemodule.usbmanager.UsbStateReceiver;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.LyaddressRequest;
import tv.lanbefen.netmodule.bean.LyaddressResult;
import tv.lanbefen.netmodule.bean.SkgRetrieveRequest;
import tv.lanbefen.netmodule.bean.SkgRetrieveResult;
import tv.lanbefen.utils.prefs.PrefsHelper;
import com.umeng.analytics.MobclickAgent;

public class BLEService extends Service implements Speed, Level, Switch, Gain,
        Tag, Toggle, Position, Counter, Ratio, Mode, Pitch, Status, Session {

    private final String tag = "BLEService";// log tag
    /**
     * Set in onCreate and cleared in onDestroy; LocalBinder hands this reference to bound clients,
     * so a client that asks after destruction receives null.
     */
    private BLEService serviceInstance;
    /**
     * Written by startScan, stopScan and setAutoConnect; being static, other classes can read it
     * without holding a reference to the service.
     */
    public static boolean scanning = false;// scanning is true when scanning
    /**
     * Null until initConnector or getConnector creates it. While it is null, every capability
     * method hits a NullPointerException inside its try block and returns its fallback value.
     */
    private BleConnector connector;
    /**
     * Updated by startScan and setSportType and reused by autoConnect, so a later auto-connect
     * searches for the last type requested even if no connector existed at the time.
     */
    private SportMode searchType = SportMode.NONE;// the type the screen in front searches for
    private UsbStateReceiver usbReceiver;
    /**
     * Refreshed by checkBleSupport before each transport decision; the BLE branch also requires
     * SDK_INT above 17.
     */
    private boolean bleAvailable;
    /**
     * Read only through currentMode, which returns it only when the FloatBroadcast class can be
     * loaded and returns 0 otherwise.
     */
    public static int mode = 2;// 当前应用所处的模式
    private final int valueZero = 0x0;
    private final int valueOne = 0x1;
    private final int valueTwo = 0x2;
    private final int valueThree = 0x3;
    private final int valueFour = 0x4;
    private final int valueFive = 0x5;
    private final int valueSix = 0x6;
    private final int valueSeven = 0x7;
    private final int valueEight = 0x8;
    private final int valueNine = 0x9;
    private final int valueTen = 0xa;
    private final int valueEleven = 0xb;
    private final int valueTwelve = 0xc;
    private final int valueThirteen = 0xd;
    /**
     * Created lazily on the first onBind and returned to every later binder.
     */
    private LocalBinder binder = null;

    /**
     * Returns the transport code chosen in onCreate or onStartCommand (BleFlags.status), not the
     * static mode field that currentMode reads.
     */
    public int getMode() {
        return BleFlags.status;
    }

    /**
     * Fetches a remote statistics switch in the background and stores the first row's state under
     * "isStatistics" in the package-named preferences. onCreate reads that key, so a result only
     * affects later service creations.
     */
    private class StatisticsFetchTask extends AsyncTask<Void, Void, Object> {
        private Context context;

        public StatisticsFetchTask(Context context) {
            super();
            this.context = context;
        }

        @Override
        protected Object doInBackground(Void... arg0) {
            SkgRetrieveResult result = null;
            SkgRetrieveRequest request = null;

            try {
                // If this class cannot be loaded, the exception is caught and the task returns
                // null, so onPostExecute stores nothing.
                Class.forName("tv.lanbefen.netmodule.bean.SkgRetrieveRequest");
                request = new SkgRetrieveRequest();
                // The channel id comes from manifest meta-data; readMetaData yields null when the
                // key is absent, and the request is sent with that null.
                request.channelId = readMetaData(context, "CP_CHANNELID");
                request.typeid = 2;

                // Any exception from building the request or from the network call is swallowed,
                // leaving result null.
                result = NetworkApi.getInstance().getSkg(request);
            } catch (Exception e) {
            }
            return result;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // onPostExecute runs on the main thread. The cast holds because doInBackground only
            // ever returns a SkgRetrieveResult or null.
            SkgRetrieveResult retrieveResult = (SkgRetrieveResult) result;
            // Only the first row's state is stored; without rows nothing is.
            if (retrieveResult != null && retrieveResult.rows != null && !retrieveResult.rows.isEmpty()) {
                // Writes to the same package-named preferences file that onCreate reads; commit
                // writes synchronously before returning.
                SharedPreferences.Editor e = getApplicationContext().getSharedPreferences(context.getPackageName(),
                        Context.MODE_PRIVATE).edit();
                e.putInt("isStatistics", retrieveResult.rows.get(0).states);
                e.commit();
            }
        }
    }

    /**
     * Fetches an address result in the background and stores the whole object as JSON under
     * "net_address". Nothing is written when the fetch fails or returns null.
     */
    private class AddressFetchTask extends AsyncTask<Void, Void, Object> {
        private Context context;

        public AddressFetchTask(Context context) {
            super();
            this.context = context;
        }

        @Override
        protected Object doInBackground(Void... arg0) {
            LyaddressResult result = null;
            LyaddressRequest request = null;

            try {
                // A failed class load is caught like any other failure, so the task then returns
                // null.
                Class.forName("tv.lanbefen.netmodule.bean.LyaddressRequest");
                request = new LyaddressRequest();
                request.channelId = readMetaData(context, "CP_CHANNELID");

                result = NetworkApi.getInstance().getLyAddress(request);
            } catch (Exception e) {
            }

            return result;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);

            if (result != null) {
                SharedPreferences.Editor e = getApplicationContext().getSharedPreferences(context.getPackageName(),
                        Context.MODE_PRIVATE).edit();
                // Gson serialises every field of the result, so readers must parse the string back
                // into a LyaddressResult.
                e.putString("net_address", new Gson().toJson(result));
                e.commit();
            }
        }
    }

    /**
     * The order matters. Readiness is set from the Bluetooth adapter, the analytics session is
     * opened, the statistics fetch starts, and then the transport is chosen. initConnector must
     * come after that choice because it passes BleFlags.status to ConnectorFactory and only runs
     * when ready is true.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        // connected 标志为真时设为准备就绪
        if (BleFlags.connected) {
            BleFlags.ready = true;
        }

        serviceInstance = this;

        // 检查蓝牙适配器状态
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // enable() asks the adapter to switch Bluetooth on and returns false if that request
        // cannot start. The null check short-circuits first, so a device with no adapter leaves
        // ready false without calling enable.
        if (adapter == null || !adapter.enable()) {
            BleFlags.ready = false;
        } else {
            BleFlags.ready = true;
        }

        // The default of 1 makes analytics run on the first launch, before StatisticsFetchTask has
        // ever stored a value.
        int isStatistics = getSharedPreferences(getPackageName(), Context.MODE_PRIVATE).getInt(
                "isStatistics", 1);
        if (isStatistics == 1) {
            MobclickAgent.onPageStart("BLEService");
            MobclickAgent.onResume(getApplicationContext());
            MobclickAgent.onEvent(getApplicationContext(), "BLEService");
            // 5秒后结束统计
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    MobclickAgent.onPause(getApplicationContext());
                    MobclickAgent.onPageEnd("BLEService");
                }
            }, 5 * 1000);
        }

        // Started after the preference was read, so this fetch only changes what the next onCreate
        // decides.
        new StatisticsFetchTask(this).execute();

        // Must run before the branches below, because they read bleAvailable.
        checkBleSupport();// 首先查看蓝牙和USB模式，然后连接是否可用；
        // An "initService" value of 1 forces USB and 2 forces BLE; any other value falls through
        // to the hardware probe in the final else.
        if (PrefsHelper.getInt(getApplicationContext(), "initService") == 1) {// 先查看此应。用是否是以USB方式启动的服务；
            // Opening the port here, before initConnector, is what lets a serial connector be
            // created at the end of onCreate.
            if (UsbSerialBridge.getInstance().openSerial(getApplicationContext())) {
                BleFlags.status = 2; // 如果USB可用，设备状态设为2，表示是USB设备
                Log.d("cxm", BleFlags.status + "");
                registerUsbReceiver();

            } else {
                // 此时若串口不可用,设备状态置为99，表示串口设备不可用
                BleFlags.status = 99;
            }
        } else {// 若不是USB方式启动的，先查看此应用是否是以蓝牙方式启动的服务
            if (PrefsHelper.getInt(getApplicationContext(), "initService") == 2) {
                // On the forced-BLE path, a device below API 18 or without the BLE feature gets 99
                // and never falls back to USB.
                if (Build.VERSION.SDK_INT > 17 && bleAvailable) {
                    BleFlags.status = 0; // 设备状态设为0，表示是BLE设备,android4.3版本以上返回自己采用的是蓝牙通讯，所以就可以认为是蓝牙设备；
                } else {
                    BleFlags.status = 99;
                }
            } else {// 若蓝牙和USB都不是，先查看盒子是否有蓝牙模块，若有蓝牙模块，就连接蓝牙；若没有；串口可用连接串口；若都不可用，则置为无连接状态。
                // The first branch takes USB without calling openSerial. Example:
                // "hw.has.bluetooth" is "false" and the brand is anything but "MBX", so status
                // becomes 2. If the property is missing or not "false", or the brand is "MBX", BLE
                // is tried first and then the serial port.
                if (SystemProp.getProperty("hw.has.bluetooth") != null
                        && SystemProp.getProperty("hw.has.bluetooth").equals("false")
                        && SystemProp.getProperty("ro.product.brand") != null
                        && !SystemProp.getProperty("ro.product.brand").equals("MBX")) {
                    BleFlags.status = 2; // 设备状态设为2，表示是USB设备
                    Log.d("cxm", BleFlags.status + "");// 设备从此处可以判断是否是USB，或者USB串口是否可用；
                    registerUsbReceiver();

                } else {
                    if (Build.VERSION.SDK_INT > 17 && bleAvailable) {
                        BleFlags.status = 0; // 设备状态设为0，表示是BLE设备；
                    } else {
                        if (UsbSerialBridge.getInstance().openSerial(getApplicationContext())) {
                            BleFlags.status = 2; // 如果USB可用，设备状态设为2，表示是USB设备
                            Log.d("cxm", BleFlags.status + "");
                            registerUsbReceiver();
                        } else {
                            // 此时若串口不可用,设备状态置为99，表示串口设备和蓝牙设备都不可用
                            BleFlags.status = 99;
                        }
                    }
                }
            }
        }
        Log.d("cxm", BleFlags.status + "");

        // When status ended at 99 and the adapter check left ready false, the connector stays null
        // and every capability call returns its fallback until resume, autoConnect or a start
        // command retries.
        initConnector();
        new AddressFetchTask(this).execute();
    }

    /**
     * Repeats the transport choice on every start, then creates the connector and starts an
     * unrestricted scan only when the FloatBroadcast class loads; otherwise the start does
     * neither.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(tag, "onStartCommand***" + currentMode());

        // This repeats the onCreate choice on every start command. On each USB path the previous
        // receiver is unregistered before a new one is registered and the reference replaced.
        checkBleSupport();// 首先查看蓝牙和USB模式，然后连接是否可用；
        Log.i(tag, "onStartCommand***" + 1);

        if (PrefsHelper.getInt(getApplicationContext(), "initService") == 1) {// 先查看此应。用是否是以USB方式启动的服务；
            Log.i(tag, "onStartCommand***" + 2);
            if (UsbSerialBridge.getInstance().openSerial(getApplicationContext())) {
                Log.i(tag, "onStartCommand***" + 3);
                BleFlags.status = 2; // 如果USB可用，设备状态设为2，表示是USB设备
                Log.d("cxm", "2--" + BleFlags.status);// 设备从此处可以判断是否是USB，或者USB串口是否可用；
                registerUsbReceiver();

            } else {
                Log.i(tag, "onStartCommand***" + 4);
                // 此时若串口不可用,设备状态置为99，表示串口设备不可用
                BleFlags.status = 99;
            }
        } else {// 若不是USB方式启动的，先查看此应用是否是以蓝牙方式启动的服务
            if (PrefsHelper.getInt(getApplicationContext(), "initService") == 2) {
                Log.i(tag, "onStartCommand***" + 5);
                if (Build.VERSION.SDK_INT > 17 && bleAvailable) {
                    Log.i(tag, "onStartCommand***" + 6);
                    BleFlags.status = 0; // 设备状态设为0，表示是BLE设备;
                } else {
                    Log.i(tag, "onStartCommand***" + 7);
                    BleFlags.status = 99;
                }
            } else {// 若蓝牙和USB都不是，先查看盒子是否有蓝牙模块，若有蓝牙模块，就连接蓝牙；若没有；串口可用连接串口；若都不可用，则置为无连接状态。
                Log.i(tag, "onStartCommand***" + 8);
                if (SystemProp.getProperty("hw.has.bluetooth") != null
                        && SystemProp.getProperty("hw.has.bluetooth").equals("false")
                        && SystemProp.getProperty("ro.product.brand") != null
                        && !SystemProp.getProperty("ro.product.brand").equals("MBX")) {
                    Log.i(tag, "onStartCommand***" + 9);
                    BleFlags.status = 2; // 设备状态设为2，表示是USB设备
                    Log.d("cxm", "22--" + BleFlags.status);// 设备从此处可以判断是否是USB，或者USB串口是否可用；
                    registerUsbReceiver();

                } else {
                    if (Build.VERSION.SDK_INT > 17 && bleAvailable) {
                        Log.i(tag, "onStartCommand***" + 10);
                        BleFlags.status = 0; // 设备状态设为0，表示是BLE设备
                    } else {
                        if (UsbSerialBridge.getInstance().openSerial(getApplicationContext())) {
                            Log.i(tag, "onStartCommand***" + 11);
                            BleFlags.status = 2; // 如果USB可用，设备状态设为2，表示是USB设备
                            Log.d("cxm", "222---" + BleFlags.status);
                            registerUsbReceiver();
                        } else {
                            Log.i(tag, "onStartCommand***" + 12);
                            // 此时若串口不可用,设备状态置为99，表示串口设备和蓝牙设备都不可用
                            BleFlags.status = 99;
                        }
                    }
                }
            }
        }
        Log.d("cxm", "---" + BleFlags.status);
        // A failed class load skips both initConnector and startScan; the exception is swallowed.
        try {
            Class.forName("tv.lanbefen.floating.FloatBroadcast");
            initConnector();
            startScan(SportMode.NONE);
        } catch (Exception e) {
        }

        return super.onStartCommand(intent, flags, startId);
    }

    /** Replaces the USB state receiver with one for the opened serial port; the service is then ready. */
    private void registerUsbReceiver() {
        // Unregistering first keeps a single receiver registered when this runs again on a later
        // start command.
        if (usbReceiver != null) {
            usbReceiver.unregister();
        }
        // The receiver watches whatever serial object the bridge holds at this moment.
        usbReceiver = new UsbStateReceiver(getApplicationContext(),
                UsbSerialBridge.getInstance().serial);
        usbReceiver.register();
        // Setting ready here lets initConnector proceed on the USB path even when the Bluetooth
        // adapter check set ready to false.
        BleFlags.ready = true;
    }

    /**
     * Creates the connector at most once. Once created, it keeps the BleFlags.status it was built
     * with, even if a later start command chooses another transport. When not ready, it leaves the
     * connector null so a later call can retry.
     */
    private void initConnector() {
        Log.d("open", "---");
        if (connector == null) {
            if (BleFlags.ready) {
                // 根据设备类型标志来决定连接串口还是蓝牙
                connector = ConnectorFactory.createConnector(getApplicationContext(),
                        connectorCallback, BleFlags.status);
            }
        }
    }

    /**
     * start scanning devices
     * 
     * @param sportType 要扫描的运动类型，NONE 表示不限类型
     */
    public void startScan(SportMode sportType) {
        // The flag and searchType are recorded even when there is no connector yet, so autoConnect
        // can reuse the type later.
        scanning = true;
        searchType = sportType;
        Log.d("scanDevices", connector + "--" + sportType);
        if (connector != null) {
            connector.startScan(sportType);
        }
    }

    /**
     * stop scanning devices
     */
    public void stopScan() {
        scanning = false;
        if (connector != null) {
            connector.stopScan();
        }
    }

    /**
     * connect to the device by Bluetooth address.
     * 
     * @param name device name, saved as "blename"
     * @param address BLE device address
     */
    public void connectDevice(String name, String address) {
        if (connector != null) {
            // The toast shows only in modes 0 and 1; currentMode also reports 0 when
            // FloatBroadcast is missing.
            if (currentMode() == 0 || currentMode() == 1) {
                Toast.makeText(getApplicationContext(), "连接设备中...", Toast.LENGTH_SHORT).show();
            }
            // The name is saved before connect is called, so it is stored even if the connection
            // later fails.
            PrefsHelper.putString(getApplicationContext(), "blename", name);
            connector.connect(address);
        }
    }

    /**
     * disconnect from device.
     */
    public void disconnect() {
        if (connector != null) {
            connector.disconnect();
        }
    }

    /**
     * Registered listeners, notified in order of registration. contains uses equals, so an equal
     * callback is added only once. A listener must not add or remove callbacks while being
     * notified, because the for-each iterator in notifyCallbacks would throw
     * ConcurrentModificationException.
     */
    private ArrayList<BleCallback> callbacks = new ArrayList<BleCallback>();

    public void addCallback(BleCallback callback) {
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removeCallback(BleCallback callback) {
        callbacks.remove(callback);
    }

    /**
     * which selects the listener method, and args must match that case in count, order and type.
     * Example: onDataInt("bike", "speed", 12) calls notifyCallbacks(7, "bike", "speed", 12); the
     * 12 is boxed into args[2] and cast back to Integer. A mismatched argument throws out of the
     * loop, and the remaining listeners are skipped.
     */
    private void notifyCallbacks(int which, Object... args) {
        for (BleCallback callback : callbacks) {
            if (callback != null) {
                switch (which) {
                    case 0: // onScanResult
                        callback.onScanResult((String) args[0], (String) args[1]);
                        break;
                    case 1: // onConnectStateChanged
                        callback.onConnectStateChanged((ConnectState) args[0]);
                        break;
                    case 2: // onDeviceInfo
                        callback.onDeviceInfo((MetricTypeV2) args[0], (String) args[1]);
                        break;
                    case 3: // onError
                        callback.onError((Integer) args[0]);
                        break;
                    case 4: // onStatusData
                        callback.onStatusData((MetricTypeSlope) args[0], (String) args[1]);
                        break;
                    case 5: // onAlarmData
                        callback.onAlarmData((MetricTypeV3) args[0], (String) args[1]);
                        break;
                    case 6: // onReadResult
                        callback.onReadResult((MetricType) args[0], (String) args[1]);
                        break;
                    case 7: // onDataInt
                        callback.onDataInt((String) args[0], (String) args[1], (Integer) args[2]);
                        break;
                    case 8: // onStateChanged
                        callback.onStateChanged((Integer) args[0]);
                        break;
                    case 9: // onRunData
                        callback.onRunData((MetricTypeAlt) args[0], (String) args[1]);
                        break;
                    case 10: // onProgress
                        callback.onProgress((Integer) args[0], (Integer) args[1]);
                        break;
                    case 11: // onMeasureData
                        callback.onMeasureData((MetricTypeShort) args[0], (String) args[1]);
                        break;
                    case 12: // onDataString
                        callback.onDataString((String) args[0], (String) args[1], (String) args[2]);
                        break;
                    case 13: // onDeviceData
                        callback.onDeviceData((DeviceData) args[0]);
                        break;
                    default:
                        break;
                }
            }
        }
    }

    /**
     * The single callback handed to ConnectorFactory. Each method first forwards to shareClient
     * inside its own try block, so a failure there is printed and local listeners are still
     * notified, and then calls notifyCallbacks with that event's code.
     */
    private BleCallback connectorCallback = new BleCallback() {

        @Override
        public void onScanResult(String deviceName, String address) {
            notifyCallbacks(0x0, deviceName, address);
        }

        @Override
        public void onDataInt(String deviceName, String type, int value) {
            notifyCallbacks(0x7, deviceName, type, value);
        }

        @Override
        public void onDataString(String deviceName, String type, String value) {
            notifyCallbacks(0xc, deviceName, type, value);
        }

        @Override
        public void onStateChanged(int state) {
            notifyCallbacks(0x8, state);
        }

        @Override
        public void onConnectStateChanged(ConnectState state) {
            if (ShareServerService.shareClient != null) {
                try {
                    ShareServerService.shareClient.onStateChanged(state.getCode());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // STATE_OK sends handler message 0 (toast or connect broadcast) and feeds the state's
            // sport mode into the switch timer. STATE_DISCONNECTED sends message 1 and resets
            // lastConnectTime to 0, so the next connection restarts the two-second wait.
            if (state == ConnectState.STATE_OK) {
                handler.sendEmptyMessage(0x0);// 收到StateOK时发送特定的运动类型
                onSportTypeChanged(state.getSportMode());
            } else if (state == ConnectState.STATE_DISCONNECTED) {
                handler.sendEmptyMessage(0x1);
                lastConnectTime = 0;// 设备断开连接
            }
            notifyCallbacks(0x1, state);// 回调连接状态
        }

        @Override
        public void onDeviceInfo(MetricTypeV2 metric, String value) {
            super.onDeviceInfo(metric, value);
            if (ShareServerService.shareClient != null) {
                try {
                    ShareServerService.shareClient.onRidingDataChanged(metric.getCode(), value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            notifyCallbacks(0x2, metric, value);
            // Every device-info report counts as riding activity and drives the timer in
            // onSportTypeChanged.
            onSportTypeChanged(SportMode.RIDING);
        }

        @Override
        public void onMeasureData(MetricTypeShort metric, String value) {
            super.onMeasureData(metric, value);
            notifyCallbacks(0xb, metric, value);
        }

        @Override
        public void onError(int value) {
            super.onError(value);
            if (ShareServerService.shareClient != null) {
                try {
                    ShareServerService.shareClient.onJumpingDataChanged(value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            notifyCallbacks(0x3, value);
        }

        @Override
        public void onProgress(int max, int progress) {
            super.onProgress(max, progress);
            notifyCallbacks(0xa, max, progress);
        }

        @Override
        public void onStatusData(MetricTypeSlope metric, String value) {
            super.onStatusData(metric, value);
            if (ShareServerService.shareClient != null) {
                try {
                    ShareServerService.shareClient.onRunningDataChanged(metric.getCode(), value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            notifyCallbacks(0x4, metric, value);
            // Every status report counts as running activity and drives the same timer.
            onSportTypeChanged(SportMode.RUNING);
        }

        @Override
        public void onAlarmData(MetricTypeV3 metric, String value) {
            super.onAlarmData(metric, value);
            if (ShareServerService.shareClient != null) {
                try {
                    ShareServerService.shareClient.onShakingDataChanged(metric.getCode(), value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            notifyCallbacks(0x5, metric, value);
        }

        @Override
        public void onReadResult(MetricType metric, String value) {
            super.onReadResult(metric, value);
            if (ShareServerService.shareClient != null) {
                try {
                    ShareServerService.shareClient.onAbPowerDataChanged(metric.getCode(), value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            notifyCallbacks(0x6, metric, value);
        }

        @Override
        public void onRunData(MetricTypeAlt metric, String value) {
            super.onRunData(metric, value);
            if (ShareServerService.shareClient != null) {
                try {
                    ShareServerService.shareClient.onEmpowerDataChanged(metric.getCode(), value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            notifyCallbacks(0x9, metric, value);
        }

        @Override
        public void onDeviceData(DeviceData deviceData) {
            super.onDeviceData(deviceData);
            notifyCallbacks(0xd, deviceData);
        }
    };

    /**
     * Created during service construction on the main thread, so toasts, broadcasts and delayed
     * runnables run there. Message 0 means connected and 1 means disconnected.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:

                    if (currentMode() == 0 || currentMode() == 1) {
                        String name = "";
                        // The switch needs a protocol with a non-null sport mode. Unmatched modes
                        // leave name empty, so the toast shows only the success text.
                        switch (connector.getProtocol().getSportMode()) {
                            case JUMPING:
                                name = "跳绳";
                                break;
                            case RIDING:
                                name = "动感单车";
                                break;
                            case RUNING:
                                name = "跑步机";
                                break;
                            case ABPOWER:
                                name = "健腹机";
                                break;
                            case EMPOWER:
                                name = "mini椭圆机";
                                break;
                            case SHAKING:
                                name = "摇摆铃";
                                break;
                            default:
                                break;
                        }
                        Toast.makeText(getApplicationContext(), name + "连接成功!", Toast.LENGTH_SHORT)
                                .show();
                    } else {
                        // The broadcast is sent 1500 ms later. If reading the sport mode throws,
                        // the intent goes out without the "deviceId" extra.
                        postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                Intent intent = new Intent("cn.lanbefen.action.start.connect");
                                Log.d("wjf", "ok");
                                try {
                                    Log.d("deviceType3",
                                            connector.getProtocol().getSportMode() + "");
                                    intent.putExtra("deviceId", toDeviceId(connector.getProtocol()
                                            .getSportMode()));
                                } catch (Exception e) {
                                }
                                getApplicationContext().sendBroadcast(intent);
                            }
                        }, 1500);

                    }

                    break;
                case 1:
                    // In modes other than 0 and 1, a disconnect restarts an unrestricted scan and
                    // announces the disconnect by broadcast.
                    if (currentMode() == 0 || currentMode() == 1) {
                        Log.d("isBack--discon", currentMode() + "");
                    } else {
                        Log.d("wjf", "no ok");
                        startScan(SportMode.NONE);
                        getApplicationContext().sendBroadcast(
                                new Intent("cn.lanbefen.action.start.disconnect"));
                    }

                    break;

                default:
                    break;
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        if (binder == null) {
            binder = new LocalBinder();
        }
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    /**
     * Returns the live service instance so bound clients can call its public methods directly.
     */
    public class LocalBinder extends Binder {
        public BLEService getService() {
            return serviceInstance;
        }
    }

    /**
     * Shared pattern of the capability methods: -1 is returned when the connector is null, when
     * its protocol does not implement Level (ClassCastException), or when the call throws.
     */
    @Override
    public int getLevel() {
        int result = -1;
        try {
            result = ((Level) connector.getProtocol()).getLevel();
        } catch (Exception e) {
        }

        return result;
    }

    @Override
    public boolean hasLevel() {
        boolean result = false;
        try {
            result = ((Level) connector.getProtocol()).hasLevel();
        } catch (Exception e) {
        }

        return result;
    }

    @Override
    public void setLevel(int level) {
        try {
            ((Level) connector.getProtocol()).setLevel(level);
        } catch (Exception e) {
        }
    }

    /**
     * true only means the query call returned without an exception, not that the device answered;
     * the same holds for every other query method here.
     */
    @Override
    public boolean querySpeed() {
        boolean result = false;
        try {
            ((Speed) connector.getProtocol()).querySpeed();
            result = true;
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * Setters like this one drop the value silently when the connector is missing or the protocol
     * lacks the capability.
     */
    @Override
    public void setCalorieTarget(float calories) {
        try {
            ((Speed) connector.getProtocol()).setCalorieTarget(calories);
        } catch (Exception e) {
        }

    }

    @Override
    public boolean queryGain() {
        boolean result = false;
        try {
            ((Gain) connector.getProtocol()).queryGain();
            result = true;
        } catch (Exception e) {
        }

        return result;
    }

    @Override
    public void setDistanceTarget(float distance) {
        try {
            ((Gain) connector.getProtocol()).setDistanceTarget(distance);
        } catch (Exception e) {
        }

    }

    @Override
    public int getCount() {
        int result = -1;
        try {
            result = ((Counter) connector.getProtocol()).getCount();
        } catch (Exception e) {
        }

        return result;
    }

    @Override
    public void setCount(int count) {
        try {
            ((Counter) connector.getProtocol()).setCount(count);
        } catch (Exception e) {
        }

    }

    @Override
    public boolean queryCount() {
        boolean result = false;
        try {
            ((Counter) connector.getProtocol()).queryCount();
            result = true;
        } catch (Exception e) {
        }

        return result;
    }

    @Override
    public float getRatio() {
        // -1f is the fallback for a missing connector or Ratio capability, as in getMaxRatio
        // below.
        float result = -1;
        try {
            result = ((Ratio) connector.getProtocol()).getRatio();
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public float getMaxRatio() {
        float result = -1;
        try {
            result = ((Ratio) connector.getProtocol()).getMaxRatio();
        } catch (Exception e) {
        }

        return result;
    }

    @Override
    public boolean queryRatio() {
        boolean result = false;
        try {
            ((Ratio) connector.getProtocol()).queryRatio();
            result = true;
        } catch (Exception e) {
        }

        return result;
    }

    @Override
    public void setRatio(float ratio) {
        try {
            ((Ratio) connector.getProtocol()).setRatio(ratio);
        } catch (Exception e) {
        }

    }

    @Override
    public boolean queryPitch() {
        boolean result = false;
        try {
            ((Pitch) connector.getProtocol()).queryPitch();
            result = true;
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public void setTimeTarget(int seconds) {
        try {
            ((Pitch) connector.getProtocol()).setTimeTarget(seconds);
        } catch (Exception e) {
        }
    }

    @Override
    public boolean queryToggle() {
        boolean result = false;
        try {
            ((Toggle) connector.getProtocol()).queryToggle();
            result = true;
        } catch (Exception e) {
        }

        return result;
    }

    @Override
    public void setToggle(boolean auto) {
        try {
            ((Toggle) connector.getProtocol()).setToggle(auto);
        } catch (Exception e) {
        }
    }

    @Override
    public void setPosition(int slope, int incline) {
        try {
            ((Position) connector.getProtocol()).setPosition(slope, incline);
        } catch (Exception e) {
        }
    }

    @Override
    public boolean queryPosition() {
        boolean result = false;
        try {
            ((Position) connector.getProtocol()).queryPosition();
            result = true;
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * "00" is refused with false, "qq" is sent to the device as "00", and any other id is passed
     * through. Example: setTag("qq") calls setTag("00") and returns true. A null id throws inside
     * the try, so the method returns false.
     */
    @Override
    public boolean setTag(String id) {
        Log.d("push----bleservice", "setModel");
        try {
            if (id.equals("00")) {
                return false;
            }
            if (id.equals("qq")) {
                ((Tag) connector.getProtocol()).setTag("00");
            } else {
                ((Tag) connector.getProtocol()).setTag(id);
            }
            return true;
        } catch (Exception e) {
            Log.d("push--exception", e.toString());
            return false;
        }
    }

    @Override
    public String getTag() {
        // null when there is no connector or the protocol lacks Tag.
        String result = null;
        try {
            result = ((Tag) connector.getProtocol()).getTag();
        } catch (Exception e) {
        }

        return result;
    }

    @Override
    public boolean querySwitch() {
        boolean result = false;
        try {
            ((Switch) connector.getProtocol()).querySwitch();
            result = true;
        } catch (Exception e) {
        }

        return result;
    }

    /**
     * Casts to the capability interface by its full name because the parameter is also called
     * Mode.
     */
    @Override
    public void setWorkMode(int Mode) {
        try {
            ((tv.lanbefen.blemodule.capability.Mode) connector.getProtocol()).setWorkMode(Mode);
        } catch (Exception e) {
        }
    }

    @Override
    public boolean queryWorkMode() {
        boolean result = false;
        try {
            ((tv.lanbefen.blemodule.capability.Mode) connector.getProtocol()).queryWorkMode();
            result = true;
        } catch (Exception e) {
        }

        return result;
    }

    @Override
    public boolean isSessionActive() {
        boolean result = false;
        try {
            result = ((Session) connector.getProtocol()).isSessionActive();
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public void startOtaUpgrade(String path) {
        try {
            ((Session) connector.getProtocol()).startOtaUpgrade(path);
        } catch (Exception e) {
        }
    }

    /**
     * Returns null on every call.
     */
    @Override
    public com.c.a.c_2 getOtaManager() {
        return null;
    }

    /**
     * The string is split by getUpgradeProgress below.
     */
    @Override
    public String getOtaProgress() {
        String result = null;
        try {
            result = ((Session) connector.getProtocol()).getOtaProgress();
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Unregisters the USB receiver and clears serviceInstance, so LocalBinder returns null
     * afterwards; the connector itself is left as it is.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (usbReceiver != null) {
            usbReceiver.unregister();
        }
        serviceInstance = null;
    }

    // 判断运动项目是否切换
    // 如果是跳绳、摇摆铃直接切换
    // 其他项目需要在切换到对应项目两秒之后才达成条件。
    private long lastConnectTime = 0x0;

    /**
     * Example in mode 2: a riding report at t=10000 ms starts the timer. A report at 11500 gives
     * 1500, which is not over 2000, so nothing happens. A report at 12100 gives 2100 and triggers
     * handleConnectSuccess. Outside mode 2 the timer never starts, so only jumping and shaking
     * switch. After -1, neither branch matches.
     */
    public void onSportTypeChanged(SportMode type) {
        if (type == SportMode.JUMPING || type == SportMode.SHAKING) {
            // 跳绳和摇摆铃直接切换
            handleConnectSuccess(type);
        } else {
            if (lastConnectTime == 0 && currentMode() == 0x2) {
                lastConnectTime = System.currentTimeMillis();
            } else if (lastConnectTime > 0) {
                long duration = System.currentTimeMillis() - lastConnectTime;
                if (duration > 2000) {
                    handleConnectSuccess(type);
                }
            }
        }
    }

    /**
     * getConnector creates a connector if none exists, so this also works before initConnector
     * succeeds.
     */
    private void handleConnectSuccess(SportMode type) {
        // 改变内部连接类型为type
        getConnector().setSportType(type);
        // 模式为2时创建连接成功的 Intent，并标记计时结束
        if (currentMode() == 0x2) {
            // Setting lastConnectTime to -1 stops later reports of this type from triggering
            // success again until a disconnect.
            Intent intent = new Intent("cn.lanbefen.action.connect.success");
            intent.putExtra("lanbefen", "cn.lanbefen.action.activity.logoactivity");
            lastConnectTime = -1;
        }
    }

    /**
     * Stores the type for autoConnect even when no connector exists, and applies it at once when
     * one does.
     */
    public void setSportType(SportMode type) {
        searchType = type;
        if (connector != null) {
            connector.setSportType(type);
        }
    }

    /**
     * Unlike initConnector, this creates the connector whatever BleFlags.ready says, using the
     * current status.
     */
    public BleConnector getConnector() {
        if (connector == null) {
            connector = ConnectorFactory.createConnector(getApplicationContext(),
                    connectorCallback, BleFlags.status);
        }
        return connector;
    }

    @Override
    public boolean checkStatus() {
        boolean result = false;
        try {
            result = ((Status) connector.getProtocol()).checkStatus();
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Example: with FloatBroadcast on the classpath and mode 2 this returns 2; without the class
     * it returns 0 whatever mode holds, so mode-2 paths such as the switch timer never run.
     */
    public int currentMode() {
        int mm = 0x0;
        try {
            Class.forName("tv.lanbefen.floating.FloatBroadcast");
            mm = mode;
        } catch (Exception e) {
        }

        return mm;
    }

    private void checkBleSupport() {
        Log.d("isBleAvailable", "---1");
        // Checks only that the platform declares the BLE feature, not that Bluetooth is switched
        // on.
        bleAvailable = getPackageManager()
                .hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
        Log.d("isBleAvailable", "---2");
    }

    /**
     * Returns the meta-data value as a string, for example an integer entry becomes its decimal
     * text. A missing key, or an app with no meta-data, throws inside the try, prints the trace
     * and returns null.
     */
    public static String readMetaData(Context ctx, String key) {
        String msg = null;
        try {
            ApplicationInfo appInfo = ctx.getPackageManager()
                    .getApplicationInfo(
                            ctx.getPackageName(),
                            PackageManager.GET_META_DATA);
            msg = appInfo.metaData.get(key).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return msg;
    }

    /**
     * Tries the connector's lookup by name first, then by device name, and returns null when both
     * fail. The connector must already exist, since nothing here catches a null connector.
     */
    public SportMode findSportType(String name, String deviceName) {
        SportMode t = connector.findType(name);
        if (t == null) {
            t = connector.findTypeByName(deviceName);
            if (t == null) {
                t = null;
            }
        }

        return t;
    }

    /**
     * Maps a sport mode to the id placed in the connect broadcast. Example: RIDING gives 4. NONE
     * and any unlisted mode give 0.
     */
    private int toDeviceId(SportMode t) {
        switch (t) {
            case JUMPING:// 跳绳
                return 0x1;
            case RUNING:// 跑步机
                return 0x2;
            case RIDING:// 单车
                return 0x4;
            case EMPOWER:// 椭圆机
                return 0x8;
            case SHAKING:// 摇摆铃
                return 0x6;
            case ABPOWER:// 健腹机
                return 0x7;
            default:
                return 0x0;
        }
    }

    public boolean isReady() {
        return BleFlags.ready;
    }

    // Members the screens and BaseApplication call that BLEService had no form of.

    // creates the connector once Bluetooth or the serial port became ready
    public void resume() {
        // Lets callers retry connector creation once the serial port or Bluetooth has become
        // ready.
        initConnector();
    }

    // Auto-connect: a search for the type that the screen in front set (every kind on Home)
    // connects the machines saved by AutoMacStore, while scanning is set (the connectors check it).
    public void autoConnect() {
        // Creates the connector if possible, then scans for the last type recorded in searchType.
        initConnector();
        startScan(searchType);
    }

    public void setAutoConnect(boolean auto) {
        // Only changes the shared flag; it neither starts nor stops a scan.
        scanning = auto;
    }

    // Home accepts any kind of machine, and a second later searches for the saved ones.
    public void onHomeResume() {
        // NONE places no type restriction on the stored search type or on the connector.
        setSportType(SportMode.NONE);
    }

    public void start() {
        // Switches the Toggle capability on; it is ignored when the protocol lacks Toggle.
        setToggle(true);
    }

    // the device's status handshake (Reset)
    public void reset() {
        // Asks a protocol that implements Reset for its status; a missing connector or capability
        // is ignored.
        try {
            ((Reset) connector.getProtocol()).requestStatus();
        } catch (Exception e) {
        }
    }

    /**
     * true whenever querySwitch fails, which includes having no connector at all.
     */
    public boolean isControlUnsupported() {
        return !querySwitch();
    }

    // the percent of the device's "percent;elapsed;left"
    public String getUpgradeProgress() {
        String progress = getOtaProgress();
        // Example: "45;120;30" gives "45". A string without ';' is returned whole, and a null
        // progress stays null.
        return progress == null ? null : progress.split(";")[0];
    }

}
