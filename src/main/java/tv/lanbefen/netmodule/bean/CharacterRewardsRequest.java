/*
 * Rewards query by channel, character, source type and id, and item type.
 */
package tv.lanbefen.netmodule.bean;

public class CharacterRewardsRequest {
    public String channel;
    public long characterId;
    public int sourceType;
    public int sourceId;
    public int itemType;
}
