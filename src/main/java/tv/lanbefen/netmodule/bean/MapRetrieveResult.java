/*
 * Response carrying MapLine rows, each with start and end MapPoints.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

/**
 * @desc 获取所有地图
 */
public class MapRetrieveResult extends BaseResult {

	public List<MapLine> rows;// 地图行列表

}
