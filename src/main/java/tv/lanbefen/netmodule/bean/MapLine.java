/*
 * Map route record whose range and difficult fields are strings, unlike the numeric range and star
 * fields of Map; start and end hold MapPoint entries.
 */
package tv.lanbefen.netmodule.bean;

public class MapLine {
	public int id;

	public String lname;

	public String re;

	public String url;

	public String url1;

	public String url2;

	public String url3;

	public String difficult;

	public String range;

	public String profile;

	public int numbers;
	public MapPoint start;//起始位置
	public MapPoint end;//末尾位置
}
