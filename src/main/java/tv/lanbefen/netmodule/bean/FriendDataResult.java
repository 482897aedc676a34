package tv.lanbefen.netmodule.bean;

/**
 * Holds one FriendDataItemBean; it does not extend BaseResult, so it has no errno or errmsg.
 */
public class FriendDataResult {

    public FriendDataItemBean data;
}
