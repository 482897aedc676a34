/*
 * Declares the ORMLite table PlanShaping for PlanShaping rows, adding a database-generated integer
 * key _id and an integer isUpload column.
 */
package tv.lanbefen.dbmodule.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import tv.lanbefen.netmodule.bean.PlanShaping;

/**
 * @category 塑形计划
 */
@DatabaseTable(tableName = "PlanShaping")
public class PlanShapingBean extends PlanShaping {

	@DatabaseField(generatedId = true)
	public int _id;
	
	@DatabaseField
	public int isUpload;
}
