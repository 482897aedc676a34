/*
 * User, role and device ids plus a start and end time window.
 */
package tv.lanbefen.netmodule.bean;

public class SportMonthRequest {
	public int userid;
	public int characterid;
	public int deviceid;
	public String starttime;//yyyyMMddHHmmss
	public String endtime;//yyyyMMddHHmmss
}
