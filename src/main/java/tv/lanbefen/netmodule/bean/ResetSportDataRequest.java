package tv.lanbefen.netmodule.bean;

/**
 * @desc 重置用户指定地图的运动详情
 */
public class ResetSportDataRequest {
    public int characterId;//角色
    /**
     * Resets one map's data for one role.
     */
    public int mapId;//地图Id
}
