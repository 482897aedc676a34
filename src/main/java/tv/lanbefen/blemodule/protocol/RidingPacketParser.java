/*
 * Turns one riding-device hex string into a DeviceMessage of type 2000 and supplies a fixed query
 * command. The first 6 chars are dropped. The remaining body holds time, speed, distance, pulse
 * and calorie at fixed offsets, so a body under 18 chars throws StringIndexOutOfBoundsException.
 */
package tv.lanbefen.blemodule.protocol;

import tv.lanbefen.blemodule.model.DeviceMessage;
import tv.lanbefen.blemodule.usb.HexUtil;

public class RidingPacketParser {
    private final String moduleName = "Riding_V6Module";

    public RidingPacketParser() {
    }

    public DeviceMessage parseRidingMessage(String message) {
        DeviceMessage deviceMessage = new DeviceMessage();
        String body = message.substring(6, message.length());
        deviceMessage.type = 2000;
        String timeHex = body.substring(0, 4);
        // Each of the two time bytes is parsed on its own, zero-padded to two decimal digits, and
        // joined with a colon.
        deviceMessage.time = String.format("%02d", Integer.valueOf(HexUtil.parseHex(timeHex.substring(0, 2)))) + ":" + String.format("%02d", Integer.valueOf(HexUtil.parseHex(timeHex.substring(2))));
        // Speed is kept as its raw 4 hex chars, with no conversion.
        deviceMessage.speed = body.substring(4, 8);
        // Distance is sent in hundredths. For example, "04d2" is 1234, which becomes "12.34".
        deviceMessage.distance = "" + ((float) Integer.parseInt(body.substring(8, 12), 16)) / 100.0f;
        deviceMessage.pulse = HexUtil.intToString(Integer.parseInt(body.substring(12, 14), 16));
        deviceMessage.calorie = "" + HexUtil.formatTenthsFloat(Integer.parseInt(body.substring(14, 18), 16));
        return deviceMessage;
    }

    public String getQueryCommand() {
        return "fffd0300ec";
    }
}
