/*
 * Declares the ORMLite table PlanChallenge for PlanChallenge rows, adding a database-generated
 * integer key _id and an integer isUpload column.
 */
package tv.lanbefen.dbmodule.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import tv.lanbefen.netmodule.bean.PlanChallenge;

/**
 * @category 闯关计划
 */
@DatabaseTable(tableName = "PlanChallenge")
public class PlanChallengeBean extends PlanChallenge {

	@DatabaseField(generatedId = true)
	public int _id;
	
	@DatabaseField
	public int isUpload;
}
