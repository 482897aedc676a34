/*
 * Role and map ids, plus start and length bounding the board slice.
 */
package tv.lanbefen.netmodule.bean;

//获取地图积分榜请求结构体
public class MapScoreBoardRequest {
	public int characterId;//角色的ID
	public int mapId;//地图的ID
	public int start;
	public int length;
}
