/*
 * Runs three AsyncTasks against BackendStandIn and checks where each keeps its answer: AdCache,
 * the prefs plus a broadcast, and the online role plus a broadcast. Each test waits on get() for
 * the background work, then idles the main looper so the task's main-thread work runs before the
 * asserts.
 */
package tv.lanbefen.gym.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import backend.BackendStandIn;
import tv.lanbefen.gym.data.AdCache;
import tv.lanbefen.gym.data.AppInitializer;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.LoginRequest;
import tv.lanbefen.netmodule.bean.LoginResult;
import tv.lanbefen.netmodule.bean.Role;
import tv.lanbefen.utils.prefs.PrefsHelper;

/**
 * The background loads keep what the backend answers: ads in AdCache, home modules in the prefs,
 * a user's login days on the online role.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadTasksTest {

    @Before
    public void startAsTheAppDoes() {
        BackendStandIn.start();
        AppInitializer.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void leaveTheSettingUnset() {
        // Clears the server system property so a value set by any test does not carry over into
        // the next one.
        System.clearProperty(NetworkApi.SERVER_PROPERTY);
        // UserManager.users is static and outlives the test, so role 7, added by
        // outHelpUpdatesTheOnlineRole, is removed here.
        UserManager.users.remove(7);
    }

    @Test
    public void adIsCachedUnderItsIndex() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The held ad has index 8, matching the index given to AdLoadTask and to AdCache.loadAd
        // below.
        BackendStandIn.hold("ads", "{\"id\":4,\"index\":8,\"imgurl\":\"http://img/bike.png\",\"content\":\"ride\"}");
        new AdLoadTask(app, 8).execute().get();
        // get() only waits for the background half, and idle runs anything the task posted to the
        // main looper before the cache is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://img/bike.png", AdCache.loadAd(app, 8).imgurl);
    }

    @Test
    public void homeModulesAreStoredAndAnnounced() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BackendStandIn.hold("home", "{\"index\":1,\"label\":12,\"size\":2,\"imageurl\":\"http://img/coach.png\"}");
        new HomeModuleLoadTask(app).execute().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The key is spelled home_moudles and must match exactly; the stored text holds the
        // module's image URL.
        assertTrue(PrefsHelper.getString(app, "home_moudles").contains("http://img/coach.png"));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Only the most recent broadcast is checked, so the announcement must be the last one
        // sent.
        assertEquals("load_home_moudles_succeed", sent.get(sent.size() - 1).getAction());
    }

    @Test
    public void outHelpUpdatesTheOnlineRole() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        LoginRequest login = new LoginRequest();
        login.mac = "00:11:22:33:44:55";
        // A login through NetworkApi supplies a userId the backend knows, and both the role and
        // OutHelpTask use it.
        LoginResult user = NetworkApi.getInstance().login(login);
        UserManager manager = new UserManager(app);
        Role role = new Role();
        role.characterId = 7;
        role.userId = user.userId;
        UserManager.users.put(7, role);
        // Role 7 is made the online user, which is the role the task is expected to update.
        manager.saveOnlineUserId(7);

        new OutHelpTask(app, user.userId, 7, 1).execute().get();
        shadowOf(Looper.getMainLooper()).idle();

        // The new login days must reach both the in-memory role and the USERS_JSON pref, so the
        // update is also saved.
        assertEquals(1, UserManager.users.get(7).logindays);
        assertTrue(PrefsHelper.getString(app, "USERS_JSON").contains("\"logindays\":1"));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals("INTENT_UPDATE_CALORIE", sent.get(sent.size() - 1).getAction());
    }
}
