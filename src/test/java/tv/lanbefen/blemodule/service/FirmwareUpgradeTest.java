package tv.lanbefen.blemodule.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import machine.Machine;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import tv.lanbefen.blemodule.callback.BleCallback;
import tv.lanbefen.blemodule.model2.SportMode;
import tv.lanbefen.utils.prefs.PrefsHelper;

/** A bike's firmware upgrade, started and followed through BLEService, reports its progress to the end. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FirmwareUpgradeTest {

    @Test
    public void upgradeReportsProgressUpTo100() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        PrefsHelper.putInt(app, "initService", 2);
        BLEService ble = Robolectric.buildService(BLEService.class).create().get();
        final List<String> found = new ArrayList<>();
        ble.addCallback(new BleCallback() {
            @Override
            public void onScanResult(String address, String name) {
                found.add(address);
            }
        });
        Machine bike = Machine.start(Machine.Kind.BIKE, "AA:F0:00:00:00:07");
        ble.startScan(SportMode.RIDING);
        bike.advertise();
        ble.connectDevice("bike", found.get(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(bike.isSubscribed());
        assertNull(ble.getUpgradeProgress());

        File firmware = File.createTempFile("bike", ".bin");
        try (FileOutputStream out = new FileOutputStream(firmware)) {
            out.write(new byte[4096]);
        }
        ble.setSessionId(firmware.getPath());
        List<Integer> percents = new ArrayList<>();
        String progress;
        while ((progress = ble.getUpgradeProgress()) != null && percents.size() < 50) {
            percents.add(Integer.valueOf(progress));
        }
        assertTrue(percents.toString(), percents.size() > 1);
        for (int i = 1; i < percents.size(); i++) {
            assertTrue(percents.toString(), percents.get(i) >= percents.get(i - 1));
        }
        assertEquals(100, (int) percents.get(percents.size() - 1));
    }
}
