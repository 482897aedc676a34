/*
 * Response with ScoreBoard rows, the map's participant count and a ranking.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

public class MapScoreBoardResult extends BaseResult {

	public List<ScoreBoard> scoreBoard;

	public int joinCount;// 地图参与人数

	public int ranking;// 第一名
}
