/*
 * Maps PlanTalent rows to the ORMLite table PlanTalent, adding a database-generated _id key and an
 * integer isUpload column.
 */
package tv.lanbefen.dbmodule.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import tv.lanbefen.netmodule.bean.PlanTalent;

/**
 * @category 天赋计划
 */
@DatabaseTable(tableName = "PlanTalent")
public class PlanTalentBean extends PlanTalent {

	@DatabaseField(generatedId = true)
	public int _id;
	
	@DatabaseField
	public int isUpload;
}
