package tv.lanbefen.netmodule.bean;

/**
 * @desc 获取比赛列表
 */
public class MatchListRequest {

	public String channel; // 渠道号

	public long characterId; // 角色Id

	/**
	 * Filters the match list by device type.
	 */
	public int deviceId; // 设备Id(智能家居、单车、跑步机...)

}
