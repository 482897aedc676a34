/*
 * Same caller and role fields as MapCategoryRequest, plus a category id.
 */
package tv.lanbefen.netmodule.bean;

//获取地图列表请求结构体
public class MapListRequest {
	public String mac;
	public String channel;
	public int characterId;//角色的ID
	public int categoryId;//地图类别的ID
}
