package tv.lanbefen.gym.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import machine.Machine;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import tv.lanbefen.blemodule.service.BLEService;
import tv.lanbefen.gym.R;
import tv.lanbefen.gym.activity.jumping.JumpingActivity;
import tv.lanbefen.gym.flags.AppFlags;
import tv.lanbefen.gym.service.BackMusicService;
import tv.lanbefen.utils.prefs.PrefsHelper;

/**
 * The workout screens with a machine connected the way a user does it: the screen opens, its
 * search dialog scans, the machine advertises and is picked from the list; then the machine's
 * frames show on the screen and the screen's controls reach the machine.
 */
@RunWith(RobolectricTestRunner.class)
public class WorkoutJobsTest {

    private Application app;
    private Machine machine;

    @Before
    public void bindBleService() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        PrefsHelper.putInt(app, "initService", 2);
        BLEService ble = Robolectric.buildService(BLEService.class).create().get();
        bind(BLEService.class, ble);
        bind(BackMusicService.class, Robolectric.buildService(BackMusicService.class).create().get());
        // The application binds the service once per process; each test has a new one.
        AppFlags.enabled = false;
    }

    private void bind(Class<? extends Service> type, Service service) {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, type),
                new ComponentName(app, type), service.onBind(new Intent()));
    }

    @After
    public void switchOff() {
        if (machine != null) machine.powerOff();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Opens the screen and connects the machine through the screen's search dialog. */
    private <T extends Activity> T open(Class<T> screen, Intent intent, Machine.Kind kind, String address) {
        machine = Machine.start(kind, address);
        T activity = Robolectric.buildActivity(screen, intent.setClass(app, screen)).setup().get();
        idle(600);
        machine.advertise();
        Dialog search = ShadowDialog.getLatestDialog();
        ListView devices = search.findViewById(R.id.search_dialog_listview);
        shadowOf(devices).performItemClick(0);
        idle(1500);
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void ropeJumpsShowOnTheJumpingScreen() {
        JumpingActivity screen = open(JumpingActivity.class, new Intent(), Machine.Kind.ROPE, "AA:00:00:00:00:01");
        for (int jump = 0; jump <= 3; jump++) machine.send(machine.workout(0, 0, 0, 0, jump));
        idle(100);
        assertEquals("3", text(screen, tv.lanbefen.gym.activity.jumping.R.id.times_tv));
    }
}
