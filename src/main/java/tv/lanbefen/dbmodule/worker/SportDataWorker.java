/*
 * Reads and writes SportDataBean rows through the DAO of a shared DBHelper. Each method catches
 * any exception and logs it through LogUtils, then returns false or null instead of throwing, so
 * callers must handle a null list. Queries filter on characterId, on the isUpload flag, or on the
 * date parts. updateSportDatasWithUpload changes every row whose isUpload is 0 to 1.
 */
package tv.lanbefen.dbmodule.worker;

import android.content.Context;

import com.j256.ormlite.android.apptools.OpenHelperManager;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;

import java.util.List;

import tv.lanbefen.dbmodule.bean.SportDataBean;
import tv.lanbefen.dbmodule.model.DBHelper;
import tv.lanbefen.utils.LogUtils;

public class SportDataWorker {
	
	private DBHelper dbHelper;
	
	public SportDataWorker(Context context) {
		// OpenHelperManager returns a shared, reference-counted helper instance rather than a new
		// database connection for each worker.
		dbHelper = OpenHelperManager.getHelper(context, DBHelper.class);
	}
	
	/**
	 * Inserts one row; on success ORMLite writes the generated _id back into the bean.
	 */
	public boolean putSportData(SportDataBean bean) {
		try {
			dbHelper.getSportDataDao().create(bean);
			return true;
		} catch (Exception e) {
			LogUtils.logException(e);
		}
		return false;
	}
	
	/**
	 * Returns all rows without a filter, or null if the DAO could not be built or the query
	 * failed.
	 */
	public List<SportDataBean> getSportData() {
		try {
			return dbHelper.getSportDataDao().queryForAll();
		} catch (Exception e) {
			LogUtils.logException(e);
		}
		return null;
	}

	public boolean putSportDatas(List<SportDataBean> datas) {
		try {
			// putSportData catches its own exceptions, so a failed row does not stop the loop and
			// true is still returned; only a null list reaches the catch below and gives false.
			for(SportDataBean bean : datas) {
				putSportData(bean);
			}
			return true;
		} catch (Exception e) {
			LogUtils.logException(e);
		}
		return false;
	}
	
	public List<SportDataBean> getSportDatasById(int id) {
		try {
			QueryBuilder<SportDataBean, Integer> builder = dbHelper.getSportDataDao().queryBuilder();
			Where<SportDataBean, Integer> where = builder.where();
			where.eq("characterId", id);
			return builder.query();
		} catch (Exception e) {
			LogUtils.logException(e);
		}
		return null;
	}
	
	//本地化
	public List<SportDataBean> getSportDatasWithLocal(){
		try {
			QueryBuilder<SportDataBean, Integer> builder = dbHelper.getSportDataDao().queryBuilder();
			Where<SportDataBean, Integer> where = builder.where();
			where.eq("isUpload", 0);
			return builder.query();
		} catch (Exception e) {
			LogUtils.logException(e);
		}
		return null;
	}
	
	//标记为已经上传
	public boolean updateSportDatasWithUpload(){
		// A single UPDATE sets isUpload to 1 on every row that is currently 0. Rows inserted after
		// getSportDatasWithLocal was read are marked as well, so call the two back to back.
		try {
			UpdateBuilder<SportDataBean, Integer> builder = dbHelper.getSportDataDao().updateBuilder();
			Where<SportDataBean, Integer> where = builder.where();
			where.eq("isUpload", 0);
			builder.updateColumnValue("isUpload", 1);
			builder.update();
			return true;
		} catch (Exception e) {
			LogUtils.logException(e);
		}
		return false;
	}

	public List<SportDataBean> getSportDataInMonth(int deviceId,int characterId, int year, int month) {
		try {
			QueryBuilder<SportDataBean, Integer> builder = dbHelper.getSportDataDao().queryBuilder();
			Where<SportDataBean, Integer> where = builder.where();
			where.eq("characterId", characterId).and().eq("_year", year).and().eq("_month", month);
			// A deviceId of 0 skips the device condition; for example, (0, 5, year, 3) returns
			// every row for character 5 in month 3 of that year.
			if(deviceId!=0) where.and().eq("deviceId", deviceId);
			return builder.query();
		} catch (Exception e) {
			LogUtils.logException(e);
		}
		return null;
	}
	
	public List<SportDataBean> getAllSportData(int characterId) {
		try {
			QueryBuilder<SportDataBean, Integer> builder = dbHelper.getSportDataDao().queryBuilder();
			Where<SportDataBean, Integer> where = builder.where();
			where.eq("characterId", characterId);
			return builder.query();
		} catch (Exception e) {
			LogUtils.logException(e);
		}
		return null;
	}

	public List<SportDataBean> getSportDataInDay(int deviceId, int characterId, int year, int month, int day) {
		try {
			QueryBuilder<SportDataBean, Integer> builder = dbHelper.getSportDataDao().queryBuilder();
			Where<SportDataBean, Integer> where = builder.where();
			where.eq("characterId", characterId).and().eq("_year", year).and().eq("_month", month).and().eq("_day", day);
			// As in the month query, a deviceId of 0 leaves out the device condition, and any
			// other value is added with and().
			if(deviceId!=0) where.and().eq("deviceId", deviceId);
			return builder.query();
		} catch (Exception e) {
			LogUtils.logException(e);
		}
		return null;
	}

}
