/*
 * Writes a user row with UserDatabaseHelper and reads it back through the content resolver, which
 * shows that the provider serves the same users table the app writes. A duplicate insert is tried
 * first, so the query can expect exactly one row for the user.
 */
package tv.lanbefen.gym.activity.weixinauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The user row the app writes to users.db is shared through the manifest's provider. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserCenterContentProviderTest {

    /**
     * Twenty-three columns and twenty-three placeholders, so user() must return its values in
     * exactly this column order.
     */
    private static final String INSERT = "insert into tb_users(_id,bind,characterId,characterName,name,height,sex,headId,age,weight,birthday,userlogin,createtime,activePoint,logindays,bindUserId,bindCharacterId,userId,figure,whether,headUrl,dataValue,todayconsume) values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

    /**
     * The id goes both into _id (first value) and userId (eighteenth value), so the uniqueness
     * check on _id and the query on userId refer to the same user.
     */
    private static Object[] user(String userId, String characterName) {
        return new Object[]{userId, "1", "42", characterName, "Li", "175", "1", "3", "30", "70",
                "1996-01-01", "0", "2026-12-13", "5", "2", "0", "0", userId, "1", "1",
                "http://h/1.png", "0", "123.5"};
    }

    @Test
    public void userWrittenByTheAppIsReadThroughTheProviderUri() {
        Application app = RuntimeEnvironment.getApplication();
        UserDatabaseHelper helper = new UserDatabaseHelper(app);
        assertTrue(helper.execSql(INSERT, user("9", "Runner")));
        // _id is the user's id: a second row for the same user is refused.
        assertFalse(helper.execSql(INSERT, user("9", "Other")));

        // The projection order fixes the cursor indexes: characterName is 0 and todayconsume is 1.
        Cursor cursor = app.getContentResolver().query(
                Uri.parse("content://com.coolpaly.provider.UserCenterContentProvider/users"),
                new String[]{"characterName", "todayconsume"}, "userId = ?", new String[]{"9"}, null);
        assertEquals(1, cursor.getCount());
        assertTrue(cursor.moveToFirst());
        assertEquals("Runner", cursor.getString(0));
        // todayconsume was inserted as the text 123.5 and comes back as the same text.
        assertEquals("123.5", cursor.getString(1));
        cursor.close();
    }
}
