package tv.lanbefen.netmodule.bean;

/**
 * @desc 创建角信息
 */
public class RoleCreatResult extends BaseResult {

	/**
	 * Id assigned to the new role; use it in later requests.
	 */
	public int characterId; // 角色的Id
}
