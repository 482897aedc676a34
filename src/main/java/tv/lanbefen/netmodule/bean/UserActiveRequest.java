/*
 * Body that sets one int value at an index for a user's character.
 */
package tv.lanbefen.netmodule.bean;

/**
 * 设置运动数据值接口
 */
public class UserActiveRequest {
    public int userid;
    public int characterid;
    public int value;
    public int index;
}
