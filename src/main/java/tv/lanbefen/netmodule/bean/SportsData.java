package tv.lanbefen.netmodule.bean;

import java.util.List;

public class SportsData {
	/**
	 * Parallel lists, so index i across all the lists forms one sample.
	 */
	public List<Float> calorie;// 卡路里(小数)

	public int deviceId;// 设备id

	public List<Float> frequency;// 频率(小数)

	public List<Float> averageSpeed;// 平均速度(小数)

	public List<Float> totalMileage;// 运动距离(小数)

	public List<Integer> totalTime;// 运动时间(整形)
	
	public List<Extra> extra;// 扩展数据列表

}
