/*
 * Request for a friend's data, sent with both long ids.
 */
package tv.lanbefen.netmodule.bean;

public class FriendDataRequest {
    public long friendId;
    public long characterId;
}
