/*
 * Request pairing a long activityId with the long characterId joining it.
 */
package tv.lanbefen.netmodule.bean;

public class ActivitiesAddRequest {
    public long activityId;
    public long characterId;
}
