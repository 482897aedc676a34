/*
 * Drives a BLE shaking device over one service: subscribe() enables notifications on the data
 * characteristic and binds the DeviceData cache entry, and onFrame turns each frame parsed by
 * ShakingModule into per-metric onAlarmData callbacks plus a refreshed onDeviceData snapshot.
 * Commands go out through writeCommand on the command characteristic. The first type-22 frame
 * reports the connection and starts a main-looper loop that every 3 seconds derives a speed from
 * the step count that type-23 frames store. stop() cancels that loop and rearms the first-frame
 * check. ShakeState carries the mode and the hex step value from type-7 frames so that calories in
 * four modes are computed from the gap to that value.
 */
package tv.lanbefen.blemodule.device;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.UUID;

import tv.lanbefen.blemodule.capability.Mode;
import tv.lanbefen.blemodule.capability.Pitch;
import tv.lanbefen.blemodule.capability.Reset;
import tv.lanbefen.blemodule.capability.Session;
import tv.lanbefen.blemodule.capability.Tag;
import tv.lanbefen.blemodule.callback.BleCallback;
import tv.lanbefen.blemodule.model.DeviceCache;
import tv.lanbefen.blemodule.model.DeviceData;
import tv.lanbefen.blemodule.model.DeviceMessage;
import tv.lanbefen.blemodule.model2.MetricTypeV3;
import tv.lanbefen.blemodule.protocol.ShakingModule;
import tv.lanbefen.blemodule.usb.EnergyCalculator;
import tv.lanbefen.blemodule.usb.HexUtil;

/**
 * 振动器
 */
public class ShakingDevice extends BaseDevice implements Tag, Reset, Mode, Pitch, Session {
    public static String SERVICE_UUID = "0000fee7-0000-1000-8000-00805f9b34fb";
    private final String deviceName = "ShakingDevice";
    private final String shortServiceCode = "faf3";
    /**
     * Notifications arrive on dataUuid, which matchesUuid checks against; writes go to
     * commandUuid; both sit under SERVICE_UUID.
     */
    private String dataUuid = "0000fec8-0000-1000-8000-00805f9b34fb";
    private String commandUuid = "0000fec7-0000-1000-8000-00805f9b34fb";
    private DeviceData deviceData;
    /**
     * Fixed body values passed to every EnergyCalculator.estimateEnergy call; nothing in this
     * class changes them.
     */
    private int heightCm = 175;
    private int weightKg = 60;
    private ShakeState shakeState = null;
    private ShakingModule protocol;
    private Handler handler;
    /**
     * Sends message 0 back into the handler, so the speed calculation runs again after each 3 s
     * delay this task is posted with.
     */
    private Runnable idleTask = new Runnable() {
        @Override
        public void run() {
            ShakingDevice.this.handler.sendEmptyMessage(0);
        }
    };
    private boolean started;
    private int previousStep;// 记录上次的计步值
    private int currentStep;// 当前的计步值
    private int speedValue;//当前的速度

    public ShakingDevice(Context context, BleCallback callback) {
        super(context, callback);
        shakeState = new ShakeState();
        protocol = new ShakingModule();
        this.handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // Steps gained in 3 s times 20 gives a per-minute rate, e.g. previousStep 100 and
                // currentStep 110 give 200.
                speedValue = Math.abs((currentStep - previousStep) * 20);
                previousStep = currentStep;
                if (speedValue < 0) {
                    speedValue = -speedValue;
                }
                Log.d("shaking---speed000", speedValue + "");
                // Only rates under 500 reach the callback and deviceData.pace; 25 steps in one
                // tick (500) is dropped and the last reported pace stays.
                if (speedValue >= 0 && speedValue < 500) {
                    Log.d("shaking---speed", speedValue + "");
                    callback.onAlarmData(MetricTypeV3.SPEED, "" + speedValue);
                    deviceData.pace = "" + speedValue;
                    callback.onDeviceData(deviceData);
                }
                // Clearing every pending post before reposting keeps a single idleTask queued,
                // even when an extra message 0 triggered this run.
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(idleTask, 3000);
                return false;
            }
        });
        started = false;
    }

    @Override
    public void subscribe() {
        super.enableNotification(SERVICE_UUID, dataUuid);
        // deviceData is only set here, so onFrame must not run before subscribe(); the cached entry is
        // shared per device address.
        deviceData = DeviceCache.getInstance().getEntry(getDeviceAddress());
        deviceData.steps = 3;
    }

    @Override
    public boolean matchesUuid(UUID uuid) {
        return super.matchesCharacteristic(dataUuid, uuid);
    }

    public boolean writeCommand(String command) {
        return super.writeCharacteristic(SERVICE_UUID, commandUuid, command);
    }

    @Override
    public void onFrame(String data) {
        DeviceMessage msg = protocol.parseResponse(data);
        if (msg == null)
            return;

        // Frame types not listed here fall to default and are ignored.
        switch (msg.type) {
            case 1:
                Log.d("cxm-01time", msg.time + "");
                // fromCode yields null for a code outside ShakeMode, which sends case 23 down its
                // plain currentStep branch.
                ShakeMode code = ShakeMode.fromCode(msg.model);
                shakeState.mode = code;
                callback.onAlarmData(MetricTypeV3.MODEL, msg.model);
                callback.onAlarmData(MetricTypeV3.TIME, msg.time);
                callback.onAlarmData(MetricTypeV3.STEP, msg.step);

                deviceData.minutes = msg.model;
                deviceData.time = msg.time;
                deviceData.heartRate = msg.step;
                callback.onDeviceData(deviceData);

                break;

            case 24:
                callback.onAlarmData(MetricTypeV3.DATE, msg.date);
                deviceData.serial = msg.date;
                callback.onDeviceData(deviceData);
                break;

            case 25:
                callback.onAlarmData(MetricTypeV3.OFFLINEDATA, msg.offlineData);
                deviceData.model = msg.offlineData;
                callback.onDeviceData(deviceData);
                break;

            case 26:
                callback.onAlarmData(MetricTypeV3.VERSION, msg.version);
                deviceData.name = msg.version;
                callback.onDeviceData(deviceData);
                break;

            case 30:
                requestStatus();
                break;
            case 22:
                // Only the first type-22 frame after construction or stop() reports the connection
                // and starts the speed loop; later ones just update the mode.
                if (!started) {
                    super.notifyConnected();
                    started = true;
                    handler.sendEmptyMessage(0);
                }
                callback.onAlarmData(MetricTypeV3.MODEL, msg.model);
                deviceData.minutes = msg.model;
                callback.onDeviceData(deviceData);
                ShakeMode shakeMode = ShakeMode.fromCode(msg.model);
                shakeState.mode = shakeMode;
                break;
            case 23:
                // The step here is read as decimal, with null or empty taken as 0; a non-numeric
                // value makes Integer.valueOf throw NumberFormatException and the rest of the
                // frame is skipped.
                if (msg.step == null || msg.step.equals("")) {
                    currentStep = 0;
                } else {
                    currentStep = Integer.valueOf(msg.step);
                }
                callback.onAlarmData(MetricTypeV3.TIME, msg.time);
                callback.onAlarmData(MetricTypeV3.DISTANCE, msg.distance);
                callback.onAlarmData(MetricTypeV3.STEP, msg.step);
                Log.d("EEEEEEE", msg.step + "--" + heightCm + "--" + weightKg + "--" + EnergyCalculator.estimateEnergy(heightCm, weightKg, currentStep));
                // In modes 03, 13, 07 and 17 energy comes from the type-7 step value minus the
                // current count, e.g. shakeState.steps "64" is 100, and with currentStep 40 the
                // estimate is for 60 steps.
                if (shakeState.mode == ShakeMode._03 || shakeState.mode == ShakeMode._13 || shakeState.mode == ShakeMode._07 || shakeState.mode == ShakeMode._17) {
                    callback.onAlarmData(MetricTypeV3.CALORIE, "" + EnergyCalculator.estimateEnergy(heightCm, weightKg, HexUtil.parseHex(shakeState.steps) - currentStep));
                    deviceData.maxSpeed = "" + EnergyCalculator.estimateEnergy(heightCm, weightKg, HexUtil.parseHex(shakeState.steps) - currentStep);
                } else {
                    callback.onAlarmData(MetricTypeV3.CALORIE, "" + EnergyCalculator.estimateEnergy(heightCm, weightKg, currentStep));
                    deviceData.maxSpeed = "" + EnergyCalculator.estimateEnergy(heightCm, weightKg, currentStep);
                }
                callback.onAlarmData(MetricTypeV3.PULSE, msg.pulse);
                deviceData.time = msg.time;
                deviceData.avgSpeed = msg.distance;
                deviceData.heartRate = msg.step;
                deviceData.level = msg.pulse;
                callback.onDeviceData(deviceData);
                break;
            case 7:
                // Type 7 keeps the raw hex step as the reference for case 23 but reports it in
                // decimal, e.g. "64" is sent as "100".
                ShakeMode codeShaking = ShakeMode.fromCode(msg.model);
                shakeState.mode = codeShaking;
                Log.d("cxm-shake", codeShaking + "");
                shakeState.steps = msg.step;
                callback.onAlarmData(MetricTypeV3.MODEL, msg.model);
                callback.onAlarmData(MetricTypeV3.STEP, String.valueOf(HexUtil.parseHex(msg.step)));
                callback.onAlarmData(MetricTypeV3.TIME, msg.time);
                deviceData.minutes = msg.model;
                deviceData.time = msg.time;
                deviceData.heartRate = String.valueOf(HexUtil.parseHex(msg.step));
                callback.onDeviceData(deviceData);
                break;

            case 999:
                // Type 999 is answered by writing the raw command "00".
                setTag("00");
                break;

            default:
                break;
        }
    }

    /**
     * Removing all handler posts ends the 3 s speed loop; clearing started lets the next type-22
     * frame notify and restart it.
     */
    @Override
    public void stop() {
        super.disconnect();
        handler.removeCallbacksAndMessages(null);
        started = false;
    }

    /**
     * Builds a frame from the query code with CODE_A3 as second code; the result is whether
     * writeCommand succeeded.
     */
    private boolean sendQuery(CommandCode type) {
        return writeCommand(protocol.buildFrame(type.code, CommandCode.CODE_A3.code));
    }

    /**
     * Sends the deviceKey inherited from BaseDevice encoded by the protocol; type-30 frames
     * trigger this call.
     */
    @Override
    public void requestStatus() {
        writeCommand(protocol.encodeMessage(deviceKey));
    }

    @Override
    public boolean queryPitch() {
        return sendQuery(CommandCode.CODE_22);
    }

    @Override
    public void setTimeTarget(int value) {

        writeCommand(protocol.buildAbsoluteCommand(value));
    }

    /**
     * Returns true whatever writeCommand reports.
     */
    @Override
    public boolean setTag(String mode) {
        writeCommand(protocol.buildRawCommand(mode));

        return true;
    }

    @Override
    public String getTag() {
        return null;
    }

    @Override
    public void setWorkMode(int value) {
        writeCommand(protocol.buildOffsetCommand(value));
    }

    /**
     * Sends the same CODE_22 query as queryPitch.
     */
    @Override
    public boolean queryWorkMode() {
        return queryPitch();
    }

    /**
     * The result is the boolean returned by writeCommand for the CODE_26 query.
     */
    @Override
    public boolean isSessionActive() {
        return sendQuery(CommandCode.CODE_26);
    }

    /**
     * value holds the hex parse of code, e.g. "a3" gives 163; sendQuery reads only code.
     */
    private enum CommandCode {
        CODE_21("21"),
        CODE_22("22"),
        CODE_23("23"),
        CODE_24("24"),
        CODE_25("25"),
        CODE_26("26"),
        CODE_30("30"),

        CODE_A2("a2"),
        CODE_A3("a3"),
        CODE_A4("a4"),

        CODE_B0("b0");

        private String code;
        private int value;

        CommandCode(String code) {
            this.code = code;
            this.value = HexUtil.parseHex(code);
        }
    }

    public enum ShakeMode {
        _00("00"),
        _01("01"),
        _07("07"),
        _03("03"),
        _13("13"),
        _10("10"),
        _11("11"),
        _17("17"),;

        public String code;
        public int value;

        /**
         * value is the hex parse of code, so "13" gives 19 and "17" gives 23.
         */
        ShakeMode(String code) {
            this.code = code;
            this.value = HexUtil.parseHex(code);
        }

        public static ShakeMode fromCode(String code) {
            for (ShakeMode mm : ShakeMode.values()) {
                if (code.equals(mm.code)) {
                    return mm;
                }
            }

            return null;
        }
    }

    /**
     * Written by onFrame cases 1, 7 and 22 and read by case 23; steps stays null until a type-7
     * frame arrives.
     */
    private final class ShakeState {
        public ShakeMode mode;
        public String steps;
    }

    /**
     * otaRunning is set only when the call returns OTA_RESULT_SUCCESS; getOtaProgress returns null
     * while it is false.
     */
    @Override
    public void startOtaUpgrade(String path) {
        otaConfig.a(otaDevice);
        if (otaManager.a(path, otaConfig) == com.c.a.b_2.b_3.OTA_RESULT_SUCCESS) {
            otaRunning = true;
        }
    }

    @Override
    public com.c.a.c_2 getOtaManager() {
        return otaManager;
    }

    @Override
    public String getOtaProgress() {
        String progress = null;
        if (otaRunning) {
            int[] rs = new int[8];
            if (otaManager.a(rs) == com.c.a.b_2.b_3.OTA_RESULT_SUCCESS) {
                int process = rs[0];
                int packInEraser = rs[1];
                int total = rs[2];
                if (process == 100) {
                    otaRunning = false;
                }
                // Three numbers joined by semicolons, e.g. "40;2;120"; a first value of 100 clears
                // otaRunning, so the following call returns null, and a non-success result clears
                // it as well.
                progress = process + ";" + packInEraser + ";" + total;
            } else {
                otaRunning = false;
                otaManager.b();
            }
        }
        return progress;
    }

}
