/*
 * Runs a workout screen for a Bluetooth fitness device. Subclasses pick the sport with
 * setSportState. The class then registers bleCallback with the application's BLEService, turns
 * connection and list events into uiHandler messages, and passes each device reading to an empty
 * protected hook. A SecondCounter calls onTick with its count. The workout pauses when no activity
 * reading has arrived for more than 20 counts, and onDataReceived resumes it. Pausing and resuming
 * switch the counter, the background music and the search, pause and exit dialogs. Lifecycle
 * methods bind the music service, register and remove the callback, and disconnect the device on
 * destroy.
 */
package tv.lanbefen.gym.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.a.a.a.a_2;

import java.util.ArrayList;
import java.util.List;

import tv.lanbefen.blemodule.callback.BleCallback;
import tv.lanbefen.blemodule.model2.ConnectState;
import tv.lanbefen.blemodule.model2.MetricType;
import tv.lanbefen.blemodule.model2.MetricTypeAlt;
import tv.lanbefen.blemodule.model2.MetricTypeShort;
import tv.lanbefen.blemodule.model2.MetricTypeSlope;
import tv.lanbefen.blemodule.model2.MetricTypeV2;
import tv.lanbefen.blemodule.model2.MetricTypeV3;
import tv.lanbefen.blemodule.model2.SportMode;
import tv.lanbefen.blemodule.service.BLEService;
import tv.lanbefen.gym.R;
import tv.lanbefen.gym.activity.buydevices.BuyDevicesActivity;
import tv.lanbefen.gym.adapter.DeviceAdapter;
import tv.lanbefen.gym.bean.DeviceItem;
import tv.lanbefen.gym.data.AdCache;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.gym.data.WorkoutPrefs;
import tv.lanbefen.gym.service.BackMusicService;
import tv.lanbefen.gym.widget.SecondCounter;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.ADMoudle;
import tv.lanbefen.netmodule.bean.DeviceStatisticsRequest;
import tv.lanbefen.netmodule.bean.DeviceStatisticsResult;
import tv.lanbefen.utils.LogUtils;
import tv.lanbefen.utils.text.StringUtils;
import tv.lanbefen.utils.image.ImageOptionsHolder;
import tv.lanbefen.utils.toast.ToastUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * While sportType is null, isSportSelected is false. onResume's delayed task then only resumes the
 * counter, without registering the callback, so subclasses set the sport through setSportState
 * first.
 */
public abstract class BaseSportActivity extends BaseActivity implements SecondCounter.CounterListener {
    
    /**
     * Set by subclasses. getMusicService returns null while this is false, so every music call is
     * skipped. Together with sportMode it also lets startSport send the device start commands.
     */
    private boolean serviceBound = false;
    /**
     * When true, onStart creates the SecondCounter and onTick reacts to its counts. When false, no
     * counter exists and the no-data pause never fires.
     */
    private boolean sportMode = false;
    /**
     * Gates the no-data pause in onTick. It is cleared when setSportState finds no BLEService or
     * when the user presses the look button in the search dialog, and nothing in this class sets
     * it back to true.
     */
    private boolean autoResumeEnabled = true;
    /**
     * Null means no sport is selected. The connect-state filter in bleCallback compares each
     * event's mode with this value.
     */
    private SportMode sportType = null;
    private DeviceAdapter deviceAdapter;
    /**
     * Filled by onScanResult and shown through the search dialog's adapter. It is cleared whenever
     * the search dialog opens or its search button is pressed.
     */
    private List<DeviceItem> deviceList = new ArrayList<DeviceItem>();
    private Button exitButton;
    /**
     * Created in onStart only when sportMode is set, so every use checks it for null. startBleScan
     * and stopBleScan resume and pause it.
     */
    private SecondCounter bleController = null;
    /**
     * The item last clicked in the search list, read by the 0x01 handler after the connection
     * succeeds. It stays null when the device was already connected on resume, so no upload or
     * name save happens then.
     */
    private DeviceItem selectedDevice;

    /**
     * Counter value at the last activity reading. Starting at -1 means that with no data at all
     * the pause fires on count 21, since 21 - (-1) = 22 > 20.
     */
    private int lastValue = -1;
    /**
     * True while the workout is paused. startSport skips the device start commands when entered
     * with it still true, and onDataReceived reads it to decide whether a resume is needed.
     */
    private boolean pausedFlag = false;
    /**
     * Set in onResume and cleared in onPause. startSport starts music only while it is true.
     */
    protected boolean isResumed = false;
    /**
     * Passes every device event to a subclass hook and counts qualifying readings as activity
     * through onDataReceived. Connection changes and list updates become uiHandler messages
     * instead of direct UI work.
     */
    private BleCallback bleCallback = new BleCallback() {
        
        // Each result is appended with no duplicate check. Message 3 then asks uiHandler to
        // refresh the adapter, which happens only while a search dialog exists.
        @Override
        public void onScanResult(String mac_address, String name) {
            super.onScanResult(mac_address, name);
            LogUtils.logInfo("onDevicesChanged***" + mac_address + "***" + name);
            DeviceItem item = new DeviceItem();
            item.mac_address = mac_address;
            item.name = name;
            deviceList.add(item);
            Message msg = Message.obtain();
            msg.what = 3;
            uiHandler.sendMessage(msg);
        }
        
        
        // Events for another sport mode are dropped entirely, including the hook call. STATE_OK
        // sends 0x01 and, one second later, tags non-running devices and switches riding devices
        // on. STATE_DISCONNECTED sends 0x00, which pauses and opens the search dialog.
        @Override
        public void onConnectStateChanged(ConnectState c_) {
            super.onConnectStateChanged(c_);
            LogUtils.logInfo("onStateChanged***" + c_.getSportMode() + "***" + c_);
            if (c_.getSportMode() == sportType) {
                switch (c_) {
                    case STATE_DISCONNECTED:
                        uiHandler.sendEmptyMessage(0x00);
                        break;
                    case STATE_OK:
                        uiHandler.sendEmptyMessage(0x01);
                        if (sportType != SportMode.RUNING) {
                            uiHandler.postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    getBleService(false).setTag("qq");
                                    getBleService(false).setTag("qq");
                                }
                            }, 1000);
                        }
                        if (sportType == SportMode.RIDING) {
                            uiHandler.postDelayed(new Runnable() {
                                
                                @Override
                                public void run() {
                                    getBleService(false).setToggle(true);
                                }
                            }, 1000);
                        }
                        break;
                    default:
                        break;
                }
                // The subclass hook sees every state of the matching mode, after the message for
                // that state has been queued.
                onConnectionStateChanged(c_);
            }
        }
        
        // Only a positive SPEED or CALORIE reading counts as activity. Short-circuit evaluation
        // parses the value only for those two types, where it must be a float string or
        // Float.valueOf throws. A VERSION reading is saved through WorkoutPrefs, and every reading
        // then goes to onRidingData.
        @Override
        public void onDeviceInfo(MetricTypeV2 calorie, String _v) {
            LogUtils.logInfo("onRidingDataChanged***" + calorie + "***" + _v);
            super.onDeviceInfo(calorie, _v);
            if ((calorie == MetricTypeV2.SPEED || calorie == MetricTypeV2.CALORIE) && Float.valueOf(_v) > 0) {
                onDataReceived();
            }
            if (MetricTypeV2.VERSION == calorie) {
                WorkoutPrefs.setStationary(getApplication(), _v);
            }
            onRidingData(calorie, _v);
        }
        
        // Unlike the other device types, every running-machine reading counts as activity whatever
        // its type or value. A VERSION reading is saved before the reading reaches onRunningData.
        @Override
        public void onStatusData(MetricTypeSlope type, String _v) {
            LogUtils.logInfo("onRunningDataChanged***" + type + "***" + _v);
            super.onStatusData(type, _v);
            onDataReceived();
            if (MetricTypeSlope.VERSION == type) {
                WorkoutPrefs.setRunningMachine(getApplication(), _v);
            }
            onRunningData(type, _v);
        }
        
        // Only a positive STEP value counts as activity, but every reading still reaches
        // onStepData.
        @Override
        public void onMeasureData(MetricTypeShort type, String _v) {
            super.onMeasureData(type, _v);
            if (MetricTypeShort.STEP == type && Float.valueOf(_v) > 0) {
                onDataReceived();
            }
            onStepData(type, _v);
        }
        
        // Every call counts as activity, and its integer goes to onJumpingChanged.
        @Override
        public void onError(int _v) {
            LogUtils.logInfo("onJumpingDataChanged***" + _v);
            super.onError(_v);
            onDataReceived();
            onJumpingChanged(_v);
        }
        
        // Counts as activity on every call and passes both values to onSecondaryData unchanged.
        @Override
        public void onProgress(int count, int mCurCircl) {
            super.onProgress(count, mCurCircl);
            onDataReceived();
            onSecondaryData(count, mCurCircl);
        }
        
        // A positive STEP value counts as activity, and a VERSION value is saved as the dumbbell
        // entry in WorkoutPrefs. All readings go on to onShakingData.
        @Override
        public void onAlarmData(MetricTypeV3 type, String _v) {
            LogUtils.logInfo("onShakingDataChanged***" + type + "***" + _v);
            super.onAlarmData(type, _v);
            if (MetricTypeV3.STEP == type && Float.valueOf(_v) > 0) {
                onDataReceived();
            }
            if (MetricTypeV3.VERSION == type) {
                WorkoutPrefs.setDumbbell(getApplication(), _v);
            }
            onShakingData(type, _v);
        }
        
        // A positive STEP reading counts as activity before the reading is passed to
        // onAbPowerData.
        @Override
        public void onReadResult(MetricType type, String _v) {
            LogUtils.logInfo("onABPowerDataChanged***" + type + "***" + _v);
            super.onReadResult(type, _v);
            if (type == MetricType.STEP && Float.valueOf(_v) > 0) {
                onDataReceived();
            }
            onAbPowerData(type, _v);
        }
        
        // Same rule as onReadResult: only a positive STEP value counts as activity, and
        // onEmPowerData then gets every reading.
        @Override
        public void onRunData(MetricTypeAlt type, String _v) {
            LogUtils.logInfo("onEMPowerDataChanged***" + type + "***" + _v);
            super.onRunData(type, _v);
            if (type == MetricTypeAlt.STEP && Float.valueOf(_v) > 0) {
                onDataReceived();
            }
            onEmPowerData(type, _v);
        }
        
    };

    /**
     * Stores the BackMusicService instance once the binding made in onCreate connects. Callers
     * reach it only through getMusicService, which also requires serviceBound.
     */
    private ServiceConnection musicConnection = new ServiceConnection() {

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            BackMusicService.LocalBinder binder = (BackMusicService.LocalBinder) service;
            musicService = binder.getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    private BackMusicService musicService;
    /**
     * dismissAllDialogs closes these four together. The pause and exit dialogs are built once and
     * reused, while the search dialog is rebuilt each time it opens.
     */
    public LoadingDialog searchDialog;
    public LoadingDialog exitDialog;
    public LoadingDialog pauseDialog;
    public LoadingDialog extraDialog;

    /**
     * Created with the no-argument constructor while the activity is built, so its messages run on
     * that thread's looper. onDestroy empties its queue.
     */
    private Handler uiHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0x00: // 蓝牙zhuangtai断开
                    pauseSport();
                    showSearchDialog();
                    break;
                case 0x01: // 蓝牙zhuangtai 连上
                    // onDataReceived also sends 0x01 when data returns after a pause, so the
                    // statistics upload and the name save run again on that path.
                    startSport();
                    uploadDeviceStatistics();
                    // The name is saved, and reset is sent to the device, only for a device picked
                    // from the search list with a non-empty name.
                    if (null != selectedDevice && null != selectedDevice.name && selectedDevice.name.length() > 0) {
                        saveDeviceName(selectedDevice.name);
                        getBleService(false).reset();
                    }
                    break;
                case 0x02: // 无数据
                    pauseSport();
                    break;
                case 3: // 搜索数据变化
                    // The adapter exists only after showSearchDialog has run, which is also when
                    // searchDialog is first set.
                    if (searchDialog != null) {
                        deviceAdapter.setDevices(deviceList);
                    }
                    break;
                case 99:
                    //蓝牙未开启前的搜索
                    Toast.makeText(activity, "请确保已开启蓝牙或已插入蓝牙棒", Toast.LENGTH_LONG).show();
                    break;
                default:
                    break;
            }
        }
    };
    
    /**
     * User id seen at the last resume-time tag. onResume sends setTag again only when the online
     * user id differs from it.
     */
    private int lastSessionCount;
    @SuppressWarnings("deprecation")
    private void keepAlive() {
        powerHelper.a(600 / 120);
    }
    
    private a_2 powerHelper;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before anything else here, since onDestroy and keepAlive call into it.
        powerHelper = new a_2(this);
        // Keeps the display awake for as long as this window is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);// 不锁屏
        // 获取服务
        if (!BaseApplication.channel.equals("53322bc003ad1dac0400")) {
            Intent intent = new Intent(BaseSportActivity.this, BackMusicService.class);
            bindService(intent, musicConnection, Context.BIND_AUTO_CREATE);
        }
        if (getMusicService() != null && getMusicService().isPlaying()) {
            getMusicService().pauseMusic();
        }
        
        // onStart and onResume read the online user id from this object.
        userInfo = new UserManager(getApplication());
        if (sportType != SportMode.RUNING && getBleService(false) != null) {
            getBleService(false).setTag("qq");
        }
    }
    
    private boolean reconnectAllowed = true;
    
    /**
     * Creates the counter on the first start of a sport screen and makes this activity its
     * listener.
     */
    public void onStart() {
        super.onStart();
        if (sportMode) {
            if (null == bleController) {
                bleController = new SecondCounter(getApplication());
            }
            setScanListener(this);
        }
        // Resetting the counter here stops a newly signed-in user's workout from starting at the
        // previous user's count.
        if (!isSessionValid()) {
            LogUtils.logInfo("2***clearDeviceData");
            if (bleController != null) {
                bleController.reset();
            }
        }
    }
    
    /**
     * Records the current user in sessionMark, then waits 500 ms before touching BLEService. With
     * a sport and a service, it registers the callback, sets the sport type, and sends 0x01 or
     * 0x00 depending on whether the connector holds an address. Otherwise, on sport screens, it
     * only resumes the counter.
     */
    protected void onResume() {
        super.onResume();
        if (sportType != null) {
            // Sets the service's static mode field whenever a sport is selected.
            BLEService.mode = 1;
        }
        LogUtils.logInfo(getBleService(false) + "***" + isSportSelected());
        isResumed = true;
        sessionMark = userInfo.getOnlineUserId();
        uiHandler.postDelayed(new Runnable() {
            
            @Override
            public void run() {
                // Passing true shows the missing-device toast when the application has no
                // BLEService. The later calls pass false.
                if (isSportSelected() && getBleService(true) != null) {
                    getBleService(false).addCallback(bleCallback);// 注册监听器
                    getBleService(false).setSportType(sportType);// 设置运动模式
                    // 若设备已连接
                    if (getBleService(false).getConnector().getAddress() != null) {
                        // 发送设备连接成功通知
                        uiHandler.sendEmptyMessage(0x01);
                    } else {
                        // 发送通知设备断开，那么停止运动，展示搜索框
                        uiHandler.sendEmptyMessage(0x00);
                    }
                    // Example: lastSessionCount starts at 0, so the first resume with user 5 sends
                    // the tag and stores 5. Returning as user 5 skips it, and switching to user 7
                    // sends it once more.
                    if (sportType != SportMode.RUNING && lastSessionCount != userInfo.getOnlineUserId()){
                        lastSessionCount = userInfo.getOnlineUserId();
                        getBleService(false).setTag("qq");
                    }
                    if (sportType == SportMode.RIDING) {
                        uiHandler.postDelayed(new Runnable() {
                            
                            @Override
                            public void run() {
                                getBleService(false).setToggle(true);
                            }
                        }, 1000);
                    }
                } else { // 未选择运动或无蓝牙服务
                    if (sportMode) {
                        startBleScan();
                    }
                }
            }
        }, 500);
    }
    
    /**
     * True before any resume has recorded a user (sessionMark still 0) or when the online user is
     * unchanged. For example, sessionMark 5 with user 7 online gives false, and onStart then
     * resets the counter.
     */
    private boolean isSessionValid() {
        return sessionMark==0 || sessionMark == userInfo.getOnlineUserId();
    }
    
    /**
     * Clearing isResumed stops startSport from starting music while the screen is hidden. Music
     * that is already playing is paused.
     */
    protected void onPause() {
        super.onPause();
        isResumed = false;
        if (getMusicService() != null && getMusicService().isPlaying()) {
            LogUtils.logInfo("zch BaseSportActivity---->onDestroy()--0");
            getMusicService().pauseMusic();
            LogUtils.logInfo("zch BaseSportActivity---->onDestroy()--1");
        }
    }
    
    /**
     * No dialog is kept across a stop. The delayed task in the next onResume sends 0x00 or 0x01,
     * which reopens the search dialog or leaves none shown.
     */
    public void onStop() {
        super.onStop();
        dismissAllDialogs();
    }
    
    private UserManager userInfo;
    
    /**
     * Tears down in this order: the callback and scan on the service, the device connection,
     * pending uiHandler work, the counter, then the music service.
     */
    protected void onDestroy() {
        super.onDestroy();
        LogUtils.logInfo("zch BaseSportActivity---->onDestroy()");
        
        String springfrom = getIntent().getStringExtra("from");
        if (!StringUtils.isEmpty(springfrom)) {
            // Runs only when the launching intent carried a non-empty "from" extra.
            powerHelper.a();
        }
        
        // 取消监听器
        if (getBleService(false) != null && isSportSelected()) {
            getBleService(false).removeCallback(bleCallback);
            getBleService(false).stopScan();
            // The device is disconnected only while the connector still holds an address. Screens
            // started with a true "isChild" extra leave the connection open.
            if (getBleService(false).getConnector().getAddress() != null) {
                
                if (sportType != SportMode.RUNING && sportType != SportMode.JUMPING) {
                    LogUtils.logInfo("1***clearDeviceData");
                    getBleService(false).setTag("qq");
                    if (getIntent().getBooleanExtra("isChild", false) == false) {
                        // The delayed disconnect goes on a new Handler because uiHandler's queue
                        // is cleared below and would drop it. It runs two seconds after the setTag
                        // write just sent.
                        new Handler().postDelayed(new Runnable() {
                            
                            @Override
                            public void run() {
                                getBleService(false).disconnect();
                                getBleService(false).stopScan();
                            }
                        }, 2000);
                    }
                } else {
                    LogUtils.logInfo("distory-------disconnect1");
                    if (getIntent().getBooleanExtra("isChild", false) == false) {
                        LogUtils.logInfo("distory-------disconnect2");
                        getBleService(false).disconnect();
                    }
                }
                
            }
        }
        
        // Drops every pending message and delayed runnable posted by onResume and the connect
        // callback, so none runs against the destroyed screen.
        uiHandler.removeCallbacksAndMessages(null);
        
        LogUtils.logInfo("zch BaseSportActivity---->onDestroy()2");
        
        stopBleScan();
        
        LogUtils.logInfo("zch BaseSportActivity---->onDestroy()3");
        
        if (bleController != null) {
            LogUtils.logInfo("zch BaseSportActivity---->onDestroy()4");
            // The listener is cleared before release, so no later onTick reaches this activity.
            bleController.clearListener();
            LogUtils.logInfo("zch BaseSportActivity---->onDestroy()5");
            bleController.release();
        }
        
        LogUtils.logInfo("zch BaseSportActivity---->onDestroy()6");
        
        // 取消服务
        if (getMusicService() != null) {
            // Reached only when serviceBound was set and the service had connected. The service is
            // paused, unbound, then asked to stop itself.
            LogUtils.logInfo("zch BaseSportActivity---->onDestroy()7");
            getMusicService().pauseMusic();
            LogUtils.logInfo("zch BaseSportActivity---->onDestroy()8");
            unbindService(musicConnection);
            LogUtils.logInfo("zch BaseSportActivity---->onDestroy()9");
            getMusicService().stopSelf();
            LogUtils.logInfo("zch BaseSportActivity---->onDestroy()0");
        }
    }
    
    /**
     * 子类通过调用setSportState设置serviceBound、sportMode和sportType，表明是否选择了运动模式。
     */
    protected void setSportState(boolean serviceBound, boolean sportMode, SportMode sportType) {
        // These flags are read by startSport, onStart, onTick and getMusicService. Without a
        // BLEService, the no-data pause is switched off for the rest of this screen's life.
        this.serviceBound = serviceBound;
        this.sportMode = sportMode;
        this.sportType = sportType;
        // 如果没有蓝牙服务，不允许恢复运动
        if (getBleService(false) == null) {
            autoResumeEnabled = false;
        }
    }
    
    protected void setSportStateWithReconnect(boolean serviceBound, boolean sportMode, SportMode sportType,
            boolean reconnect) {
        // Stores the reconnect flag, then applies the same state as setSportState.
        this.reconnectAllowed = reconnect;
        setSportState(serviceBound, sportMode, sportType);
    }
    
    /**
     * Hook called with every connect state for this screen's sport mode, after the matching
     * uiHandler message has been queued.
     */
    protected void onConnectionStateChanged(ConnectState _v) {
        
    }
    
    /**
     * Online user id recorded in onResume; it is 0 until the first resume.
     */
    private int sessionMark = 0;
    
    /**
     * Receives each onError value from the device callback.
     */
    protected void onJumpingChanged(int _v) {
        
    }
    
    /**
     * Receives both onProgress values unchanged.
     */
    protected void onSecondaryData(int count, int mCurCircl) {
        
    }
    
    /**
     * Receives every onMeasureData reading, whether or not it counted as activity.
     */
    protected void onStepData(MetricTypeShort type, String _v) {
        
    }
    
    /** 计时器进度 */
    protected void onProgressChanged(int second) {
        
    }
    
    /** 运动暂停或恢复时调用 */
    protected void onPauseChanged(boolean paused) {
        
    }
    
    /**
     * Receives every running-machine reading, after any VERSION value has been saved.
     */
    protected void onRunningData(MetricTypeSlope type, String _v) {
        
    }
    
    /** 哑铃数据监听 */
    protected void onShakingData(MetricTypeV3 type, String _v) {
    }
    
    /** AB力量用 */
    protected void onAbPowerData(MetricType type, String _v) {
        
    }
    
    /** 电动力量用 */
    protected void onEmPowerData(MetricTypeAlt type, String _v) {
        
    }
    
    /** 单车数据监听 */
    protected void onRidingData(MetricTypeV2 type, String _v) {
        
    }
    
    /**
     * 点击返回键
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = false;
        // 如果是返回键并且运动模式已经选择的话弹退出框
        if ((keyCode == KeyEvent.KEYCODE_BACK) && isSportSelected()) {
            // Returning true consumes Back, so the activity stays open until the exit dialog's
            // button calls finish.
            showExitDialog();
            result = true;
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }
    
    /**
     * Called by the SecondCounter with its current count. Example: data last seen at count 40 sets
     * lastValue to 40. Count 61 gives 21 > 20 and sends 0x02, while count 60 does not. pausedFlag
     * is set at once, so later counts do not queue more pause messages.
     */
    @Override
    public void onTick(int value) {
        if (sportMode) {
            LogUtils.logInfo("onChanged***" + value + "**" + autoResumeEnabled);
            onProgressChanged(value);
            // 如果value跟上次的int值大于20，那么暂停运动，存在pausedFlag值为false并且运动已经选择并且允许自动回复运动
            if ((value - lastValue > 20) && !pausedFlag && isSportSelected() && autoResumeEnabled) {
                pausedFlag = true;
                uiHandler.sendEmptyMessage(0x02);
            }
        }
    }
    
    /**
     * When entered still paused, for example on a reconnect after a disconnect, the device start
     * commands are skipped. The flag is then cleared, the counter resumes, music restarts if the
     * screen is visible, and every dialog closes.
     */
    private void startSport() {
        LogUtils.logInfo(getPageName() + "startSport***");
        // 如果暂停标志位为false并且(sportMode || serviceBound)
        if (!pausedFlag) {
            if (sportMode || serviceBound) {
                getBleService(false).queryToggle();
                getBleService(false).reset();
                getBleService(false).start();
            }
        }
        pausedFlag = false;// 设置暂停标志位为false
        onPauseChanged(false);
        // 开始扫描
        startBleScan();
        if (getMusicService() != null) {
            // 判断页面是否已经显示，没显示音乐不播放
            if (isResumed) {
                getMusicService().startMusic();// 开始音乐
            }
        }
        dismissAllDialogs();// 关闭各种对话框
    }
    
    /**
     * The flag is set before the hook, so subclasses see isPaused() as true. The pause dialog
     * appears only while the connector still has an address, so on message 0x00 the search dialog
     * is the one left showing.
     */
    private void pauseSport() {
        LogUtils.logInfo(getPageName() + "pauseSport***");
        pausedFlag = true;
        onPauseChanged(true);
        stopBleScan();
        // 停止音乐
        if (getMusicService() != null) {
            getMusicService().pauseMusic();
        }
        if (getBleService(false) != null) {
            // Sends the sport type to the service again on every pause.
            getBleService(false).setSportType(sportType);
            if (null != getBleService(false).getConnector().getAddress()) {
                showPauseDialog();
            }
        }
    }
    
    /**
     * The screen's second counter, made in onStart while a sport bar is shown (sportMode).
     */
    protected SecondCounter getSportManager() {
        return bleController;
    }

    /**
     * 计时器当前计数
     */
    protected int getCurrentValue() {
        // Returns 0 when no counter exists, which makes lastValue 0 in onDataReceived.
        return bleController != null ? bleController.getCount() : 0;
    }

    /**
     * 当接收到数据时
     * <ul>
     * <li>设置最后一个参数为当前参数</li>
     * <li>若暂停标志位为true，设置false，并发送标志位0x01</li>
     * <li>调用keepAlive</li>
     * </ul>
     */
    private void onDataReceived() {
        // Records the counter value from which onTick measures the time with no data.
        lastValue = getCurrentValue();
        if (pausedFlag) {
            // The flag is cleared before 0x01 is sent, so the startSport that the message triggers
            // sees an unpaused workout and resends the device start commands.
            pausedFlag = false;
            uiHandler.sendEmptyMessage(0x01);// 如果用户暂停，那么停止暂停界面
        }
        keepAlive();
    }
    
    /**
     * The application holds the BLEService. This returns it or null, and with toast true it warns
     * the user when it is null.
     */
    public BLEService getBleService(boolean toast) {
        BaseApplication app = (BaseApplication) getApplication();
        if (app.getBleService() == null) {
            if (toast) {
                ToastUtils.showLong(getApplication(), "当前设备不支持运动器材的连接，请插入蓝牙棒");
            }
        }
        return app.getBleService();
    }
    
    /**
     * 获取音乐服务
     */
    public BackMusicService getMusicService() {
        // Returns null unless serviceBound is set, even after the binding has connected.
        return serviceBound ? musicService : null;
    }
    
    /**
     * Stores the connected device's name under the entry for the current sport. A null sportType,
     * or a type not listed here, stores nothing.
     */
    private void saveDeviceName(String name) {
        if (sportType != null) { // 设备名称
            if (sportType == SportMode.RIDING) { // 单车
                WorkoutPrefs.setStationaryName(getApplication(), name);
            } else if (sportType == SportMode.SHAKING) { // 哑铃
                WorkoutPrefs.setDumbbellName(getApplication(), name);
            } else if (sportType == SportMode.RUNING) { // 跑步机
                WorkoutPrefs.setRunningMachineName(getApplication(), name);
            } else if (sportType == SportMode.JUMPING) { // 跳绳
                WorkoutPrefs.setJumpingRopeName(getApplication(), name);
            } else if (sportType == SportMode.ABPOWER) { // AB力量
                WorkoutPrefs.setAbPowerName(getApplication(), name);
            } else if (sportType == SportMode.EMPOWER) { // ab电动力量
                WorkoutPrefs.setEmpowerName(getApplication(), name);
            }
        }
    }
    
    // upload Device Connection information
    private void uploadDeviceStatistics() {
        // Sends nothing unless a device was chosen in the search list, so a connection found
        // already open on resume is not reported.
        if (selectedDevice != null) {
            UserManager userManager = new UserManager(getApplication());
            DeviceStatisticsRequest request = new DeviceStatisticsRequest();
            request.channel = BaseApplication.channel;
            request.characterid = userManager.getOnlineUserId();
            request.userid = userManager.getTvUserId();
            // The device id comes from the sport type's code. The IP is getLocalIp's dotted Wi-Fi
            // address or its error text.
            request.deviceid = sportType.getCode(); // 设备id
            request.mac = selectedDevice.mac_address;
            request.name = selectedDevice.name;
            request.tvmodel = Build.MODEL;
            request.ip = getLocalIp(this);
            new DeviceStatisticsTask(getApplication(), request).execute(new Void[0]);
        }
    }
    
    /**
     * Network task for the statistics upload: runTask performs the request, and onPostExecute
     * cancels the task once it is done.
     */
    private class DeviceStatisticsTask extends NetworkCheckTask {
        
        private DeviceStatisticsRequest request;
        
        
        public DeviceStatisticsTask(Context context, DeviceStatisticsRequest _r) {
            super(context);
            request = _r;
        }
        
        @Override
        protected Object runTask(Void... params) {
            return NetworkApi.getInstance().getDeviceStatistics(request);
        }
        
        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            cancel(true);
            if (result != null) {
                DeviceStatisticsResult _r = (DeviceStatisticsResult) result;
            }
        }
    }
    
    public String intToIp(int i) {
        return ( i & 0xFF) + "." + ((i >> 8) & 0xFF) + "." + ((i >> 16) & 0xFF) + "." + (i >> 24 & 0xFF);
    }
    
    /**
     * Returns the dotted Wi-Fi address. If the lookup throws, it returns an error message followed
     * by the exception text.
     */
    public String getLocalIp(Context context) {
        String dis = "";
        try {
            
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            dis += "" + intToIp(wifiManager.getConnectionInfo().getIpAddress());
        } catch (Exception e) {
            dis += " 获取IP出错鸟!!!!请保证是WIFI,或者请重新打开网络!\n" + e.getMessage();
        }
        return dis;
    }
    
    /**
     * Built and filled once, and later calls only show it again, so the ad image and text are
     * picked by the sport type at first use. Each listed sport reads its own AdCache slot, and a
     * missing ad leaves the layout's own content.
     */
    private void showPauseDialog() {
        LogUtils.logInfo("showPauseSportDialog***");
        dismissAllDialogs();
        if (pauseDialog == null) {
            View paused = View.inflate(getApplication(), R.layout.riding_pause_dialog_layout, null);
            pauseDialog = new LoadingDialog(this, paused);
            TextView text = (TextView) paused.findViewById(R.id.pause_tv);
            ImageView img = (ImageView) paused.findViewById(R.id.pause_iv);
            ADMoudle moudle = null;
            switch (sportType) {
                case RIDING: // 单车
                    moudle = AdCache.loadAd(this, 8);
                    if (null != moudle) {
                        com.nostra13.universalimageloader.core.ImageLoader.getInstance()
                                .displayImage(moudle.imgurl, img,
                                        ImageOptionsHolder.getInstance().getOptions());
                        text.setText(moudle.content);
                    }
                    break;
                case JUMPING: // 跳绳
                    moudle = AdCache.loadAd(this, 7);
                    if (null != moudle) {
                        com.nostra13.universalimageloader.core.ImageLoader.getInstance()
                                .displayImage(moudle.imgurl, img,
                                        ImageOptionsHolder.getInstance().getOptions());
                        text.setText(moudle.content);
                    }
                    break;
                case RUNING: // 跑步机
                    moudle = AdCache.loadAd(this, 10);
                    if (null != moudle) {
                        com.nostra13.universalimageloader.core.ImageLoader.getInstance()
                                .displayImage(moudle.imgurl, img,
                                        ImageOptionsHolder.getInstance().getOptions());
                        text.setText(moudle.content);
                    }
                    break;
                case SHAKING: // 哑铃
                    moudle = AdCache.loadAd(BaseSportActivity.this, 11);
                    if (null != moudle) {
                        com.nostra13.universalimageloader.core.ImageLoader.getInstance()
                                .displayImage(moudle.imgurl, img,
                                        ImageOptionsHolder.getInstance().getOptions());
                        text.setText(moudle.content);
                    }
                    break;
                case ABPOWER: // AB力量
                case EMPOWER: // 电动力量
                default: // 自由模式
                    moudle = AdCache.loadAd(BaseSportActivity.this, 13);
                    if (null != moudle) {
                        com.nostra13.universalimageloader.core.ImageLoader.getInstance()
                                .displayImage(moudle.imgurl, img,
                                        ImageOptionsHolder.getInstance().getOptions());
                        text.setText(moudle.content);
                    }
                    break;
            }
        }
        pauseDialog.showDialog();
    }
    
    // 搜索器材对话框显示
    private void showSearchDialog() {
        // When the service is not ready, only the Bluetooth toast from message 99 appears and no
        // dialog opens.
        if (!getBleService(false).isReady()) {
            uiHandler.sendEmptyMessage(99);
        } else {
            // A fresh dialog, adapter and empty list are made each time, so results from an
            // earlier search never show.
            deviceList.clear();
            dismissAllDialogs();// 关闭乱七八糟的框框
            View searchdialog = View.inflate(getApplication(), R.layout.riding_dialog_layout, null);
            searchDialog = new LoadingDialog(this, searchdialog);
            // 获取“搜索器材”对话框上的三个按钮
            Button searchBtn = (Button) searchdialog.findViewById(R.id.search_btn);
            Button buybtn = (Button) searchdialog.findViewById(R.id.buydevice_btn);
            Button lookbtn = (Button) searchdialog.findViewById(R.id.look_btn);
            ImageView img = (ImageView) searchdialog.findViewById(R.id.search_image);
            switch (sportType) {
                case RIDING:// 单车
                    img.setBackgroundResource(R.drawable.search_dialog_riding);
                    break;
                case JUMPING://跳绳
                    img.setBackgroundResource(R.drawable.search_dialog_jump);
                    break;
                case RUNING: // 跑步机
                    img.setBackgroundResource(R.drawable.search_dialog_run);
                    break;
                case SHAKING:// 哑铃
                    img.setBackgroundResource(R.drawable.search_dialog_shaking);
                    break;
                case ABPOWER: // AB力量
                    img.setBackgroundResource(R.drawable.search_dialog_abpower);
                    break;
                case EMPOWER: // 电动力量
                    img.setBackgroundResource(R.drawable.search_dialog_empower);
                    break;
                default: // 自由模式
                    break;
            }
            deviceAdapter = new DeviceAdapter(this);
            ListView listView = (ListView) searchdialog.findViewById(R.id.search_dialog_listview);
            listView.setAdapter(deviceAdapter);
            deviceAdapter.setDevices(deviceList);
            // A click only starts the connection. Success comes back through onConnectStateChanged
            // as message 0x01, which uploads statistics for selectedDevice.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    MobclickAgent.onEvent(getApplication(), "connect_device");// 点击设备列表进行连接，友盟统计
                    DeviceItem item = deviceList.get(position);
                    selectedDevice = item;
                    getBleService(false).connectDevice(item.name, item.mac_address);
                }
            });
            
            searchBtn.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    deviceList.clear();
                    deviceAdapter.setDevices(deviceList);
                    if (getBleService(false) != null) {
                        ToastUtils.showShort(activity, "搜索设备中...");
                        getBleService(false).startScan(sportType);
                    }
                }
            });
            CharSequence[] appIdsGW = getResources().getStringArray(R.array.setting_names_guanwang);
            // The buy button is hidden when the settings string array has fewer than four entries.
            if (appIdsGW.length < 4) {
                buybtn.setVisibility(View.INVISIBLE);
            }
            // 点击购买设备
            buybtn.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    // 如果获取到的商店参数不为空
                    if (getIntent().getStringExtra("shopparam") != null) {
                        // With a "shopparam" extra, that parameter is forwarded by broadcast
                        // instead of opening BuyDevicesActivity.
                        Intent intent = new Intent("com.hisense.tv.gamecenter.goshaopping");
                        intent.putExtra("shopparam", getIntent().getStringExtra("shopparam"));
                        sendBroadcast(intent);
                    } else {
                        Intent intent = new Intent(getApplication(), BuyDevicesActivity.class);
                        // Each listed sport maps to a device id for BuyDevicesActivity; any other
                        // type sends 0.
                        int deviceid = 0;
                        switch (sportType) {
                            case RIDING:// 单车
                                deviceid = 4;
                                break;
                            case JUMPING: // 跳绳
                                deviceid = 1;
                                break;
                            case RUNING: // 跑步机
                                deviceid = 2;
                                break;
                            case SHAKING:// 哑铃
                                deviceid = 6;
                                break;
                            case ABPOWER:
                                deviceid = 7;
                                break;
                            case EMPOWER:
                                deviceid = 8;
                                break;
                            default: // 自由模式
                                break;
                        }
                        intent.putExtra("deviceid", deviceid);// 跟购买设备说一下自己是啥设备
                        startActivity(intent);
                    }
                }
            });
            // Lets the user continue without a device: the no-data pause is switched off and the
            // workout starts at once.
            lookbtn.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    autoResumeEnabled = false;
                    startSport();
                }
            });
            // Scanning starts right after the dialog shows, and results arrive in onScanResult.
            searchDialog.showDialog();
            if (getBleService(false) != null) {
                getBleService(false).startScan(sportType);
            }
        }
        
    }
    
    private void dismissSearchDialog() {
        if (searchDialog != null) {
            searchDialog.dismissDialog();
        }
    }
    
    private void dismissExtraDialog() {
        if (extraDialog != null) {
            extraDialog.dismissDialog();
        }
    }
    
    /**
     * Created and wired once, then reused. Focus moves to the exit button on each show, so
     * pressing confirm leaves the screen.
     */
    private void showExitDialog() {
        // 关闭各种弹窗
        dismissAllDialogs();
        if (exitDialog == null) {
            ADMoudle moudle = null;
            View exitdialog = View.inflate(getApplication(), R.layout.riding_exit_dialog_layout, null);
            exitDialog = new LoadingDialog(this, exitdialog);
            exitButton = (Button) exitdialog.findViewById(R.id.exit_btn);
            Button backbtn = (Button) exitdialog.findViewById(R.id.back_btn);
            TextView text = (TextView) exitdialog.findViewById(R.id.exittext_tv);
            ImageView img = (ImageView) exitdialog.findViewById(R.id.exit_iv);
            // The ad slot depends on the sport. Riding and jumping each have their own, and the
            // other types share one.
            switch (sportType) {
                case RIDING:
                    moudle = AdCache.loadAd(BaseSportActivity.this, 3);
                    if (null != moudle) {
                        com.nostra13.universalimageloader.core.ImageLoader.getInstance()
                                .displayImage(moudle.imgurl, img,
                                        ImageOptionsHolder.getInstance().getOptions());
                        text.setText(moudle.content);
                    }
                    break;
                case JUMPING: // 跳绳
                    moudle = AdCache.loadAd(BaseSportActivity.this, 6);
                    if (null != moudle) {
                        com.nostra13.universalimageloader.core.ImageLoader.getInstance()
                                .displayImage(moudle.imgurl, img,
                                        ImageOptionsHolder.getInstance().getOptions());
                        text.setText(moudle.content);
                    }
                    break;
                case RUNING: // 跑步机
                case SHAKING: // 哑铃
                case ABPOWER: // AB力量用
                case EMPOWER: // 电动力量用
                default: // 自由模式
                    moudle = AdCache.loadAd(BaseSportActivity.this, 12);
                    if (null != moudle) {
                        com.nostra13.universalimageloader.core.ImageLoader.getInstance()
                                .displayImage(moudle.imgurl, img,
                                        ImageOptionsHolder.getInstance().getOptions());
                        text.setText(moudle.content);
                    }
                    break;
            }
            exitButton.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    dismissSearchDialog();
                    // Only the search dialog is closed before finish; onStop then closes the rest.
                    finish();
                }
            });
            backbtn.setOnClickListener(new View.OnClickListener() {
                
                @Override
                public void onClick(View v) {
                    dismissAllDialogs();
                }
            });
        }
        exitButton.requestFocus();
        exitDialog.showDialog();
    }
    
    private void dismissExitDialog() {
        if (exitDialog != null) {
            exitDialog.dismissDialog();
        }
    }
    
    private void dismissPauseDialog() {
        if (pauseDialog != null) {
            pauseDialog.dismissDialog();
        }
    }
    
    /**
     * Resumes the SecondCounter if one exists; no BLEService call is made here.
     */
    protected void startBleScan() {
        if (bleController != null) {
            bleController.resume();
        }
    }
    
    /**
     * Pauses the counter, so counts stop during a pause and onTick cannot trigger another pause.
     */
    protected void stopBleScan() {
        if (bleController != null) {
            bleController.pause();
        }
    }
    
    /**
     * Has effect only after onStart has created the counter.
     */
    private void setScanListener(SecondCounter.CounterListener listener) {
        if (bleController != null) {
            bleController.setListener(listener);
        }
    }
    
    /**
     * Closes all four dialogs; each helper skips a dialog that was never created.
     */
    private void dismissAllDialogs() {
        dismissSearchDialog();
        dismissPauseDialog();
        dismissExitDialog();
        dismissExtraDialog();
    }
    
    /**
     * True once a subclass has passed a non-null sport type.
     */
    protected boolean isSportSelected() {
        return sportType != null;
    }
    
    protected void onSportReady() {
        
    }
    
    /**
     * Reports pausedFlag, which is already true in the gap between a no-data count and the
     * handling of message 0x02.
     */
    public boolean isPaused() {
        return pausedFlag;
    }
    
}
