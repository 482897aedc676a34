package tv.lanbefen.netmodule.bean;

public class MapPoint {

	/**
	 * Each coordinate string is written as "longitude,latitude", so split on the comma with
	 * longitude first.
	 */
	public String sgps;// 起点百度经纬度 经度,纬度

	public String sgps1;// 起点gps经纬度 经度,纬度

	public String egps;// 终点百度经纬度 经度,纬度

	public String egps1;// 终点gps经纬度 经度,纬度

	public String ename;// 终点名

	public String sname;// 起点名

}
