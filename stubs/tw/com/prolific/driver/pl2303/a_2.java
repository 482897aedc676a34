package tw.com.prolific.driver.pl2303;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbManager;

import java.util.Arrays;

/**
 * Stand-in for the Prolific PL2303 USB-serial driver (a device, not rebuilt). It carries bytes
 * between the app and whatever is plugged into the port ({@link #plug}): a(byte[], int) hands the
 * app's bytes to that device, a(byte[]) reads what the device sent ({@link #deliver}).
 */
public class a_2 {

    public enum a_3 {
        B115200
    }

    /** The far end of the serial line: a device plugged into the USB port. */
    public interface Device {
        void onWrite(byte[] data);
    }

    private static Device plugged;
    private static Context context;
    private static byte[] inbound = new byte[0];

    private boolean open;
    // the device this port was opened on: unplugging it ends the port's session
    private Device device;

    public a_2(UsbManager manager, Context context, String permission) {
        a_2.context = context.getApplicationContext();
    }

    /** Plugs a device into the port (null unplugs it, which the driver broadcasts). */
    public static synchronized void plug(Device device) {
        boolean detached = plugged != null && device == null;
        plugged = device;
        inbound = new byte[0];
        if (detached && context != null) {
            context.sendBroadcast(new Intent("tw.PL2303USBMessage"));
        }
    }

    /** Bytes the plugged device sends to the app. */
    public static synchronized void deliver(byte[] data) {
        byte[] joined = Arrays.copyOf(inbound, inbound.length + data.length);
        System.arraycopy(data, 0, joined, inbound.length, data.length);
        inbound = joined;
    }

    // PL2303USBFeatureSupported: a PL2303 is on the bus
    public boolean d() {
        return plugged != null;
    }

    // isConnected
    public boolean c() {
        return open && device != null && device == plugged;
    }

    // enableUsbSerial
    public boolean a() {
        device = plugged;
        open = device != null;
        return open;
    }

    // InitByBaudRate
    public boolean a(a_3 rate, int timeoutMs) {
        return c();
    }

    // read: up to buffer.length bytes, -1 when the port is closed
    public int a(byte[] buffer) {
        if (!c()) {
            return -1;
        }
        synchronized (a_2.class) {
            int n = Math.min(buffer.length, inbound.length);
            System.arraycopy(inbound, 0, buffer, 0, n);
            inbound = Arrays.copyOfRange(inbound, n, inbound.length);
            return n;
        }
    }

    // write: the count written, -1 when the port is closed
    public int a(byte[] data, int length) {
        if (!c()) {
            return -1;
        }
        device.onWrite(Arrays.copyOf(data, length));
        return length;
    }

    // control lines (DTR/RTS) toggled around a reconnect
    public void a(boolean on) {
    }

    // end
    public void b() {
        open = false;
    }
}
