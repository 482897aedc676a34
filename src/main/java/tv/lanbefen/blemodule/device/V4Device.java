/*
 * Drives one model of riding machine over BLE: it enables a notify characteristic, writes hex
 * command strings built by RidingV4Codec to a write characteristic, and turns decoded frames into
 * onDeviceInfo callbacks. subscribe must run first; it reports the connection once and sends a
 * query after 300 ms. A type 1001 frame makes the class send the start command, and types 10130
 * and 10131 start and stop a one-second timer whose task hands off to the main-looper handler,
 * which writes the codec's stop command. state holds the last model code and the maximum damp,
 * shared by onFrame, setTag and getLevel.
 */
package tv.lanbefen.blemodule.device;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import tv.lanbefen.blemodule.capability.Pitch;
import tv.lanbefen.blemodule.capability.Gain;
import tv.lanbefen.blemodule.capability.Level;
import tv.lanbefen.blemodule.capability.Speed;
import tv.lanbefen.blemodule.capability.Tag;
import tv.lanbefen.blemodule.capability.Toggle;
import tv.lanbefen.blemodule.callback.BleCallback;
import tv.lanbefen.blemodule.model.DeviceMessage;
import tv.lanbefen.blemodule.model2.MetricTypeV2;
import tv.lanbefen.blemodule.protocol.RidingV4Codec;
import tv.lanbefen.blemodule.usb.HexUtil;

/**
 * 设备逻辑
 */
public class V4Device extends BaseDevice implements Speed, Level, Gain, Tag, Toggle, Pitch {

    public static String serviceUuid = "49535343-fe7d-4ae5-8fa9-9fafd205e455";
    private String notifyUuid = "49535343-1e4d-4bd9-ba61-23c647249616";
    private String writeUuid = "49535343-8841-43f4-a8d4-ecbe34729bb3";

    private RidingV4Codec protocol;

    /**
     * Runs on the Timer's own thread, so it only posts message 0; the write itself happens on the
     * main looper in mainHandler's callback.
     */
    class PollTask extends TimerTask {
        @Override
        public void run(){
            mainHandler.sendEmptyMessage(0);
        }
    }

    private Handler mainHandler;
    /**
     * Set to null by stopPolling, because a cancelled Timer can no longer schedule tasks;
     * startPolling creates a new one when it finds null.
     */
    private Timer timer = new Timer();
    private PollTask pollTask;

    private boolean started;

    /**
     * model is the two-character model code from the last info frame, or "00" after a reset;
     * maxDamp is the percentage from the 1001 reply.
     */
    private final class DeviceState{
        public String model = "00";
        public int maxDamp = 0;
    }

    private DeviceState state = null;

    public V4Device(Context context, BleCallback callback) {
        super(context, callback);

        state = new DeviceState();
        protocol = new RidingV4Codec();
        // Every message it receives, whatever its what value, writes the command from
        // buildStopCommand; returning false leaves the message otherwise unhandled.
        mainHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                sendCommand(protocol.buildStopCommand());
                return false;
            }
        });

        started = false;
    }

    /**
     * Returns whatever the base write reports; the callers in this class ignore that result.
     */
    public boolean sendCommand(String command) {
        return super.writeCharacteristic(V4Device.serviceUuid, writeUuid, command);
    }

    @Override
    public void subscribe() {
        super.enableNotification(serviceUuid, notifyUuid);

        // notifyConnected runs once per connection. The flag is reset only in stop, so a
        // repeated service-ready callback does not re-initialise.
        if(!started) {
            super.notifyConnected();
            started = true;
        }

        // Posted on the main looper 300 ms later, and posted again on each subscribe call, so
        // repeated ready callbacks send repeated queries.
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                sendCommand(protocol.buildQueryCommand());
            }
        }, 300);
    }

    @Override
    public boolean matchesUuid(UUID poolUuid) {
        return super.matchesCharacteristic(notifyUuid, poolUuid);
    }

    @Override
    public void onFrame(String data) {
        Log.d("V4----", data);
        // A null result from the codec drops the frame without any callback.
        DeviceMessage message = protocol.decode(data);
        if (message != null){
            switch (message.type){
                // Types 1 to 4 are handled alike: the model is stored for the running-state label
                // built in case 1012, and all five info values are reported.
                case 1:
                {
                    state.model = message.model;
                    callback.onDeviceInfo(MetricTypeV2.MODEL, message.model);
                    callback.onDeviceInfo(MetricTypeV2.TIME, message.time);
                    callback.onDeviceInfo(MetricTypeV2.DISTANCE, message.distance);
                    callback.onDeviceInfo(MetricTypeV2.CALORIE, message.calorie);
                    callback.onDeviceInfo(MetricTypeV2.PULSE, message.pulse);
                }
                break;

                case 2:
                {
                    state.model = message.model;
                    callback.onDeviceInfo(MetricTypeV2.MODEL, message.model);
                    callback.onDeviceInfo(MetricTypeV2.TIME, message.time);
                    callback.onDeviceInfo(MetricTypeV2.DISTANCE, message.distance);
                    callback.onDeviceInfo(MetricTypeV2.CALORIE, message.calorie);
                    callback.onDeviceInfo(MetricTypeV2.PULSE, message.pulse);
                }
                break;

                case 3:
                {
                    state.model = message.model;
                    callback.onDeviceInfo(MetricTypeV2.MODEL, message.model);
                    callback.onDeviceInfo(MetricTypeV2.TIME, message.time);
                    callback.onDeviceInfo(MetricTypeV2.DISTANCE, message.distance);
                    callback.onDeviceInfo(MetricTypeV2.CALORIE, message.calorie);
                    callback.onDeviceInfo(MetricTypeV2.PULSE, message.pulse);
                }
                break;

                case 4:
                {
                    state.model = message.model;
                    callback.onDeviceInfo(MetricTypeV2.MODEL, message.model);
                    callback.onDeviceInfo(MetricTypeV2.TIME, message.time);
                    callback.onDeviceInfo(MetricTypeV2.DISTANCE, message.distance);
                    callback.onDeviceInfo(MetricTypeV2.CALORIE, message.calorie);
                    callback.onDeviceInfo(MetricTypeV2.PULSE, message.pulse);
                }
                break;

                // This reply triggers the start command and records maxDamp, which getLevel
                // later returns. maxDamp stays 0 until this reply arrives.
                case 1001:
                {
                    sendCommand(protocol.buildStartCommand());

                    state.maxDamp = message.motionData.percentage;
                }
                break;

                // Live data frame. damp and speed arrive as hex text and are parsed base 16, e.g.
                // "1f" gives 31; text that is not hex throws NumberFormatException out of onFrame.
                case 1012:
                {
                    callback.onDeviceInfo(MetricTypeV2.TIME, message.time);
                    callback.onDeviceInfo(MetricTypeV2.DISTANCE, message.distance);
                    callback.onDeviceInfo(MetricTypeV2.CALORIE, message.calorie);
                    callback.onDeviceInfo(MetricTypeV2.PULSE, message.pulse);
                    callback.onDeviceInfo(MetricTypeV2.DAMP,
                            HexUtil.intToText(Integer.parseInt(message.damp, 16)));
                    callback.onDeviceInfo(MetricTypeV2.SPEED,
                            HexUtil.formatTenths(Integer.parseInt(message.speed, 16)));
                    // When idle, an all-zero reading (time "00:00", distance "0.0", calorie "0")
                    // reports nothing more; any other idle reading reports model "f4" and stops
                    // polling.
                    if(message.idle) {
                        if(message.time.equals("00:00") && message.distance.equals("0.0") && message.calorie.equals("0")) {
                            // skip
                        } else {
                            callback.onDeviceInfo(MetricTypeV2.MODEL, "f4");
                            stopPolling();
                        }
                    } else {
                        // Running state is shown as "1" followed by the stored model read as a
                        // decimal number, so "03" becomes "13"; a stored model that is not decimal
                        // throws here.
                        callback.onDeviceInfo(MetricTypeV2.MODEL, "1" + Integer.valueOf(state.model));
                    }
                }
                break;
                case 10130:
                    startPolling();
                    break;
                case 10131:
                    stopPolling();
                    break;
                case 10132:
                {
                    sendCommand(protocol.buildStopCommand());
                }
                break;
                default:
                break;
            }
        }
    }

    @Override
    public void stop() {
        super.disconnect();
        this.stopPolling();
        started = false;
    }

    @Override
    public boolean queryPitch() {
        return false;
    }

    @Override
    public boolean queryGain() {
        return false;
    }

    @Override
    public boolean querySpeed() {
        return false;
    }

    /**
     * Only toggle is reported as supported; the pitch, gain and speed queries return false.
     */
    @Override
    public boolean queryToggle() {
        return true;
    }

    @Override
    public void setToggle(boolean isRunning) {
        sendCommand(protocol.buildPowerCommand(isRunning));
    }

    @Override
    public boolean setTag(String msg) {

        if (msg.equals("00")){
            // 清除数据
            state.model = "00";
            setToggle(false);
            sendCommand(protocol.buildLockCommand());
            callback.onDeviceInfo(MetricTypeV2.TIME, "00:00");
            callback.onDeviceInfo(MetricTypeV2.DISTANCE, "0");
            callback.onDeviceInfo(MetricTypeV2.CALORIE, "0");
            callback.onDeviceInfo(MetricTypeV2.PULSE, "0");
            callback.onDeviceInfo(MetricTypeV2.DAMP, "1");
            callback.onDeviceInfo(MetricTypeV2.SPEED, "0");
            callback.onDeviceInfo(MetricTypeV2.MODEL, "00");
            mainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    setToggle(true);
                }
            }, 100);
            return true;
        }

        return true;
    }

    @Override
    public String getTag() {
        return null;
    }

    @Override
    public void setTimeTarget(int value) {
        // The time target; setDistanceTarget sends the distance target through the codec's level command.
        sendCommand(protocol.buildTimeCommand(value));
    }

    @Override
    public void setDistanceTarget(float value) {
        sendCommand(protocol.buildLevelCommand(value));
    }

    /**
     * The calorie target is sent through the codec's incline command.
     */
    @Override
    public void setCalorieTarget(float value) {
        sendCommand(protocol.buildInclineCommand(value));
    }

    /**
     * The level is sent through the codec's resistance command.
     */
    @Override
    public void setLevel(int value) {
        sendCommand(protocol.buildResistanceCommand(value));
    }

    @Override
    public boolean hasLevel(){
        return true;
    }

    @Override
    public int getLevel(){
        Log.d("getLevel", "" + state.maxDamp);
        return state.maxDamp;
    }

    /**
     * Cancels any earlier task so that only one runs, then fires the new one at once and every
     * 1000 ms after; each run ends in one write of the stop command.
     */
    private void startPolling(){
        if (timer == null){
            timer = new Timer();
        }

        if (pollTask != null){
            pollTask.cancel();
        }
        pollTask = new PollTask();
        timer.schedule(pollTask, 0,1000);
    }
    /**
     * Both null checks let this run when polling was never started or was already stopped;
     * pollTask keeps its cancelled instance until startPolling replaces it.
     */
    private void stopPolling(){
        if (timer != null){
            timer.cancel();
            timer = null;
        }

        if (pollTask != null){
            pollTask.cancel();
        }
    }
}
