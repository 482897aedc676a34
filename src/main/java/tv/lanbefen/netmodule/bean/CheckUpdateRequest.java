/*
 * Update check sending the current int versionCode and the channel.
 */
package tv.lanbefen.netmodule.bean;

public class CheckUpdateRequest {

    public int versionCode;
    public String channel;
}
