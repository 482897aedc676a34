/*
 * Talks to a device over the fee7 control service, where onFrame passes each notification to
 * RidingV3Codec. The decoded message type selects which metrics go to callback.onDeviceInfo and
 * into the cached DeviceData handed to onDeviceData. Status replies also fill DeviceState with
 * gear, model and version, and those values later feed the command builders in setLevel,
 * setTimeTarget and setToggle. Outgoing frames go through writeCommand to the fec7 characteristic.
 * The query methods send a fixed command code and return only whether that write succeeded.
 * subscribe must run before frames arrive because it fetches the DeviceData entry the handlers
 * write into.
 */
package tv.lanbefen.blemodule.device;

import android.content.Context;
import android.util.Log;

import java.util.UUID;

import tv.lanbefen.blemodule.capability.Gain;
import tv.lanbefen.blemodule.capability.Level;
import tv.lanbefen.blemodule.capability.Pitch;
import tv.lanbefen.blemodule.capability.Reset;
import tv.lanbefen.blemodule.capability.Session;
import tv.lanbefen.blemodule.capability.Speed;
import tv.lanbefen.blemodule.capability.Tag;
import tv.lanbefen.blemodule.capability.Toggle;
import tv.lanbefen.blemodule.callback.BleCallback;
import tv.lanbefen.blemodule.model.DeviceCache;
import tv.lanbefen.blemodule.model.DeviceData;
import tv.lanbefen.blemodule.model.DeviceMessage;
import tv.lanbefen.blemodule.model2.MetricTypeV2;
import tv.lanbefen.blemodule.protocol.RidingV3Codec;
import tv.lanbefen.blemodule.usb.HexUtil;

public class DeviceController extends tv.lanbefen.blemodule.device.BaseBleDevice implements Speed, Level, Gain, Tag, Toggle, Reset, Pitch, Session {
    public static String controlService = "0000fee7-0000-1000-8000-00805f9b34fb";
    private final String altService = "faf0";
    private DeviceState state = null;
    private String notifyUuid = "0000fec8-0000-1000-8000-00805f9b34fb";
    private String writeUuid = "0000fec7-0000-1000-8000-00805f9b34fb";

    private RidingV3Codec parser;
    /**
     * Set by the first type-20 message of a session, the only message that calls notifyConnected;
     * stop clears it.
     */
    private boolean warningShown;
    private DeviceData deviceData;

    /**
     * Command codes as hex text: sendCommand passes code to the codec, and value holds the same
     * code run through HexUtil.parseHex.
     */
    private enum CommandCode {
        _20("20"), _21("21"), _22("22"), _23("23"), _24("24"),
        _25("25"), _26("26"), _30("30"), _A0("a0"), _A1("a1"), _A2("a2"), _A3("a3"), _A4("a4"), _B0("b0");
        private String code;
        private int value;

        CommandCode(String code) {
            this.code = code;
            this.value = HexUtil.parseHex(code);
        }
    }

    /**
     * Last known device status: gear comes from type-20 messages, and model and version from types
     * 1, 2, 3 and 22. version starts as "0000" so setLevel has a value before any status arrives;
     * model stays null until then.
     */
    private final class DeviceState {
        public int gear;
        public String model;
        public String version = "0000";
    }

    public DeviceController(Context context, BleCallback bleCallback) {
        super(context, bleCallback);
        this.state = new DeviceState();
        this.parser = new RidingV3Codec();
        this.warningShown = false;
    }

    @Override
    public void subscribe() {

        super.enableNotification(controlService, notifyUuid);
        this.deviceData = DeviceCache.getInstance().getEntry(getDeviceAddress());
        deviceData.steps = 3;
    }

    public boolean writeCommand(String frame) {
        return super.writeCharacteristic(controlService, writeUuid, frame);
    }

    @Override
    public boolean matchesUuid(UUID uuid) {

        return super.matchesCharacteristic(notifyUuid, uuid);
    }

    @Override
    public void onFrame(String msg) {
        // The codec returns null for frames it does not accept, and those are ignored.
        DeviceMessage message = parser.decode(msg);
        if (message == null) return;
        switch (message.type) {
            // Types 1, 2 and 3 are handled identically: the model text is stored in minutes,
            // distance in avgSpeed and calorie in maxSpeed.
            case 1: {
                state.model = message.model;
                // The version kept for command building is the message's speed text.
                state.version = message.speed;
                callback.onDeviceInfo(MetricTypeV2.MODEL, message.model);
                callback.onDeviceInfo(MetricTypeV2.TIME, message.time);
                callback.onDeviceInfo(MetricTypeV2.DISTANCE, message.distance);
                callback.onDeviceInfo(MetricTypeV2.CALORIE, message.calorie);
                deviceData.minutes = message.model;
                deviceData.time = message.time;
                deviceData.avgSpeed = message.distance;
                deviceData.maxSpeed = message.calorie;
                callback.onDeviceData(deviceData);
            }
            break;
            case 2: {
                state.model = message.model;
                state.version = message.speed;
                callback.onDeviceInfo(MetricTypeV2.MODEL, message.model);
                callback.onDeviceInfo(MetricTypeV2.TIME, message.time);
                callback.onDeviceInfo(MetricTypeV2.DISTANCE, message.distance);
                callback.onDeviceInfo(MetricTypeV2.CALORIE, message.calorie);
                deviceData.minutes = message.model;
                deviceData.time = message.time;
                deviceData.avgSpeed = message.distance;
                deviceData.maxSpeed = message.calorie;
                callback.onDeviceData(deviceData);
            }
            break;
            case 3: {
                state.model = message.model;
                state.version = message.speed;
                callback.onDeviceInfo(MetricTypeV2.MODEL, message.model);
                callback.onDeviceInfo(MetricTypeV2.TIME, message.time);
                callback.onDeviceInfo(MetricTypeV2.DISTANCE, message.distance);
                callback.onDeviceInfo(MetricTypeV2.CALORIE, message.calorie);
                deviceData.minutes = message.model;
                deviceData.time = message.time;
                deviceData.avgSpeed = message.distance;
                deviceData.maxSpeed = message.calorie;
                callback.onDeviceData(deviceData);

            }
            break;
            case 20: {

                // A device that never sends a type-20 message is never reported as connected.
                if (!warningShown) {
                    super.notifyConnected();
                    warningShown = true;
                }
                // The same value becomes both the gear used by getLevel and setLevel and the
                // battery field of DeviceData.
                state.gear = (int) message.motionData.speed;
                deviceData.battery = (int) message.motionData.speed;
                callback.onDeviceData(deviceData);
            }
            break;
            case 22: {
                state.model = message.model;
                state.version = message.speed;
                callback.onDeviceInfo(MetricTypeV2.MODEL, message.model);
                callback.onDeviceInfo(MetricTypeV2.DAMP, message.damp);
                // speed is parsed as hex here, e.g. "00fa" gives 250 before formatting; non-hex
                // text throws NumberFormatException.
                callback.onDeviceInfo(MetricTypeV2.SPEED, HexUtil.formatTenths(Integer.parseInt(message.speed, 16)));
                deviceData.minutes = message.model;
                deviceData.cadence = message.damp;
                deviceData.pace = HexUtil.formatTenths(Integer.parseInt(message.speed, 16));
                callback.onDeviceData(deviceData);
            }
            break;
            case 23: {
                callback.onDeviceInfo(MetricTypeV2.TIME, message.time);
                callback.onDeviceInfo(MetricTypeV2.DISTANCE, message.distance);
                callback.onDeviceInfo(MetricTypeV2.CALORIE, message.calorie);
                callback.onDeviceInfo(MetricTypeV2.PULSE, message.pulse);
                // Pulse is stored in level, distance in avgSpeed and calorie in maxSpeed.
                deviceData.level = message.pulse;
                deviceData.time = message.time;
                deviceData.avgSpeed = message.distance;
                deviceData.maxSpeed = message.calorie;
                callback.onDeviceData(deviceData);
            }
            break;
            case 24: {
                callback.onDeviceInfo(MetricTypeV2.DATE, message.date);
                deviceData.serial = message.date;
                callback.onDeviceData(deviceData);
            }
            break;
            case 25: {
                callback.onDeviceInfo(MetricTypeV2.OFFLINEDATA, message.offlineData);
                deviceData.model = message.offlineData;
                callback.onDeviceData(deviceData);
            }
            break;
            case 26: {
                callback.onDeviceInfo(MetricTypeV2.VERSION, message.version);
                deviceData.name = message.version;
                callback.onDeviceData(deviceData);
            }
            break;
            case 30: {
                // A type-30 message is answered with a fresh status request.
                requestStatus();
            }
            break;
            case 999: {
                // resets the device to model "00"
                setTag("00");
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void stop() {
        // Clearing the flag lets the next session's first type-20 message call notifyConnected
        // again.
        super.disconnect();
        warningShown = false;
    }

    private boolean sendCommand(CommandCode cmd) {
        // Frames the command code together with the A3 code; the boolean is the write result, not
        // a device reply.
        String command = parser.buildAddressedFrame(cmd.code, CommandCode._A3.code);
        return writeCommand(command);
    }

    @Override
    public void requestStatus() {
        // Uses the base deviceKey; the write result is dropped.
        String frame = parser.encodeWithRandomKey(deviceKey);
        writeCommand(frame);
    }

    @Override
    public int getLevel() {
        // The reported level is one below the stored gear, e.g. gear 5 gives 4; before any type-20
        // message gear is 0, so this returns -1.
        return state.gear - 1;
    }

    @Override
    public boolean hasLevel() {
        // Sends command 22, the same as querySpeed, queryGain and queryPitch; the result says only
        // whether the write was accepted.
        return sendCommand(CommandCode._22);
    }


    @Override
    public void setLevel(int gear) {
        Log.d("setDamp", gear + "--" + state.version);
        // The codec gets both the requested and the current gear plus version and model; when it
        // returns null nothing is written.
        String command = parser.buildDampCommand(gear, state.gear, state.version, state.model);
        if (command != null) writeCommand(command);
    }

    @Override
    public boolean querySpeed() {
        return sendCommand(CommandCode._22);
    }

    @Override
    public void setCalorieTarget(float calories) {
        String command = parser.buildCalorieTargetCommand(calories);
        writeCommand(command);
    }

    @Override
    public boolean queryGain() {
        return sendCommand(CommandCode._22);
    }

    @Override
    public void setDistanceTarget(float distance) {
        String command = parser.buildDistanceTargetCommand(distance);
        writeCommand(command);
    }

    @Override
    public boolean queryPitch() {
        return sendCommand(CommandCode._22);
    }

    @Override
    public void setTimeTarget(int seconds) {
        // model is null until a status message has been decoded, and is passed as is.
        String command = parser.buildTimeTargetCommand(seconds, this.state.model);
        writeCommand(command);
    }

    @Override
    public boolean queryToggle() {
        return sendCommand(CommandCode._26);
    }

    @Override
    public void startOtaUpgrade(String otaPath) {
        otaConfig.a(otaDevice);
        // otaRunning is set only when the start call returns OTA_RESULT_SUCCESS, and
        // getOtaProgress returns null until then.
        if (super.otaManager.a(otaPath, otaConfig) == com.c.a.b_2.b_3.OTA_RESULT_SUCCESS) {
            otaRunning = true;
        }
    }

    @Override
    public com.c.a.c_2 getOtaManager() {

        return super.otaManager;
    }

    @Override
    public String getOtaProgress() {
        if (!otaRunning) return null;
        // The query fills this array; only the first three entries are read.
        int[] otaProgress = new int[8];
        com.c.a.b_2.b_3 queryResult = super.otaManager.a(otaProgress);
        // A failed query ends the run: the flag is cleared and otaManager.b() is called before
        // returning null.
        if (queryResult != com.c.a.b_2.b_3.OTA_RESULT_SUCCESS) {
            otaRunning = false;
            super.otaManager.b();
            return null;
        }
        int progress = otaProgress[0];
        // At 100 the flag is cleared, so this call still returns the final progress but later
        // calls return null.
        if (progress == 100) {
            otaRunning = false;
        }
        // Format is progress;second;third, e.g. 42, 1 and 3 give "42;1;3".
        return progress + ";" + otaProgress[1] + ";" + otaProgress[2];
    }

    @Override
    public boolean setTag(String model) {
        // Model "00" also clears the reported metrics locally, setting speed, distance and calorie
        // to "0" and time to "00:00", before the command is sent.
        if (model.equals("00")) {

            callback.onDeviceInfo(MetricTypeV2.MODEL, model);
            callback.onDeviceInfo(MetricTypeV2.SPEED, "0");
            callback.onDeviceInfo(MetricTypeV2.TIME, "00:00");
            callback.onDeviceInfo(MetricTypeV2.DISTANCE, "0");
            callback.onDeviceInfo(MetricTypeV2.CALORIE, "0");
            deviceData.minutes = model;
            deviceData.pace = "0";
            deviceData.time = "00:00";
            deviceData.avgSpeed = "0";
            deviceData.maxSpeed = "0";
            callback.onDeviceData(deviceData);
        }
        // Any model text is sent as a raw command, and true is returned whatever the write result.
        String command = parser.buildRawCommand(model);
        writeCommand(command);
        return true;
    }

    @Override
    public String getTag() {
        return state.model;
    }

    @Override
    public void setToggle(boolean isAuto) {
        if (isAuto && state.model != null) {
            // Prefixes "1" to the numeric model, so "02" becomes "12". Nothing is sent if no model
            // has been received yet. This throws if the model is not decimal.
            setTag("1" + Integer.valueOf(state.model));
        }
    }

    @Override
    public boolean isSessionActive() {
        // Always false; this class keeps no session state.
        return false;
    }
}
