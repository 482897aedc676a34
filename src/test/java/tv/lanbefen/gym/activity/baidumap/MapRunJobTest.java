package tv.lanbefen.gym.activity.baidumap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.SupportMapFragment;
import com.baidu.mapapi.model.LatLng;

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
import org.robolectric.shadows.ShadowMediaPlayer;

import backend.BackendStandIn;
import tv.lanbefen.blemodule.service.BLEService;
import tv.lanbefen.gym.activity.mapmode.MapModeActivity;
import tv.lanbefen.gym.activity.outhelpb.OuthelpActivityB;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.gym.flags.AppFlags;
import tv.lanbefen.gym.service.BackMusicService;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.Role;
import tv.lanbefen.utils.prefs.PrefsHelper;

/**
 * The map run: MapMode lists the routes, one opens on the map, the bike's distance moves the
 * runner along the planned route, and reaching its end opens the tip page.
 */
@RunWith(RobolectricTestRunner.class)
public class MapRunJobTest {

    private Application app;
    private Machine machine;

    @Before
    public void backendRoleAndServices() {
        app = RuntimeEnvironment.getApplication();
        BackendStandIn.start();
        NetworkApi.configure(app);
        // Role 5 is put in the user table, the table is saved, and its id is stored as the online
        // user, so the screens run as this role.
        Role role = new Role();
        role.characterId = 5;
        role.characterName = "Lan";
        UserManager.users.put(5, role);
        UserManager.saveUsers(app);
        new UserManager(app).saveOnlineUserId(5);
        // Any media source reports a 60000 ms duration and no preparation delay, so players in the
        // music service can prepare under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Bluetooth LE is reported as supported, for code that checks the feature before using
        // BLE.
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        PrefsHelper.putInt(app, "initService", 2);
        bind(BLEService.class, Robolectric.buildService(BLEService.class).create().get());
        bind(BackMusicService.class, Robolectric.buildService(BackMusicService.class).create().get());
        AppFlags.enabled = false;
    }

    /**
     * Registers the service's binder with the shadow application, so a bindService call with an
     * Intent for that class connects to this instance instead of starting a service.
     */
    private void bind(Class<? extends Service> type, Service service) {
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, type),
                new ComponentName(app, type), service.onBind(new Intent()));
    }

    @After
    public void switchOff() {
        // The machine is only started partway through the test, so it stays null if an earlier
        // step fails.
        if (machine != null) machine.powerOff();
    }

    /**
     * Advances the main looper's clock by the given milliseconds and runs every task due in that
     * time.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Sends one workout packet carrying the given distance in tenths, then lets 100 ms of
     * main-looper time pass so the screen handles it.
     */
    private void ride(int distanceTenths) {
        machine.send(machine.workout(60, distanceTenths, 10, 90, 0));
        idle(100);
    }

    @Test
    public void routeOpensOnTheMapAndTheBikeRunsItToTheTipPage() throws Exception {
        BackendStandIn.hold("maplines", "{\"id\": 2, \"lname\": \"Canal\", \"range\": \"2.6\", \"difficult\": \"2\","
                + " \"re\": \"1\", \"numbers\": 5}");
        MapModeActivity routes = Robolectric.buildActivity(MapModeActivity.class,
                new Intent(app, MapModeActivity.class).putExtra("device", 4)).setup().get();
        RecyclerView list = routes.findViewById(R.id.map_rv);
        // The routes arrive after a network call; each round sleeps 20 ms of real time for
        // background work, then idles the looper 50 ms to deliver results, giving up after 200
        // rounds, about 4 s of sleep.
        for (int i = 0; i < 200 && list.getChildCount() == 0; i++) {
            Thread.sleep(20);
            idle(50);
        }
        TextView name = list.getChildAt(0).findViewById(R.id.routename_tv);
        // Row 0 is the West lake route; the held route is expected in row 1, recognised by its
        // numbers value of 5.
        assertEquals("West lake", name.getText().toString());
        assertEquals("5", ((TextView) list.getChildAt(1).findViewById(R.id.numpepole_tv)).getText().toString());
        list.getChildAt(0).findViewById(R.id.route_ll).performClick();
        // Robolectric records the started activity rather than launching it, so the intent is
        // captured here and used to build the map screen below.
        Intent open = shadowOf(routes).getNextStartedActivity();
        assertEquals(BaiduMapActivity.class.getName(), open.getComponent().getClassName());

        // The bike exists before the map screen starts but advertises only after 600 ms of looper
        // time; the search dialog then lists it first, which the item click relies on.
        machine = Machine.start(Machine.Kind.BIKE, "AA:F0:00:00:00:09");
        BaiduMapActivity run = Robolectric.buildActivity(BaiduMapActivity.class, open).setup().get();
        idle(600);
        machine.advertise();
        Dialog search = ShadowDialog.getLatestDialog();
        shadowOf((ListView) search.findViewById(tv.lanbefen.gym.R.id.search_dialog_listview)).performItemClick(0);
        idle(1500);
        // The map's camera target is read below as the runner's position.
        BaiduMap map = ((SupportMapFragment) run.getSupportFragmentManager().findFragmentById(R.id.map1))
                .getMapView().getMap();
        // West lake: 30.2588,120.1523 to 30.2331,120.1487, about 2.88 km straight
        ride(1);
        // The first packet at 0.1 set the starting reading, so 1.5 minus 0.1 leaves 1.4 km ridden,
        // as the next check shows.
        ride(15);
        assertEquals("1.4", ((TextView) run.findViewById(R.id.distance_tv)).getText().toString());
        LatLng runner = map.getMapStatus().target;
        // 1400 m of the 2880 m route is 0.486 of the way: 30.2588 − 0.0257 × 0.486 ≈ 30.2463,
        // checked to within 0.0005.
        assertEquals(30.2588 - (30.2588 - 30.2331) * 1400 / 2880.0, runner.latitude, 0.0005);
        // Longitude is only checked to lie between the two ends of the route.
        assertTrue(runner.longitude < 120.1523 && runner.longitude > 120.1487);

        // 3.0 minus 0.1 gives 2.9 km, past the route's 2.88 km, so the screen reaches the end,
        // starts the tip page and finishes.
        ride(30);
        Intent tip = shadowOf(run).getNextStartedActivity();
        assertEquals(OuthelpActivityB.class.getName(), tip.getComponent().getClassName());
        assertTrue(run.isFinishing());
    }
}
