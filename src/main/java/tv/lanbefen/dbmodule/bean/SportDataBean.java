/*
 * Declares the ORMLite table SportDataDown for SportDetail rows, adding a generated key, user and
 * character ids, an upload flag, date parts and a source.
 */
package tv.lanbefen.dbmodule.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import tv.lanbefen.netmodule.bean.SportDetail;

/**
 * @category 课程详情
 */
@DatabaseTable(tableName = "SportDataDown")
public class SportDataBean extends SportDetail {

	@DatabaseField(generatedId = true)
	public int _id;
	
	@DatabaseField
	public int userId;
	
	@DatabaseField
	public int characterId;

	/**
	 * SportDataWorker selects rows where this is 0 and later sets all of them to 1.
	 */
	@DatabaseField
	public int isUpload;

	@DatabaseField
	public int _year;

	@DatabaseField
	public int _month;

	@DatabaseField
	public int _day;

	@DatabaseField
	public  int source;

}
