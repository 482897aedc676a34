/*
 * Serves the locally stored profile rows to other components as a content provider. onCreate
 * builds a UserDatabaseHelper, and query checks the Uri against the single registered path before
 * reading table tb_users with the caller's projection, selection and sort order. Only query
 * touches the database.
 */
package tv.lanbefen.gym.activity.weixinauth;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;


/**
 * 微信登录成功返回的个人资料的本地数据存储
 */
public class UserCenterContentProvider extends ContentProvider {

    private UserDatabaseHelper dbHelper = null;
    private static UriMatcher uriMatcher = null;

    static {
        // Path "users" under this authority maps to code 1. Any other Uri yields NO_MATCH and
        // falls to query's default branch, which throws.
        uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
        uriMatcher.addURI("com.coolpaly.provider.UserCenterContentProvider",
                "users", 1);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public boolean onCreate() {
        dbHelper = new UserDatabaseHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        switch (uriMatcher.match(uri)) {
            case 1:
                // Grouping and having are passed as null. The caller owns the returned cursor and
                // must close it.
                return db.query("tb_users", projection,
                        selection, selectionArgs, null, null, sortOrder);
            default:
                throw new IllegalArgumentException("Unknown Uri : " + uri);
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection,
                      String[] selectionArgs) {
        return 0;
    }

}
