/*
 * Runs BLEService over the USB-serial path with a bike plugged through UsbBench. One callback
 * gathers scan results, connection states and metrics. The test scans, connects, reads the workout
 * values, sends a command and unplugs, waiting at each step for the asynchronous result.
 */
package tv.lanbefen.blemodule.usbmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import machines.UsbDongle;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import tv.lanbefen.blemodule.callback.BleCallback;
import tv.lanbefen.blemodule.model2.ConnectState;
import tv.lanbefen.blemodule.model2.MetricTypeV2;
import tv.lanbefen.blemodule.model2.SportMode;
import tv.lanbefen.blemodule.service.BLEService;

/** A bike on the USB-serial path: found, connected, its workout reaches a screen's callback and its commands reach it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UsbMachineTest {

    /**
     * Unplugged after each test; the test also unplugs it itself, and the after-test unplug runs
     * again regardless.
     */
    private UsbDongle dongle;

    @After
    public void unplug() {
        dongle.unplug();
    }

    @Test
    public void bikeOnTheDongleDeliversItsWorkoutThroughBLEService() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        dongle = UsbBench.plugBike(app);
        BLEService service = Robolectric.buildService(BLEService.class).create().get();
        // Once plugBike has set the initService preference to 1, the service reports mode 2.
        assertEquals(2, service.getMode());

        final List<String> found = new CopyOnWriteArrayList<>();
        final List<ConnectState> states = new CopyOnWriteArrayList<>();
        // Concurrent collections let the callbacks write from whichever thread delivers them while
        // UsbBench.await reads.
        final Map<MetricTypeV2, String> metrics = new ConcurrentHashMap<>();
        service.addCallback(new BleCallback() {
            @Override
            public void onScanResult(String address, String name) {
                found.add(address);
            }

            @Override
            public void onConnectStateChanged(ConnectState state) {
                states.add(state);
            }

            @Override
            public void onDeviceInfo(MetricTypeV2 type, String value) {
                metrics.put(type, value);
            }
        });
        service.startScan(SportMode.RIDING);
        // A single scan for riding is expected to find the bike at UsbBench.ADDRESS.
        UsbBench.await(() -> !found.isEmpty());
        assertEquals(UsbBench.ADDRESS, found.get(0));

        service.connectDevice("bike", found.get(0));
        // Waiting for the pulse shows that the connection carries workout data, not only a state
        // change.
        UsbBench.await(() -> metrics.containsKey(MetricTypeV2.PULSE));
        assertTrue(dongle.isConnected());
        assertTrue(states.contains(ConnectState.STATE_OK));
        // The pulse is 72, the value the dongle was created with in plugBike.
        assertEquals("72", metrics.get(MetricTypeV2.PULSE));
        // The elapsed time is reported as two-digit minutes and seconds, and must start with 00.
        assertTrue(metrics.get(MetricTypeV2.TIME).matches("00:\\d\\d"));

        // a command goes out on the same line, under the dongle's head
        service.querySpeed();
        // The test checks only that some command sent to the dongle starts with "faefa322".
        UsbBench.await(() -> dongle.commands().stream().anyMatch(c -> c.startsWith("faefa322")));

        // pulling the dongle out ends the connection
        dongle.unplug();
        // The unplug must surface as a disconnected state on the callback.
        UsbBench.await(() -> states.contains(ConnectState.STATE_DISCONNECTED));
    }
}
