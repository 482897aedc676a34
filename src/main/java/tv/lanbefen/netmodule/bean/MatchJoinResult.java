package tv.lanbefen.netmodule.bean;

/**
 * @desc 加入比赛
 */
public class MatchJoinResult extends BaseResult {

}
