package tv.lanbefen.netmodule.bean;

import java.util.List;

/**
 * @desc 获取比赛详情
 */
public class MatchDetailResult extends BaseResult {

	/**
	 * Uses four states, so values 2 and 3 describe the match rather than whether the role joined.
	 */
	public int joined; // 是否已参赛，0未参赛，1已参赛，2赛事结束，3赛事进行中

	/**
	 * Holds this role's entry in the match, and may be null when the role has not joined.
	 */
	public Character character; // 当前角色参赛信息

	public Match match; // 比赛信息

	public List<Rank> ranks; // 比赛排名

	public List<RewardItem> rewardItem; // 奖励商品和各路线等级参赛奖励的

}
