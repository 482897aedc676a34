/*
 * Body listing activities for a channel, device and character.
 */
package tv.lanbefen.netmodule.bean;

public class V2ActivitiesListRequest {

    public String channel;
    public int deviceId;
    public int characterId;
}
