/*
 * Checks ShareServerService against a simulated bike dongle from UsbBench, using services built by
 * hand. Robolectric does not create bound services by itself, so bindable() registers each built
 * service's binder for the intent it is bound with. The full test walks the whole chain: the
 * server binds the client action, BLEService scans and connects the bike, and device info reaches
 * the client's callback. The other tests query the server before the BLE binding is delivered or
 * before any machine connects, or bind and unbind without ever asking for a callback.
 */
package tv.lanbefen.blemodule.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.os.Looper;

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
import tv.lanbefen.blemodule.aidl.IShareServer;
import tv.lanbefen.blemodule.callback.BleCallback;
import tv.lanbefen.blemodule.model2.MetricTypeV2;
import tv.lanbefen.blemodule.model2.SportMode;
import tv.lanbefen.blemodule.usbmanager.UsbBench;

/** Another app bound to ShareServerService starts a session and gets the machine's workout. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShareServerServiceTest {

    /**
     * The action the server is asked to bind for its client. The full test maps it to
     * ShareClientService through a registered intent filter.
     */
    private static final String CLIENT_ACTION = "tv.lanbefen.share.client";
    /**
     * Plugged in by each test and removed by unplug() after it.
     */
    private UsbDongle dongle;

    @After
    public void unplug() {
        dongle.unplug();
    }

    @Test
    public void boundClientReceivesTheMachinesMetrics() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        dongle = UsbBench.plugBike(app);
        // Android's part: the services that the binds reach
        BLEService ble = Robolectric.buildService(BLEService.class).create().get();
        bindable(new Intent(app, BLEService.class), ble.onBind(null));
        ShareClientService client = Robolectric.buildService(ShareClientService.class).create().get();
        shadowOf(app.getPackageManager()).addIntentFilterForService(
                new ComponentName(app, ShareClientService.class), new IntentFilter(CLIENT_ACTION));
        bindable(new Intent(CLIENT_ACTION).setPackage(app.getPackageName()), client.onBind(null));
        // A concurrent map, because await() polls it while the client's callback writes it.
        final Map<MetricTypeV2, String> metrics = new ConcurrentHashMap<>();
        client.setCallback(new BleCallback() {
            @Override
            public void onDeviceInfo(MetricTypeV2 type, String value) {
                metrics.put(type, value);
            }
        });

        IShareServer server = (IShareServer) Robolectric.buildService(ShareServerService.class)
                .create().get().onBind(new Intent());
        // bindBleService makes the server bind the client action. The wait ends once the service's
        // static shareClient field has been set through that bind.
        server.bindBleService(CLIENT_ACTION);
        UsbBench.await(() -> ShareServerService.shareClient != null);

        // the app's screen finds and connects the machine
        final List<String> found = new CopyOnWriteArrayList<>();
        // Scan results go into a copy-on-write list for the same reason: await() reads it while
        // the callback adds to it.
        ble.addCallback(new BleCallback() {
            @Override
            public void onScanResult(String address, String name) {
                found.add(address);
            }
        });
        ble.startScan(SportMode.RIDING);
        UsbBench.await(() -> !found.isEmpty());
        // The first address found is connected under the name "bike". The client then gets device
        // info, with PULSE expected as "72" from the bench bike.
        ble.connectDevice("bike", found.get(0));
        UsbBench.await(() -> metrics.containsKey(MetricTypeV2.PULSE));

        assertEquals("72", metrics.get(MetricTypeV2.PULSE));
        assertEquals(UsbBench.ADDRESS, server.getDeviceAddress());
        assertEquals(4, server.getExerciseType());
    }

    @Test
    public void clientThatNeverAskedForItsCallbackCanUnbind() {
        Application app = RuntimeEnvironment.getApplication();
        dongle = UsbBench.plugBike(app);
        BLEService ble = Robolectric.buildService(BLEService.class).create().get();
        bindable(new Intent(app, BLEService.class), ble.onBind(null));
        // as on Android, unbinding a connection that was never bound throws
        shadowOf(app).setUnbindServiceShouldThrowIllegalArgument(true);

        // Unbinding a connection that was never bound is made to throw. So bind followed by unbind
        // passes only if the service unbinds nothing it did not bind itself.
        Robolectric.buildService(ShareServerService.class).create().bind().unbind();
    }

    @Test
    public void callBeforeTheBleServiceIsBoundAnswersAsWithNoMachine() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        dongle = UsbBench.plugBike(app);
        // the BLEService connection is not delivered yet (the main looper has not run)
        IShareServer server = (IShareServer) Robolectric.buildService(ShareServerService.class)
                .create().get().onBind(new Intent());

        // With no BLE service delivered yet, the state is -1 and the exercise type is 0.
        assertEquals(-1, server.getState());
        assertEquals(0, server.getExerciseType());
    }

    @Test
    public void clientAskingBeforeAMachineIsConnectedGetsNoAddress() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        dongle = UsbBench.plugBike(app);
        BLEService ble = Robolectric.buildService(BLEService.class).create().get();
        bindable(new Intent(app, BLEService.class), ble.onBind(null));
        IShareServer server = (IShareServer) Robolectric.buildService(ShareServerService.class)
                .create().get().onBind(new Intent());
        // Idling delivers the BLEService connection. Unlike the test above, the server now has the
        // service but no connected machine, so there is no address and the exercise type is 0.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(server.getDeviceAddress());
        assertEquals(0, server.getExerciseType());
    }

    /**
     * Makes bindService with this intent hand back the given binder under a fixed component name;
     * the intent must be the one the code under test binds with.
     */
    private static void bindable(Intent intent, IBinder binder) {
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
                intent, new ComponentName("tv.lanbefen.gym", "bound"), binder);
    }
}
