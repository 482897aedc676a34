package tv.lanbefen.netmodule.bean;

public class RewardItem {
	public int rewardType;	//奖励类型 金币、活力值、礼品、勋章
	public String itemName;	//物品名称
	public String itemImage;//物品图片
	public String itemUrl;	//物品链接
	public int itemType;	//物品类型 0为实物奖励，1为比赛勋章
	/**
	 * For medals, 1, 2 and 3 map to gold, silver and bronze.
	 */
	public int level;		//物品等级， 如果是勋章，level为1、2、3，分别对应他们的奖牌：金银铜
	public String rewardName;	//奖励名称
	public String rewardIntro;	//奖励介绍
	/**
	 * Extra cost on top of winning, in gold or active points.
	 */
	public int score;		//额外需要的金币、活力值
	public int num;			//数量
}
