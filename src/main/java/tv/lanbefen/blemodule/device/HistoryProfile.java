/*
 * Reads metric frames from the faf0 service and reports them through callback.onDeviceInfo alone,
 * without a DeviceData cache. onFrame drops the two trailing characters and reads the first two
 * hex digits of the rest as the frame type. The remaining digits are read as fixed-width fields.
 * Any frame whose character at index 3 is not "0" is ignored. Type 0x23 reports live time,
 * distance, calorie, speed, damp, pulse and model, and type 0x25 packs a status record into a
 * DeviceStatus sent as JSON under OFFLINEDATA. The first frame after connecting, or after stop,
 * reports the connection.
 */
package tv.lanbefen.blemodule.device;

import android.content.Context;

import com.google.gson.Gson;

import java.util.UUID;

import tv.lanbefen.blemodule.callback.BleCallback;
import tv.lanbefen.blemodule.model.DeviceStatus;
import tv.lanbefen.blemodule.model2.MetricTypeV2;
import tv.lanbefen.blemodule.usb.HexUtil;

public class HistoryProfile extends BaseBleDevice {
    public static String historyService = "0000faf0-0000-1000-8000-00805f9b34fb";
    private String notifyUuid = "0000fec8-0000-1000-8000-00805f9b34fb";
    private String writeUuid = "0000fec7-0000-1000-8000-00805f9b34fb";
    /**
     * Guards the single notifyConnected per session; stop resets it.
     */
    private boolean started = false;

    public HistoryProfile(Context ctx, BleCallback bleCallback) {
        super(ctx, bleCallback);
    }

    @Override
    public void subscribe() {

        super.enableNotification(historyService, notifyUuid);
    }

    @Override
    public boolean matchesUuid(UUID uuid) {

        return super.matchesCharacteristic(notifyUuid, uuid);
    }

    @Override
    public void onFrame(String data) {
        if (!started) {
            super.notifyConnected();
            started = true;
        }
        // One character read as a decimal number, so a non-digit here throws
        // NumberFormatException. The content and type are parsed before this flag is checked, so a
        // frame too short to slice throws even when it would be skipped.
        String over_group = data.substring(3, 4);
        // Skips the first four characters and the last two; e.g. a 30-character frame leaves
        // content at indexes 4 to 27, 24 characters.
        String contentData = data.substring(4, data.length() - 2);
        // e.g. content starting "23" gives 0x23 = 35, the live-metrics case.
        int type = Integer.valueOf(contentData.substring(0, 2), 16);
        String hexData = contentData.substring(2);
        if (Integer.valueOf(over_group) != 0) {
            return;
        }
        switch (type) {
            case 0x20: {
                String time = hexData.substring(0, 2);
                String distance = hexData.substring(2, 4);
                String kaluli = hexData.substring(4, 6);
                String pailimit = hexData.substring(6, 10);
            }
            break;
            case 0x21: {
                String time = hexData.substring(0, 2);
                String distance = hexData.substring(2, 4);
                String kaluli = hexData.substring(4, 8);
                String pailimit = hexData.substring(8, 10);
            }
            break;
            case 0x22: {
                String time = hexData.substring(0, 2);
                String distance = hexData.substring(2, 4);
                String kaluli = hexData.substring(4, 8);
                String pailimit = hexData.substring(8, 10);
            }
            break;
            // Needs 22 hex digits of payload: four each for time, distance, calorie and speed,
            // then two each for damp, pulse and model; e.g. time "012c" is 300 before
            // formatMinutesSeconds.
            case 0x23: {
                String time = hexData.substring(0, 4);
                callback.onDeviceInfo(MetricTypeV2.TIME, HexUtil.formatMinutesSeconds(Integer.parseInt(time, 16)));
                String distance = hexData.substring(4, 8);
                callback.onDeviceInfo(MetricTypeV2.DISTANCE, HexUtil.formatHundredths(Integer.parseInt(distance, 16)));
                String kaluli = hexData.substring(8, 12);
                callback.onDeviceInfo(MetricTypeV2.CALORIE, HexUtil.formatTenthsFloat(Integer.parseInt(kaluli, 16)));
                String speed = hexData.substring(12, 16);
                callback.onDeviceInfo(MetricTypeV2.SPEED, HexUtil.formatTenths(Integer.parseInt(speed, 16)));
                String damp = hexData.substring(16, 18);
                callback.onDeviceInfo(MetricTypeV2.DAMP, HexUtil.intToText(Integer.parseInt(damp, 16)));
                String pailimit = hexData.substring(18, 20);
                callback.onDeviceInfo(MetricTypeV2.PULSE, HexUtil.intToString(Integer.parseInt(pailimit, 16)));
                String velocity = hexData.substring(20, 22);
                callback.onDeviceInfo(MetricTypeV2.MODEL, HexUtil.intToNumberString(Integer.parseInt(velocity, 16)));
            }
            break;
            case 0x24: {
                String time = hexData.substring(0, 2);
                String distance = hexData.substring(2, 4);
                String kaluli = hexData.substring(4, 6);
                String pailimit = hexData.substring(6, 8);
                String velocity = hexData.substring(8, 10);
                String direction = hexData.substring(10, 12);
                String errorcode = hexData.substring(12, 14);
            }
            break;
            // Needs 32 hex digits of payload: time, distance, calorie and speed take four digits
            // each, and every other field takes two.
            case 0x25: {
                String battery_S = hexData.substring(0, 2);
                String separator = hexData.substring(2, 4);
                String mac = hexData.substring(4, 6);
                String offline_time = hexData.substring(6, 8);
                String stride = hexData.substring(8, 10);
                String time = hexData.substring(10, 14);
                String distance = hexData.substring(14, 18);
                String kaluli = hexData.substring(18, 22);
                String speed = hexData.substring(22, 26);
                String signal = hexData.substring(26, 28);
                String weight = hexData.substring(28, 30);
                String version = hexData.substring(30, 32);
                // serialized by Gson, so the field names form the JSON keys
                DeviceStatus deviceStatus = new DeviceStatus();
                // Two bytes printed as two lowercase hex digits joined by a dash, e.g. "0A" and
                // "1b" give "0a-1b".
                deviceStatus.a = String.format("%02x", Integer.parseInt(separator, 16)) + "-" + String.format("%02x", Integer.parseInt(mac, 16));
                deviceStatus.b = HexUtil.formatMinutesSeconds(Integer.parseInt(time, 16));
                deviceStatus.c = HexUtil.formatHundredths(Integer.parseInt(distance, 16));
                deviceStatus.d = HexUtil.formatTenthsFloat(Integer.parseInt(kaluli, 16));
                deviceStatus.e = HexUtil.formatTenths(Integer.parseInt(speed, 16));
                deviceStatus.f = HexUtil.intToString(Integer.parseInt(version, 16));
                // Weight and battery are plain decimal text of one byte each, e.g. "3c" gives
                // "60".
                deviceStatus.i = String.valueOf(Integer.parseInt(weight, 16));
                deviceStatus.g = String.valueOf(Integer.parseInt(battery_S, 16));
                deviceStatus.h = HexUtil.intToText(Integer.parseInt(signal, 16));
                callback.onDeviceInfo(MetricTypeV2.OFFLINEDATA, new Gson().toJson(deviceStatus));
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void stop() {
        super.disconnect();
        // Cleared after disconnect so the next session's first frame reports the connection.
        started = false;
    }
}
