/*
 * Request pairing a long characterId with the long friendId to add.
 */
package tv.lanbefen.netmodule.bean;

public class FriendAddRequest {

    public long characterId;
    public long friendId;
}
