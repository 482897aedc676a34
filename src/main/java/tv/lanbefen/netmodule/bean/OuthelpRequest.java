package tv.lanbefen.netmodule.bean;

public class OuthelpRequest {
	/**
	 * Only 0 and 1 are defined values for this field.
	 */
	public int index;//当前辅助登录方式 0微信  1新浪
	/**
	 * Spelled userlid, and this spelling is the JSON key.
	 */
	public int userlid;//用户id
	public int characterid;//角色Id
}
