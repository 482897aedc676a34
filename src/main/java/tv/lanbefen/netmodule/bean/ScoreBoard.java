package tv.lanbefen.netmodule.bean;

public class ScoreBoard {
	public int characterId;//角色ID

	/**
	 * Rank given by the server; do not sort it again.
	 */
	public int ranking;//排名

	public String name;//角色名

	public float calorie;//卡路里

	public String headImg;//角色头像

}
