package tv.lanbefen.netmodule.bean;

import java.util.List;

/**
 * @desc 获取地图运动详情
 */
public class MapSportResult extends BaseResult {

	/**
	 * Role the sport data belongs to.
	 */
	public int characterId;// 角色角色Id

	public Maps map;// 地图信息

	public int star;// 地图评分

	public float calorie;// 卡路里

	/**
	 * Distance done so far on this map; compare it with the parsed map range.
	 */
	public float doneRange;// 当前里程

	public List<UserSportData> userSportData;// 运动数据

	public List<Tasks> tasks;// 任务列表

	public String headImg;// 角色头像

}
