/*
 * Request for the device list of one channel string.
 */
package tv.lanbefen.netmodule.bean;

public class DevicesRequest {
    public String channel;
}
