package tv.lanbefen.netmodule.bean;

/**
 * @desc 查询运动数据
 */
public class SportsDataQueryRequest {

	public int userId; // 用户Id

	public int characterId; // 角色Id

	public String beginDate; // 开始时间 格式：20130403000000

	public int deviceId; // 设备Id

	public int start;// 开始的条数 第一条为0

	/**
	 * Ask for one extra row so that the presence of a next page can be detected.
	 */
	public int length;// 查询长度 多查一条

	/**
	 * Codes: 1 for a week of 7, 2 for a month of 30, 3 for a year of 12.
	 */
	public int day; // 天数 1周7 2月30 3年12

}
