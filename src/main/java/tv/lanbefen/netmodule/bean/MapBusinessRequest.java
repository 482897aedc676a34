/*
 * Identifies the caller by mac and channel, then selects one role and map.
 */
package tv.lanbefen.netmodule.bean;

//获取地图商业点列表请求结构体
public class MapBusinessRequest {
	public String mac;
	public String channel;
	public int characterId;//角色的ID
	public int mapId;//地图的ID
}
