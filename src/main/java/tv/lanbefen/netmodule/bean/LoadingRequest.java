package tv.lanbefen.netmodule.bean;

/**
 * @desc 初始化数据
 */
public class LoadingRequest {

	/**
	 * Sent as the only parameter of the loading call, so a null channel id leaves the request
	 * empty.
	 */
	public String channelid; // 渠道ID

}
