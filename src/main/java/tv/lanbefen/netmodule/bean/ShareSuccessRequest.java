package tv.lanbefen.netmodule.bean;

/**
 * @desc 分享成功
 */
public class ShareSuccessRequest {
    public int userId;
    /**
     * The role whose sport is being shared.
     */
    public int characterId; //运动的characterId
}
