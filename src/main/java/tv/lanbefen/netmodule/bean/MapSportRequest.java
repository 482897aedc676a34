package tv.lanbefen.netmodule.bean;

/**
 * @desc 获取地图指定类型运动数据
 */
public class MapSportRequest {
	public String mac;
	public String channel;
	public int characterId;//角色的ID
	public int mapId;//地图的ID
}
