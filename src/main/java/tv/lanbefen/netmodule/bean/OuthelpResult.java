/*
 * Active points and login days, without extending BaseResult like most results.
 */
package tv.lanbefen.netmodule.bean;

public class OuthelpResult {
	public int activePoint;
	public int logindays;//当前登录天数

}
