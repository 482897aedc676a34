/*
 * Opens the activity that ActivityRouter maps to index 3 as an online guest, waits for its search
 * dialog, then tests that dialog's buttons and the back key. The @Before sets up the backend, the
 * network, the services, the application and an online role in that order. It then shares the
 * built activity and the dialog it found with both tests.
 */
package tv.lanbefen.gym.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendStandIn;
import tv.lanbefen.gym.R;
import tv.lanbefen.gym.Start;
import tv.lanbefen.gym.activity.buydevices.BuyDevicesActivity;
import tv.lanbefen.gym.data.ActivityRouter;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.Role;

/** A sport screen without its machine: the search dialog offers the shop and a start without it; back asks first. */
@RunWith(RobolectricTestRunner.class)
public class BaseSportActivityTest {

    private Activity rope;
    private Dialog search;

    @Before
    public void openTheRopeScreen() {
        Application app = RuntimeEnvironment.getApplication();
        BackendStandIn.start();
        NetworkApi.configure(app);
        Start.bindServices(app);
        ((BaseApplication) app).init();
        // A guest role is put into UserManager.users, saved and marked online, so the screen has a
        // user to open with; 9011 is the key used for all three steps.
        Role role = new UserManager(app).createGuestRole();
        role.characterId = 9011;
        UserManager.users.put(role.characterId, role);
        UserManager.saveUsers(app);
        new UserManager(app).saveOnlineUserId(role.characterId);
        @SuppressWarnings("unchecked")
        Class<Activity> tile = (Class<Activity>) ActivityRouter.getActivityClass(3);
        rope = Robolectric.buildActivity(tile).setup().get();
        // Advancing the main looper clock by 600 ms runs the posted work, after which the search
        // dialog is expected to be showing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        search = ShadowDialog.getLatestDialog();
        assertTrue(search.isShowing());
    }

    @Test
    public void theSearchDialogsShopButtonOpensTheShopForTheRope() {
        // The shop button must start BuyDevicesActivity with deviceid 1 for this screen; the
        // default of 0 passed to getIntExtra would show that the extra was missing.
        search.findViewById(R.id.buydevice_btn).performClick();
        Intent shop = shadowOf(rope).getNextStartedActivity();
        assertEquals(BuyDevicesActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(1, shop.getIntExtra("deviceid", 0));
    }

    @Test
    public void startingWithoutAMachineClosesTheSearchAndBackAsksBeforeLeaving() {
        search.findViewById(R.id.look_btn).performClick();
        assertFalse(search.isShowing());
        // onKeyDown is called directly with a back press, and the next assert checks that it
        // raised a dialog instead of finishing.
        rope.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing() && !rope.isFinishing());
        // Clicking the dialog's exit button is what finishes the screen.
        exit.findViewById(R.id.exit_btn).performClick();
        assertTrue(rope.isFinishing());
    }
}
