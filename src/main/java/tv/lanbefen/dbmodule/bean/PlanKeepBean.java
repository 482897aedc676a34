/*
 * Maps PlanKeep rows to the ORMLite table PlanKeep, adding a database-generated _id key and an
 * integer isUpload column.
 */
package tv.lanbefen.dbmodule.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import tv.lanbefen.netmodule.bean.PlanKeep;

/**
 * @category 保持计划
 */
@DatabaseTable(tableName = "PlanKeep")
public class PlanKeepBean extends PlanKeep {

	@DatabaseField(generatedId = true)
	public int _id;
	
	@DatabaseField
	public int isUpload;
}
