/*
 * Device report: user and character ids, name, mac, tv model, int device id, channel and ip.
 */
package tv.lanbefen.netmodule.bean;

public class DeviceStatisticsRequest {
    public int userid;
    public int characterid;
    public String name;
    public String mac;
    public String tvmodel;
    public int deviceid;
    public String channel;
    public String ip;
}
