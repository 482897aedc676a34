/*
 * Device catalogue entry: id, name, picture link, buy link and sell link.
 */
package tv.lanbefen.netmodule.bean;

public class Device {
    public int deviceId;
    public String deviceName;
    public String devicePicUrl;
    public String deviceBuyUrl;
    public String deviceSellUrl;

}
