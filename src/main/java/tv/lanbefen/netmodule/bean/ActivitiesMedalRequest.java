/*
 * Request for the medals of one long characterId on a channel.
 */
package tv.lanbefen.netmodule.bean;

public class ActivitiesMedalRequest {

    public long characterId;
    public String channel;
}
