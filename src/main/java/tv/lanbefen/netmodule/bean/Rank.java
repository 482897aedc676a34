package tv.lanbefen.netmodule.bean;

public class Rank {

	public String head_image;//角色头像

	public float calorie;//卡路里

	public long characterId;//参赛角色Id

	/**
	 * Bluetooth MAC of the device that recorded this result.
	 */
	public String lyaddress;//蓝牙Mac

	public String deviceLogo;

	public String name;//角色名称

	/**
	 * Position in the ranking.
	 */
	public int rank;//名次

	public float totalMileage;//里程数

	public int totalTime;//运动时间
}
