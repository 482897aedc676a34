/*
 * Names the role, as a long id, and the match whose lyaddress changes.
 */
package tv.lanbefen.netmodule.bean;

/**
 * @desc 修改参赛角色蓝牙Mac地址
 */
public class MatchUpdateLyaddrRequest {
    public long characterId;
    public String lyaddress;
    public int matchId;
}
