/*
 * Request for the activity list, filtered by channel and int deviceId.
 */
package tv.lanbefen.netmodule.bean;

public class ActivitiesListRequest {
    public String channel;
    public int deviceId;
}
