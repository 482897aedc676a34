/*
 * Request for a user's activities keyed by long device id, long character id and channel.
 */
package tv.lanbefen.netmodule.bean;

public class ActivitiesUserRequest {

    public long deviceId;
    public long characterId;
    public String channel;
}
