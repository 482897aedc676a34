/*
 * Request registering a pushId of an int type for a userId.
 */
package tv.lanbefen.netmodule.bean;

public class BindPushRequest {

    public String pushId;
    public int type;
    public int userId;
}
