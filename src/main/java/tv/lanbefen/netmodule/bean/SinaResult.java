package tv.lanbefen.netmodule.bean;

public class SinaResult {

	/**
	 * 长地址
	 */
	public String url_long;

	/**
	 * 短地址
	 */
	public String url_short;

	/**
	 * 长地址是否已进入黑名单. 0表示未进入，1表示已经进入
	 */
	public int type;

}
