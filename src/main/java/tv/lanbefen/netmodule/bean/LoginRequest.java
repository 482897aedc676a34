package tv.lanbefen.netmodule.bean;

/**
 * @desc 一键登录
 */
public class LoginRequest {

	public String channel; // 渠道号
	/**
	 * Strip the colons before sending; the same MAC must always give the same user id.
	 */
	public String mac; // mac地址，去掉":"用于获取userid生成唯一用户

}
