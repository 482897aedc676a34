package tv.lanbefen.netmodule.bean;

import java.util.List;

/**
 * @desc 上传运动数据
 */
public class SportDatasRequest {

	public String channel; // 渠道Id

	/**
	 * Must be exactly 11 characters long.
	 */
	public String noncestr; // 11位长度的随机串

	/**
	 * With Bluetooth off, send the all-zero MAC string, never null.
	 */
	public String lyaddress; // 手机如果没有开蓝牙，显示"00-00-00-00-00-00"，而不是null

    public int source; //数据来源 1 标识多动王

    public int from; //1表示手环 0是app

    /**
     * A String, as in SportDatasRequestNew, so that it can hold the version text.
     */
    public String fromValue; //包含手环固件版本：xxxxxxxxxxxxx:xxxxx::xxx... 包含app版本：程序包名key:程序版本名，就是手环固件版本+xxxxxxxx:xxxxx::xxx...

	public GPSPoint[] gps; // gps 点列表

	/**
	 * Only this older request carries mapId.
	 */
	public int mapId; // 地图的ID

	/**
	 * Each entry is one uploaded sport record.
	 */
	public List<SportsDataUploadRequest> datas; // 运动数据列表

}
