/*
 * Starts BaseApplication against a BLEService built in the test, then drives a Machine bike
 * through that service and checks the metrics that a registered BleCallback receives. The steps
 * run in a fixed order: bind and idle the main looper, register the callback, scan, advertise,
 * connect, idle again, and send a workout. Each step depends on the one before, such as
 * connectDevice needing the address that the scan put into found.
 */
package tv.lanbefen.gym.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import machine.Machine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import tv.lanbefen.blemodule.callback.BleCallback;
import tv.lanbefen.blemodule.model2.MetricTypeV2;
import tv.lanbefen.blemodule.model2.SportMode;
import tv.lanbefen.blemodule.service.BLEService;
import tv.lanbefen.gym.flags.AppFlags;
import tv.lanbefen.utils.prefs.PrefsHelper;

/** The application (from the manifest) binds BLEService, and a screen's callback gets a bike's workout through it. */
@RunWith(RobolectricTestRunner.class)
public class BaseApplicationBleTest {

    @Test
    public void boundServiceHandsAScreensCallbackTheBikesMetrics() {
        // The cast holds only if the manifest's application class is BaseApplication, since no
        // @Config replaces it here.
        BaseApplication app = (BaseApplication) RuntimeEnvironment.getApplication();
        // a box with BLE; Android's part: the service that the bind reaches
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        PrefsHelper.putInt(app, "initService", 2);
        BLEService ble = Robolectric.buildService(BLEService.class).create().get();
        // Robolectric answers bindService for this exact intent with this service's binder, so the
        // app reaches the instance built above.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, BLEService.class),
                new ComponentName(app, BLEService.class), ble.onBind(null));
        AppFlags.enabled = false;

        app.init();
        // Service connection callbacks are posted to the main looper, so without this idle
        // getBleService would not yet hold the bound service.
        shadowOf(Looper.getMainLooper()).idle();
        BLEService service = app.getBleService();
        assertSame(ble, service);

        final List<String> found = new ArrayList<>();
        final Map<MetricTypeV2, String> metrics = new HashMap<>();
        // Scan results add to found, and device metrics fill metrics keyed by type, where a later
        // value of a type overwrites an earlier one.
        service.addCallback(new BleCallback() {
            @Override
            public void onScanResult(String address, String name) {
                found.add(address);
            }

            @Override
            public void onDeviceInfo(MetricTypeV2 type, String value) {
                metrics.put(type, value);
            }
        });
        Machine bike = Machine.start(Machine.Kind.BIKE, "AA:F0:00:00:00:0B");
        // The scan starts before the bike advertises, so its result reaches onScanResult and found
        // has an entry for connectDevice.
        service.startScan(SportMode.RIDING);
        bike.advertise();
        service.connectDevice("bike", found.get(0));
        // Runs whatever the connect posted to the main looper before the workout is sent.
        shadowOf(Looper.getMainLooper()).idle();
        bike.send(bike.workout(95, 123, 40, 88, 0));

        // Worked numbers from the workout call: 95 seconds shows as 01:35, 123 as a distance of
        // 12.3, and 88 as the pulse.
        assertEquals("01:35", metrics.get(MetricTypeV2.TIME));
        assertEquals("12.3", metrics.get(MetricTypeV2.DISTANCE));
        assertEquals("88", metrics.get(MetricTypeV2.PULSE));
    }
}
