/*
 * Upload body that adds channel, user and character identifiers to the inherited workout fields.
 */
package tv.lanbefen.netmodule.bean;

/**
 * 我的历史成绩
 * 所有上传请求都默认包含：channelId、userId 和 设备mac地址
 */
public class SportsDataUploadRequest extends SportsDataUpload{

    public String channel;
    public int userId;
    public int characterId;

    public String lyaddress;//添加数据接口准确度
}
