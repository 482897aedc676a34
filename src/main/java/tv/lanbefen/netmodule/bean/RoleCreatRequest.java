package tv.lanbefen.netmodule.bean;

/**
 * @desc 创建角信息
 */
public class RoleCreatRequest {
	public int userId; // 用户Id
	public int headId; // 头像Id
	public String characterName; // 角色昵称
	public int weight; // 角色体重
	public int height; // 角色身高
	/**
	 * Compare with Role.age, which is a 0 or 1 adult flag.
	 */
	public int age; // 角色年龄
	public int sex; // 角色性别，1男0女
}
