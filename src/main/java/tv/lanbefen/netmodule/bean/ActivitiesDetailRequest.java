/*
 * Request for one activity's detail, scoped to a character and a channel.
 */
package tv.lanbefen.netmodule.bean;

public class ActivitiesDetailRequest {
    public int activityId;
    public int characterId;
    public String channel;
}
