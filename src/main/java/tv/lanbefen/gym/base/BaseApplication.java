/*
 * Collects workout readings that a bound BLE service streams from six kinds of exercise devices,
 * and uploads each finished session to a remote API. init binds BLEService once; when the service
 * connects, the callback object is registered. Each device handler keeps one
 * SportsDataUploadRequest per SportMode in a map: it creates the request on the first reading and
 * folds later readings into it. A session ends on disconnect or on a device's end-mode code, when
 * uploadAndRemove hands the request and the shared SportState to a background SportUploadTask and
 * drops it from the map. The task completes and adjusts the request, posts it, and then either
 * records the success in preferences and the user table or appends the batch to an offline JSON
 * list.
 */
package tv.lanbefen.gym.base;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.IBinder;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import tv.lanbefen.blemodule.callback.BleCallback;
import tv.lanbefen.blemodule.device.FitnessDevice;
import tv.lanbefen.blemodule.device.ShakingDevice;
import tv.lanbefen.blemodule.model2.ConnectState;
import tv.lanbefen.blemodule.model2.MetricType;
import tv.lanbefen.blemodule.model2.MetricTypeAlt;
import tv.lanbefen.blemodule.model2.MetricTypeShort;
import tv.lanbefen.blemodule.model2.MetricTypeSlope;
import tv.lanbefen.blemodule.model2.MetricTypeV2;
import tv.lanbefen.blemodule.model2.MetricTypeV3;
import tv.lanbefen.blemodule.model2.SportMode;
import tv.lanbefen.blemodule.service.BLEService;
import tv.lanbefen.blemodule.service.ShareServerService;
import tv.lanbefen.gym.activity.weixinauth.UserDatabaseHelper;
import tv.lanbefen.gym.data.AppInitializer;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.gym.flags.AppFlags;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.Role;
import tv.lanbefen.netmodule.bean.SportDatasRequest;
import tv.lanbefen.netmodule.bean.SportsDataUploadRequest;
import tv.lanbefen.netmodule.bean.SportsDataUploadResult;
import tv.lanbefen.utils.LogUtils;
import tv.lanbefen.utils.date.DateUtils;
import tv.lanbefen.utils.prefs.PrefsHelper;

/**
 * Application subclass that holds the process-wide instance returned by getInstance, owns the BLE
 * service binding and keeps each device's open session until it is uploaded.
 */
public class BaseApplication extends tv.lanbefen.blemodule.base.BaseApplication {

    /**
     * Bound in init with BIND_AUTO_CREATE; bleService is assigned before the callback is
     * registered, so every handler below can dereference bleService.
     */
    private ServiceConnection bleConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            try {
                // The cast expects BLEService's own local binder; any other binder type throws,
                // and the exception is only printed, leaving bleService null and no callback
                // registered.
                BLEService.LocalBinder binder = (BLEService.LocalBinder) service;
                bleService = binder.getService();
                bleService.addCallback(bleCallback);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Nothing is cleared here, so bleService keeps its last reference and getBleService still
        // returns it unless the service reports mode 99.
        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * At most one open session per SportMode: a handler creates the request on that mode's first
     * reading and uploadAndRemove removes it, so the next reading for the mode starts a fresh one.
     */
    private HashMap<SportMode, SportsDataUploadRequest> requestsByDevice = new HashMap<SportMode, SportsDataUploadRequest>();
    /**
     * Shared by all six device handlers and replaced whenever any of them opens a new request, so
     * it holds the mode state of the most recently started session, not one per device.
     */
    private SportState sportState;
    /**
     * Registered with BLEService in onServiceConnected; each handler maps one metric enum to one
     * SportMode and device id and updates only the in-memory request and sportState, except where
     * a session ends.
     */
    private BleCallback bleCallback = new BleCallback() {

        // A disconnect ends the session of the mode the state names; if that mode has no open
        // request, the task receives null and neither uploads nor stores anything.
        @Override
        public void onConnectStateChanged(ConnectState state) {
            super.onConnectStateChanged(state);

            switch (state) {
                case STATE_DISCONNECTED:
                    uploadAndRemove(state.getSportMode());
                    break;

                default:
                    break;
            }
        }

        /**
         * 单车数据
         */
        @Override
        public void onDeviceInfo(MetricTypeV2 type, String value) {
            // Riding readings, stored under device id 4.
            super.onDeviceInfo(type, value);

            SportsDataUploadRequest request = requestsByDevice.get(SportMode.RIDING);
            if (request == null) {
                request = new SportsDataUploadRequest();
                request.deviceId = 4;

                requestsByDevice.put(SportMode.RIDING, request);
                // Opening a riding session replaces the shared sportState, so any mode code seen
                // before this first reading is forgotten.
                sportState = new SportState();

            }
            // The MAC is copied on every reading so the request carries the address of the device
            // currently connected; with no protocol it keeps its previous value.
            if (bleService.getConnector().getProtocol() != null) {
                request.mac = bleService.getConnector().getProtocol().getDeviceAddress();
            }

            switch (type) {
                case TIME:
                    // Time arrives as two colon-separated integers and becomes first*60 + second,
                    // e.g. "12:30" gives 750; a value without a colon throws.
                    String[] parts = value.split(":");
                    int minuties = Integer.valueOf(parts[0]) * 60;
                    request.totalTime = minuties + Integer.valueOf(parts[1]);

                    // In mode _01 the last non-zero time is kept in modelValue; "00:00" is skipped
                    // so a cleared display doesn't erase it. runUpload later subtracts the final
                    // totalTime from this value.
                    if (sportState.model != null && sportState.model.equals(FitnessDevice.CommandCode._01.hexValue + "")) {
                        Log.d("cxm--01-TIME", value + "--");
                        if (!value.equals("00:00")) {
                            sportState.modelValue = value;
                            Log.d("cxm--01-TIME--save", value + "--");
                        }
                    }
                    break;
                case SPEED:
                    // Speed keeps the highest reading seen, e.g. 12.5 followed by 9.0 leaves 12.5.
                    if (request.averageSpeed < Float.valueOf(value)) {
                        request.averageSpeed = Float.valueOf(value);
                    }
                    break;
                case DISTANCE:
                    // Distance and calorie are taken as running totals from the device, so the
                    // latest value replaces the stored one.
                    request.totalMileage = Float.valueOf(value);

                    // Mode _02 tracks distance: each non-zero distance is stored in modelValue,
                    // and only the exact string "0.0" is skipped.
                    if (sportState.model != null && sportState.model.equals(FitnessDevice.CommandCode._02.hexValue + "")) {
                        Log.d("cxm--02-DISTANCE", value + "--");
                        if (!value.equals("0.0")) {
                            sportState.modelValue = value;
                            Log.d("cxm--02-DISTANCE---save", value + "--");
                        }
                    }
                    break;
                case CALORIE:
                    request.calorie = Float.valueOf(value);

                    if (sportState.model != null && sportState.model.equals(FitnessDevice.CommandCode._03.hexValue + "")) {
                        Log.d("cxm--03-CALORIE", value + "--");
                        if (!value.equals("0")) {
                            sportState.modelValue = value;
                            Log.d("cxm--03-CALORIE---save", value + "--");
                        }
                    }
                    break;
                case PULSE:
                    // Pulse also keeps the maximum and is stored in frequency for riding sessions.
                    if (request.frequency < Integer.valueOf(value)) {
                        request.frequency = Integer.valueOf(value);
                    }
                    break;
                case MODEL:

                    // Mode _00 ends the session and uploads it when it holds any reading, so
                    // repeated _00 codes with no new readings upload nothing.
                    if (value.equals(ShakingDevice.ShakeMode._00.code)) {
                        //上传数据
                        if (!value.equals(sportState.model) && hasReadings(request)) {
                            uploadAndRemove(SportMode.RIDING);
                        }
                    }
                    // Codes _01, _02 and _03 set the tracked mode; switching to a different one
                    // clears modelValue, because runUpload picks the field to subtract from by
                    // model, and a value captured for another metric would be subtracted from the
                    // wrong one. Repeating the same code keeps the stored value.
                    if (value.equals("" + FitnessDevice.CommandCode._01.hexValue) || value.equals("" + FitnessDevice.CommandCode._02.hexValue) || value.equals("" + FitnessDevice.CommandCode._03.hexValue)) {
                        if (sportState.model == null) {
                            sportState.model = value;
                        } else if (!sportState.model.equals(value)) {
                            sportState.model = value;
                            sportState.modelValue = null;
                        }
                        Log.d("cxm--model", value + "--");
                    } else if (value.equals("" + FitnessDevice.CommandCode._11.hexValue) || value.equals("" + FitnessDevice.CommandCode._12.hexValue) || value.equals("" + FitnessDevice.CommandCode._13.hexValue)) {
                        sportState.model = value;
                    }
                    break;
                default:
                    break;
            }

        }

        ;

        @Override
        public void onMeasureData(MetricTypeShort type, String data) {
            // Jump readings, stored under device id 1. This handler has no mode case, so it never
            // ends a session itself; within this class only a disconnect naming JUMPING uploads
            // it.
            super.onMeasureData(type, data);

            SportsDataUploadRequest request = requestsByDevice.get(SportMode.JUMPING);
            if (request == null) {
                //启动新的蓝牙传输
                sportState = new SportState();
                request = new SportsDataUploadRequest();
                request.deviceId = 1;
                requestsByDevice.put(SportMode.JUMPING, request);
            }
            Log.d("MMMMMMMMM", type + "--" + data);
            if (bleService.getConnector().getProtocol() != null) {
                request.mac = bleService.getConnector().getProtocol().getDeviceAddress();
            }
            switch (type) {
                case TIME:
                    String[] parts = data.split(":");
                    int minuties = Integer.valueOf(parts[0]) * 60;
                    request.totalTime = minuties + Integer.valueOf(parts[1]);
                    break;
                case STEP:
                    // Steps overwrite frequency with the device's latest count rather than keeping
                    // a maximum.
                    request.frequency = Integer.valueOf(data);
                    break;
                case CALORIE:
                    request.calorie = Float.valueOf(data);
                    break;
                case SPEED:
                    // Speed is parsed with Integer.valueOf here, so the reading must be a
                    // whole-number string; the maximum is kept.
                    if (request.averageSpeed < Integer.valueOf(data)) {
                        request.averageSpeed = Integer.valueOf(data);
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * 跑步数据
         */
        @Override
        public void onStatusData(MetricTypeSlope type, String value) {
            // Running readings, stored under device id 2; besides _01 to _03 and _11 to _13, the
            // mode codes here include the ranges _50 to _5C and _90 to _9C, compared by enum value
            // through fromHex.
            super.onStatusData(type, value);

            SportsDataUploadRequest request = requestsByDevice.get(SportMode.RUNING);
            if (request == null) {
                request = new SportsDataUploadRequest();
                request.deviceId = 2;
                requestsByDevice.put(SportMode.RUNING, request);
                sportState = new SportState();
            }
            if (bleService.getConnector().getProtocol() != null) {
                request.mac = bleService.getConnector().getProtocol().getDeviceAddress();
            }
            switch (type) {
                case TIME:
                    String[] parts = value.split(":");
                    int minuties = Integer.valueOf(parts[0]) * 60;
                    request.totalTime = minuties + Integer.valueOf(parts[1]);
                    // Time is captured for _01 and for every code whose value lies from _50 to _5C
                    // inclusive, matching the time branch runUpload uses for the same codes.
                    if (sportState.model != null && (sportState.model.equals(FitnessDevice.CommandCode._01.hexValue) || (FitnessDevice.CommandCode.fromHex(sportState.model).value >= FitnessDevice.CommandCode._50.value && FitnessDevice.CommandCode.fromHex(sportState.model).value <= FitnessDevice.CommandCode._5C.value))) {
                        Log.d("cxm--01-TIME", value + "--");
                        if (!value.equals("00:00")) {
                            sportState.modelValue = value;
                            Log.d("cxm--01-TIME", value + "--");
                        }
                    }
                    break;
                case SPEED:
                    if (request.averageSpeed < Float.valueOf(value)) {
                        request.averageSpeed = Float.valueOf(value);
                    }
                    break;
                case DISTANCE:
                    request.totalMileage = Float.valueOf(value);

                    if (sportState.model != null && sportState.model.equals(FitnessDevice.CommandCode._02.hexValue)) {
                        Log.d("cxm--02-DISTANCE", value + "--");
                        // Three spellings of zero are skipped, so a cleared display doesn't
                        // overwrite a captured distance.
                        if (!value.equals("0.0") && !value.equals(".0") && !value.equals("0")) {
                            sportState.modelValue = value;
                            Log.d("cxm--02-DISTANCE", value + "--");
                        }
                    }
                    break;
                case CALORIE:
                    request.calorie = Float.valueOf(value);
                    if (sportState.model != null && sportState.model.equals(FitnessDevice.CommandCode._03.hexValue)) {
                        Log.d("cxm--03-CALORIE-", value + "--");
                        if (!value.equals("0")) {
                            sportState.modelValue = value;
                            Log.d("cxm--03-CALORIE", value + "--");
                        }
                    }
                    break;
                case PULSE:
                    if (request.frequency < Integer.valueOf(value)) {
                        request.frequency = Integer.valueOf(value);
                    }
                    break;
                case MODEL:
                    Log.d("IIIIIIIIII", value);
                    // Code _F4 ends a running session, but only when a positive top speed was
                    // recorded. It does not check the previous mode: a repeated _F4 after the
                    // upload opens a fresh request whose speed is 0, so nothing more is sent.
                    if (value.equals(FitnessDevice.CommandCode._F4.hexValue)) {
                        //上传数据
                        if (request.averageSpeed > 0f) {
                            uploadAndRemove(SportMode.RUNING);
                        }
                    }
                    // As for riding, moving to a different code among _01 to _03 or the _50 to _5C
                    // range clears modelValue, while the _11 to _13 and _90 to _9C codes only set
                    // model and keep the captured value.
                    if (value.equals(FitnessDevice.CommandCode._01.hexValue) || value.equals(FitnessDevice.CommandCode._02.hexValue) || value.equals(FitnessDevice.CommandCode._03.hexValue) || (FitnessDevice.CommandCode.fromHex(value).value >= FitnessDevice.CommandCode._50.value && FitnessDevice.CommandCode.fromHex(value).value <= FitnessDevice.CommandCode._5C.value)) {
                        if (sportState.model == null) {
                            sportState.model = value;
                            Log.d("cxm-model=null", value);
                        } else if (!sportState.model.equals(value)) {
                            sportState.model = value;
                            sportState.modelValue = null;
                            Log.d("cxm-!model.e(value)", value);
                        }
                    } else if (value.equals(FitnessDevice.CommandCode._11.hexValue) || value.equals(FitnessDevice.CommandCode._12.hexValue) || value.equals(FitnessDevice.CommandCode._13.hexValue) || (FitnessDevice.CommandCode.fromHex(value).value >= FitnessDevice.CommandCode._90.value && FitnessDevice.CommandCode.fromHex(value).value <= FitnessDevice.CommandCode._9C.value)) {
                        sportState.model = value;
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * 震动板上传的数据
         */
        @Override
        public void onAlarmData(MetricTypeV3 type, String value) {
            // Vibration-plate readings, stored under device id 6; the tracked modes are _01 (time)
            // and _07 (steps), and _11 and _17 set model while keeping the captured value.
            super.onAlarmData(type, value);

            SportsDataUploadRequest request = requestsByDevice.get(SportMode.SHAKING);
            if (request == null) {
                request = new SportsDataUploadRequest();
                request.deviceId = 6;
                requestsByDevice.put(SportMode.SHAKING, request);
                sportState = new SportState();
            }
            if (bleService.getConnector().getProtocol() != null) {
                request.mac = bleService.getConnector().getProtocol().getDeviceAddress();
            }
            switch (type) {
                case STEP:
                    // Steps overwrite frequency; under mode _07 a non-zero count is also kept as
                    // modelValue, from which runUpload subtracts the final frequency.
                    request.frequency = Integer.valueOf(value);
                    LogUtils.logInfo("STEP***" + sportState.model + "***" + sportState.modelValue);
                    if (sportState.model != null && sportState.model.equals(ShakingDevice.ShakeMode._07.code)) {
                        Log.d("cxm--07-STEP", value + "--");
                        if (!value.equals("0")) {
                            sportState.modelValue = value;
                            Log.d("cxm--07-STEP-save", value + "--");
                        }
                    }
                    break;
                case TIME:
                    String[] parts = value.split(":");
                    int minuties = Integer.valueOf(parts[0]) * 60;
                    request.totalTime = minuties + Integer.valueOf(parts[1]);
                    if (sportState.model != null && sportState.model.equals(ShakingDevice.ShakeMode._01.code)) {
                        Log.d("cxm--01-TIME", value + "--");
                        if (!value.equals("00:00")) {
                            sportState.modelValue = value;
                            Log.d("cxm--01-TIME", value + "--");
                        }
                    }
                    break;
                case CALORIE:
                    request.calorie = Float.valueOf(value);
                    break;
                case MODEL:
                    // Code _00 ends the session as it does for riding: only when the previous
                    // model differs and some reading is non-zero.
                    if (value.equals(ShakingDevice.ShakeMode._00.code)) {
                        //上传数据
                        if (!value.equals(sportState.model) && hasReadings(request)) {
                            uploadAndRemove(SportMode.SHAKING);
                        }
                    }
                    if (value.equals(ShakingDevice.ShakeMode._01.code) || value.equals(ShakingDevice.ShakeMode._07.code)) {
                        if (sportState.model == null) {
                            sportState.model = value;
                            // When the tracked mode is first set or changes, the service is asked
                            // for its work mode again; the query is skipped while getBleService
                            // returns null.
                            if (getBleService() != null) {
                                getBleService().queryWorkMode();
                            }
                        } else if (!sportState.model.equals(value)) {
                            sportState.model = value;
                            sportState.modelValue = null;
                            if (getBleService() != null) {
                                getBleService().queryWorkMode();
                            }
                        }
                    } else if (value.equals(ShakingDevice.ShakeMode._11.code) || value.equals(ShakingDevice.ShakeMode._17.code)) {
                        sportState.model = value;
                    }
                    break;
                default:
                    break;
            }
        }

        /**
         * ABPOWER设备上传的数据
         */
        @Override
        public void onReadResult(MetricType type, String value) {
            super.onReadResult(type, value);

            // ABPOWER readings, stored under device id 7; the tracked codes mix ShakeMode _01 and
            // _07 with FitnessDevice _03, so time, steps and calorie can each be captured, and
            // _11, _13 and _17 keep the captured value.
            SportsDataUploadRequest request = requestsByDevice.get(SportMode.ABPOWER);
            if (request == null) {
                request = new SportsDataUploadRequest();
                request.deviceId = 7;
                requestsByDevice.put(SportMode.ABPOWER, request);
                sportState = new SportState();
            }
            if (bleService.getConnector().getProtocol() != null) {
                request.mac = bleService.getConnector().getProtocol().getDeviceAddress();
            }
            switch (type) {
                case STEP:
                    request.frequency = Integer.valueOf(value);
                    if (sportState.model != null && sportState.model.equals(ShakingDevice.ShakeMode._07.code)) {
                        Log.d("cxm--07-STEP", value + "--");
                        if (!value.equals("0")) {
                            sportState.modelValue = value;
                            Log.d("cxm--07-STEP", value + "--");
                        }
                    }
                    break;
                case TIME:
                    String[] parts = value.split(":");
                    int minuties = Integer.valueOf(parts[0]) * 60;
                    request.totalTime = minuties + Integer.valueOf(parts[1]);
                    if (sportState.model != null && sportState.model.equals(ShakingDevice.ShakeMode._01.code)) {
                        Log.d("cxm--01-TIME", value + "--");
                        if (!value.equals("00:00")) {
                            sportState.modelValue = value;
                            Log.d("cxm--01-TIME", value + "--");
                        }
                    }
                    break;
                case CALORIE:
                    request.calorie = Float.valueOf(value);
                    // Calorie is captured only while model equals FitnessDevice _03; its
                    // counterpart _13 is resolved in runUpload.
                    if (sportState.model != null && sportState.model.equals(FitnessDevice.CommandCode._03.hexValue + "")) {
                        Log.d("cxm--03-CALORIE", value + "--");
                        if (!value.equals("0")) {
                            sportState.modelValue = value;
                            Log.d("cxm--03-CALORIE---save", value + "--");
                        }
                    }
                    break;
                case SPEED:
                    if (request.averageSpeed < Float.valueOf(value)) {
                        request.averageSpeed = Float.valueOf(value);
                    }
                    break;
                case MODEL:
                    // Ends the session on _00 as the other handlers do, but unlike the vibration
                    // plate and EMPOWER a mode change here does not query the work mode again.
                    if (value.equals(ShakingDevice.ShakeMode._00.code)) {
                        //上传数据
                        if (!value.equals(sportState.model) && hasReadings(request)) {
                            uploadAndRemove(SportMode.ABPOWER);
                        }
                    }
                    if (value.equals(ShakingDevice.ShakeMode._01.code) || value.equals(FitnessDevice.CommandCode._03.hexValue) || value.equals(ShakingDevice.ShakeMode._07.code)) {
                        if (sportState.model == null) {
                            sportState.model = value;
                        } else if (!sportState.model.equals(value)) {
                            sportState.model = value;
                            sportState.modelValue = null;
                        }
                    } else if (value.equals(ShakingDevice.ShakeMode._11.code) || value.equals(FitnessDevice.CommandCode._13.hexValue) || value.equals(ShakingDevice.ShakeMode._17.code)) {
                        sportState.model = value;
                    }
                    break;
            }
        }

        /**
         * EMPOWER设备的数据
         */
        @Override
        public void onRunData(MetricTypeAlt type, String value) {
            // EMPOWER readings, stored under device id 8; handled like the vibration plate,
            // including the work-mode query on a mode change, with speed also kept as a maximum.
            super.onRunData(type, value);
            SportsDataUploadRequest request = requestsByDevice.get(SportMode.EMPOWER);
            if (request == null) {
                request = new SportsDataUploadRequest();
                request.deviceId = 8;
                requestsByDevice.put(SportMode.EMPOWER, request);
                sportState = new SportState();
            }
            if (bleService.getConnector().getProtocol() != null) {
                request.mac = bleService.getConnector().getProtocol().getDeviceAddress();
            }
            switch (type) {
                case STEP:
                    request.frequency = Integer.valueOf(value);
                    if (sportState.model != null && sportState.model.equals(ShakingDevice.ShakeMode._07.code)) {
                        Log.d("cxm--07-STEP", value + "--");
                        if (!value.equals("0")) {
                            sportState.modelValue = value;
                            Log.d("cxm--07-STEP", value + "--");
                        }
                    }
                    break;
                case TIME:
                    String[] parts = value.split(":");
                    int minuties = Integer.valueOf(parts[0]) * 60;
                    request.totalTime = minuties + Integer.valueOf(parts[1]);

                    if (sportState.model != null && sportState.model.equals(ShakingDevice.ShakeMode._01.code)) {
                        Log.d("cxm--01-TIME", value + "--");
                        if (!value.equals("00:00")) {
                            sportState.modelValue = value;
                            Log.d("cxm--01-TIME", value + "--");
                        }
                    }
                    break;
                case CALORIE:
                    request.calorie = Float.valueOf(value);
                    break;
                case SPEED:
                    if (request.averageSpeed < Float.valueOf(value)) {
                        request.averageSpeed = Float.valueOf(value);
                    }
                    break;
                case MODEL:
                    if (value.equals(ShakingDevice.ShakeMode._00.code)) {
                        //上传数据
                        if (!value.equals(sportState.model) && hasReadings(request)) {
                            uploadAndRemove(SportMode.EMPOWER);
                        }
                    }
                    if (value.equals(ShakingDevice.ShakeMode._01.code) || value.equals(ShakingDevice.ShakeMode._07.code)) {
                        if (sportState.model == null) {
                            sportState.model = value;
                            if (getBleService() != null) {
                                getBleService().queryWorkMode();
                            }
                        } else if (!sportState.model.equals(value)) {
                            sportState.model = value;
                            sportState.modelValue = null;
                            if (getBleService() != null) {
                                getBleService().queryWorkMode();
                            }
                        }
                    } else if (value.equals(ShakingDevice.ShakeMode._11.code) || value.equals(ShakingDevice.ShakeMode._17.code)) {
                        sportState.model = value;
                    }
                    break;
            }
        }
    };

    /** Whether a session holds any reading: time, distance, calorie, speed or pulse. */
    private static boolean hasReadings(SportsDataUploadRequest request) {
        // Used by the _00 end-of-session checks: a request whose fields are all zero stays open,
        // so a device that sends _00 before any reading posts no empty record.
        return request.totalTime != 0 || request.totalMileage != 0 || request.calorie != 0 || request.averageSpeed != 0 || request.frequency != 0;
    }

    /**
     * Ends the session for mode: the request and the current sportState go to a new background
     * task, and then the request is removed, so the next reading for that mode opens a new one.
     * With uploads disabled the session is still removed, so its readings are discarded.
     */
    public void uploadAndRemove(SportMode mode) {
        if (uploadEnabled) {
            new SportUploadTask(getApplicationContext(), requestsByDevice.get(mode), sportState).execute();
        }
        requestsByDevice.remove(mode);
    }

    private BLEService bleService;

    /**
     * Set in onCreate; getInstance returns null until the application has been created.
     */
    private static BaseApplication instance;


    public static BaseApplication getInstance() {
        return instance;
    }

    /*******************************************************************/
    public static String appDir = "";
    public static String imageCacheDir = "";
    public static String filesDir = "";
    /**
     * Broadcast after each successful upload so listeners can reload home data.
     */
    public static String homeDataAction = "tv.lanbefen.gym.home.getdata";
    /**
     * Copied into each uploaded batch as its channel.
     */
    public static String channel = "";
    public static boolean debugMode = false;

    /**
     * When false, uploadAndRemove discards sessions instead of uploading them.
     */
    public boolean uploadEnabled = true;

    public void setUploadEnabled(boolean v) {
        uploadEnabled = v;
    }

    /*******************************************************************/
    @Override
    public void onCreate() {
        // Publishes instance before app data is initialised, so anything AppInitializer calls
        // already sees a non-null getInstance; then starts ShareServerService.
        super.onCreate();
        instance = this;
        AppInitializer.init(getApplicationContext());
        startService(new Intent(this, ShareServerService.class));
    }

    @Override
    public void init() {
        // The AppFlags.enabled flag makes the bind happen only once even if init runs again;
        // nothing in this class resets it.
        if (!AppFlags.enabled) {
            AppFlags.enabled = true;
            bindService(new Intent(this, BLEService.class), bleConnection, BIND_AUTO_CREATE);
        }
    }

    public BLEService getBleService() {
        // Returns null before the service connects and while the service reports mode 99, so
        // callers must null-check, as the vibration-plate and EMPOWER handlers do.
        return (bleService != null && bleService.getMode() != 99) ? bleService : null;
    }

    /**
     * 判断网络有没有连接
     */
    public boolean isNetworkConnected(Context context) {
        // True as soon as any network from getAllNetworkInfo is CONNECTED; false when the manager
        // or the list is missing or none is connected.
        boolean result = false;
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo[] infoArr = cm.getAllNetworkInfo();
            if (infoArr == null) {
                return result;
            }
            for (int i = 0; i < infoArr.length; i++) {
                NetworkInfo info = infoArr[i];
                if (info.getState() == NetworkInfo.State.CONNECTED) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Recreated on every saveRoleToDb call.
     */
    private UserDatabaseHelper userDbHelper;

    /**
     * Replaces the contents of tb_users with one row built from the online user's Role plus two
     * preference values; called after each successful upload. It expects an entry for the online
     * user id in UserManager.users, since the Role's fields are read without a check.
     */
    private void saveRoleToDb() {
        // 获取在线用户
        UserManager um = new UserManager(getApplicationContext());
        int onlineUserId = um.getOnlineUserId();
        Role r = UserManager.users.get(onlineUserId);

        userDbHelper = new UserDatabaseHelper(BaseApplication.instance);
        if (userDbHelper != null) {
            SQLiteDatabase db = userDbHelper.getReadableDatabase();
            Cursor cursor = db.query("tb_users", null, null, null, null,
                    null, null);
            // The delete runs once per row, but the first one already empties the table; with no
            // rows nothing is deleted.
            if (cursor.getCount() > 0) {
                while (cursor.moveToNext()) {
                    db.execSQL("delete from tb_users");
                }
            }
        }

        // 数据库字段
        String _id = String.valueOf(r.userId);
        String bind = String.valueOf(r.bind);
        Log.i("FFFFF", "System.out插入的bind=" + bind);
        String characterId = String.valueOf(r.characterId);
        Log.i("FFFFF", "System.out插入的characterId=" + characterId);
        String characterName = String.valueOf(r.characterName);
        Log.i("FFFFF", "System.out插入的characterName=" + characterName);
        String name = String.valueOf(r.name);
        Log.i("FFFFF", "System.out插入的name=" + name);
        String height = String.valueOf(r.height);
        Log.i("FFFFF", "System.out插入的height=" + height);
        String sex = String.valueOf(r.sex);
        Log.i("FFFFF", "System.out插入的sex=" + sex);
        String headId = String.valueOf(r.headId);
        String age = String.valueOf(r.age);
        String weight = String.valueOf(r.weight);
        String birthday = String.valueOf(r.birthday);
        String userlogin = String.valueOf(r.userlogin);
        String createtime = String.valueOf(r.createtime);
        String activePoint = String.valueOf(r.activePoint);
        String logindays = String.valueOf(r.logindays);
        String bindUserId = String.valueOf(r.bindUserId);
        String bindCharacterId = String.valueOf(r.bindCharacterId);
        String userId = String.valueOf(r.userId);
        String figure = String.valueOf(r.figure);
        String whether = String.valueOf(r.whether);
        // headUrl comes from the preference keyed by "head" plus the character id, and
        // todayconsume from the todayCalorie key that onPostExecute has just increased, so the row
        // holds the total after the latest upload.
        String headUrl = String.valueOf(PrefsHelper.getString(instance,
                "head" + r.characterId));
        String dataValue = String.valueOf(0);
        String todayConsume = String.valueOf(PrefsHelper.getFloat(instance,
                "todayCalorie" + onlineUserId));

        if (userDbHelper != null) {
            // execSql's boolean result only selects which log line is written; a failed insert
            // leaves the table empty after the delete above.
            if (userDbHelper
                    .execSql(
                            "insert into tb_users(_id,bind,characterId,characterName,"
                                    + "name,height,sex,headId,age,weight,birthday,userlogin,createtime,"
                                    + "activePoint,logindays,bindUserId,bindCharacterId,userId,"
                                    + "figure,whether,headUrl,dataValue,todayconsume) "
                                    + "values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                            new Object[]{_id, bind, characterId, characterName,
                                    name, height, sex, headId, age, weight, birthday,
                                    userlogin, createtime, activePoint, logindays,
                                    bindUserId, bindCharacterId, userId, figure,
                                    whether, headUrl, dataValue,
                                    todayConsume})) {
                Log.i("FFFFF", "System.out插入成功");
            } else {
                Log.i("FFFFF", "System.out插入失败");
            }
        }
    }

    /**
     * Posts one finished session off the main thread, then afterwards either records the success
     * or queues the batch for later; as an inner class it uses the application's context,
     * preferences and isNetworkConnected.
     */
    private class SportUploadTask extends AsyncTask<Void, Void, Object> {
        private Context context;
        private SportsDataUploadRequest request;
        /**
         * Created empty and filled only by runUpload when a user is online; onPostExecute checks
         * its datas list to decide whether anything is worth saving offline.
         */
        private SportDatasRequest batch = new SportDatasRequest();
        /**
         * The SportState object current when the session ended; runUpload reads model and
         * modelValue from it.
         */
        private SportState state;

        @Override
        protected Object doInBackground(Void... params) {
            return runUpload(params);
        }

        /**
         * Logs the request as JSON; a null request logs "null" and later produces no upload.
         */
        public SportUploadTask(Context context,
                               SportsDataUploadRequest request, SportState state) {
            this.request = request;
            this.context = context;
            this.state = state;

            Log.d("MMMMMMMM", new Gson().toJson(request));
        }

        /**
         * Returns the API result, or null when the request is null, no user is online, the network
         * is down or the call throws. The request is changed and the batch filled only once an
         * online user is found.
         */
        protected Object runUpload(Void... params) {
            // 根据设备类型ID去上传
            if (request == null) {
                return null;
            }
            UserManager um = new UserManager(getApplicationContext());

            // An id of -1 means no user is online; the batch then stays empty and onPostExecute
            // stores nothing.
            if (um.getOnlineUserId() != -1) {
                Role r = UserManager.users.get(um.getOnlineUserId());

                // 数据补充
                request.userId = um.getTvUserId();
                request.characterId = r.characterId;
                request.source = 1; // 源代码ID
                request.uploadDate = DateUtils
                        .formatDate(System.currentTimeMillis());

                Log.d("MMMMMMMM", state.model + "--" + state.modelValue);

                // The mode's target value minus the accumulated value gives the value sent
                if (state != null && state.model != null
                        && state.modelValue != null) {
                    Log.d("MMMMMMMM",
                            state.model
                                    + "--"
                                    + state.modelValue
                                    + "--"
                                    + state.model.equals(FitnessDevice.CommandCode._13
                                    .hexValue + "")
                    );

                    // Time-based modes are _01, _11 and every code from _50 to _5C or from _90 to
                    // _9C. E.g. modelValue "20:00" is 1200 seconds; with a final totalTime of 450
                    // the time sent is 1200 - 450 = 750. A final totalTime of exactly 1 counts as
                    // 0, so the full 1200 is sent.
                    if (state.model.equals(FitnessDevice.CommandCode._01
                            .hexValue + "")
                            || state.model
                            .equals((FitnessDevice.CommandCode._11
                                    .hexValue + ""))
                            || (FitnessDevice.CommandCode.fromHex(state.model).value >= FitnessDevice.CommandCode._50.value && FitnessDevice.CommandCode.fromHex(state.model).value <= FitnessDevice.CommandCode._5C.value)
                            || (FitnessDevice.CommandCode.fromHex(state.model).value >= FitnessDevice.CommandCode._90.value && FitnessDevice.CommandCode.fromHex(state.model).value <= FitnessDevice.CommandCode._9C.value)) {
                        try {
                            String[] parts = state.modelValue.split(":");
                            int minuties = Integer.valueOf(parts[0]) * 60;
                            int calTime = minuties + Integer.valueOf(parts[1]);
                            if (request.totalTime == 1) {
                                request.totalTime = 0;
                            }
                            request.totalTime = calTime - request.totalTime;
                        } catch (Exception e) {
                            request.totalTime = 0;
                        }
                        Log.d("cxm", state.modelValue + "--------"
                                + request.totalTime);
                    } else if (state.model.equals(FitnessDevice.CommandCode._02
                            .hexValue + "")
                            || state.model
                            .equals((FitnessDevice.CommandCode._12
                                    .hexValue + ""))) {
                        // Distance modes _02 and _12: e.g. a captured "5.0" minus a final 1.5
                        // sends 3.5.
                        float calDistance = Float.valueOf(state.modelValue);
                        request.totalMileage = calDistance
                                - request.totalMileage;
                        Log.d("cxm", state.modelValue + "--------"
                                + request.totalMileage);
                    } else if (state.model.equals(FitnessDevice.CommandCode._03
                            .hexValue + "")
                            || state.model
                            .equals((FitnessDevice.CommandCode._13
                                    .hexValue + ""))) {
                        // Calorie modes _03 and _13: the captured value minus the final calorie;
                        // this adjusted calorie is also what onPostExecute adds to today's total.
                        float calory = Float.valueOf(state.modelValue);
                        request.calorie = calory - request.calorie;
                        Log.d("MMMMMMMM", state.modelValue + "--------"
                                + request.calorie);
                    } else if (state.model.equals(ShakingDevice.ShakeMode._07
                            .code + "")
                            || state.model
                            .equals((ShakingDevice.ShakeMode._17
                                    .code + ""))) {
                        // Step modes _07 and _17: e.g. a captured 500 minus a final 120 sends 380.
                        int step = Integer.valueOf(state.modelValue);
                        request.frequency = step - request.frequency;
                    }
                }
                Log.d("cxm-calorie", request.calorie + "");

                // 上传到线上服务器
                batch.channel = channel;
                batch.lyaddress = request.mac;

                List<SportsDataUploadRequest> datas = new ArrayList<SportsDataUploadRequest>();
                datas.add(request);
                batch.datas = datas;
                // 上传
                if (isNetworkConnected(context)) {
                    SportsDataUploadResult result = null;
                    try {

                        result = NetworkApi.getInstance().uploadSportsData(batch);

                    } catch (Exception e) {

                    }
                    return result;
                }
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            Log.d("offline-base-ooo", result + "");
            // Any non-null result counts as success, whatever it contains.
            if (result != null) {
                UserManager um = new UserManager(getApplicationContext());
                int userId = um.getOnlineUserId();
                // Today's calorie total is kept per online user id under "todayCalorie" plus the
                // id; e.g. a stored 120.0 plus a session's 35.5 becomes 155.5.
                float calorieInDb = PrefsHelper.getFloat(getApplicationContext(), "todayCalorie" + userId);
                PrefsHelper.putFloat(getApplicationContext(), "todayCalorie" + userId, calorieInDb + request.calorie);
                sendBroadcast(new Intent(homeDataAction));
                saveRoleToDb();
            } else {
                // Only a batch that runUpload filled and whose single request holds some non-zero
                // reading is queued, so sessions ended with no user online are dropped.
                if (batch != null && batch.datas != null && batch.datas.size() > 0 && (batch.datas.get(0).totalMileage != 0 || batch.datas.get(0).calorie != 0 || batch.datas.get(0).totalTime != 0 || batch.datas.get(0).averageSpeed != 0 || batch.datas.get(0).frequency != 0)) {
                    List<SportDatasRequest> datas = null;
                    // The offline queue is a JSON array of whole batches under "OfflineData"; it
                    // is read, extended by this batch and written back in full.
                    String strJson = PrefsHelper.getString(context, "OfflineData");

                    Log.d("offline-base-offlin", strJson + "-----");
                    if (strJson != null && !strJson.equals("")) {
                        datas = new Gson().fromJson(strJson, new TypeToken<ArrayList<SportDatasRequest>>() {
                        }.getType());
                        Log.d("offline-base-list", datas.size() + "-----");
                    }
                    if (datas == null) {
                        datas = new ArrayList<SportDatasRequest>();
                    }
                    datas.add(batch);
                    PrefsHelper.putString(context, "OfflineData", new Gson().toJson(datas));
                }
            }

        }
    }

    ;

    // Current device mode code and the reading recorded for that mode
    private class SportState {
        /**
         * Null until the session's first mode code; the codes that keep the captured value
         * overwrite it without clearing modelValue.
         */
        private String model = null;
        /**
         * The last non-zero reading taken while model named a tracked mode, cleared only when
         * model moves to a different tracked code; runUpload subtracts the request's final value
         * from it.
         */
        private String modelValue = null;
    }
}
