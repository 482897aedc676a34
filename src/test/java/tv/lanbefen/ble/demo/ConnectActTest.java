/*
 * Plugs a bike in through UsbBench and binds ConnectAct to a real BLEService instance. It then
 * walks the screen's scan, list and connect steps for device kind 4, and checks that the dongle is
 * connected and the connect broadcast was sent.
 */
package tv.lanbefen.ble.demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import machines.UsbDongle;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import tv.lanbefen.blemodule.service.BLEService;
import tv.lanbefen.blemodule.usbmanager.UsbBench;
import tv.lanbefen.connect.R;

/** The demo screen scans for the kind it is given, lists what it finds and connects the chosen machine. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConnectActTest {

    /**
     * Set by the test and unplugged after it, so no plugged dongle carries over into the next
     * test.
     */
    private UsbDongle dongle;

    @After
    public void unplug() {
        dongle.unplug();
    }

    @Test
    public void scansListsAndConnectsABike() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        dongle = UsbBench.plugBike(app);
        BLEService ble = Robolectric.buildService(BLEService.class).create().get();
        // Robolectric hands this service's binder to any bindService call for BLEService, so the
        // activity talks to the instance created above.
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(new Intent(app, BLEService.class),
                new ComponentName(app, BLEService.class), ble.onBind(null));

        final ConnectAct act = Robolectric.buildActivity(ConnectAct.class,
                new Intent(app, ConnectAct.class).putExtra("device", 4)).setup().get();
        act.findViewById(R.id.search).performClick();
        final ListView list = act.findViewById(R.id.listview);
        // The scan result arrives asynchronously, so the test waits for the list to fill.
        UsbBench.await(() -> list.getAdapter().getCount() > 0);
        TextView row = (TextView) list.getAdapter().getView(0, null, list).findViewById(R.id.deviceInfo_tv);
        // Each row shows the name "DefaultName" and the bike's address, joined by "**".
        assertEquals("DefaultName**" + UsbBench.ADDRESS, row.getText().toString());

        // Choosing row 0 connects that machine, and the activity finishes once it is connected.
        list.performItemClick(null, 0, 0);
        UsbBench.await(act::isFinishing);
        assertTrue(dongle.isConnected());
        boolean announced = false;
        for (Intent sent : shadowOf(app).getBroadcastIntents()) {
            // Any broadcast with the "tv.lanbefen.ble.connect" action counts as the announcement.
            announced |= "tv.lanbefen.ble.connect".equals(sent.getAction());
        }
        assertTrue(announced);
    }
}
