package tv.lanbefen.blemodule.device;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import java.util.HashMap;
import java.util.UUID;

import tv.lanbefen.blemodule.BleFlags;
import tv.lanbefen.blemodule.callback.BleCallback;
import tv.lanbefen.blemodule.model2.SportMode;
import tv.lanbefen.blemodule.usb.UsbSerialBridge;

/**
 * One machine protocol on one connection. The managers hand it the discovered services, the GATT,
 * the address and the sport mode, call subscribe() once the services are known, pass each notified
 * frame (as lower-case hex) to onFrame() when matchesUuid() accepts its characteristic, and call
 * stop() on teardown. Subclasses decode the frames into BleCallback metrics and build their commands
 * as hex, written through writeCharacteristic().
 */
public abstract class BaseDevice {

    /**
     * The standard Client Characteristic Configuration descriptor. Writing it tells the peripheral
     * to start sending notifications.
     */
    private static final UUID CLIENT_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    protected Context context;
    protected BleCallback callback;
    /** The device's MAC, the key of the b0 handshake frame. */
    protected String deviceKey;
    /** OTA: the manager, its link to the device, the GATT the link is bound to, and whether an upgrade runs. */
    protected com.c.a.c_2 otaManager = new com.c.a.c_2();
    protected com.c.a.a otaConfig = new com.c.a.a();
    protected BluetoothGatt otaDevice;
    protected boolean otaRunning;

    private HashMap<String, BluetoothGattService> services = new HashMap<>();
    private BluetoothGatt gatt;
    private String address;
    private SportMode sportMode;

    public BaseDevice(Context context, BleCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    /** Enables the notifications of the protocol once the services are discovered. */
    public abstract void subscribe();

    /** Whether a notification from this characteristic is a protocol frame. */
    public abstract boolean matchesUuid(UUID uuid);

    /** One notified frame, as hex. */
    public abstract void onFrame(String frame);

    /** Teardown of the connection. */
    public abstract void stop();

    protected void enableNotification(String serviceUuid, String characteristicUuid) {
        BluetoothGattCharacteristic characteristic = findCharacteristic(serviceUuid, characteristicUuid);
        // This silently does nothing before setServices and setGatt, or when the characteristic is
        // absent.
        if (characteristic == null || gatt == null) return;
        // This only enables delivery on the Android side; the descriptor write below is what makes
        // the device send.
        gatt.setCharacteristicNotification(characteristic, true);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CONFIG);
        if (descriptor != null) {
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            // Android allows one pending GATT operation at a time. A write issued while another is
            // outstanding returns false and is not retried here.
            gatt.writeDescriptor(descriptor);
        }
    }

    /** Writes a command frame over the transport in use: the USB dongle (status 2), the cloud dongle (status 1) or GATT. */
    protected boolean writeCharacteristic(String serviceUuid, String characteristicUuid, String hex) {
        // The dongle transports take the hex as is; the UUIDs matter only on the GATT path.
        if (hex == null) return false;
        // The transport is chosen from the static BleFlags.status on every write, so changing it
        // redirects later commands.
        if (BleFlags.status == 2) {
            UsbSerialBridge.getInstance().sendCommand(hex);
            return true;
        }
        if (BleFlags.status == 1) {
            tv.lanbefen.blemodule.usb.BleDeviceManager.getInstance().sendRawHex(hex);
            return true;
        }
        BluetoothGattCharacteristic characteristic = findCharacteristic(serviceUuid, characteristicUuid);
        if (characteristic == null || gatt == null) return false;
        // hex must hold an even number of hex digits. An odd last digit is dropped, and a non-hex
        // pair throws NumberFormatException. Example: "a501" gives {0xa5, 0x01}.
        characteristic.setValue(toBytes(hex));
        return gatt.writeCharacteristic(characteristic);
    }

    protected boolean matchesCharacteristic(String characteristicUuid, UUID uuid) {
        // A malformed characteristicUuid throws IllegalArgumentException.
        return UUID.fromString(characteristicUuid).equals(uuid);
    }

    /** The machine answered on the protocol: the connection can be used. */
    protected void notifyConnected() {
        // BleFlags.connected is static, so it is shared by every device instance.
        BleFlags.connected = true;
    }

    protected void disconnect() {
        BleFlags.connected = false;
        // Disconnecting also clears the upgrade flag.
        otaRunning = false;
    }

    public String parseValue(byte[] value) {
        // Null gives null and an empty array gives "".
        if (value == null) return null;
        StringBuilder hex = new StringBuilder();
        for (byte b : value) {
            // Masking to 0..255 makes each byte two lower-case digits: {0x0A, (byte) 0xFF} gives
            // "0aff".
            hex.append(String.format("%02x", b & 0xff));
        }
        return hex.toString();
    }

    private static byte[] toBytes(String hex) {
        byte[] bytes = new byte[hex.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }

    private BluetoothGattCharacteristic findCharacteristic(String serviceUuid, String characteristicUuid) {
        // The lookup is an exact string match, so serviceUuid must use the same case as the map's
        // keys.
        BluetoothGattService service = services.get(serviceUuid);
        return service == null ? null : service.getCharacteristic(UUID.fromString(characteristicUuid));
    }

    public void setServices(HashMap<String, BluetoothGattService> services) {
        // The caller's map is kept as passed, not copied.
        this.services = services;
    }

    public void setGatt(BluetoothGatt gatt) {
        this.gatt = gatt;
        // The OTA link is bound to the same GATT, so a new connection replaces both.
        this.otaDevice = gatt;
    }

    public void setAddress(String address) {
        this.address = address;
        // The address also serves as the handshake key.
        this.deviceKey = address;
    }

    public String getDeviceAddress() {
        return address;
    }

    public void setSportMode(SportMode sportMode) {
        this.sportMode = sportMode;
    }

    public SportMode getSportMode() {
        return sportMode;
    }
}
