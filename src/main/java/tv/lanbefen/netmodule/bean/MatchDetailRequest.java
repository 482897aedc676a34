package tv.lanbefen.netmodule.bean;

/**
 * @desc 获取比赛详情
 */
public class MatchDetailRequest {

	public String channel; // 渠道号

	/**
	 * A long here, while most other role ids in these beans are int.
	 */
	public long characterId; // 角色Id

	public int matchId; // 赛事Id

}
