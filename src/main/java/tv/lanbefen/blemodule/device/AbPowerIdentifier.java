package tv.lanbefen.blemodule.device;

import android.content.Context;

import tv.lanbefen.blemodule.callback.BleCallback;
import tv.lanbefen.blemodule.model.DeviceData;
import tv.lanbefen.blemodule.model2.MetricType;
import tv.lanbefen.blemodule.model2.MetricTypeV3;

/**
 * 健腹机 (ABPOWER): the fee7 step-counting protocol of ShakingDevice; its metrics are reported
 * through onReadResult, where the ab-machine screens read them.
 */
public class AbPowerIdentifier extends ShakingDevice {
    /**
     * This hides ShakingDevice's field with the same value, so lookups through this class's name
     * find it.
     */
    public static String SERVICE_UUID = ShakingDevice.SERVICE_UUID;

    public AbPowerIdentifier(Context context, final BleCallback callback) {
        // Only onDeviceData and onAlarmData are forwarded. Every other BleCallback event falls to
        // BleCallback's own implementation.
        super(context, new Relay(callback) {
            @Override
            public void onAlarmData(MetricTypeV3 type, String data) {
                // valueOf matches by name. Every MetricTypeV3 constant reported here needs a
                // same-named MetricType constant, else IllegalArgumentException.
                callback.onReadResult(MetricType.valueOf(type.name()), data);
            }
        });
    }

    /**
     * Hands every event on to the given callback; the subclasses move the metric events to the
     * family their screens read.
     */
    static class Relay extends BleCallback {
        private final BleCallback target;

        Relay(BleCallback target) {
            this.target = target;
        }

        @Override
        public void onDeviceData(DeviceData deviceData) {
            target.onDeviceData(deviceData);
        }
    }
}
