/*
 * Login response with the user's roles, active points, user id and login-day count.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

/**
 * @desc 一键登录
 */
public class LoginResult extends BaseResult {

	public List<Role> characters;
	public int activePoint;
	public int userId; // 如果调用的是短信登陆接口，此字段为空
	public int logindays; // 如果调用的是短信登陆接口，此字段为空

}
