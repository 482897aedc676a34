package tv.lanbefen.netmodule.bean;

public class MatchList {

	public int id;// 赛事id

	public String listImage;// 赛事页面图片

	public String name;// 赛事名称

	public int status;// 赛事状态 0 没开放 ，1 尚未开赛，2进行中，3已结赛

	/**
	 * May be negative, in which case the absolute value is shown.
	 */
	public int days;// 查询当前时间与赛事开始时间的天数差值，如果差值为负数，就显示绝对值即可

	public int numbers;// 赛事参加人数

	public int progress;// 赛事进度

	/**
	 * Set to 0 once registration has closed, even if the role had registered.
	 */
	public int joined;// 当前角色是否报名了赛事，如果报名结束，就返回0.0：未报名，1：已报名
}
