/*
 * Opens or creates the SQLite file users.db at schema version 1, which holds the single table
 * tb_users; apart from the autoincrement _id, its columns declare no type. The constructor opens a
 * handle right away and keeps it in a field, which refreshDatabase fetches again and execSql runs
 * statements on with bound arguments. When the version rises, the table is dropped and recreated,
 * so stored rows are lost.
 */
package tv.lanbefen.gym.activity.weixinauth;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 微信登录成功后的资料信息数据库
 * @see :_id:bind:characterId:characterName:name:height:sex:headId:age:weight:birthday:userlogin:createtime:activePoint:logindays:bindUserId:bindCharacterId:userId
 *	:figure:whether:headUrl:dataValue:todayconsume
 */
public class UserDatabaseHelper extends SQLiteOpenHelper {

    private SQLiteDatabase database = null;

    public UserDatabaseHelper(Context context) {
        super(context, "users.db", null, 1);
        refreshDatabase();
    }

    public void refreshDatabase() {
        database = getReadableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        String sql = "create table if not exists tb_users(_id INTEGER PRIMARY KEY AUTOINCREMENT ,bind,characterId,"
                + "characterName,name,height,sex,headId,age,weight,birthday,userlogin,createtime,activePoint,logindays,bindUserId,"
                + "bindCharacterId,userId,figure,whether,headUrl,dataValue,todayconsume)";
        sqLiteDatabase.execSQL(sql);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        if (newVersion > oldVersion) {
            String sql = "DROP TABLE IF EXISTS tb_users";
            db.execSQL(sql);
            onCreate(db);
        }
    }

    public boolean execSql(String sql, Object[] bindArgs) {
        boolean result = false;
        try {
            database.execSQL(sql, bindArgs);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }
}
