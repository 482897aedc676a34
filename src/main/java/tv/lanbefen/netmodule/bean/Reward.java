package tv.lanbefen.netmodule.bean;

public class Reward {
	public String url;//勋章图片Url
	public String image;//勋章图片Url
	public int level;//当前后台配置只有赛事1，2，3等成绩获取，level字段为r_level
	/**
	 * Fourteen-digit timestamp in yyyyMMddHHmmss format.
	 */
	public String time;//yyyyMMddHHmmss获取奖励的时间
	/**
	 * Codes 0 to 3; check this first to read sourceId.
	 */
	public int sourceType;//奖励来源 0新手奖励 1赛事奖励  2勋章奖励3.活动your奖励
	public String itemName;//奖励名称
	public int itemType;//奖励类型
	public int sourceId;//来源ID
}
