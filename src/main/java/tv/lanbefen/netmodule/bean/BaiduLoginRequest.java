/*
 * Login request carrying accessToken, mac, baiduId and channel, all as strings.
 */
package tv.lanbefen.netmodule.bean;

public class BaiduLoginRequest {
    public String accessToken;
    public String mac;
    public String baiduId;
    public String channel;
}
