package tv.lanbefen.blemodule.device;

import android.content.Context;

import tv.lanbefen.blemodule.callback.BleCallback;

/**
 * The same base as BaseDevice, under the name the controller and profile classes use.
 */
public abstract class BaseBleDevice extends BaseDevice {

    /**
     * Adds no state or behaviour; the constructor passes straight to BaseDevice.
     */
    public BaseBleDevice(Context context, BleCallback callback) {
        super(context, callback);
    }
}
