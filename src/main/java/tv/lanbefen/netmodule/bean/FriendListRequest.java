/*
 * Friend list query by long characterId with int type, start and length.
 */
package tv.lanbefen.netmodule.bean;

public class FriendListRequest {

    public  long characterId;
    public int type;
    public int start;
    public int length;
}
