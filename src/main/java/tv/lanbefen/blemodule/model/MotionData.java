package tv.lanbefen.blemodule.model;

/**
 * Holds one motion sample as plain numbers. DeviceData holds most of its values as display
 * strings.
 */
public class MotionData {
	/**
	 * 里程
	 */
	public float distance;
	/**
	 * 步数
	 */
	public int steps;
	/**
	 * 时长
	 */
	public int duration;
	/**
	 * 卡路里
	 */
	public int calories;
	/**
	 * 心率
	 */
	public int heartRate;
	/**
	 * 时时速度
	 */
	public float speed;
	/**
	 * 海拔
	 */
	public int altitude;
	/**
	 * 坡度
	 */
	public int incline;
	/**
	 * 百分比
	 */
	public int percentage;
}
