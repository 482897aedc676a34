/*
 * Single-sample values as boxed Float and Integer, so each may be null, unlike the primitive
 * deviceId.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

public class SportsData2 {

	public Float frequency; // 频率(小数)

	public Float calorie; // 卡路里(小数)

	public Float averageSpeed; // 平均速度(小数)

	public Integer totalTime; // 运动时间(整形)

	public Float totalMileage; // 运动距离(小数)

	// 设备id，如果非智能家居设备，那么填写0；如果属于智能家居设备，那么传递提供的设备id
	public int deviceId;

	public List<Extra> extra;
}
