/*
 * Decodes hex-string frames from a running device into DeviceMessage objects and builds hex-string
 * command frames for it. parseMessage strips the header and checksum, dispatches on the first body
 * byte through MessageType, and reads each field at a fixed character offset, so a short frame
 * throws StringIndexOutOfBoundsException. Most builders append a type code, payload bytes and a
 * mode byte from ResponseCode, then a checksum from HexUtil.hexChecksum over those chars. They
 * insert "faf1" in front last, so the header is outside the checksum. ResponseCode also classifies
 * the mode byte when status frames are parsed.
 */
package tv.lanbefen.blemodule.protocol;

import android.util.Log;

import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.Random;

import tv.lanbefen.blemodule.model.DeviceMessage;
import tv.lanbefen.blemodule.model.DeviceStatus;
import tv.lanbefen.blemodule.model.MotionData;
import tv.lanbefen.blemodule.usb.HexUtil;

public class RunningPacketCodec {
    /**
     * Keeps at most one decimal and drops a trailing zero, so 12.0 prints as "12" and 3.5 as
     * "3.5". Only the type 23 distance uses it.
     */
    private DecimalFormat decimalFormat = new DecimalFormat("######.#");
    private final String header;
    private final String moduleName;

    public RunningPacketCodec() {
        this.moduleName = "RunningModule";
        this.header = "faf1";
    }

    /**
     * The 4-char "faf1" header and the 2-char trailing checksum are cut off before parsing. The
     * checksum is not verified. An unknown type byte makes fromCode return null, and null is
     * returned.
     */
    public DeviceMessage parseMessage(String frame) {
        DeviceMessage deviceMessage = null;
        // A frame under 8 chars throws StringIndexOutOfBoundsException here or on the next line,
        // before any type check.
        String body = frame.substring(4, frame.length() - 2);
        MessageType messageType = MessageType.fromCode(body.substring(0, 2));
        if (messageType == null) {
            return null;
        }
        // Codes known to MessageType but with no case here, such as a2 or b0, match no branch, and
        // null is returned just as for unknown codes.
        switch (messageType) {
            case _20:
                deviceMessage = new DeviceMessage();
                // Five single bytes follow the type byte, so a payload under 10 chars throws.
                // Altitude, calorie and duration are stored as plain integers, while distance and
                // speed go through HexUtil.formatTenths before becoming floats.
                String motionPayload = body.substring(2);
                String altitudeHex = motionPayload.substring(0, 2);
                String calorieHex = motionPayload.substring(2, 4);
                // The third byte is read whole as hex, like the fields around it.
                String durationHex = motionPayload.substring(4, 6);
                String distanceHex = motionPayload.substring(6, 8);
                String speedHex = motionPayload.substring(8, 10);
                deviceMessage.type = 20;
                MotionData motionData = new MotionData();
                motionData.calories = HexUtil.parseHex(calorieHex);
                motionData.altitude = HexUtil.parseHex(altitudeHex);
                motionData.distance = Float.valueOf(HexUtil.formatTenths(HexUtil.parseHex(distanceHex)));
                motionData.speed = Float.valueOf(HexUtil.formatTenths(HexUtil.parseHex(speedHex)));
                motionData.duration = HexUtil.parseHex(durationHex);
                Log.d("baseParameter.unit", "" + motionData.duration);
                deviceMessage.motionData = motionData;
                break;
            // Types 21 and 22 share one decoder and start as type 22. Chars 0-4 are the target,
            // 2-4 the slope byte (the low byte of that same field), 4-8 the speed, and 8-10 the
            // mode byte that picks the branch.
            case _21:
            case _22:
                deviceMessage = new DeviceMessage();
                deviceMessage.type = 22;
                String statusPayload = body.substring(2);
                String model = statusPayload.substring(8, 10);
                deviceMessage.model = model;
                // fromCode compares exact lowercase strings. A mode byte absent from ResponseCode,
                // or written in uppercase like "5A", gives null and so type 999.
                ResponseCode responseCode = ResponseCode.fromCode(model);
                Log.d("999999999", model + "--" + responseCode);
                if (responseCode != null) {
                    // These are the time-target modes: 01, or a value from 0x50 to 0x5C, the range
                    // buildTimerCommand sends for programs 0 to 12. The range test uses the parsed
                    // value, not the enum order.
                    if (responseCode == ResponseCode._01 || (responseCode.value >= ResponseCode._50.value && responseCode.value <= ResponseCode._5C.value)) {
                        String targetHex = statusPayload.substring(0, 4);
                        // A zero target leaves type 22, with only model and speed filled and time,
                        // distance and calorie unset.
                        if (!targetHex.equals("0000")) {
                            deviceMessage.type = 1;
                            deviceMessage.time = HexUtil.formatMinutesSeconds(HexUtil.parseHex(targetHex));
                            deviceMessage.distance = "0.0";
                            deviceMessage.calorie = "0";
                        }
                    } else {
                        if (responseCode == ResponseCode._02) {
                            String targetHex = statusPayload.substring(0, 4);
                            if (!targetHex.equals("0000")) {
                                deviceMessage.type = 2;
                                deviceMessage.time = "00:00";
                                // The distance target is in tenths. For example, 0x0078 is 120, which becomes
                                // "12.0".
                                deviceMessage.distance = String.valueOf(((float) HexUtil.parseHex(targetHex)) / 10.0f);
                                deviceMessage.calorie = "0";
                            }
                        } else {
                            if (responseCode == ResponseCode._03) {
                                String targetHex = statusPayload.substring(0, 4);
                                if (!targetHex.equals("0000")) {
                                    deviceMessage.type = 3;
                                    deviceMessage.time = "00:00";
                                    deviceMessage.distance = "0.0";
                                    // The calorie target is used without scaling, matching
                                    // buildCalorieTargetCommand, which sends it unscaled.
                                    deviceMessage.calorie = String.valueOf(HexUtil.parseHex(targetHex));
                                }
                            } else {
                                // Modes 01 to 03 never reach here, so this test matches 00, 04-07,
                                // 10-17 and 30 from the low range and 90-9C from the high one. All
                                // of them give type 36 with the slope byte, except 00, which gives
                                // 37 and zeroes the totals.
                                if ((responseCode.value >= ResponseCode._00.value && responseCode.value <= ResponseCode._30.value) || (responseCode.value >= ResponseCode._90.value && responseCode.value <= ResponseCode._9C.value)) {
                                    deviceMessage.type = 36;
                                    if (responseCode.value == ResponseCode._00.value) {
                                        deviceMessage.type = 37;
                                        deviceMessage.calorie = "0";
                                        deviceMessage.time = "00:00";
                                        deviceMessage.distance = "0.0";
                                    }
                                    deviceMessage.slope = String.valueOf(HexUtil.parseHex(statusPayload.substring(2, 4)));
                                } else {
                                    // E0 gives type 99. The codes 40 and f0-f4 match no branch and
                                    // keep type 22.
                                    if (responseCode == ResponseCode._E0) {
                                        deviceMessage.type = 99;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // An unrecognised mode byte gives 999, but speed is still copied below.
                    deviceMessage.type = 999;
                }
                // Speed is set on every path as the raw 4 hex chars, unconverted, unlike the
                // scaled distance target.
                deviceMessage.speed = statusPayload.substring(4, 8);
                break;
            case _23:
                deviceMessage = new DeviceMessage();
                String totalsPayload = body.substring(2);
                deviceMessage.type = 23;
                // Time is taken from the first two bytes. The fields after it are distance, calorie,
                // pulse and steps, at fixed offsets.
                deviceMessage.time = HexUtil.formatMinutesSeconds(Integer.parseInt(totalsPayload.substring(0, 4), 16));
                String totalDistanceHex = totalsPayload.substring(4, 8);
                // Distance is in tenths. For example, 0x007d is 125, which gives "12.5", while
                // 0x0078 is 120, which gives "12" through decimalFormat.
                deviceMessage.distance = "" + this.decimalFormat.format(Float.valueOf(Integer.parseInt(totalDistanceHex, 16)).floatValue() / 10.0f);
                deviceMessage.calorie = "" + Integer.parseInt(totalsPayload.substring(8, 12), 16);
                // Pulse is one byte and steps the next two, so the payload must be at least 18
                // chars.
                deviceMessage.pulse = HexUtil.intToString(Integer.parseInt(totalsPayload.substring(12, 14), 16));
                deviceMessage.step = String.valueOf(HexUtil.parseHex(totalsPayload.substring(14, 18)));
                break;
            case _24:
                deviceMessage = new DeviceMessage();
                String infoPayload = body.substring(2);
                deviceMessage.type = 24;
                String temperatureHex = infoPayload.substring(0, 2);
                String pulseHex = infoPayload.substring(2, 4);
                // The byte at chars 4-6 is skipped and does not appear in the result.
                String loadHex = infoPayload.substring(6, 8);
                String rssiHex = infoPayload.substring(8, 10);
                String electricityHex = infoPayload.substring(10, 12);
                String statusHex = infoPayload.substring(12, 14);
                // The six decoded values are joined with ";" in the order temperature, pulse,
                // load, rssi, electricity, status, and stored in the date field, for example
                // "25;80;3;60;90;1".
                StringBuilder sb = new StringBuilder();
                sb.append(HexUtil.parseHex(temperatureHex)).append(";");
                sb.append(HexUtil.parseHex(pulseHex)).append(";");
                sb.append(HexUtil.parseHex(loadHex)).append(";");
                sb.append(HexUtil.parseHex(rssiHex)).append(";");
                sb.append(HexUtil.parseHex(electricityHex)).append(";");
                sb.append(HexUtil.parseHex(statusHex));
                deviceMessage.date = sb.toString();
                break;
            case _25:
                deviceMessage = new DeviceMessage();
                String offlinePayload = body.substring(2);
                deviceMessage.type = 25;
                // Offline data needs at least 32 payload chars, since the fields below sit at
                // fixed offsets up to char 32.
                String vSpeedHex = offlinePayload.substring(0, 2);
                String versionHighHex = offlinePayload.substring(2, 4);
                String versionLowHex = offlinePayload.substring(4, 6);
                // The two bytes at chars 6-10 are skipped.
                String offlineTimeHex = offlinePayload.substring(10, 14);
                String offlineDistanceHex = offlinePayload.substring(14, 18);
                String offlineSpeedHex = offlinePayload.substring(18, 22);
                String offlinePulseHex = offlinePayload.substring(22, 26);
                String pulseErrorHex = offlinePayload.substring(26, 28);
                String infraredPadsHex = offlinePayload.substring(28, 30);
                String resistanceHex = offlinePayload.substring(30, 32);
                DeviceStatus deviceStatus = new DeviceStatus();
                // The version is the two bytes written as lowercase two-digit hex and joined by
                // "-", so 0x01 and 0x0a give "01-0a".
                deviceStatus.a = String.format("%02x", Integer.valueOf(Integer.parseInt(versionHighHex, 16))) + "-" + String.format("%02x", Integer.valueOf(Integer.parseInt(versionLowHex, 16)));
                deviceStatus.b = HexUtil.formatMinutesSeconds(Integer.parseInt(offlineTimeHex, 16));
                deviceStatus.c = HexUtil.formatHundredths(Integer.parseInt(offlineDistanceHex, 16));
                deviceStatus.d = HexUtil.formatTenthsFloat(Integer.parseInt(offlineSpeedHex, 16));
                deviceStatus.e = HexUtil.formatTenths(Integer.parseInt(offlinePulseHex, 16));
                deviceStatus.f = HexUtil.intToString(Integer.parseInt(resistanceHex, 16));
                deviceStatus.i = String.valueOf(Integer.parseInt(infraredPadsHex, 16));
                deviceStatus.g = String.valueOf(Integer.parseInt(vSpeedHex, 16));
                deviceStatus.h = HexUtil.intToText(Integer.parseInt(pulseErrorHex, 16));
                // The filled DeviceStatus is serialised to JSON by Gson and stored as a string, so
                // its field names become the JSON keys.
                deviceMessage.offlineData = new Gson().toJson(deviceStatus);
                break;
            case _26:
                deviceMessage = new DeviceMessage();
                String versionPayload = body.substring(2);
                deviceMessage.type = 26;
                // Only the byte at chars 12-14 is used.
                deviceMessage.version = String.valueOf(HexUtil.parseHex(versionPayload.substring(12, 14)));
                break;
            case _27:
                deviceMessage = new DeviceMessage();
                String modePayload = body.substring(2);
                deviceMessage.type = 27;
                // The mode byte sits at chars 8-10 as in type 22, but no speed is read from this
                // frame.
                String foldedModel = modePayload.substring(8, 10);
                // The first hex digit is folded: 1x becomes 0x and 9x becomes 5x, so "15" gives
                // "05" and "93" gives "53". After folding no code starts with 9, so the 90-9C
                // range below never matches here.
                if (foldedModel.substring(0, 1).equals("1")) {
                    foldedModel = "0" + foldedModel.substring(1, 2);
                }
                if (foldedModel.substring(0, 1).equals("9")) {
                    foldedModel = "5" + foldedModel.substring(1, 2);
                }
                deviceMessage.model = foldedModel;
                Log.d("cccc00000", foldedModel + "-----" + String.valueOf(HexUtil.parseHex(modePayload.substring(0, 4))));
                ResponseCode foldedResponseCode = ResponseCode.fromCode(foldedModel);
                if (foldedResponseCode != null) {
                    // The classification is the same as for type 22, except that zero totals are
                    // written as "0" rather than "0.0". There is also no E0 branch, so e0, 40 and
                    // f0-f4 keep type 27.
                    if (foldedResponseCode == ResponseCode._01 || (foldedResponseCode.value >= ResponseCode._50.value && foldedResponseCode.value <= ResponseCode._5C.value)) {
                        String targetHex = modePayload.substring(0, 4);
                        if (!targetHex.equals("0000")) {
                            deviceMessage.type = 1;
                            deviceMessage.model = foldedModel;
                            deviceMessage.time = HexUtil.formatMinutesSeconds(HexUtil.parseHex(targetHex));
                            deviceMessage.distance = "0";
                            deviceMessage.calorie = "0";
                        }
                    } else {
                        if (foldedResponseCode == ResponseCode._02) {
                            String targetHex = modePayload.substring(0, 4);
                            if (!targetHex.equals("0000")) {
                                deviceMessage.type = 2;
                                deviceMessage.time = "00:00";
                                deviceMessage.distance = String.valueOf(((float) HexUtil.parseHex(targetHex)) / 10.0f);
                                deviceMessage.calorie = "0";
                            }
                        } else {
                            if (foldedResponseCode == ResponseCode._03) {
                                String targetHex = modePayload.substring(0, 4);
                                if (!targetHex.equals("0000")) {
                                    deviceMessage.type = 3;
                                    deviceMessage.time = "00:00";
                                    deviceMessage.distance = "0";
                                    deviceMessage.calorie = String.valueOf(HexUtil.parseHex(targetHex));
                                }
                            } else {
                                if ((foldedResponseCode.value >= ResponseCode._00.value && foldedResponseCode.value <= ResponseCode._30.value) || (foldedResponseCode.value >= ResponseCode._90.value && foldedResponseCode.value <= ResponseCode._9C.value)) {
                                    deviceMessage.type = 36;
                                    if (foldedResponseCode.value == ResponseCode._00.value) {
                                        deviceMessage.type = 37;
                                        deviceMessage.calorie = "0";
                                        deviceMessage.time = "00:00";
                                        deviceMessage.distance = "0";
                                    }
                                    deviceMessage.slope = String.valueOf(HexUtil.parseHex(modePayload.substring(2, 4)));
                                }
                            }
                        }
                    }
                } else {
                    deviceMessage.type = 999;
                }
                // Speed is always "0" for this frame, whatever branch ran.
                deviceMessage.speed = "0";
                break;
            case _30:
                deviceMessage = new DeviceMessage();
                // Type 30 carries no fields, so only the type is set.
                deviceMessage.type = 30;
                break;
        }
        return deviceMessage;
    }

    /**
     * Builds faf1, the command code, the request code and "00", then a one-byte sum of the two
     * codes' values in place of hexChecksum. For "a0" and "20" the sum is 0xa0 + 0x20 = 0xc0. An
     * argument not in MessageType makes fromCode return null, and this line then throws
     * NullPointerException.
     */
    public String buildPairCommand(String requestType, String commandType) {
        return "faf1" + commandType + requestType + "00" + toHexByte(MessageType.fromCode(commandType).value + MessageType.fromCode(requestType).value);
    }

    /**
     * The payload is a zero byte, the level byte, two speed bytes and the mode byte. This matches
     * the offsets parseMessage reads for types 22 and 27: level at the slope byte, speed at chars
     * 4-8 and mode at 8-10.
     */
    public String buildIntFloatCommand(int level, float speed, String model) {
        MessageType messageType = MessageType._A2;
        // The speed is sent in tenths and truncated. For example, 5.57 becomes 55, which is
        // 0x0037.
        String speedHex = HexUtil.formatShortHex((int) (10.0f * speed));
        StringBuilder sb = new StringBuilder();
        sb.append(messageType.code);
        sb.append(HexUtil.formatByteHex(0));
        sb.append(HexUtil.formatByteHex(level));
        sb.append(speedHex);
        // An unknown or uppercase model gives null, and the next line then throws
        // NullPointerException.
        ResponseCode modelCode = ResponseCode.fromCode(model);
        // Model 00 and the f0-f4 codes are replaced by 0x30, so this command never sends a zero or
        // f-range mode byte.
        if (modelCode.value != 0 && modelCode.value < ResponseCode._F0.value) {
            sb.append(modelCode.code);
        } else {
            sb.append(HexUtil.formatByteHex(ResponseCode._30.value));
        }
        sb.append(HexUtil.hexChecksum(sb.toString()));
        sb.insert(0, "faf1");
        return sb.toString();
    }

    /**
     * Builds the same frame as buildIntFloatCommand with the parameters in another order, so equal
     * values give identical strings.
     */
    public String buildFloatIntCommand(float speed, int level, String model) {
        MessageType messageType = MessageType._A2;
        String speedHex = HexUtil.formatShortHex((int) (10.0f * speed));
        StringBuilder sb = new StringBuilder();
        sb.append(messageType.code);
        sb.append(HexUtil.formatByteHex(0));
        sb.append(HexUtil.formatByteHex(level));
        sb.append(speedHex);
        ResponseCode modelCode = ResponseCode.fromCode(model);
        if (modelCode.value != 0 && modelCode.value < ResponseCode._F0.value) {
            sb.append(modelCode.code);
        } else {
            sb.append(HexUtil.formatByteHex(ResponseCode._30.value));
        }
        sb.append(HexUtil.hexChecksum(sb.toString()));
        sb.insert(0, "faf1");
        return sb.toString();
    }

    public String buildSecureCommand(String deviceKey) {
        // nextInt(255) gives 0-254, so the seed is 1-255. Even values are bumped up by one, which
        // makes the seed always odd; for example, 254 becomes 255.
        int seed = new Random().nextInt(255) + 1;
        if (seed % 2 == 0) {
            seed++;
        }
        MessageType messageType = MessageType._B0;
        StringBuffer stringBuffer = new StringBuffer();
        char[] key = "qazxsw12345edcvfrtgbpooppjm56ujmkiopklmbvgyy67980o8uuj7IJNGFVVFRE490KMMBGF45678900kjjhtrfh44dwTGgjgfiifeqwiqobbcbcksdlo0963535dgwyhehdgey8298766hbncbhhjT5541GGHHHJfg2bhnjdjiiddhhdjdkdjkdkdi8766RGGVVDE345Gy787uJKO99UHJJK9uhhhgt6ttghjkkkko99jjhHGTGHr55434fgg".toCharArray();
        // Each colon-separated part is parsed as one hex byte, so "0a:1b" gives two bytes to
        // encode.
        String[] parts = deviceKey.split(":");
        stringBuffer.append(messageType.code);
        // The seed byte goes right after the type code, ahead of the XORed bytes, so the key index
        // used for each part can be worked out from the frame.
        stringBuffer.append(HexUtil.formatByteHex(seed));
        // Each hex part is XORed with a key character picked backwards from the random seed
        for (int i = 0; i < parts.length; i++) {
            int part = HexUtil.parseHex(parts[i]);
            // With seed 5, part 0 uses key[5] and part 1 uses key[4]. The index goes negative only
            // when there are more parts than the seed value, and it then wraps from the end of the
            // key.
            int keyIndex = seed - i;
            if (keyIndex < 0) {
                keyIndex += key.length;
            }
            stringBuffer.append(HexUtil.formatByteHex(key[keyIndex] ^ part));
        }
        stringBuffer.append(HexUtil.hexChecksum(stringBuffer.toString()));
        stringBuffer.insert(0, "faf1");
        return stringBuffer.toString();
    }

    public String buildTimerCommand(int program, int minutes) {
        MessageType messageType = MessageType._A2;
        StringBuilder sb = new StringBuilder();
        sb.append(messageType.code);
        // Minutes are sent as seconds. For example, 30 becomes 1800, which is 0x0708. The code
        // byte is 0x50 plus program, so program 3 gives 0x53.
        sb.append(HexUtil.formatShortHex(minutes * 60));
        sb.append(HexUtil.formatShortHex(0));
        // Programs 0 to 12 give 0x50 to 0x5C, the range parseMessage reads back as a time target.
        sb.append(HexUtil.formatByteHex(ResponseCode._50.value + program));
        sb.append(HexUtil.hexChecksum(sb.toString()));
        sb.insert(0, "faf1");
        return sb.toString();
    }

    /**
     * Sends a2 with two zero two-byte fields and mode f3 when enabled or f4 otherwise, followed by
     * the checksum.
     */
    public String buildToggleCommand(boolean enabled) {
        MessageType messageType = MessageType._A2;
        StringBuilder sb = new StringBuilder();
        sb.append(messageType.code);
        sb.append(HexUtil.formatShortHex(0));
        sb.append(HexUtil.formatShortHex(0));
        if (enabled) {
            sb.append(HexUtil.formatByteHex(ResponseCode._F3.value));
        } else {
            sb.append(HexUtil.formatByteHex(ResponseCode._F4.value));
        }
        sb.append(HexUtil.hexChecksum(sb.toString()));
        sb.insert(0, "faf1");
        return sb.toString();
    }

    /**
     * When HexUtil.formatByteHex returns more than two chars, the first one is dropped.
     * buildPairCommand passes sums that can exceed 0xff, for example 0xa2 + 0xa3 = 0x145.
     */
    protected String toHexByte(int value) {
        String hex = HexUtil.formatByteHex(value);
        return hex.length() > 2 ? hex.substring(1) : hex;
    }

    public String buildCalorieTargetCommand(float calories) {
        MessageType messageType = MessageType._A2;
        StringBuilder sb = new StringBuilder();
        sb.append(messageType.code);
        // Unlike buildDistanceTargetCommand, the value is truncated without scaling. For example,
        // 12.9 becomes 12.
        sb.append(HexUtil.formatShortHex((int) calories));
        sb.append(HexUtil.formatShortHex(0));
        // Mode 03 is the one parseMessage treats as a calorie target.
        sb.append(HexUtil.formatByteHex(ResponseCode._03.value));
        sb.append(HexUtil.hexChecksum(sb.toString()));
        sb.insert(0, "faf1");
        return sb.toString();
    }

    public String buildDistanceTargetCommand(float distance) {
        MessageType messageType = MessageType._A2;
        StringBuilder sb = new StringBuilder();
        sb.append(messageType.code);
        // Distance goes in tenths and is truncated. For example, 2.5 becomes 25, which is 0x0019,
        // and parseMessage divides by 10 to give "2.5" back under mode 02.
        sb.append(HexUtil.formatShortHex((int) (10.0f * distance)));
        sb.append(HexUtil.formatShortHex(0));
        sb.append(HexUtil.formatByteHex(ResponseCode._02.value));
        sb.append(HexUtil.hexChecksum(sb.toString()));
        sb.insert(0, "faf1");
        return sb.toString();
    }

    public String buildTimeTargetCommand(int seconds) {
        MessageType messageType = MessageType._A2;
        StringBuilder sb = new StringBuilder();
        sb.append(messageType.code);
        // Negative seconds are sent as their absolute value, except Integer.MIN_VALUE, which
        // Math.abs leaves negative. Mode 01 marks a time target.
        sb.append(HexUtil.formatShortHex(Math.abs(seconds)));
        sb.append(HexUtil.formatShortHex(0));
        sb.append(HexUtil.formatByteHex(ResponseCode._01.value));
        sb.append(HexUtil.hexChecksum(sb.toString()));
        sb.insert(0, "faf1");
        return sb.toString();
    }

    public String buildRawCommand(String command) {
        MessageType messageType = MessageType._A2;
        StringBuilder sb = new StringBuilder();
        sb.append(messageType.code);
        sb.append(HexUtil.formatShortHex(0));
        sb.append(HexUtil.formatShortHex(0));
        // command is appended as-is. It must be hex, since it is included in the checksum.
        sb.append(command);
        sb.append(HexUtil.hexChecksum(sb.toString()));
        sb.insert(0, "faf1");
        return sb.toString();
    }

    /**
     * Holds the frame type codes, and each value is parsed from its code once at construction.
     * fromCode is a linear, case-sensitive search that returns null on no match and throws
     * NullPointerException for a null code. Declaration order has no effect, since lookups go by
     * code.
     */
    private enum MessageType {
        _20("20"),
        _21("21"),
        _22("22"),
        _23("23"),
        _24("24"),
        _25("25"),
        _27("27"),
        _26("26"),
        _30("30"),
        _A0("a0"),
        _A1("a1"),
        _A2("a2"),
        _A3("a3"),
        _A4("a4"),
        _B0("b0"),
        _B1("b1");
        
        private String code;
        private int value;

        private MessageType(String code) {
            this.code = code;
            this.value = HexUtil.parseHex(code);
        }

        public static MessageType fromCode(String code) {
            for (MessageType messageType : values()) {
                if (code.equals(messageType.code)) {
                    return messageType;
                }
            }
            return null;
        }
    }

    /**
     * Holds the mode byte codes for status frames and commands. Range tests in parseMessage and
     * the builders compare value, the parsed code, so declaration order, with 17 before 10 and f3
     * before f0, has no effect. fromCode works like MessageType.fromCode.
     */
    public enum ResponseCode {
        _00("00"),
        _01("01"),
        _02("02"),
        _03("03"),
        _04("04"),
        _05("05"),
        _06("06"),
        _07("07"),
        _17("17"),
        _10("10"),
        _11("11"),
        _12("12"),
        _13("13"),
        _14("14"),
        _15("15"),
        _16("16"),
        _30("30"),
        _40("40"),
        _50("50"),
        _51("51"),
        _52("52"),
        _53("53"),
        _54("54"),
        _55("55"),
        _56("56"),
        _57("57"),
        _58("58"),
        _59("59"),
        _5A("5a"),
        _5B("5b"),
        _5C("5c"),
        _90("90"),
        _91("91"),
        _92("92"),
        _93("93"),
        _94("94"),
        _95("95"),
        _96("96"),
        _97("97"),
        _98("98"),
        _99("99"),
        _9A("9a"),
        _9B("9b"),
        _9C("9c"),
        _E0("e0"),
        _F3("f3"),
        _F2("f2"),
        _F1("f1"),
        _F4("f4"),
        _F0("f0");
        
        public String code;
        public int value;

        private ResponseCode(String code) {
            this.code = code;
            this.value = HexUtil.parseHex(code);
        }

        public static ResponseCode fromCode(String code) {
            for (ResponseCode responseCode : values()) {
                if (code.equals(responseCode.code)) {
                    return responseCode;
                }
            }
            return null;
        }
    }
}
