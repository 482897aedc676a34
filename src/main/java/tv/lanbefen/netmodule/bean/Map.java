package tv.lanbefen.netmodule.bean;

import java.util.List;

public class Map {
	public int id;
	public String lname;//路线名字
	public String url;//封面缩略图url
	public String url1;//封面图url
	public String url2;//智能仪表显示map url
	public String url3;//映射图url
	/**
	 * A float total distance, while MapLine and Maps carry range as a string.
	 */
	public float range;//总路程
	public int star;//等级
	public int price;//地图金币售价
	public int finishRate;//完成率
	public String profile;//地图介绍
	/**
	 * Tasks that belong to this route; an empty list means the route has none.
	 */
	public List<Task> tasks;//地图任务列表
}
