/*
 * Declares the ORMLite table GPSDataDown for GPSPoint rows, adding a database-generated integer
 * key _id and an integer sportDataId column.
 */
package tv.lanbefen.dbmodule.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import tv.lanbefen.netmodule.bean.GPSPoint;

/**
 * @category 课程GPS
 */
@DatabaseTable(tableName = "GPSDataDown")
public class GPSDataBean extends GPSPoint {
	
	@DatabaseField(generatedId = true)
	public int _id;
	
	@DatabaseField
	public int sportDataId;
}
