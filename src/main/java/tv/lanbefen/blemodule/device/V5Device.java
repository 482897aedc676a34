package tv.lanbefen.blemodule.device;

import android.content.Context;
import android.util.Log;

import java.util.UUID;

import tv.lanbefen.blemodule.capability.Controllable;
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
public class V5Device extends BaseDevice implements Speed, Level, Gain, Tag, Toggle, Controllable{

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
    public void onServiceReady() {
        // The model metric is fixed at "10" because this device reports no model of its own.
        super.subscribeService(serviceUuid, notifyUuid);

        metrics.setMetric(MetricTypeV2.MODEL, "10");
    }

    @Override
    public boolean enableNotify(UUID poolUuid) {
        return super.bindNotify(notifyUuid, poolUuid);
    }

    @Override
    public void onData(String data) {
        Log.d("V5----", data);

        // Initialisation is deferred until the first notification, so it runs only once data
        // actually flows. It is reset on disconnect.
        if(!started){
            super.initDevice();
            started = true;
        }

        DeviceMessage message = parser.decode(data);
        if (message != null){
            switch (message.code){
                // Only code 23 is used. Its speed field is hex text rendered in tenths, and an
                // invalid hex string throws NumberFormatException.
                case 23:
                {
                    metrics.setMetric(MetricTypeV2.MODEL, "10");
                    metrics.setMetric(MetricTypeV2.TIME, message.time);
                    metrics.setMetric(MetricTypeV2.DISTANCE, message.distance);
                    metrics.setMetric(MetricTypeV2.CALORIE, message.calorie);
                    metrics.setMetric(MetricTypeV2.PULSE, message.pulse);
                    metrics.setMetric(MetricTypeV2.SPEED,
                            HexUtil.formatTenths(Integer.parseInt(message.speed, 16)));
                }
                break;
                default:
                break;
            }
        }
    }

    @Override
    public void onDisconnected() {
        super.releaseDevice();

        started = false;
    }

    @Override
    public boolean supportsResistance() {
        return false;
    }

    @Override
    public boolean supportsSpeed() {
        return false;
    }

    @Override
    public boolean supportsIncline() {
        return false;
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public void setRunning(boolean isRunning) {

    }

    @Override
    public boolean onControl(String msg) {
        return false;
    }

    @Override
    public String getName() {
        return null;
    }

    @Override
    public void setResistance(int value) {

    }

    @Override
    public void setSpeed(float value) {

    }

    @Override
    public void setIncline(float value) {

    }

    @Override
    public void setGear(int value) {

    }

    @Override
    public boolean isStartable(){
        Log.d("lllllllllllllll","asdkfjaslkjf");
        return false;
    }

    @Override
    public int getMaxDamp(){
        return 0;
    }
}
