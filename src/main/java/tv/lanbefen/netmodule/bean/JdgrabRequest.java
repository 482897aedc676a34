/*
 * Request with int state, int deviceid and a channelId string.
 */
package tv.lanbefen.netmodule.bean;

public class JdgrabRequest {

    public int state;
    public int deviceid;
    public String channelId;
}
