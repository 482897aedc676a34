package tv.lanbefen.blemodule.usbmanager;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.Callable;

import machines.UsbDongle;
import org.robolectric.util.ReflectionHelpers;
import tv.lanbefen.blemodule.usb.UsbSerialBridge;
import tv.lanbefen.utils.prefs.PrefsHelper;

/** A bike behind the USB dongle, and the app set to the USB-serial path as on a box without BLE. */
public class UsbBench {

    /**
     * MAC and ADDRESS hold the same six bytes. The dongle takes the bare form, and scans report
     * the colon form.
     */
    public static final String MAC = "c0f012ab34cd";
    public static final String ADDRESS = "c0:f0:12:ab:34:cd";

    public static UsbDongle plugBike(Context context) {
        // a fresh process: no bridge yet
        ReflectionHelpers.setStaticField(UsbSerialBridge.class, "instance", null);
        // Per this class's comment, this setting puts the app on the USB-serial path.
        PrefsHelper.putInt(context, "initService", 1);
        return new UsbDongle(MAC, "0", 72).plug();
    }

    /** Runs the main looper (and its clock) until the condition holds, for at most 15 s. */
    public static void await(Callable<Boolean> condition) throws Exception {
        // The limit is wall time. The looper clock moves 50 ms per round, so delayed posts come
        // due while background threads get real time to run.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
    }
}
