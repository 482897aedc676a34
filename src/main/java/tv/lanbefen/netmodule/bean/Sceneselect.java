package tv.lanbefen.netmodule.bean;

public class Sceneselect {
	public int id;//场景ID
	public String name;//场景名称
	public String image;//场景图片
	/**
	 * Two image fields, where address is the URL form.
	 */
	public String address;//场景图片URL
}
