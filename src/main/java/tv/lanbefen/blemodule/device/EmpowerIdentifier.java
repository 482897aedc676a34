package tv.lanbefen.blemodule.device;

import android.content.Context;

import tv.lanbefen.blemodule.callback.BleCallback;
import tv.lanbefen.blemodule.model2.MetricTypeAlt;
import tv.lanbefen.blemodule.model2.MetricTypeV3;

/**
 * 椭圆机 (EMPOWER): the fee7 step-counting protocol of ShakingDevice; its metrics are reported
 * through onRunData, where the elliptical screens read them.
 */
public class EmpowerIdentifier extends ShakingDevice {
    public static String SERVICE_UUID = ShakingDevice.SERVICE_UUID;

    public EmpowerIdentifier(Context context, final BleCallback callback) {
        // Reuses AbPowerIdentifier's Relay so device data still reaches the callback.
        super(context, new AbPowerIdentifier.Relay(callback) {
            @Override
            public void onAlarmData(MetricTypeV3 type, String data) {
                // Every MetricTypeV3 constant reported needs a same-named MetricTypeAlt constant,
                // else valueOf throws IllegalArgumentException.
                callback.onRunData(MetricTypeAlt.valueOf(type.name()), data);
            }
        });
    }
}
