/*
 * Response carrying a list of MatchList summaries with BaseResult's fields.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

/**
 * @desc 获取比赛列表
 */
public class MatchListResult extends BaseResult {

	public List<MatchList> matches;
}
