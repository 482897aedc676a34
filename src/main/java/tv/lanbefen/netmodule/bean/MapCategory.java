package tv.lanbefen.netmodule.bean;

public class MapCategory {
	public int id;//地图的ID
	public String name;//地图名字
	public String coverImage;//封面图片的主url
	public int difficulty;//难度： 1.简单 2.中等 3.难
	public int star;//评分：1-5
	public int joinCount;//参与人数
	public float totalMileage;//全部行走里程
	public int mapCount;//地图数量
	/**
	 * Holds multiple codes at once; an empty array matches no exerciser group.
	 */
	public int[] exerciser;//健身者编号 4儿童 3 孕妇 2老人  1 肥胖者
	/**
	 * Holds a whole percentage from 0 to 100, so 10 means 10% done and not 0.1.
	 */
	public int userFinish;//完成率,0-100，例如：10，代表完成10%
}
