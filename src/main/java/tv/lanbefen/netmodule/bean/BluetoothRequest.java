/*
 * Request holding a single channelid string for the bluetooth lookup.
 */
package tv.lanbefen.netmodule.bean;

public class BluetoothRequest {
    public String channelid;
}
