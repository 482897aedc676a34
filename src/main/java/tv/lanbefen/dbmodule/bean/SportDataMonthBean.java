/*
 * Declares the ORMLite table SportDataMonthDown for SportMonthDetail rows, adding a
 * database-generated _id key and integer characterId, deviceid and userId columns.
 */
package tv.lanbefen.dbmodule.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import tv.lanbefen.netmodule.bean.SportMonthDetail;

/**
 * @category 课程月度记录
 */
@DatabaseTable(tableName = "SportDataMonthDown")
public class SportDataMonthBean extends SportMonthDetail {
	@DatabaseField(generatedId = true)
	public int _id;
	
	@DatabaseField
	public int characterId;
	
	@DatabaseField
	public int deviceid;
	
	@DatabaseField
	public int userId;
	
}
