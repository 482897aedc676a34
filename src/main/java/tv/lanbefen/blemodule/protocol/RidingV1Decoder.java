/*
 * Decodes one hex-text frame from a riding device into a DeviceMessage, picking the field layout
 * by the first payload byte. decode drops a fixed six-character header and everything from one
 * byte before the last "0d", then slices fixed-width hex fields from what remains and turns them
 * into display strings through HexUtil. A frame too short for its layout, or with an unrecognised
 * command, gives null. No state is kept between calls.
 */
package tv.lanbefen.blemodule.protocol;

import com.google.gson.Gson;

import tv.lanbefen.blemodule.model.DeviceMessage;
import tv.lanbefen.blemodule.model.DeviceStatus;
import tv.lanbefen.blemodule.usb.HexUtil;

public class RidingV1Decoder {

    private final String tag;
    public RidingV1Decoder(){
        this.tag="Riding_V1Module";
    }
    public DeviceMessage decode(String hexData) {
        // Payload between the 3-byte header and the byte before the trailing "0d"
        int end = hexData.lastIndexOf("0d") - 2;
        // Without any "0d", lastIndexOf gives -1 and end is -3, so the frame is rejected. Example:
        // a 16-character frame whose only "0d" ends it gives end 12 and a six-character payload.
        if (end < 8) {
            return null;
        }
        String hex = hexData.substring(6, end);
        DeviceMessage deviceMessage = null;
        // Parsed as decimal, so the cases 33, 34 and 35 are the bytes 0x21, 0x22 and 0x23.
        int command = Integer.parseInt(hex.substring(0, 2), 16);
        String infoData = hex.substring(2);

        switch (command) {
            // Live data
            case 33:
                // Needs at least 17 characters: four 4-character fields at fixed offsets, then
                // pulse takes all that remains.
                if (infoData.length() <= 16) {
                    break;
                }
                deviceMessage = new DeviceMessage();
                deviceMessage.type = 33;
                deviceMessage.time = HexUtil.formatMinutesSeconds(Integer.parseInt(infoData.substring(0, 4), 16));
                deviceMessage.distance = HexUtil.formatHundredths(Integer.parseInt(infoData.substring(4, 8), 16));
                deviceMessage.calorie = HexUtil.formatTenthsFloat(Integer.parseInt(infoData.substring(8, 12), 16));
                deviceMessage.speed = HexUtil.formatTenths(Integer.parseInt(infoData.substring(12, 16), 16));
                deviceMessage.pulse = HexUtil.intToString(Integer.parseInt(infoData.substring(16), 16));
                break;
            // Device information
            case 34: {
                if (infoData.length() <= 6) {
                    break;
                }
                deviceMessage = new DeviceMessage();
                deviceMessage.type = 34;
                String versionNum1 = infoData.substring(0, 2);
                String versionNum2 = infoData.substring(2, 4);
                String pulseSensitivity = infoData.substring(4, 6);
                String adcCurrentUnit = infoData.substring(6);
                // Example: info "0102050a" gives "01-02-5-10"; the version bytes stay as two hex
                // digits and the last two fields become decimal.
                deviceMessage.deviceTime = String.format("%02x", Integer.parseInt(versionNum1, 16)) + "-" + String.format("%02x", Integer.parseInt(versionNum2, 16)) + "-" + Integer.parseInt(pulseSensitivity, 16) + "-" + Integer.parseInt(adcCurrentUnit, 16);
                break;
            }
            // Combined status, serialized to JSON
            case 35: {
                // Characters 6 to 10 are skipped; the pulse byte comes before load, which takes
                // the rest.
                if (infoData.length() <= 24) {
                    break;
                }
                deviceMessage = new DeviceMessage();
                deviceMessage.type = 35;
                String vSpeed = infoData.substring(0, 2);
                String versionNum1 = infoData.substring(2, 4);
                String versionNum2 = infoData.substring(4, 6);
                String totalTime = infoData.substring(10, 14);
                String distance = infoData.substring(14, 18);
                String speed = infoData.substring(18, 22);
                String currentPulse = infoData.substring(22, 24);
                String load = infoData.substring(24);
                DeviceStatus json = new DeviceStatus();
                json.a = String.format("%02x", Integer.parseInt(versionNum1, 16)) + "-" + String.format("%02x", Integer.parseInt(versionNum2, 16));
                json.b = HexUtil.formatMinutesSeconds(Integer.parseInt(totalTime, 16));
                json.c = HexUtil.formatHundredths(Integer.parseInt(distance, 16));
                json.d = HexUtil.formatTenthsFloat(Integer.parseInt(speed, 16));
                json.e = HexUtil.formatTenths(Integer.parseInt(load, 16));
                json.f = HexUtil.intToString(Integer.parseInt(currentPulse, 16));
                json.g = String.valueOf(Integer.parseInt(vSpeed, 16));
                // The status is handed on only as JSON text in offlineData, so a reader has to
                // parse it back.
                deviceMessage.offlineData = new Gson().toJson(json);
                break;
            }
        }
        return deviceMessage;
    }
}
