/*
 * Writes an 8 by 6 PNG to a temporary file, points role 5's head pref at it and builds a
 * LoginItemView for that role. It then waits until the avatar ImageView holds a bitmap. The role
 * and the pref are set up before AppInitializer.init and the view are created.
 */
package tv.lanbefen.gym.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

import tv.lanbefen.gym.activity.logincenter.R;
import tv.lanbefen.gym.data.AppInitializer;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.netmodule.bean.Role;
import tv.lanbefen.utils.prefs.PrefsHelper;

/** A role with a downloaded avatar shows it through ImageLoader on the login screen's item. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoginItemViewTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void dropTheRole() {
        // UserManager.users is static, so role 5 is removed to keep it out of other tests.
        UserManager.users.remove(5);
    }

    @Test
    public void downloadedAvatarIsShown() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File file = folder.newFile("head.png");
        FileOutputStream out = new FileOutputStream(file);
        // An 8 by 6 PNG, whose width of 8 is checked later on the bitmap the view shows.
        Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        Role role = new Role();
        role.characterId = 5;
        role.headId = -1;
        role.characterName = "Lan";
        UserManager.users.put(5, role);
        // The key is head followed by the characterId, and the value is a file URI to the PNG.
        PrefsHelper.putString(activity, "head5", "file://" + file.getAbsolutePath());
        AppInitializer.init(activity);

        LoginItemView item = new LoginItemView(activity, 5, 0, null);
        ImageView avatar = (ImageView) item.findViewById(R.id.avatar_iv);
        // The image loads off the main thread, so the loop sleeps and idles the looper up to 100
        // times, about 5 seconds, and stops once a BitmapDrawable appears.
        for (int i = 0; i < 100 && !(avatar.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(avatar.getDrawable() instanceof BitmapDrawable);
        assertEquals(8, ((BitmapDrawable) avatar.getDrawable()).getBitmap().getWidth());
        // The item's content1_fl view carries the characterId 5 as its tag.
        assertEquals(5, item.findViewById(R.id.content1_fl).getTag());
    }
}
