/*
 * Maps each sport mode to a new protocol object that shares the given context and callback. A null
 * mode, or a mode without a case, yields null, so callers must check the result.
 */
package tv.lanbefen.blemodule.device;

import android.content.Context;

import tv.lanbefen.blemodule.callback.BleCallback;
import tv.lanbefen.blemodule.model2.SportMode;

/**
 * Creates the protocol class of a sport mode (the variant chosen from the discovered services).
 * Modes with no machine protocol give null.
 */
public class DeviceFactory {

    public static BaseDevice create(SportMode mode, Context context, BleCallback callback) {
        if (mode == null) return null;
        // Each call builds a fresh instance rather than reusing an earlier device object.
        switch (mode) {
            case JUMPING:
                return new StepCounterProfile(context, callback);
            case RIDING:
                return new DataFrameProfile(context, callback);
            case RIDING_V1:
                return new ProtocolProfile(context, callback);
            case RIDING_V2:
                return new HistoryProfile(context, callback);
            case RIDING_V3:
                return new DeviceController(context, callback);
            case RIDING_V4:
                return new V4Device(context, callback);
            case RIDING_V5:
                return new V5Device(context, callback);
            case RIDING_V6:
                return new V6Device(context, callback);
            case RUNING:
                return new FitnessDevice(context, callback);
            case RUNING_V1:
                return new TreadmillDevice(context, callback);
            case SHAKING:
                return new ShakingDevice(context, callback);
            // ABPOWER and EMPOWER reuse the SHAKING protocol through subclasses that route its
            // metrics to another callback family.
            case ABPOWER:
                return new AbPowerIdentifier(context, callback);
            case EMPOWER:
                return new EmpowerIdentifier(context, callback);
            // Any SportMode constant without a case above ends here.
            default:
                return null;
        }
    }
}
