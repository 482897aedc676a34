package tv.lanbefen.netmodule.bean;

/**
 * @param 修改角色信息
 */
public class RoleUpdateResult extends BaseResult {
}
