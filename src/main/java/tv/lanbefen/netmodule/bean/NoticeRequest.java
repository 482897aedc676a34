package tv.lanbefen.netmodule.bean;

/**
 * @desc 获取通知
 */
public class NoticeRequest {

	/**
	 * Notices are selected by channel only.
	 */
	public String channel;// 渠道id

}
