package tv.lanbefen.netmodule.bean;

/**
 * @desc 获取智能硬件最后数值和单位
 */
public class SkgRetrieveRequest {
    public String channelId; // 渠道号
    public int typeid;
}
