/*
 * Opens the SQLite database CPDB through ORMLite and manages the tables of the classes listed in
 * beans. On first creation it creates every listed table. When the version rises, it drops and
 * then recreates every listed table, so existing rows are lost. It also hands out a lazily built
 * DAO for SportDataBean.
 */
package tv.lanbefen.dbmodule.model;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import tv.lanbefen.dbmodule.bean.SportDataBean;
import tv.lanbefen.utils.LogUtils;

public class DBHelper extends OrmLiteSqliteOpenHelper {
	
	/**
	 * Raising this runs onUpgrade, which drops tables and then recreates them empty.
	 */
	private static final int DBVERSION = 1;
	private static final String DBNAME = "CPDB";
	
	@SuppressWarnings("rawtypes")
	private Class[] beans = { SportDataBean.class};
	
	private Dao<SportDataBean, Integer> sportDataDao = null;
	
	public DBHelper(Context context) {
		super(context, DBNAME, null, DBVERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase database,
			ConnectionSource connectionSource) {
		this.createOrDeleteTable(true, connectionSource);
	}

	@Override
	public void onUpgrade(SQLiteDatabase database,
			ConnectionSource connectionSource, int oldVersion, int newVersion) {
		// Dropping before creating leaves every listed table empty but matching the current field
		// mappings; the drop runs first so that createTableIfNotExists does not skip tables that
		// already exist.
		if (newVersion > oldVersion) {
			this.createOrDeleteTable(false, connectionSource);
			this.createOrDeleteTable(true, connectionSource);
		}
	}

	public void createOrDeleteTable(boolean isCreate,
			ConnectionSource connectionSource) {

		try {
			for (int i = 0; i < beans.length; i++) {
				if (isCreate) {
					TableUtils.createTableIfNotExists(connectionSource,
							beans[i]);
				} else {
					// Passing true makes ORMLite ignore errors from the drop, such as a table that
					// does not exist.
					TableUtils.dropTable(connectionSource, beans[i], true);
				}
			}
		} catch (Exception e) {
			// One exception ends the loop, so the beans after the failing one are neither created
			// nor dropped.
			LogUtils.logException(e);
		}
		
	}
	
	public Dao<SportDataBean, Integer> getSportDataDao() {
		// The DAO is built once and then cached. If getDao throws, null is returned and the next
		// call tries again.
		if (sportDataDao == null) {
			try {
				sportDataDao = getDao(SportDataBean.class);
			} catch (Exception e) {
				LogUtils.logException(e);
			}
		}
		return sportDataDao;
	}

}
