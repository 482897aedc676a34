package tv.lanbefen.netmodule.bean;

public class Match {

	public int id;// 赛事id

	public String listImage;// 赛事页面图片

	public String name;// 赛事名称

	public String image;// 赛事地点概览图

	public String videoUrl;// 赛事宣传视频

	public String matchIntro;// 赛事说明

	public String matchRule;// 暂无介绍

	public String nameImage;// 赛事名称图片

	/**
	 * Eight-digit yyyyMMdd string, for example "20140102"; compare it as a date and not as an int.
	 */
	public String startTime;// 开始日期 格式20140102

	public String endTime;// 结束日期 格式20140102

	public String startName;// 开始模式名称

	public String endName;// 结束模式名称

	public String startLat;// 开始点纬度

	public String startLng;// 开始点经度

	public String endLat;// 结束点纬度

	public String endLng;// 结束点经度

	/**
	 * 0 means not yet opened, which is separate from 1, opened but not started.
	 */
	public int status;// 赛事状态 0 没开放 ，1 尚未开赛，2进行中，3已结赛

	/**
	 * May be negative, in which case only the absolute value is shown; it counts calendar days.
	 */
	public int days;// 查询当前时间与赛事开始时间的天数差值，如果差值为负数，就显示绝对值即可,天数都是自然天数

	public String openTime;// 开放日期

	public String cooperationImage;// 合作伙伴图片

	public String previewUrl;// 预览图url

	public String matchReward;// 赛事奖励

	public int numbers;// 赛事参加人数

	/**
	 * Value 1 is reserved for smart-home devices; every other device id is above 1.
	 */
	public int deviceId;// 设备ID,只有智能家居的设备ID是1，其他大于1

	public float lineLength;// 赛事路线长度

	public String rewardUrl;// 奖励图片APP

	/**
	 * Gold and RMB costs are separate fields, and either may be zero.
	 */
	public int consumeGold;// 确认参赛所需要的金币

	public float consumeMoney;// 确认参赛所需要的RMB
}
