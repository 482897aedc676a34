/*
 * Encodes and decodes hex-string frames for a shaking device. parseResponse trims the frame, turns
 * the first byte into a number and finds it in ShakingCommand. It then fills a DeviceMessage from
 * fixed offsets; for command 25 it builds a DeviceStatus and stores it as Gson JSON. buildFrame,
 * encodeMessage and the two buildCommand overloads produce outgoing text that starts with the
 * header. encodeMessage and buildCommand add the header only after the HexUtil.hexChecksum has
 * been computed over the body. No field changes after construction.
 */
package tv.lanbefen.blemodule.protocol;

import com.google.gson.Gson;

import java.util.Random;

import tv.lanbefen.blemodule.model.DeviceMessage;
import tv.lanbefen.blemodule.model.DeviceStatus;
import tv.lanbefen.blemodule.usb.HexUtil;

public class ShakingModule {

    private final String moduleName = "ShakingModule";
    /**
     * Start of every outgoing frame. buildCommand and encodeMessage insert it after the checksum
     * is computed, so it never counts toward the checksum.
     */
    private final String header = "faf3";

    public ShakingModule() {

    }

    /**
     * Parses a response of the shaking device
     *
     * @param response
     * @return the parsed message, or null if it is not recognized
     */
    public DeviceMessage parseResponse(String response) {
        // Drops four leading and two trailing characters. What is left is a command byte followed
        // by data.
        String message = response.substring(4, response.length() - 2);
        String command = message.substring(0, 2);
        int checksum = HexUtil.parseHex(command);
        String data = message.substring(2);

        // The lookup is by numeric value, so "A2" and "a2" both find _A2. Commands with no switch
        // case fall to default and give null.
        ShakingCommand responseCommand = ShakingCommand.fromValue(checksum);
        if (responseCommand == null) {
            return null;
        }

        DeviceMessage msg = null;
        switch (responseCommand) {
            case _21:
            case _22:
                msg = new DeviceMessage();
                msg.type = 22;
                // The sub-command at data characters 8-10 is kept in model. An unknown sub-command
                // sets type 999. _01 with a nonzero time returns type 1 at once; with zero time it
                // keeps type 22. _07 stores the raw four-digit gear text in step.
                String command1 = data.substring(8, 10);
                msg.model = command1;
                ShakingSubCommand subCommand = ShakingSubCommand.fromCode(command1);
                if (subCommand == null) {
                    msg.type = 999;
                } else if (subCommand == ShakingSubCommand._01) {
                    String timeHex = data.substring(0, 4);
                    if (!timeHex.equals("0000")) {
                        msg.type = 1;
                        msg.time = HexUtil.formatMinutesSeconds(HexUtil
                                .parseHex(timeHex));
                        msg.step = "0";
                        return msg;
                    }
                } else if (subCommand == ShakingSubCommand._07) {
                    String gear = data.substring(0, 4);
                    msg.type = 7;
                    msg.step = gear;
                    msg.time = "00:00";
                }
                break;
            case _23:
                msg = new DeviceMessage();
                msg.type = 23;
                String time2Hex = data.substring(0, 4);
                msg.time = HexUtil.formatMinutesSeconds(HexUtil
                        .parseHex(time2Hex));
                String disHex = data.substring(4, 8);
                // Distance is in tenths: "0064" is 100, and 100 / 10f gives "10.0".
                msg.distance = String.valueOf(HexUtil.parseHex(disHex) / 10f);
                String hrHex = data.substring(12, 14);
                msg.pulse = HexUtil.intToString(HexUtil.parseHex(hrHex));
                String calHex = data.substring(14, 18);
                // The 2-byte count field is stored in step.
                msg.step = String.valueOf(HexUtil.parseHex(calHex));
                break;
            case _24:
                msg = new DeviceMessage();
                msg.type = 24;
                String model = data.substring(0, 2);
                String hw = data.substring(2, 4);
                String iot1 = data.substring(4, 6);
                String iot2 = data.substring(6, 8);
                String iot3 = data.substring(8, 10);
                String sn2 = data.substring(10, 12);
                String sn3 = data.substring(12, 14);
                StringBuilder snBuilder = new StringBuilder();
                // date receives six decimal values joined by semicolons. Example: model "01" and
                // hw "02" begin it as "1;2;".
                snBuilder.append(HexUtil.parseHex(model)).append(";")
                        .append(HexUtil.parseHex(hw)).append(";")
                        .append(HexUtil.parseHex(iot2)).append(";")
                        .append(HexUtil.parseHex(iot3)).append(";")
                        .append(HexUtil.parseHex(sn2)).append(";")
                        .append(HexUtil.parseHex(sn3));

                msg.date = snBuilder.toString();
                break;
            case _25:
                msg = new DeviceMessage();
                msg.type = 25;
                String machineNo = data.substring(0, 2);

                String machineType = data.substring(2, 4);

                String machineTypes2_3 = data.substring(4, 6);

                String phoneOS = data.substring(6, 8);

                String phoneLanguage = data.substring(8, 10);

                String resistance_Max = data.substring(10, 14);
                String resistance_Min = data.substring(14, 18);
                String slope_Max = data.substring(18, 22);
                String speed_Max = data.substring(22, 26);
                String motorDirection = data.substring(26, 28);
                String accuracy = data.substring(28, 30);
                String resistance2_3 = data.substring(30, 32);

                DeviceStatus deviceStatus = new DeviceStatus();
                // Parsing and re-formatting with %02x gives lower-case two-digit text. Example:
                // "0A" and "03" become "0a-03".
                deviceStatus.a = String.format("%02x",
                        Integer.parseInt(machineType, 16))
                        + "-"
                        + String.format("%02x",
                        Integer.parseInt(machineTypes2_3, 16));
                deviceStatus.b = HexUtil.formatMinutesSeconds(Integer.parseInt(
                        resistance_Max, 16));
                deviceStatus.c = HexUtil.formatHundredths(Integer.parseInt(
                        resistance_Min, 16));
                deviceStatus.d = HexUtil.formatTenthsFloat(Integer.parseInt(
                        slope_Max, 16));
                deviceStatus.e = HexUtil.formatTenths(Integer.parseInt(
                        speed_Max, 16));
                deviceStatus.f = HexUtil.intToString(Integer.parseInt(resistance2_3,
                        16));
                deviceStatus.i = String.valueOf(Integer.parseInt(accuracy,
                        16));
                deviceStatus.g = String
                        .valueOf(Integer.parseInt(machineNo, 16));
                deviceStatus.h = HexUtil.intToText(Integer.parseInt(
                        motorDirection, 16));

                Gson gson = new Gson();
                // The whole DeviceStatus travels as JSON text in offlineData instead of in
                // separate message fields.
                msg.offlineData = gson.toJson(deviceStatus);
                break;
            case _26:
                msg = new DeviceMessage();
                msg.type = 26;
                String hex = data.substring(0, 2);
                String padding2_3 = data.substring(2, 4);
                String yearMonthDay = data.substring(4, 12);
                String status = data.substring(12, 14);
                // Of the bytes read here, only the status byte at data 12-14 is stored, as a
                // decimal string in version.
                msg.version = String.valueOf(HexUtil.parseHex(status));
                break;
            case _30:
                msg = new DeviceMessage();
                msg.type = 30;
                break;
            default:
                break;
        }

        return msg;
    }

    /**
     * build command
     *
     * @param commandHexString
     * @param messageCode
     * @return String
     */
    public String buildFrame(String commandHexString, String messageCode) {
        ShakingCommand command = ShakingCommand.fromCode(messageCode);
        // Both arguments must be exact lower-case ShakingCommand codes; otherwise fromCode returns
        // null and reading checksum throws NullPointerException. Example: "a2" (162) plus "20"
        // (32) gives 194.
        int checksum = command.checksum + ShakingCommand.fromCode(commandHexString).checksum;

        return header + messageCode + commandHexString + "00" + formatHexByte(checksum);
    }

    /**
     * Encodes colon separated hex values with a random seed and the key table
     *
     * @param deviceKey
     * @return string
     */
    public String encodeMessage(String deviceKey) {
        // nextInt(255) + 1 gives 1 to 255, and even values are raised by one, so the seed is
        // always odd, from 1 to 255. Example: 254 becomes 255.
        int seed = new Random().nextInt(255) + 1;
        if (seed % 2 == 0) {
            seed++;
        }
        StringBuffer buffer = new StringBuffer();
        ShakingCommand command = ShakingCommand._B0;
        char[] key = "qazxsw12345edcvfrtgbpooppjm56ujmkiopklmbvgyy67980o8uuj7IJNGFVVFRE490KMMBGF45678900kjjhtrfh44dwTGgjgfiifeqwiqobbcbcksdlo0963535dgwyhehdgey8298766hbncbhhjT5541GGHHHJfg2bhnjdjiiddhhdjdkdjkdkdi8766RGGVVDE345Gy787uJKO99UHJJK9uhhhgt6ttghjkkkko99jjhHGTGHr55434fgg".toCharArray();
        buffer.append(command.hexCode);
        // Each colon-separated part is parsed as hex and XORed with the key character at position
        // seed minus its index. The output is the b0 code, the seed byte, the encoded bytes and a
        // checksum, with the header added last.
        String[] parts = deviceKey.split(":");
        buffer.append(HexUtil.formatByteHex(seed));
        for (int i = 0; i < parts.length; i++) {
            int part = HexUtil.parseHex(parts[i]);
            // key position counts down from the seed, wrapping around the table
            int pos = seed - i;
            // The position goes negative only when the index exceeds the seed, for example seed 3
            // with index 5 gives -2. A single addition of the table length brings it back into
            // range.
            if (pos < 0) {
                pos += key.length;
            }
            buffer.append(HexUtil
                    .formatByteHex(key[pos] ^ part));
        }
        buffer.append(HexUtil.hexChecksum(buffer.toString()));
        buffer.insert(0, header);
        return buffer.toString();
    }

    /**
     * When HexUtil.formatByteHex returns more than two characters, as buildFrame's sums above 255
     * can cause, the first character is removed.
     */
    protected String formatHexByte(int number) {
        String formatted = HexUtil.formatByteHex(number);
        if (formatted.length() > 2) {
            formatted = formatted.substring(1);
        }
        return formatted;
    }

    /**
     * @param offset
     * @return String
     */
    public String buildOffsetCommand(int offset) {
        // Sends the signed offset with sub-command 07. buildAbsoluteCommand sends the absolute
        // value with sub-command 01.
        return buildCommand(ShakingCommand._A2, ShakingSubCommand._07, offset);
    }

    /**
     * @param offset
     * @return String
     */
    public String buildAbsoluteCommand(int offset) {
        return buildCommand(ShakingCommand._A2, ShakingSubCommand._01, Math
                .abs(offset));
    }

    /**
     * The caller's text fills the sub-command slot unchanged, and the offset is 0.
     */
    public String buildRawCommand(String command) {
        return buildCommand(ShakingCommand._A2, command, 0);
    }

    /**
     * build command
     *
     * @param command    command
     * @param subCommand subCommand
     * @param offset     offset
     * @return String
     */
    private String buildCommand(ShakingCommand command,
                                ShakingSubCommand subCommand, int offset) {
        // The body is the command code, the offset as a short, a zero short and the sub-command
        // byte. The checksum is taken over that body before the header is inserted at the front.
        String other = HexUtil.formatShortHex(0);
        StringBuilder builder = new StringBuilder();
        builder.append(command.hexCode);
        builder.append(HexUtil.formatShortHex(offset));
        builder.append(other);
        builder.append(HexUtil.formatByteHex(subCommand.checksum));
        builder.append(HexUtil.hexChecksum(builder.toString()));
        builder.insert(0, header);
        return builder.toString();
    }

    /**
     * build command
     *
     * @param command    command
     * @param subCommand subCommand
     * @param offset     offset
     * @return String
     */
    private String buildCommand(ShakingCommand command, String subCommand,
                                int offset) {
        String other = HexUtil.formatShortHex(0);
        StringBuilder builder = new StringBuilder();
        builder.append(command.hexCode);
        builder.append(HexUtil.formatShortHex(offset));
        builder.append(other);
        builder.append(subCommand);
        builder.append(HexUtil.hexChecksum(builder.toString()));
        builder.insert(0, header);
        return builder.toString();
    }

    /**
     * Codes are lower-case. fromCode needs an exact string match, while fromValue compares the
     * numeric values kept in checksum.
     */
    private enum ShakingCommand {
        /*
			_23,时间和距离，脉冲状态
			_24,序列号
			_25,查询机子的硬件
		 */
        _20("20"), _21("21"), _22("22"), _23("23"), _24("24"), _25("25"), _26("26"), _30("30"), _A2("a2"), _A3("a3"), _A4(
                "a4"), _B0("b0");

        private String hexCode;
        private int checksum;

        private ShakingCommand(String hexCode) {
            this.hexCode = hexCode;
            checksum = HexUtil.parseHex(hexCode);
        }

        /**
         * return a command for the given value,
         * if no corresponding, returns null
         *
         * @param value
         * @return ShakingCommand
         */
        public static ShakingCommand fromValue(int value) {
            for (ShakingCommand command : ShakingCommand.values()) {
                if (value == command.checksum) {
                    return command;
                }
            }
            return null;
        }

        public static ShakingCommand fromCode(String code) {
            for (ShakingCommand command : ShakingCommand.values()) {
                if (command.hexCode.equals(code)) {
                    return command;
                }
            }
            return null;
        }
    }

    /**
     * Used by parseResponse to find the sub-command kept in model, and by buildCommand, which
     * writes its checksum value as one byte.
     */
    public enum ShakingSubCommand {

        _00("00"), _01("01"), _07("07"), _10("10"), _11("11"), _17("17"), _B1(
                "b1");

        public String hexCode;
        public int checksum;

        private ShakingSubCommand(String hexCode) {
            this.hexCode = hexCode;
            checksum = HexUtil.parseHex(hexCode);
        }

        /**
         * return a command for the given hex string,
         * if no corresponding, returns null
         *
         * @param code
         * @return ShakingSubCommand
         */
        public static ShakingSubCommand fromCode(String code) {
            for (ShakingSubCommand command : ShakingSubCommand.values()) {
                if (code.equals(command.hexCode)) {
                    return command;
                }
            }
            return null;
        }

    }


}
