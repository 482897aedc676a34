package tv.lanbefen.netmodule.bean;

public class SportType {
	public int id;// 运动类型id

	public String name;// 运动名称

	public String description;// 运动描述

	public int calorieStart;// 卡路里计算起始比率

	public int calorieEnd;// 卡路里计算结束比例

	/**
	 * Values are hour strings.
	 */
	public String[] remindTimes;// 提醒时间段(日时,13时)
}
