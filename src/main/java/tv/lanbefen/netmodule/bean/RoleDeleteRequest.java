/*
 * Pairs a user id with the id of one of that user's roles.
 */
package tv.lanbefen.netmodule.bean;

/**
 * @param 删除角色信息
 */
public class RoleDeleteRequest {
    public int userId;
    public int characterId;
}
