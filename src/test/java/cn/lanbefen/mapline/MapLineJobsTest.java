/*
 * Drives the map-route screens against responses queued in BackendStandIn. The home tile opens
 * MapCategoryActivity, a category row opens LineListActivity, and a route either starts the map
 * game or offers its download. Every test first stores user 5 as the online user. openHills
 * carries most tests to the Hills route list, and waitFor pumps the main looper while network
 * results arrive.
 */
package cn.lanbefen.mapline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;
import cn.lanbefen.mapline.activity.LineListActivity;
import cn.lanbefen.mapline.activity.MapCategoryActivity;
import tv.lanbefen.gym.activity.home.HomeAdapter;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.netmodule.bean.HomeMoudle;
import tv.lanbefen.netmodule.bean.Role;

/** Map categories, a category's routes with their stars, and a route handed to the map game. */
@RunWith(RobolectricTestRunner.class)
public class MapLineJobsTest {

    /**
     * Static, so holdHills runs only while this flag is still false, not before every test.
     */
    private static boolean held;

    @Before
    public void backendAndUser() {
        // The backend is started before every test, and its port is passed on for the download
        // link.
        int port = BackendStandIn.start();
        if (!held) {
            held = true;
            holdHills(port);
        }
        // Character 5 is saved and marked online, so the screens find a current user.
        Role role = new Role();
        role.characterId = 5;
        role.characterName = "Lan";
        UserManager.users.put(5, role);
        UserManager.saveUsers(RuntimeEnvironment.getApplication());
        new UserManager(RuntimeEnvironment.getApplication()).saveOnlineUserId(5);
    }

    /**
     * Queues one Hills category (id 70) with three routes: 71 with star 2 and one task, 72 with
     * star 3, and 73 with price 5. It also queues a Track category whose exerciser list holds only
     * 2, and the map-game app entry at version 1.
     */
    private static void holdHills(int port) {
        BackendStandIn.hold("mapcategories", "{\"id\": 70, \"name\": \"Hills\", \"difficulty\": 2,"
                + " \"totalMileage\": 9.5, \"exerciser\": [4], \"star\": 1}");
        BackendStandIn.hold("maps", "{\"id\": 71, \"categoryId\": 70, \"lname\": \"Hill climb\", \"range\": 4.5,"
                + " \"star\": 2, \"profile\": \"Up and down\","
                + " \"tasks\": [{\"taskType\": 2, \"value\": \"30\", \"taskName\": \"Ride\", \"symbol\": \"<=\"}]}");
        BackendStandIn.hold("maps", "{\"id\": 72, \"categoryId\": 70, \"lname\": \"Ridge\", \"range\": 8, \"star\": 3}");
        BackendStandIn.hold("maps", "{\"id\": 73, \"categoryId\": 70, \"lname\": \"Summit\", \"range\": 12, \"price\": 5}");
        BackendStandIn.hold("mapcategories", "{\"id\": 75, \"name\": \"Track\", \"exerciser\": [2]}");
        // The download URL points back at this backend's port, so the download test fetches the
        // APK from it.
        BackendStandIn.hold("apps", "{\"id\": 9, \"type\": 2, \"name\": \"Map game\", \"versionCode\": 1,"
                + " \"versionName\": \"1.0\", \"packageName\": \"cn.lanbefen.mapgame\","
                + " \"downLoadUrl\": \"http://127.0.0.1:" + port + "/mapgame.apk\"}");
    }

    /**
     * It runs up to 200 rounds, each sleeping 20 ms and advancing the main looper's clock by 50
     * ms. It then asserts the condition, so a wait that never succeeds fails the test.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Only child views that are currently attached are searched, and null means no row with that
     * text was laid out.
     */
    private static View rowNamed(RecyclerView list, int textId, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(textId);
            if (name != null && text.contentEquals(name.getText())) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The map game, at the version the backend offers. */
    private static void installMapGame() {
        // Version 1 matches the versionCode of the queued app entry.
        PackageInfo game = new PackageInfo();
        game.packageName = "cn.lanbefen.mapgame";
        game.versionCode = 1;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(game);
    }

    /** From HomeAdapter's map tile (label 21): the categories, then the routes of the one opened. */
    private ActivityController<LineListActivity> openHills() throws Exception {
        // The bare activity only hosts the tile click; its next started intent shows where
        // HomeAdapter navigates.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        View tile = new View(home);
        HomeMoudle moudle = new HomeMoudle();
        // Label 21 is the value that makes HomeAdapter start MapCategoryActivity, as the assertion
        // below checks.
        moudle.label = 21;
        tile.setTag(moudle);
        new HomeAdapter(home, new ArrayList<>(), new RecyclerView(home)).onClick(tile);
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(MapCategoryActivity.class.getName(), started.getComponent().getClassName());
        MapCategoryActivity categories = Robolectric.buildActivity(MapCategoryActivity.class, started).setup().get();
        RecyclerView list = categories.findViewById(R.id.map_rv);
        waitFor(() -> rowNamed(list, R.id.name_tv, "Hills") != null);
        View hills = rowNamed(list, R.id.name_tv, "Hills");
        // The distance text is totalMileage 9.5 followed by a unit suffix.
        assertEquals("9.5公里", ((TextView) hills.findViewById(R.id.distance_tv)).getText().toString());
        // The Hills row's star layout has three child views.
        assertEquals(3, ((LinearLayout) hills.findViewById(R.id.stars_ll)).getChildCount());

        hills.findViewById(R.id.line_item_ll).performClick();
        Intent open = shadowOf(categories).getNextStartedActivity();
        assertEquals(LineListActivity.class.getName(), open.getComponent().getClassName());
        // The category's id 70 travels in the "categoryId" extra.
        assertEquals(70, open.getIntExtra("categoryId", 0));
        ActivityController<LineListActivity> lines = Robolectric.buildActivity(LineListActivity.class, open).setup();
        TextView name = lines.get().findViewById(R.id.name_tv);
        // Waiting for the first route's name shows that the route list has loaded before it is
        // returned.
        waitFor(() -> "Hill climb".contentEquals(name.getText()));
        return lines;
    }

    @Test
    public void categoryOpensItsRoutesAndARouteStartsTheMapGame() throws Exception {
        installMapGame();
        LineListActivity lines = openHills().get();

        RecyclerView routes = lines.findViewById(R.id.lines_rv);
        // All three routes of category 70 are listed.
        assertEquals(3, routes.getAdapter().getItemCount());
        LinearLayout stars = lines.findViewById(R.id.star_ll);
        // Route 71 holds star 2, so star child 2 is shown and child 3 is hidden.
        assertEquals(View.VISIBLE, stars.getChildAt(2).getVisibility());
        assertEquals(View.INVISIBLE, stars.getChildAt(3).getVisibility());
        TextView task = (TextView) ((android.widget.ListView) lines.findViewById(R.id.linetask_lv))
                .getAdapter().getView(0, null, null).findViewById(R.id.tName_tv);
        // The task line is built from the task's name, its "<=" symbol and value 30.
        assertEquals("Ride不超过30分钟", task.getText().toString());

        // Row 1 is Ridge, so the map game is started with its id 72 and range 8, plus device id 4.
        routes.getChildAt(1).findViewById(R.id.line_rl).performClick();
        Intent start = shadowOf(lines).getNextStartedActivity();
        assertEquals("cn.lanbefen.mapgame.activity.MapActivity", start.getComponent().getClassName());
        assertEquals(72, start.getIntExtra("mapId", 0));
        assertEquals(8f, start.getFloatExtra("range", 0), 0f);
        assertEquals(4, start.getIntExtra("deviceId", 0));
    }

    @Test
    public void withoutTheMapGameARouteOffersItsDownload() throws Exception {
        LineListActivity lines = openHills().get();
        RecyclerView routes = lines.findViewById(R.id.lines_rv);
        // With no map game installed, tapping a route starts nothing and shows the download dialog
        // instead.
        routes.getChildAt(0).findViewById(R.id.line_rl).performClick();

        assertEquals(null, shadowOf(lines).getNextStartedActivity());
        Dialog download = ShadowDialog.getLatestDialog();
        assertNotNull(download);
        assertTrue(download.isShowing());
        assertNotNull(download.findViewById(R.id.download_tv));
        // the download ends in the installer
        waitFor(() -> !download.isShowing());
        Intent install = shadowOf(lines.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    public void theBikesCategoriesLeaveOutTheTreadmillsOnly() throws Exception {
        // as RidingActivity opens the screen: the bike's device id
        Intent riding = new Intent(RuntimeEnvironment.getApplication(), MapCategoryActivity.class)
                .putExtra("deviceId", 4).putExtra("characterId", 5);
        // The intent carries device id 4, as RidingActivity sends it, instead of coming from the
        // home tile.
        MapCategoryActivity categories = Robolectric.buildActivity(MapCategoryActivity.class, riding).setup().get();
        RecyclerView list = categories.findViewById(R.id.map_rv);
        waitFor(() -> rowNamed(list, R.id.name_tv, "Hills") != null);
        assertNotNull(rowNamed(list, R.id.name_tv, "Lakes"));
        // Track is missing because its exerciser list holds only 2, not device 4.
        assertEquals(null, rowNamed(list, R.id.name_tv, "Track"));
    }

    @Test
    public void aRouteDearerThanTheActivePointsIsNotStarted() throws Exception {
        installMapGame();
        LineListActivity lines = openHills().get();
        ((RecyclerView) lines.findViewById(R.id.lines_rv)).getChildAt(2).findViewById(R.id.line_rl).performClick();

        assertEquals(null, shadowOf(lines).getNextStartedActivity());
        // Instead of starting the game, the screen shows the map_notice toast.
        assertEquals(lines.getString(R.string.map_notice), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void starsWonInTheMapGameShowWhenTheListComesBack() throws Exception {
        ActivityController<LineListActivity> controller = openHills();
        LineListActivity lines = controller.get();
        // The broadcast gives route 71 three stars, but the next assertion shows the list does not
        // update at once.
        lines.sendBroadcast(new Intent("cn.lanbefen.mapgame.UPDATE_MAP_STARS").putExtra("mapId", 71).putExtra("stars", 3));
        shadowOf(Looper.getMainLooper()).idle();
        LinearLayout stars = lines.findViewById(R.id.star_ll);
        assertEquals(View.INVISIBLE, stars.getChildAt(3).getVisibility());

        // back from the game: the list reloads and the first route shows the stars won
        controller.pause().resume();
        // The pause and resume reload the list; three stars show child 3 and keep child 4 hidden.
        waitFor(() -> stars.getChildAt(3).getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, stars.getChildAt(4).getVisibility());
    }
}
