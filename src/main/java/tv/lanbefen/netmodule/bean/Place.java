/*
 * Point with string coordinates, an integer radius and sort key, listing Business entries.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

public class Place {

	public List<Business> business;

	public int id;

	public String lat; // 地图商业点的纬度

	public String lng; // 商业点的经度

	public int radius; // 半径

	public int sort; // 排序id
}
