/*
 * Request pairing a long characterId with the long friendId to remove.
 */
package tv.lanbefen.netmodule.bean;

public class FriendRemoveRequest {

    public long characterId;
    public long friendId;
}
