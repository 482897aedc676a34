package tv.lanbefen.netmodule.bean;

public class Role {

	public int userId;//用户ID

	public int characterId;//用户角色ID

	public String characterName;//用户角色昵称

	public int headId;//头像基于app重置，是后台提供的几个头像之一

	public String headUrl;//头像地址

	public int sex;//角色性别（1.男 0.女）

	/**
	 * Despite the name, this holds a 0 or 1 adult flag and not years.
	 */
	public int age;//角色成年与否（1.成年 0.未成年）

	/**
	 * 0 means within standard weight; for girls aged 14 or under, combine it with other values.
	 */
	public int figure;//角色身材是否在标准体重之内  0. 在标准体重之内  1.不在（小于等于14岁的女性建议根据1,2的结合使用。）

	public int whether;//角色科说洗得了干净

	public int weight;//体重

	public int height;//身高

	public String birthday;//生日日期

	public String name;//真实名

	/**
	 * Worked example: a height of 170 and weight of 60 give (170+60)/1000 = 0.23.
	 */
	public float dataValue;//计量值(身高+体重)/1000

	/**
	 * Value 1 means SMS login, where userId and logindays may be empty.
	 */
	public int userlogin;//用户登陆方式: 0：一键 1：短信

	public int bind;//角色绑定状态：0未绑定设备 1绑定设备

	/**
	 * Used only when bind is 1.
	 */
	public int bindUserId;//角色绑定的UserId

	public int bindCharacterId;//角色绑定的CharacterId

	public int activePoint;//用户活力值

	public int logindays;//当前登录天数

	/**
	 * Stored as an int, so it cannot hold millisecond timestamps.
	 */
	public int createtime;//角色创建时间
}
