/*
 * Declares the ORMLite table PlanLearning for PlanLearning rows, adding a database-generated
 * integer key _id and an integer isUpload column.
 */
package tv.lanbefen.dbmodule.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import tv.lanbefen.netmodule.bean.PlanLearning;

/**
 * @category 学习计划
 */
@DatabaseTable(tableName = "PlanLearning")
public class PlanLearningBean extends PlanLearning {

	@DatabaseField(generatedId = true)
	public int _id;
	
	@DatabaseField
	public int isUpload;
}
