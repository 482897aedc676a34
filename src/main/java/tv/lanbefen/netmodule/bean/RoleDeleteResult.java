package tv.lanbefen.netmodule.bean;

/**
 * @param 删除角色信息
 */
public class RoleDeleteResult extends BaseResult {
}
