package tv.lanbefen.netmodule.bean;

/**
 * @desc 加入比赛
 */
public class MatchJoinRequest {

	public String channel; // 渠道号

	/**
	 * A long id, matching MatchDetailRequest.
	 */
	public long characterId; // 角色Id

	public int matchId; // 赛事Id

}
