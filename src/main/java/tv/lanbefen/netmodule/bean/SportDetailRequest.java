/*
 * User, role and source ids with a begin and an end date string.
 */
package tv.lanbefen.netmodule.bean;

public class SportDetailRequest {
	public int userId;
	public int characterId;
	public int source;
	public String beginDate;
	public String endDate;
}
