/*
 * Turns each notification from the c100 data service into one metric. onFrame reads a
 * six-hex-digit window at offset 12: the first two digits pick the metric and the rest give its
 * value. The metric is reported through callback.onDeviceInfo and written into the cached
 * DeviceData, which is then passed to onDeviceData. subscribe must run before onFrame, because it
 * enables the notification and fetches the DeviceData entry that every case writes into. The
 * started flag makes the first frame of a session report the connection, and stop clears it for
 * the next session.
 */
package tv.lanbefen.blemodule.device;

import android.content.Context;

import java.util.UUID;

import tv.lanbefen.blemodule.callback.BleCallback;
import tv.lanbefen.blemodule.model.DeviceCache;
import tv.lanbefen.blemodule.model.DeviceData;
import tv.lanbefen.blemodule.model2.MetricTypeV2;
import tv.lanbefen.blemodule.usb.HexUtil;

public class DataFrameProfile extends BaseBleDevice {
    public static String dataService = "0000c100-0000-1000-8000-00805f9b34fb";
    private String notifyUuid = "00009b00-0000-1000-8000-00805f9b34fb";
    private String writeUuid = "00009c00-0000-1000-8000-00805f9b34fb";
    private boolean started = false;
    /**
     * Shared DeviceCache entry for this device's address; null until subscribe runs.
     */
    private DeviceData deviceData;

    public DataFrameProfile(Context context, BleCallback bleCallback) {
        super(context, bleCallback);
    }

    @Override
    public void subscribe() {

        super.enableNotification(dataService, notifyUuid);
        this.deviceData = DeviceCache.getInstance().getEntry(getDeviceAddress());
        deviceData.steps = 3;
    }

    @Override
    public boolean matchesUuid(UUID uuid) {

        return super.matchesCharacteristic(notifyUuid, uuid);
    }

    @Override
    public void onFrame(String msg) {
        if (!started) {
            super.notifyConnected();
            started = true;
        }

        // The message needs at least 18 characters or substring throws; e.g. a window "3c00fa"
        // gives type 0x3c and value 0x00fa = 250.
        String text = msg.substring(12, 18);
        // the type and the value are hex digits
        int type = Integer.parseInt(text.substring(0, 2), 16);
        String dataStr = text.substring(2);
        int i = Integer.parseInt(dataStr, 16);
        switch (type) {
            case 0x3c: {
                // The speed text is stored in pace; the cases below likewise put distance in
                // avgSpeed, calorie in maxSpeed and pulse in level.
                callback.onDeviceInfo(MetricTypeV2.SPEED, HexUtil.formatTenths(i));
                deviceData.pace = HexUtil.formatTenths(i);
                callback.onDeviceData(deviceData);
            }
            break;
            case 0x3d: {
                callback.onDeviceInfo(MetricTypeV2.TIME, HexUtil.formatMinutesSeconds(i));
                deviceData.time = HexUtil.formatMinutesSeconds(i);
                callback.onDeviceData(deviceData);
                break;
            }
            case 0x3e: {
                callback.onDeviceInfo(MetricTypeV2.DISTANCE, HexUtil.formatHundredths(i));
                deviceData.avgSpeed = HexUtil.formatHundredths(i);
                callback.onDeviceData(deviceData);
            }
            break;
            case 0x3f: {
                callback.onDeviceInfo(MetricTypeV2.CALORIE, HexUtil.formatTenthsFloat(i));
                deviceData.maxSpeed = HexUtil.formatTenthsFloat(i);
                callback.onDeviceData(deviceData);
            }
            break;
            case 0x40: {
                // Pulse uses only the first two of the four value digits, e.g. "4800" gives 0x48 =
                // 72, not the full value i.
                String count = dataStr.substring(0, 2);
                callback.onDeviceInfo(MetricTypeV2.PULSE, HexUtil.intToString(Integer.parseInt(count, 16)));
                deviceData.level = HexUtil.intToString(Integer.parseInt(count, 16));
                callback.onDeviceData(deviceData);

            }
            break;
            default:
                break;
        }
    }

    @Override
    public void stop() {
        super.disconnect();
        // Cleared after disconnect so the first frame of the next connection calls notifyConnected
        // again.
        started = false;
    }
}
