package machine;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

import com.ota.profile.OtaProfile;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

/**
 * Stand-in for the fitness machines (devices, not rebuilt), for tests under Robolectric: its
 * Bluetooth shadows carry the link. A machine advertises under its kind's BLE name, accepts the
 * app's GATT connection, offers its kind's service, sends notification frames in the layout the
 * app's decoders read, and keeps the command frames the app writes to it. The fee7 machines also
 * offer the firmware-upgrade (OTA) service and keep the bytes the app writes to it, one block each
 * connection interval.
 *
 * <pre>
 * Machine bike = Machine.start(Machine.Kind.BIKE, "AA:F0:00:00:00:01");
 * bike.advertise();                 // seen by the app's running LE scans
 * // the app connects; idle the main looper (shadowOf(getMainLooper()).idle()) for the link
 * bike.send(bike.workout(95, 123, 40, 88, 0));   // a frame, once the app has subscribed
 * bike.commands();                  // hex frames written by the app, oldest first
 * bike.firmware();                  // the bytes of a firmware upgrade, as received
 * bike.powerOff();                  // the machine drops the link (reported once the looper runs)
 * </pre>
 * Frames are hex strings: a two-byte head (faf0 bike, faf1 treadmill, faf3/faf4/faf5 dumbbell,
 * abdominal, elliptical), a command byte, the data and a byte-sum check byte.
 */
public class Machine {

    private static final String FEE7 = "0000fee7-0000-1000-8000-00805f9b34fb";
    private static final String FEC8 = "0000fec8-0000-1000-8000-00805f9b34fb";
    private static final String FEC7 = "0000fec7-0000-1000-8000-00805f9b34fb";
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /** The firmware-upgrade service (the app names only its two characteristics). */
    private static final UUID OTA = UUID.fromString("0000ee00-0000-1000-8000-00805f9b34fb");
    /** The milliseconds a write takes on the link (one connection interval). */
    private static final long INTERVAL = 30;

    /** The machine kinds of the app's factory: BLE name, service, notify and write characteristics, frame head. */
    public enum Kind {
        ROPE("LanbefenSkip_1", "00001814-0000-1000-8000-00805f9b34fb", "0000ffa6-0000-1000-8000-00805f9b34fb", null, null),
        BIKE("HNKSPFAF0", FEE7, FEC8, FEC7, "faf0"),
        TREADMILL("HNKSPFAF1", FEE7, FEC8, FEC7, "faf1"),
        DUMBBELL("HNKSPFAF3", FEE7, FEC8, FEC7, "faf3"),
        ABDOMINAL("HNKSPFAF4", FEE7, FEC8, FEC7, "faf4"),
        ELLIPTICAL("HNKSPFAF5", FEE7, FEC8, FEC7, "faf5");

        public final String bleName;
        final String service, notify, write, head;

        Kind(String bleName, String service, String notify, String write, String head) {
            this.bleName = bleName;
            this.service = service;
            this.notify = notify;
            this.write = write;
            this.head = head;
        }
    }

    public final Kind kind;
    public final String address;
    private final BluetoothDevice device;
    private final BluetoothGattService service;
    private final BluetoothGattCharacteristic notifyCharacteristic;
    private final List<String> commands = new ArrayList<>();
    private final BluetoothGattService ota = new BluetoothGattService(OTA, BluetoothGattService.SERVICE_TYPE_PRIMARY);
    private final ByteArrayOutputStream firmware = new ByteArrayOutputStream();
    private BluetoothGatt gatt;
    private BluetoothGattCallback app;
    private boolean linked;

    private Machine(Kind kind, String address) {
        this.kind = kind;
        this.address = address;
        Context context = RuntimeEnvironment.getApplication();
        // The user allows the app to use Bluetooth.
        shadowOf((Application) context).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN);
        device = adapter().getRemoteDevice(address);
        shadowOf(device).setName(kind.bleName);
        service = new BluetoothGattService(UUID.fromString(kind.service), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        notifyCharacteristic = new BluetoothGattCharacteristic(UUID.fromString(kind.notify),
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notifyCharacteristic.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG,
                BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(notifyCharacteristic);
        if (kind.write != null) {
            service.addCharacteristic(new BluetoothGattCharacteristic(UUID.fromString(kind.write),
                    BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
            ota.addCharacteristic(new BluetoothGattCharacteristic(OtaProfile.NOTIFY_CHARACTERISTIC_UUID,
                    BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ));
            ota.addCharacteristic(new BluetoothGattCharacteristic(OtaProfile.WRITE_CHARACTERISTIC_UUID,
                    BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        }
        shadowOf(device).setGattConnectionInterceptor(this::accept);
    }

    /** Powers a machine of this kind on at this address (it is not advertising yet). */
    public static Machine start(Kind kind, String address) {
        return new Machine(kind, address);
    }

    private static BluetoothAdapter adapter() {
        Context context = RuntimeEnvironment.getApplication();
        return ((BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
    }

    /** Reports the machine to every LE scan the app runs now. */
    public void advertise() {
        for (BluetoothAdapter.LeScanCallback scan : new ArrayList<>(shadowOf(adapter()).getLeScanCallbacks())) {
            scan.onLeScan(device, -60, new byte[0]);
        }
    }

    /** The app opened a GATT link: the machine accepts it and offers its service for discovery. */
    private void accept(BluetoothGatt gatt) {
        this.gatt = gatt;
        ShadowBluetoothGatt shadow = shadowOf(gatt);
        app = shadow.getGattCallback();
        shadow.addDiscoverableService(service);
        if (kind.write != null) shadow.addDiscoverableService(ota);
        shadow.allowCharacteristicNotification(notifyCharacteristic);
        BluetoothGattCallback link = new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                // Link changes reach the app later, on its main thread, as on a device.
                new Handler(Looper.getMainLooper()).post(() -> app.onConnectionStateChange(g, status, newState));
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) {
                // Discovery results also reach the app straight away on the current thread, where
                // Android, given no handler, reports them on a background thread.
                app.onServicesDiscovered(g, status);
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                if (OtaProfile.WRITE_CHARACTERISTIC_UUID.equals(c.getUuid())) {
                    // a firmware block is taken, and confirmed once the link carried it
                    firmware.writeBytes(c.getValue());
                    new Handler(Looper.getMainLooper()).postDelayed(() -> app.onCharacteristicWrite(g, c, status), INTERVAL);
                    return;
                }
                commands.add(hex(c.getValue()));
                app.onCharacteristicWrite(g, c, status);
            }

            @Override
            public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
                app.onReadRemoteRssi(g, rssi, status);
            }
        };
        shadow.setGattCallback(link);
        linked = true;
        shadow.notifyConnection(address);
    }

    /** Whether the app has enabled the notifications of the machine's frames. */
    public boolean isSubscribed() {
        byte[] value = notifyCharacteristic.getDescriptor(CLIENT_CONFIG).getValue();
        return gatt != null && Arrays.equals(value, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
    }

    /** Sends one notification frame (hex) to the app; frames are only sent once it has subscribed. */
    public void send(String frame) {
        if (!isSubscribed()) {
            throw new IllegalStateException("the app has not subscribed to " + kind);
        }
        byte[] bytes = new byte[frame.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(frame.substring(2 * i, 2 * i + 2), 16);
        }
        notifyCharacteristic.setValue(bytes);
        // The app's callback runs at once on the calling thread, so the frame is handled before
        // send returns; Android, given no handler, reports a notification later on a background
        // thread.
        app.onCharacteristicChanged(gatt, notifyCharacteristic);
    }

    /** The command frames the app has written, as hex, oldest first. */
    public List<String> commands() {
        return commands;
    }

    /** The bytes the app has written to the firmware-upgrade service, in the order received. */
    public byte[] firmware() {
        return firmware.toByteArray();
    }

    /** The machine is switched off: the link, if any, drops. */
    public void powerOff() {
        if (!linked) return;
        linked = false;
        shadowOf(gatt).notifyDisconnection(address);
    }

    /** A frame with this kind's head: command byte, data, then the byte-sum check byte. */
    public String frame(String command, String data) {
        String body = command + data;
        int sum = 0;
        for (int i = 0; i < body.length(); i += 2) {
            sum += Integer.parseInt(body.substring(i, i + 2), 16);
        }
        return kind.head + body + String.format(Locale.ROOT, "%02x", sum & 0xff);
    }

    /**
     * The running-workout frame (command 23) of the fee7 machines: elapsed seconds, distance in
     * tenths, calories, pulse, and steps (treadmill, dumbbell, abdominal, elliptical). The rope
     * notifies its jump count, one notification per jump.
     */
    public String workout(int seconds, int distanceTenths, int calories, int pulse, int steps) {
        switch (kind) {
            case ROPE:
                return hex4(steps);
            case BIKE:
                return frame("23", hex4(seconds) + hex4(distanceTenths) + hex4(calories) + hex2(pulse));
            case TREADMILL:
                return frame("23", hex4(seconds) + hex4(distanceTenths) + hex4(calories) + hex2(pulse) + hex4(steps));
            default:
                return frame("23", hex4(seconds) + hex4(distanceTenths) + "0000" + hex2(pulse) + hex4(steps));
        }
    }

    /**
     * The bike's status frame (command 22) while it is ridden: damp level and speed in tenths, mode
     * 10 (the free ride that the app starts as "1" + the cleared mode 00; 00 itself ends the ride).
     * The treadmill's (command 22, program 10): slope and speed in tenths.
     */
    public String status(int dampOrSlope, int speedTenths) {
        if (kind == Kind.TREADMILL) {
            return frame("22", "00" + hex2(dampOrSlope) + hex4(speedTenths) + "10");
        }
        return frame("22", hex2(dampOrSlope) + "00" + hex4(speedTenths) + "10");
    }

    /**
     * The machine's limits frame (command 20): the bike's highest damp level; the treadmill's
     * highest slope and top speed in tenths.
     */
    public String limits(int maxLevel, int topSpeedTenths) {
        if (kind == Kind.TREADMILL) {
            return frame("20", "00" + hex2(maxLevel) + "00" + hex2(topSpeedTenths) + hex2(topSpeedTenths));
        }
        return frame("20", hex2(maxLevel));
    }

    private static String hex2(int v) {
        return String.format(Locale.ROOT, "%02x", v & 0xff);
    }

    private static String hex4(int v) {
        return String.format(Locale.ROOT, "%04x", v & 0xffff);
    }

    private static String hex(byte[] value) {
        StringBuilder s = new StringBuilder();
        for (byte b : value) s.append(String.format(Locale.ROOT, "%02x", b & 0xff));
        return s.toString();
    }
}
