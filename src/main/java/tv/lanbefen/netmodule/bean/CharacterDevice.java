/*
 * Wraps one int deviceId, the element type of CharacterDeviceResult.devices.
 */
package tv.lanbefen.netmodule.bean;

public class CharacterDevice {
    public int deviceId;
}
