package tv.lanbefen.gym;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import backend.BackendStandIn;
import tv.lanbefen.blemodule.service.BLEService;
import tv.lanbefen.gym.flags.AppFlags;
import tv.lanbefen.gym.service.BackMusicService;

/**
 * The start command (README): runs the app under Robolectric as Android would. The application
 * comes from the manifest, the launcher activity is started, each activity that a screen starts
 * is followed and printed with its visible texts, and where a screen waits for the user the
 * remote's OK goes to its first clickable view. The backend stand-in runs on loopback and the
 * app is pointed at it. Not a test: main runs it through JUnit's core for Robolectric's sandbox.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land")
public class Start {

    public static void main(String[] args) {
        BackendStandIn.start();
        int failed = 0;
        for (Failure f : new JUnitCore().run(Start.class).getFailures()) {
            System.out.println(f.getTrace());
            failed++;
        }
        // Exit status 1 when any failure was printed.
        System.exit(failed == 0 ? 0 : 1);
    }

    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        // Every media source gets a length of 180000 ms (3 min) and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(180000, 0));
        bindServices(app);
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = null;
        // Follows one screen after another until HomeActivity. Only the first call gets the launch
        // intent; after that, next waits for the current screen.
        while (screen == null || !screen.getClass().getSimpleName().equals("HomeActivity")) {
            screen = next(screen, intent, true);
            if (screen == null) {
                throw new IllegalStateException("no screen started");
            }
            print(screen);
            intent = null;
        }
    }

    /**
     * The box as Android runs the app on it: Bluetooth LE present, and binding an app service hands
     * the caller the service's own binder (the application binds BLEService once per process).
     */
    public static void bindServices(Application app) {
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        AppFlags.enabled = false;
        for (Class<? extends Service> c : new Class[] {BLEService.class, BackMusicService.class}) {
            Intent intent = new Intent(app, c);
            // setupService runs onCreate, and its onBind binder is what every later bind with this
            // intent receives.
            Service service = Robolectric.setupService(c);
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent,
                    new ComponentName(app, c), service.onBind(intent));
        }
    }

    /**
     * Keyed by the activity instance, so the next call can drive the lifecycle of the screen it
     * leaves.
     */
    private static final Map<Activity, ActivityController<? extends Activity>> controllers = new HashMap<>();

    /**
     * Starts the given intent, or waits until the current screen starts one (pressing OK on its
     * first clickable view when asked and the screen waits for the user), and returns the started
     * screen; null when none comes.
     */
    public static Activity next(Activity current, Intent intent, boolean press) {
        Application app = RuntimeEnvironment.getApplication();
        // Up to 600 rounds of 50 ms sleep and 200 ms of looper time: about 30 s of wall time and
        // 120 s of app time.
        for (int i = 0; intent == null && i < 600; i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return null;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            intent = shadowOf(app).getNextStartedActivity();
            // Every 20th idle round (about 4 s of app time) presses OK. When press is true and no
            // intent is given, current must not be null.
            if (intent == null && press && i % 20 == 19) {
                View ok = firstClickable(current.getWindow().getDecorView());
                if (ok != null) {
                    ok.performClick();
                }
            }
        }
        if (intent == null) {
            return null;
        }
        if (intent.getComponent() == null) {
            // an implicit intent goes to the activity whose filter takes it, as Android resolves it
            ActivityInfo info = app.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo;
            intent.setClassName(info.packageName, info.name);
        }
        try {
            Class<? extends Activity> c = Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class);
            // The new screen is fully set up before the old one pauses. The old one is destroyed
            // only if it is finishing.
            ActivityController<? extends Activity> next = Robolectric.buildActivity(c, intent).setup();
            ActivityController<? extends Activity> old = controllers.remove(current);
            if (old != null) {
                old.pause().stop();
                if (current.isFinishing()) {
                    old.destroy();
                }
            }
            controllers.put(next.get(), next);
            // Runs what the new screen posted while it started.
            shadowOf(Looper.getMainLooper()).idle();
            return next.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper, as the app's background tasks finish, until the condition holds. */
    public static void await(java.util.function.BooleanSupplier condition) {
        // At most 200 rounds of 25 ms. idle runs only what is already due; unlike next, it does
        // not advance the clock.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                // On interrupt it returns without checking the condition.
                return;
            }
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not reached");
        }
    }

    /**
     * Depth first: a shown, clickable parent is returned before any of its children.
     */
    private static View firstClickable(View v) {
        if (v.isShown() && v.isClickable()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                View found = firstClickable(g.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void print(Activity screen) {
        StringBuilder texts = new StringBuilder();
        collect(screen.findViewById(android.R.id.content), texts);
        // Only the latest dialog is read, and only while it still shows.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            collect(dialog.getWindow().getDecorView(), texts);
        }
        System.out.println("== " + screen.getClass().getSimpleName() + texts);
    }

    private static void collect(View v, StringBuilder texts) {
        // A hidden view hides its whole subtree, so none of its texts are printed.
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            texts.append("\n   ").append(((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), texts);
            }
        }
    }
}
