/*
 * Decodes notifications from the fee9 service with RidingV1Decoder and forwards three message
 * types. Type 33 carries live time, distance, calorie, pulse and speed, type 34 the device time
 * and type 35 offline data. Each value goes to callback.onDeviceInfo and into the DeviceCache
 * entry fetched in subscribe, so subscribe must run first. The updated entry is then sent through
 * onDeviceData.
 */
package tv.lanbefen.blemodule.device;

import android.content.Context;

import java.util.UUID;

import tv.lanbefen.blemodule.callback.BleCallback;
import tv.lanbefen.blemodule.model.DeviceCache;
import tv.lanbefen.blemodule.model.DeviceData;
import tv.lanbefen.blemodule.model.DeviceMessage;
import tv.lanbefen.blemodule.model2.MetricTypeV2;
import tv.lanbefen.blemodule.protocol.RidingV1Decoder;

public class ProtocolProfile extends BaseBleDevice {
    public static String protocolService = "0000fee9-0000-1000-8000-00805f9b34fb";
    private String notifyUuid = "d44bc439-abfd-45a2-b575-925416129601";
    private String writeUuid = "d44bc439-abfd-45a2-b575-925416129600";
    private RidingV1Decoder decoder = new RidingV1Decoder();
    private boolean started = false;
    /**
     * Shared cache entry for this device's address; null until subscribe runs.
     */
    private DeviceData deviceData;

    public ProtocolProfile(Context context, BleCallback bleCallback) {
        super(context, bleCallback);
    }

    @Override
    public void subscribe() {

        super.enableNotification(protocolService, notifyUuid);
        this.deviceData = DeviceCache.getInstance().getEntry(getDeviceAddress());
        deviceData.steps = 3;
    }

    @Override
    public boolean matchesUuid(UUID uuid) {

        return super.matchesCharacteristic(notifyUuid, uuid);
    }

    @Override
    public void onFrame(String data) {
        // Decoding happens before the started check, so the first frame reports the connection
        // even when the decoder returns null, unless decode itself throws.
        DeviceMessage deviceMessage = decoder.decode(data);
        if (!started) {
            super.notifyConnected();
            started = true;
        }
        if (deviceMessage != null) {
            switch (deviceMessage.type) {
                case 33: {
                    callback.onDeviceInfo(MetricTypeV2.TIME, deviceMessage.time);
                    callback.onDeviceInfo(MetricTypeV2.DISTANCE, deviceMessage.distance);
                    callback.onDeviceInfo(MetricTypeV2.CALORIE, deviceMessage.calorie);
                    callback.onDeviceInfo(MetricTypeV2.PULSE, deviceMessage.pulse);
                    callback.onDeviceInfo(MetricTypeV2.SPEED, deviceMessage.speed);
                    // Distance is kept in avgSpeed, calorie in maxSpeed, pulse in level and speed
                    // in pace.
                    deviceData.time = deviceMessage.time;
                    deviceData.avgSpeed = deviceMessage.distance;
                    deviceData.maxSpeed = deviceMessage.calorie;
                    deviceData.level = deviceMessage.pulse;
                    deviceData.pace = deviceMessage.speed;
                    callback.onDeviceData(deviceData);
                }
                break;
                case 34: {
                    callback.onDeviceInfo(MetricTypeV2.DEVICETIME, deviceMessage.deviceTime);
                    // The device time is stored in serial.
                    deviceData.serial = deviceMessage.deviceTime;
                    callback.onDeviceData(deviceData);
                }
                break;
                case 35: {
                    callback.onDeviceInfo(MetricTypeV2.OFFLINEDATA, deviceMessage.offlineData);
                    // Offline data is stored in the model field.
                    deviceData.model = deviceMessage.offlineData;
                    callback.onDeviceData(deviceData);
                }
                break;
                default:
                    break;
            }
        }
    }

    @Override
    public void stop() {
        super.disconnect();
        // Reset after disconnect so the next session reports its connection again.
        started = false;
    }
}
