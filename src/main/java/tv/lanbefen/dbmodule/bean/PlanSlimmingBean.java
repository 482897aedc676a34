/*
 * Declares the ORMLite table PlanSlimming for PlanSlimming rows, adding a database-generated
 * integer key _id and an integer isUpload column.
 */
package tv.lanbefen.dbmodule.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import tv.lanbefen.netmodule.bean.PlanSlimming;

/**
 * @category 瘦身计划
 */
@DatabaseTable(tableName = "PlanSlimming")
public class PlanSlimmingBean extends PlanSlimming {

	@DatabaseField(generatedId = true)
	public int _id;
	
	@DatabaseField
	public int isUpload;
}
