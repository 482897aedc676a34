/*
 * Drives the bike screen's challenge flow under Robolectric in a 1280x720 landscape configuration,
 * and separately checks that a short challenge's chart still gets its columns. Each test registers
 * a role through JobSupport.onlineRole, seeds the "challenge" pref with a challenge list, and
 * builds activities directly. It moves from screen to screen with JobSupport.follow, which fails
 * unless the previous screen last started exactly that class. The ride test stands in a Machine
 * bike that advertises and is picked in the search dialog, then feeds it frames while idle
 * advances the main looper's clock. The bike field is shared with the @After hook, so the machine
 * is switched off even when an assertion fails.
 */
package tv.lanbefen.gym.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import java.time.Duration;
import java.util.List;

import machine.Machine;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendStandIn;
import tv.lanbefen.gym.R;
import tv.lanbefen.gym.activity.challenge.ChallengeActivity;
import tv.lanbefen.gym.activity.challengeresult.ChallengeResultActivity;
import tv.lanbefen.gym.activity.challengesport.ChallengeSportActivity;
import tv.lanbefen.gym.activity.riding.RidingActivity;
import tv.lanbefen.gym.base.BaseApplication;
import tv.lanbefen.gym.flags.AppFlags;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.ChallengeGetRequest;
import tv.lanbefen.netmodule.bean.ChallengeRequest;
import tv.lanbefen.netmodule.bean.ChallengeUploadRequest;
import tv.lanbefen.netmodule.bean.Role;
import tv.lanbefen.utils.prefs.PrefsHelper;
import tv.lanbefen.widget.charts.GridChart;

/** The bike screen's challenge: one chosen from the list, ridden on a bike, its result uploaded. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land")
public class ChallengeJobTest {

    /**
     * The bike started by the ride test; it stays null in the chart-only test, which is why
     * switchOff checks it.
     */
    private Machine bike;

    @After
    public void switchOff() {
        // Runs after each test, pass or fail; without the null check the chart-only test would
        // throw here.
        if (bike != null) bike.powerOff();
    }

    private static void idle(long millis) {
        // Advances the paused main looper's clock by millis and runs every post due by then, so
        // delayed work in the app fires without real waiting; idle(0) runs only what is already
        // due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The list's box of the named challenge: its title and its chart. */
    private static ViewGroup frame(ChallengeActivity list, String name) {
        // Looks through the list's three challenge frames in order; a name found in none of them
        // yields null, and the caller's next call on it then throws NullPointerException.
        for (int id : new int[] { tv.lanbefen.gym.activity.challenge.R.id.challenge1_rfl,
                tv.lanbefen.gym.activity.challenge.R.id.challenge2_rfl, tv.lanbefen.gym.activity.challenge.R.id.challenge3_rfl }) {
            // Each frame's first child is a box whose first child holds the title and whose second
            // child holds the chart, as both callers read it.
            ViewGroup box = (ViewGroup) ((ViewGroup) list.findViewById(id)).getChildAt(0);
            if (((TextView) box.getChildAt(0)).getText().toString().equals(name)) {
                // Returns the frame itself (the box's parent), which is the view the tests click
                // to open the challenge.
                return (ViewGroup) box.getParent();
            }
        }
        return null;
    }

    /**
     * A challenge whose three points lie 15 s apart (45 s in all) is cached in prefs before the
     * list opens. After a second of looper time, the chart must have a column at index 2, the
     * third of its three points.
     */
    @Test
    public void challengeShorterThanOneLabelIsListedWithItsColumns() {
        JobSupport.onlineRole("AA:BB:CC:00:00:32");
        PrefsHelper.putString(RuntimeEnvironment.getApplication(), "challenge", "{\"results\":[{\"id\":32,\"name\":\"Warm up\","
                + "\"x\":6,\"y\":5,\"points\":[{\"time\":15,\"speed\":8},{\"time\":30,\"speed\":8},{\"time\":45,\"speed\":8}]}]}");
        ChallengeActivity list = Robolectric.buildActivity(ChallengeActivity.class).setup().get();
        GridChart chart = (GridChart) ((ViewGroup) frame(list, "Warm up").getChildAt(0)).getChildAt(1);
        // The chart lays out its columns a moment after it opens, so the looper clock is moved on
        // a second before the column is read.
        idle(1000);
        assertTrue(chart.getColumn(2) != null);
    }

    @Test
    public void challengeChosenRiddenAndItsResultUploaded() {
        Application app = RuntimeEnvironment.getApplication();
        // Bluetooth LE is reported as present and the flags are switched off before the
        // application's init runs.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        PrefsHelper.putInt(app, "initService", 2);
        Role role = JobSupport.onlineRole("AA:BB:CC:00:00:31");
        AppFlags.enabled = false;
        ((BaseApplication) app).init();
        // Runs whatever init posted to the main looper before the test goes on.
        idle(0);
        // the challenges as LogoActivity caches them at start
        BackendStandIn.hold("timings", "{\"id\":31,\"name\":\"Short climb\",\"x\":1,\"y\":5,\"points\":["
                + "{\"time\":3,\"speed\":10,\"drag\":0},{\"time\":6,\"speed\":12,\"drag\":0}]}");
        // The cached list is fetched through the app's own NetworkApi with the application's
        // channel and stored as JSON under "challenge", so it has the shape the list screen reads.
        ChallengeRequest cached = new ChallengeRequest();
        cached.channel = BaseApplication.channel;
        PrefsHelper.putString(app, "challenge", new Gson().toJson(NetworkApi.getInstance().selectChallenge(cached)));

        // The bike is switched on before the riding screen opens; the screen then gets 600 ms of
        // looper time to show its search dialog before the bike advertises.
        bike = Machine.start(Machine.Kind.BIKE, "AA:F0:00:00:00:31");
        RidingActivity riding = Robolectric.buildActivity(RidingActivity.class).setup().get();
        idle(600);
        bike.advertise();
        // The latest dialog is taken as the search dialog; row 0 is picked, and 1.5 s of looper
        // time lets the connection complete.
        Dialog search = ShadowDialog.getLatestDialog();
        shadowOf((ListView) search.findViewById(R.id.search_dialog_listview)).performItemClick(0);
        idle(1500);
        // Option 0 of the riding screen's grid must start ChallengeActivity, or the follow below
        // throws AssertionError.
        GridView options = riding.findViewById(tv.lanbefen.gym.activity.riding.R.id.btn_gv);
        options.performItemClick(null, 0, 0);

        ChallengeActivity list = JobSupport.follow(riding, ChallengeActivity.class);
        frame(list, "Short climb").performClick();

        ChallengeSportActivity ride = JobSupport.follow(list, ChallengeSportActivity.class);
        idle(600);
        // Sends one second's worth of frames per step, at most nine, and stops once the ride
        // screen has started its next activity. peek leaves that intent in place for follow to
        // take. Time, distance and calorie grow with the second, and heart stays 96; nine seconds
        // leave slack beyond the held challenge's last point at 6 s.
        for (int second = 1; second <= 9 && shadowOf(ride).peekNextStartedActivity() == null; second++) {
            bike.send(bike.status(0, 150));
            bike.send(bike.workout(second, second, second * 2, 96, 0));
            idle(1000);
        }
        // The result screen must show the name of the chosen challenge.
        ChallengeResultActivity result = JobSupport.follow(ride, ChallengeResultActivity.class);
        assertEquals("Short climb", ((TextView) result.findViewById(
                tv.lanbefen.gym.activity.challengeresult.R.id.title_tv)).getText().toString());

        ChallengeGetRequest asked = new ChallengeGetRequest();
        asked.timingid = 31;
        asked.characterid = role.characterId;
        JobSupport.await(() -> NetworkApi.getInstance().getChallenge(asked).results.size() == 1);
        ChallengeUploadRequest uploaded = NetworkApi.getInstance().getChallenge(asked).results.get(0);
        // 96 is the heart value that every workout frame carried.
        assertEquals(96, uploaded.heart);
        assertTrue(uploaded.score > 0);
        // The shown score must be the uploaded score formatted with "####.#"; for example, 12.34
        // shows as "12.3" and 12.0 as "12".
        assertEquals(new java.text.DecimalFormat("####.#").format(uploaded.score), ((TextView) result.findViewById(
                tv.lanbefen.gym.activity.challengeresult.R.id.score_tv)).getText().toString());

        // the catalog's challenge: every column inside the list's chart and inside the ride's
        ViewGroup run = frame(list, "Ten minute run");
        JobSupport.columnsInside((GridChart) ((ViewGroup) run.getChildAt(0)).getChildAt(1));
        // Clicking the second frame makes the list start ChallengeSportActivity again, and follow
        // takes that newest start.
        run.performClick();
        JobSupport.columnsInside(JobSupport.follow(list, ChallengeSportActivity.class).findViewById(
                tv.lanbefen.gym.activity.challengesport.R.id.chart_gc));
    }
}
