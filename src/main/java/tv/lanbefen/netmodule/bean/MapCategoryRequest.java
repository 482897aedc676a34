/*
 * Identifies the caller by mac and channel plus a single role id.
 */
package tv.lanbefen.netmodule.bean;

//获取地图列表请求结构体
public class MapCategoryRequest {
	public String mac;
	public String channel;
	public int characterId;//角色的ID
}
