/*
 * Holds a coach answer, runs TrainerMessageTask for that coach and checks that the coach's data
 * lands in the prefs under a key built from the id.
 */
package tv.lanbefen.netmodule;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import backend.BackendStandIn;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.gym.task.TrainerMessageTask;
import tv.lanbefen.utils.prefs.PrefsHelper;

/** A home tile's coach is fetched through TrainerMessageClient and kept in the prefs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrainerMessageClientTest {

    @After
    public void leaveTheSettingUnset() {
        // Clears the server property so no value set elsewhere carries into later tests.
        System.clearProperty(NetworkApi.SERVER_PROPERTY);
    }

    @Test
    public void homeTileCoachIsFetchedAndCached() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BackendStandIn.hold("coaches", "{\"id\":82,\"name\":\"Coach Ma\"}");
        // The first argument, 82, matches the held coach's id and the prefs key, and get() waits
        // for the background fetch before the looper is idled.
        new TrainerMessageTask(context, 82, "52cfa261f47419634200", 8).execute().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The key is id- followed by the coach id, here id-82.
        assertTrue(PrefsHelper.getString(context, "id-82").contains("Coach Ma"));
    }
}
