/*
 * Its only field is package-private, so code outside this package cannot read or set it.
 */
package tv.lanbefen.netmodule.bean;

public class DeviceId {
    int deviceId;
}
