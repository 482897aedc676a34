package tv.lanbefen.netmodule.bean;

public class Product {

	public int id;//商品id
	public String title;//商品标题
	/**
	 * Prices are strings; parse them before comparing.
	 */
	public String price;//商品原价
	public String yprice;//商品售价
	public String explain;//商品说明
	public String url;//商品图片封面url
	public String url1;//底部显示的图片
	public String url2;//二级页面显示大图
	public String url3;//放大图
	public String logo;//一级页面商品图片封面
	public String weburl;//商品说明url
}
