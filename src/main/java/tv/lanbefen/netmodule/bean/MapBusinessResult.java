/*
 * Response carrying Place entries, each a located point listing its businesses.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

/**
 * @desc 获取地图商业点列表
 */
public class MapBusinessResult extends BaseResult {

	public List<Place> points;// 地图商业点列表

}
