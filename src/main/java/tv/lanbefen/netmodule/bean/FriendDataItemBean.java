/*
 * Friend stats: long total time, float calories and an int isFriend flag.
 */
package tv.lanbefen.netmodule.bean;

public class FriendDataItemBean {
    public long totalTime;
    public float totalCalorie;
    public float calorie;
    public int isFriend;
}
