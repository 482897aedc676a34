package tv.lanbefen.netmodule.bean;

/**
 * Identifies a terminal by its Bluetooth address and adds vendor display data for it.
 */
public class Lyaddress {
	public int id;//终端ID
	public String terminalname;//终端编号
	public String vendors;//厂商英文名
	public String devicename;//设备名
	public String model;//型号
	public String name;//设备中文名
	public String address;//蓝牙地址
	public String vendorlogo;//设备logo
}
