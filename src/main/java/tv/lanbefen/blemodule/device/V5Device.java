/*
 * Reads one model of riding machine that only sends data: it enables a notify characteristic,
 * decodes each frame with RidingV5Decoder and reports type 23 frames as time, distance, calorie,
 * pulse and speed, always with model "10". There is no write characteristic, so every setter is
 * empty and only toggle is reported as supported. The connection is reported on the first frame
 * rather than in subscribe, and stop clears started so the next connection reports it again.
 */
package tv.lanbefen.blemodule.device;

import android.content.Context;
import android.util.Log;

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
import tv.lanbefen.blemodule.protocol.RidingV5Decoder;
import tv.lanbefen.blemodule.usb.HexUtil;

/**
 * 设备逻辑
 */
public class V5Device extends BaseDevice implements Speed, Level, Gain, Tag, Toggle, Pitch {

    public static String serviceUuid = "0000fff0-0000-1000-8000-00805f9b34fb";
    private String notifyUuid = "0000fff1-0000-1000-8000-00805f9b34fb";

    private RidingV5Decoder parser;

    private boolean started;

    public V5Device(Context context, BleCallback callback) {
        super(context, callback);

        parser = new RidingV5Decoder();

        started = false;
    }

    @Override
    public void subscribe() {
        super.enableNotification(serviceUuid, notifyUuid);

        // Model "10" is reported as soon as notifications are enabled, before any frame arrives.
        callback.onDeviceInfo(MetricTypeV2.MODEL, "10");
    }

    @Override
    public boolean matchesUuid(UUID poolUuid) {
        return super.matchesCharacteristic(notifyUuid, poolUuid);
    }

    @Override
    public void onFrame(String data) {
        Log.d("V5----", data);

        // The connection counts as ready only once data flows; later frames skip this until stop
        // clears started.
        if(!started){
            super.notifyConnected();
            started = true;
        }

        DeviceMessage message = parser.decode(data);
        if (message != null){
            switch (message.type){
                case 23:
                {
                    callback.onDeviceInfo(MetricTypeV2.MODEL, "10");
                    callback.onDeviceInfo(MetricTypeV2.TIME, message.time);
                    callback.onDeviceInfo(MetricTypeV2.DISTANCE, message.distance);
                    callback.onDeviceInfo(MetricTypeV2.CALORIE, message.calorie);
                    callback.onDeviceInfo(MetricTypeV2.PULSE, message.pulse);
                    // speed arrives as hex text and is parsed base 16 before formatting, e.g. "64"
                    // gives 100; text that is not hex throws NumberFormatException.
                    callback.onDeviceInfo(MetricTypeV2.SPEED,
                            HexUtil.formatTenths(Integer.parseInt(message.speed, 16)));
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

    @Override
    public boolean queryToggle() {
        return true;
    }

    @Override
    public void setToggle(boolean isRunning) {

    }

    @Override
    public boolean setTag(String msg) {
        return false;
    }

    @Override
    public String getTag() {
        return null;
    }

    @Override
    public void setTimeTarget(int value) {

    }

    @Override
    public void setDistanceTarget(float value) {

    }

    @Override
    public void setCalorieTarget(float value) {

    }

    @Override
    public void setLevel(int value) {

    }

    @Override
    public boolean hasLevel(){
        Log.d("lllllllllllllll","asdkfjaslkjf");
        return false;
    }

    @Override
    public int getLevel(){
        return 0;
    }
}
