/*
 * One sport session record; the annotated fields are persisted as ORMLite columns.
 */
package tv.lanbefen.netmodule.bean;

import com.j256.ormlite.field.DatabaseField;

public class SportDetail {
	@DatabaseField
	public float calorie;// 卡路里

    public GPSPoint[] gps;// gps的坐标id,精度,纬度

	@DatabaseField
	public String uploadDate;// 运动上传的时间

	@DatabaseField
	public float totalMileage;// 运动距离

	@DatabaseField
	public int totalTime;// 运动时间(秒)

	@DatabaseField
	public float averageSpeed;// 平均速度(km/h)

	@DatabaseField
	public int frequency;// 频率(圈/分钟)

	@DatabaseField
	public String deviceId;// 设备id

}
