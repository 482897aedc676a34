/*
 * Drives a BLE fitness machine that streams hex frames over a notify characteristic and takes hex
 * commands on a write characteristic. onFrame parses each frame with RunningPacketCodec, switches
 * on the message type, records limits and the current model in a private DeviceState, copies
 * readings into the cached DeviceData entry, and reports them through BleCallback. subscribe()
 * must run before frames arrive. The first type 20 packet marks the connection ready and sets the
 * limits that later commands check. Most setters build a frame with the same codec and send it
 * only while state.type is not 1; the OTA methods share the otaRunning flag between starting an
 * upgrade and polling its progress.
 */
package tv.lanbefen.blemodule.device;

import android.content.Context;
import android.util.Log;

import java.util.UUID;

import tv.lanbefen.blemodule.BleFlags;
import tv.lanbefen.blemodule.callback.BleCallback;
import tv.lanbefen.blemodule.model2.MetricTypeSlope;
import tv.lanbefen.blemodule.capability.Counter;
import tv.lanbefen.blemodule.capability.Gain;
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
import tv.lanbefen.blemodule.model.DeviceCache;
import tv.lanbefen.blemodule.model.DeviceData;
import tv.lanbefen.blemodule.model.DeviceMessage;
import tv.lanbefen.blemodule.protocol.RunningPacketCodec;
import tv.lanbefen.blemodule.usb.HexUtil;

public class FitnessDevice extends BaseDevice implements Speed, Switch, Gain, Tag, Toggle, Position, Reset, Counter, Ratio, Pitch, Status, Session {

    /**
     * Command codes keep both their lowercase hex text and the int that HexUtil.parseHex gives for
     * it, so callers can work with either form.
     */
    public enum CommandCode {
        _00("00"), _01("01"), _02("02"), _03("03"), _07("07"), _17("17"),
        _10("10"), _11("11"), _12("12"), _13("13"),

        _30("30"),
        _40("40"),

        _50("50"), _51("51"), _52("52"), _53("53"), _54("54"), _55("55"),
        _56("56"), _57("57"), _58("58"), _59("59"), _5A("5a"), _5B("5b"), _5C("5c"),

        _90("90"), _91("91"), _92("92"), _93("93"), _94("94"), _95("95"),
        _96("96"), _97("97"), _98("98"), _99("99"), _9A("9a"), _9B("9b"), _9C("9c"),

        _E0("e0"),

        _F3("f3"), _F2("f2"), _F1("f1"), _F4("f4"), _F0("f0");

        public String hexValue;
        public int value;

        CommandCode(String value) {
            this.hexValue = value;
            this.value = HexUtil.parseHex(value);
        }

        /**
         * Linear, case-sensitive search over every constant. An uppercase string such as "5A" does
         * not match "5a" and yields null. A null argument throws NullPointerException because
         * equals is called on it.
         */
        public static CommandCode fromHex(String hexValue) {
            for (CommandCode code : CommandCode.values()) {
                if (hexValue.equals(code.hexValue)) {
                    return code;
                }
            }
            return null;
        }
    }

    /**
     * Packet selectors whose hexValue is handed to buildPairCommand; _A3 is always the second
     * argument in the calls shown here.
     */
    private enum PacketType {
        _20("20"), _21("21"), _22("22"), _23("23"), _24("24"), _25("25"), _26("26"),

        _30("30"),

        _A0("a0"),
        _A1("a1"),
        _A2("a2"),
        _A3("a3"),
        _A4("a4"),

        _B0("b0");

        private String hexValue;
        private int intValue;

        PacketType(String value) {
            this.hexValue = value;
            this.intValue = HexUtil.parseHex(value);
        }

    }

    /**
     * Shared by subscribe, sendCommand and matchesUuid, so notifications and writes both go
     * through this one GATT service.
     */
    public static String serviceUuid = "0000fee7-0000-1000-8000-00805f9b34fb";
    private final String deviceCode = "faf1";
    /**
     * Created once in the constructor and kept across stop(), so limits and model from an earlier
     * connection stay in place until new packets overwrite them.
     */
    private DeviceState state = null;
    /**
     * The one codec used both to parse incoming frames and to build every outgoing command.
     */
    private RunningPacketCodec commandBuilder;
    /**
     * Guards the single notifyConnected call per connection; false until the first type 20 packet.
     */
    private boolean initialized;
    private String notifyUuid = "0000fec8-0000-1000-8000-00805f9b34fb";
    private String writeUuid = "0000fec7-0000-1000-8000-00805f9b34fb";
    /**
     * The same object is mutated and passed to onDeviceData on each packet, so listeners see one
     * accumulating snapshot.
     */
    private DeviceData deviceData;

    public FitnessDevice(Context context, BleCallback callback) {
        super(context, callback);
        state = new DeviceState();
        commandBuilder = new RunningPacketCodec();
        initialized = false;
    }

    @Override
    public void subscribe() {
        // Notifications are enabled before the cache entry is fetched; frames that arrive in
        // between would reach onFrame while deviceData is still null.
        super.enableNotification(serviceUuid, notifyUuid);
        // deviceData is only assigned here, so onFrame must not run before subscribe(). Every
        // case that touches deviceData would otherwise throw NullPointerException.
        deviceData = DeviceCache.getInstance().getEntry(getDeviceAddress());
        // Every entry fetched for this address is stamped with steps = 3 on each subscribe.
        deviceData.steps = 3;
    }

    public boolean sendCommand(String hex) {
        // Returns the result of the base class write; callers such as setCount and setToggle
        // discard it.
        return super.writeCharacteristic(serviceUuid, writeUuid, hex);
    }

    @Override
    public boolean matchesUuid(UUID uuid) {
        // Only the notify characteristic is matched, so the write characteristic's UUID returns
        // false here.
        return super.matchesCharacteristic(notifyUuid, uuid);
    }

    @Override
    public void onFrame(String hex) {
        // A frame the codec cannot turn into a message comes back null and is dropped with no
        // callback.
        DeviceMessage msg = commandBuilder.parseMessage(hex);

        if (msg != null) {
            boolean modelUpdated;
            switch (msg.type) {
                // Each case reports the parsed field under a MetricTypeSlope key and then stores
                // the same value in a differently named DeviceData field, e.g. the date goes to
                // serial.
                case 24:
                    callback.onStatusData(MetricTypeSlope.DATE, msg.date);
                    deviceData.serial = msg.date;
                    callback.onDeviceData(deviceData);
                    break;
                case 25:
                    callback.onStatusData(MetricTypeSlope.OFFLINEDATA, msg.offlineData);
                    deviceData.model = msg.offlineData;
                    callback.onDeviceData(deviceData);
                    break;
                case 20:
                    // notifyConnected fires once per connection, on the first type 20 packet.
                    // stop() clears the flag so the next connection reports ready again.
                    if (!initialized) {
                        super.notifyConnected();
                        initialized = true;
                    }
                    // The limits stored here gate the later commands. minValue caps accepted speed
                    // readings, mode caps setCount, and type 1 blocks most writes.
                    state.mode = msg.motionData.calories;
                    state.maxValue = msg.motionData.distance;
                    state.minValue = msg.motionData.speed;
                    state.type = msg.motionData.duration;

                    // Logs the session type just learned, which decides whether later commands are
                    // sent.
                    Log.d("9999999999", state.type + "");
                    // Readings are copied into DeviceData under other names: altitude into
                    // battery, calories into signal, distance into weight, speed into height,
                    // duration into age.
                    deviceData.battery = msg.motionData.altitude;
                    deviceData.signal = msg.motionData.calories;
                    deviceData.weight = msg.motionData.distance;
                    deviceData.height = msg.motionData.speed;
                    deviceData.age = msg.motionData.duration;
                    callback.onDeviceData(deviceData);
                    break;
                // Running totals: time, distance, calorie, pulse and step are each reported and
                // then stored in time, avgSpeed, maxSpeed, level and heartRate respectively.
                case 23:
                    callback.onStatusData(MetricTypeSlope.TIME, msg.time);
                    callback.onStatusData(MetricTypeSlope.DISTANCE, msg.distance);
                    callback.onStatusData(MetricTypeSlope.CALORIE, msg.calorie);
                    callback.onStatusData(MetricTypeSlope.PULSE, msg.pulse);
                    callback.onStatusData(MetricTypeSlope.STEP, msg.step);
                    deviceData.time = msg.time;
                    deviceData.avgSpeed = msg.distance;
                    deviceData.maxSpeed = msg.calorie;
                    deviceData.level = msg.pulse;
                    deviceData.heartRate = msg.step;
                    callback.onDeviceData(deviceData);
                    break;
                case 26:
                    callback.onStatusData(MetricTypeSlope.VERSION, msg.version);
                    deviceData.name = msg.version;
                    callback.onDeviceData(deviceData);
                    break;

                case 1:
                    // modelUpdated is true only when a non-empty model is already stored and the
                    // new one equals it. MODEL is then reported only if the model changed or
                    // BleFlags.status is 0. Example: stored "A", new "A", status 1 gives no MODEL
                    // callback; with status 0 it is reported again. The new model is stored either
                    // way.
                    modelUpdated = state.model != null && state.model.length() > 0 && !state.model.equals("") && state.model.equals(msg.model);
                    state.model = msg.model;
                    if (!modelUpdated || BleFlags.status == 0) {
                        callback.onStatusData(MetricTypeSlope.MODEL, msg.model);
                    }

                    callback.onStatusData(MetricTypeSlope.TIME, msg.time);
                    callback.onStatusData(MetricTypeSlope.DISTANCE, msg.distance);
                    callback.onStatusData(MetricTypeSlope.CALORIE, msg.calorie);

                    callback.onStatusData(MetricTypeSlope.TIME, msg.time);
                    // The model string is stored in the minutes field, as in every case that
                    // carries a model.
                    deviceData.minutes = msg.model;
                    deviceData.time = msg.time;
                    deviceData.avgSpeed = msg.distance;
                    deviceData.maxSpeed = msg.calorie;
                    callback.onDeviceData(deviceData);
                    break;
                case 99:
                    modelUpdated = state.model != null && state.model.length() > 0 && !state.model.equals("") && state.model.equals(msg.model);
                    state.model = msg.model;
                    if (!modelUpdated || BleFlags.status == 0) {
                        callback.onStatusData(MetricTypeSlope.MODEL, msg.model);
                    }


                    deviceData.minutes = msg.model;
                    // The gate uses integer division, so tenths are dropped before comparing with
                    // minValue. Example: parseHex gives 129, 129 / 10 is 12, so with minValue 12
                    // the reading passes, scale becomes 12.9 and formatTenths(129) is reported.
                    // With 130, 13 > 12 and speed is neither reported nor stored. Later setCount
                    // calls then send the last accepted scale.
                    if (HexUtil.parseHex(msg.speed) / 10 <= state.minValue) {
                        state.scale = HexUtil.parseHex(msg.speed) / 10.0f;
                        callback.onStatusData(MetricTypeSlope.SPEED, HexUtil.formatTenths(HexUtil.parseHex(msg.speed)));
                        deviceData.pace = HexUtil.formatTenths(HexUtil.parseHex(msg.speed));
                    }
                    callback.onDeviceData(deviceData);
                    // acknowledge the packet
                    sendCommand("faefa100000000e0" + HexUtil.hexChecksum("a100000000e0"));
                    break;
                // Same model and speed handling as type 99, but no reply frame is written.
                case 22:
                    modelUpdated = state.model != null && state.model.length() > 0 && !state.model.equals("") && state.model.equals(msg.model);
                    state.model = msg.model;
                    if (!modelUpdated || BleFlags.status == 0) {
                        callback.onStatusData(MetricTypeSlope.MODEL, msg.model);
                    }
                    deviceData.minutes = msg.model;
                    if (HexUtil.parseHex(msg.speed) / 10 <= state.minValue) {
                        state.scale = HexUtil.parseHex(msg.speed) / 10.0f;
                        callback.onStatusData(MetricTypeSlope.SPEED, HexUtil.formatTenths(HexUtil.parseHex(msg.speed)));
                        deviceData.pace = HexUtil.formatTenths(HexUtil.parseHex(msg.speed));
                    }
                    callback.onDeviceData(deviceData);
                    break;
                // Distance is reported twice, before and after time and calorie, then all three go
                // into DeviceData like in type 1.
                case 2:
                    modelUpdated = state.model != null && state.model.length() > 0 && !state.model.equals("") && state.model.equals(msg.model);
                    state.model = msg.model;
                    if (!modelUpdated || BleFlags.status == 0) {
                        callback.onStatusData(MetricTypeSlope.MODEL, msg.model);
                    }
                    callback.onStatusData(MetricTypeSlope.DISTANCE, msg.distance);
                    callback.onStatusData(MetricTypeSlope.TIME, msg.time);
                    callback.onStatusData(MetricTypeSlope.CALORIE, msg.calorie);
                    callback.onStatusData(MetricTypeSlope.DISTANCE, msg.distance);
                    deviceData.minutes = msg.model;
                    deviceData.time = msg.time;
                    deviceData.avgSpeed = msg.distance;
                    deviceData.maxSpeed = msg.calorie;
                    callback.onDeviceData(deviceData);
                    break;
                // Calorie is reported twice around distance and time; DeviceData gets the same
                // fields as types 1 and 2.
                case 3:
                    modelUpdated = state.model != null && state.model.length() > 0 && !state.model.equals("") && state.model.equals(msg.model);
                    state.model = msg.model;
                    if (!modelUpdated || BleFlags.status == 0) {
                        callback.onStatusData(MetricTypeSlope.MODEL, msg.model);
                    }
                    callback.onStatusData(MetricTypeSlope.CALORIE, msg.calorie);
                    callback.onStatusData(MetricTypeSlope.DISTANCE, msg.distance);
                    callback.onStatusData(MetricTypeSlope.TIME, msg.time);
                    callback.onStatusData(MetricTypeSlope.CALORIE, msg.calorie);
                    deviceData.minutes = msg.model;
                    deviceData.time = msg.time;
                    deviceData.avgSpeed = msg.distance;
                    deviceData.maxSpeed = msg.calorie;
                    callback.onDeviceData(deviceData);
                    break;

                case 36:
                    modelUpdated = state.model != null && state.model.length() > 0 && !state.model.equals("") && state.model.equals(msg.model);
                    state.model = msg.model;
                    if (!modelUpdated || BleFlags.status == 0) {
                        callback.onStatusData(MetricTypeSlope.MODEL, msg.model);
                    }
                    deviceData.minutes = msg.model;
                    if (HexUtil.parseHex(msg.speed) / 10 <= state.minValue) {
                        state.scale = HexUtil.parseHex(msg.speed) / 10.0f;
                        callback.onStatusData(MetricTypeSlope.SPEED, HexUtil.formatTenths(HexUtil.parseHex(msg.speed)));
                        deviceData.pace = HexUtil.formatTenths(HexUtil.parseHex(msg.speed));
                    }

                    // Saving slope as state.level means the next setRatio call sends this level
                    // along with the new speed.
                    state.level = Integer.valueOf(msg.slope);
                    callback.onStatusData(MetricTypeSlope.SLOPE, msg.slope);
                    deviceData.distance = msg.slope;
                    callback.onDeviceData(deviceData);
                    break;
                // Combines the speed gate of type 36 with the time, distance and calorie reporting
                // of type 1, then stores slope as both level and DeviceData distance.
                case 37:
                    modelUpdated = state.model != null && state.model.length() > 0 && !state.model.equals("") && state.model.equals(msg.model);
                    state.model = msg.model;
                    if (!modelUpdated || BleFlags.status == 0) {
                        callback.onStatusData(MetricTypeSlope.MODEL, msg.model);
                    }
                    deviceData.minutes = msg.model;
                    if (HexUtil.parseHex(msg.speed) / 10 <= state.minValue) {
                        state.scale = HexUtil.parseHex(msg.speed) / 10.0f;
                        callback.onStatusData(MetricTypeSlope.SPEED, HexUtil.formatTenths(HexUtil.parseHex(msg.speed)));
                        deviceData.pace = HexUtil.formatTenths(HexUtil.parseHex(msg.speed));
                    }
                    callback.onStatusData(MetricTypeSlope.TIME, msg.time);
                    callback.onStatusData(MetricTypeSlope.DISTANCE, msg.distance);
                    callback.onStatusData(MetricTypeSlope.CALORIE, msg.calorie);
                    state.level = Integer.valueOf(msg.slope);
                    callback.onStatusData(MetricTypeSlope.SLOPE, msg.slope);
                    deviceData.time = msg.time;
                    deviceData.avgSpeed = msg.distance;
                    deviceData.maxSpeed = msg.calorie;
                    deviceData.distance = msg.slope;
                    callback.onDeviceData(deviceData);
                    break;

                // Switches the machine off and pushes raw "00" through setTag, which records it as
                // lastPushed. Both calls send nothing while state.type is 1.
                case 999:
                    setToggle(false);
                    setTag("00");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void stop() {
        // Clearing initialized lets the next type 20 packet call notifyConnected again. The other
        // state fields are kept.
        super.disconnect();
        initialized = false;
    }

    private boolean sendProtocolFrame(PacketType type) {
        // Short-circuits: when state.type is 1 nothing is written and false is returned; otherwise
        // the result is that of the write.
        return state.type != 1 && sendCommand(commandBuilder.buildPairCommand(type.hexValue, PacketType._A3.hexValue));
    }

    @Override
    public int getCount() {
        // Returns the cap taken from the calories field of the last type 20 packet, not a level
        // set by setCount.
        return state.mode;
    }

    @Override
    public void setCount(int mode) {
        if (state.type != 1) {
            // A stored mode of 0 means no cap. Example: with mode 10, setCount(12) is ignored and
            // setCount(8) sends 8 with the current scale and model. level is recorded before
            // sending whatever the write returns.
            if (state.mode == 0 || mode <= state.mode) {
                state.level = mode;
                sendCommand(commandBuilder.buildIntFloatCommand(mode, state.scale, state.model));
            }
        }
    }

    @Override
    public boolean queryCount() {
        // Sent without checking state.type, so it goes out even in sessions where setters are
        // blocked; the query methods below all use it.
        return sendCommand(commandBuilder.buildPairCommand(PacketType._22.hexValue, PacketType._A3.hexValue));
    }

    @Override
    public float getRatio() {
        // minValue and maxValue come from the speed and distance fields of type 20 packets.
        return state.minValue;
    }

    @Override
    public float getMaxRatio() {
        return state.maxValue;
    }

    @Override
    public boolean queryRatio() {
        return queryCount();
    }

    @Override
    public void setRatio(float speed) {
        // The test is an OR: any speed is sent while type is not 1. When type is 1, only a speed
        // at or below minValue or at or above maxValue is sent. scale is updated before the send
        // either way, and the frame also carries the stored level and model.
        if (state.type != 1 || speed <= state.minValue || speed >= state.maxValue) {
            state.scale = speed;
            sendCommand(commandBuilder.buildFloatIntCommand(speed, state.level, state.model));
        }
    }

    @Override
    public boolean querySpeed() {
        return queryCount();
    }

    @Override
    public void setCalorieTarget(float calories) {
        if (state.type != 1) {
            sendCommand(commandBuilder.buildCalorieTargetCommand(calories));
        }
    }

    @Override
    public boolean queryGain() {
        return queryCount();
    }

    @Override
    public void setDistanceTarget(float distance) {
        if (state.type != 1) {
            sendCommand(commandBuilder.buildDistanceTargetCommand(distance));
        }
    }

    @Override
    public boolean queryPitch() {
        return queryCount();
    }

    @Override
    public void setTimeTarget(int seconds) {
        if (state.type != 1) {
            sendCommand(commandBuilder.buildTimeTargetCommand(seconds));
        }
    }

    @Override
    public void requestStatus() {
        // Sent regardless of state.type; deviceKey is a field the base class provides.
        sendCommand(commandBuilder.buildSecureCommand(deviceKey));
    }

    @Override
    public boolean queryToggle() {
        // Returns true without writing anything to the device.
        return true;
    }

    @Override
    public void setToggle(boolean enabled) {
        if (state.type != 1) {
            sendCommand(commandBuilder.buildToggleCommand(enabled));
        }
    }

    @Override
    public void setPosition(int program, int minutes) {
        if (state.type != 1) {
            sendCommand(commandBuilder.buildTimerCommand(program, minutes));
        }
    }

    @Override
    public boolean queryPosition() {
        return queryCount();
    }

    @Override
    public boolean setTag(String hex) {
        // The log entry is written even when type 1 later refuses the push.
        Log.i("lanbefen_test", "push***" + hex);
        if (state.type != 1) {
            // The last pushed hex is recorded before the write. true is returned once the command
            // is sent, whatever sendCommand returns.
            state.lastPushed = hex;
            sendCommand(commandBuilder.buildRawCommand(hex));
            return true;
        } else {
            return false;
        }
    }

    @Override
    public String getTag() {
        // Returns the last model string parsed from a packet, not the value given to setTag; null
        // before any model-bearing packet.
        return state.model;
    }

    @Override
    public boolean querySwitch() {
        // Both querySwitch and checkStatus reuse sendProtocolFrame, so they return false while
        // type is 1.
        return sendProtocolFrame(PacketType._23);
    }

    @Override
    public boolean checkStatus() {
        return sendProtocolFrame(PacketType._26);
    }


    @Override
    public void startOtaUpgrade(String path) {
        // otaRunning becomes true only when the start call returns OTA_RESULT_SUCCESS; otherwise
        // getOtaProgress keeps returning null.
        otaConfig.a(otaDevice);
        com.c.a.b_2.b_3 result = otaManager.a(path, otaConfig);
        if (result == com.c.a.b_2.b_3.OTA_RESULT_SUCCESS) {
            otaRunning = true;
        }

    }

    @Override
    public com.c.a.c_2 getOtaManager() {
        return otaManager;
    }

    @Override
    public String getOtaProgress() {
        // Polling is meant to be repeated: each call fills an 8-slot array and reads only its
        // first three slots.
        if (otaRunning) {
            int[] info = new int[8];
            com.c.a.b_2.b_3 result = otaManager.a(info);
            if (result == com.c.a.b_2.b_3.OTA_RESULT_SUCCESS) {
                int percent = info[0];
                // Reaching 100 percent clears otaRunning, so this call still returns the final
                // progress and the next call returns null.
                if (percent == 100) {
                    otaRunning = false;
                }
                int costTime = info[1];
                int left = info[2];
                // Format is "percent;costTime;left", e.g. "40;12;18" when the slots hold 40, 12
                // and 18.
                return percent + ";" + costTime + ";" + left;
            } else {
                // A failed poll clears the flag and returns null, the same result as when no
                // upgrade is running.
                otaRunning = false;
                otaManager.b();
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public boolean isSessionActive() {
        // Only type 0 counts as an active session; type 1, which blocks most commands, and any
        // other value return false.
        return state.type == 0;
    }

    /**
     * Mutable limits and last-sent values shared by the packet handler and the command methods;
     * only this class touches it.
     */
    private final class DeviceState {
        /**
         * Set by setCount and by slope packets 36 and 37; sent by setRatio.
         */
        public int level;
        public String model;
        /**
         * scale starts at 1.0 so setCount has a value to send before any speed has been reported or
         * set.
         */
        public float scale = 1.0f;
        public float minValue;
        public float maxValue;
        /**
         * Written by setTag and not read in this class.
         */
        public String lastPushed;
        /**
         * Cap for setCount, where 0 disables the cap; reported by getCount.
         */
        public int mode;
        /**
         * Session type from type 20 packets: 1 blocks most writes and 0 makes isSessionActive
         * true.
         */
        public int type;
    }
}
