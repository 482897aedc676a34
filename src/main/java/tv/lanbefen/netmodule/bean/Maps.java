package tv.lanbefen.netmodule.bean;

public class Maps {

	public String re;// 多语言名字key

	public int id; // 多地图 ID

	public String lname; // 地图中文名字

	public String url; // 一级页面显示小地图

	public String url1; // 二级页面地图

	public String url2; // 智能仪表显示map

	public String url3; // 地图映射图

	/**
	 * Parse before use; the values "1", "2" and "3" come as strings.
	 */
	public String difficult; // 1，2，3代表难度等级

	/**
	 * Formatted with two decimals, for example "12.50"; parse it before any arithmetic.
	 */
	public String range; // 路线总长度格式 0.00

	public String profile; // 地图描述

	/**
	 * This count of people is shown for the map and is not its capacity.
	 */
	public int numbers; // 地图人数

	public int price; //价格

	public int categoryId; //地图所属类别

	/**
	 * Uses the Start and End types, while MapLine uses MapPoint for the same role.
	 */
	public Start start; // 路线起点信息

	public End end; // 路线终点信息

}
