/*
 * Converts between the running device's hex-string frames and DeviceMessage objects. parseResponse
 * skips a four-character header and reads a command code and a section code. It looks the command
 * up in the nested RunningCommand enum and fills a new DeviceMessage from fixed character offsets.
 * The build methods go the other way: they join the prefix, a command pair and a payload, then
 * append a HexUtil.hexChecksumPadded value computed from command and payload text. Nothing changes
 * after construction, so the methods may be called in any order.
 */
package tv.lanbefen.blemodule.protocol;

import android.util.Log;

import tv.lanbefen.blemodule.model.DeviceMessage;
import tv.lanbefen.blemodule.model.MotionData;
import tv.lanbefen.blemodule.usb.HexUtil;

public class RunningModule {

    private final String moduleName = "Running_V1Module";

    /**
     * Put in front of every built frame; parseResponse skips the first four characters of a
     * response without comparing them to this value.
     */
    private String prefix = "8972";

    public RunningModule() {

    }

    /**
     * Parses a response of the running device
     *
     * @param response ,The response sent by the bluetooth device
     * @return DeviceMessage ,The data is converted by the response, or null if it is not recognized
     */
    public DeviceMessage parseResponse(String response) {
        // After the four-character header a response holds two hex digits of command, two of
        // section, then payload. A response shorter than eight characters makes the substring
        // calls throw StringIndexOutOfBoundsException.
        Log.d("running-v1", response);
        //remove prefix
        String message = response.substring(4, response.length());
        //extract response command
        String command = message.substring(0, 2);
        String section = message.substring(2, 4);
        RunningCommand responseCommand = RunningCommand.fromCode(command);
        if (responseCommand == null) {
            return null;
        }

        DeviceMessage msg = null;
        switch (responseCommand) {
            case _11:
                //情况是个特殊的
                //有运动了
                msg = new DeviceMessage();
                // Only section "04" fills motion data, with speed from message characters 8-10 and
                // incline from 10-12. Any other section returns a DeviceMessage whose type was
                // never set.
                if (section.equals("04")) {
                    msg.type = 1011;
                    MotionData motionData = new MotionData();
                    motionData.speed = Float.valueOf(HexUtil.formatTenths(HexUtil.parseHex(message
                            .substring(8, 10))));
                    motionData.incline = HexUtil.parseHex(message.substring(10, 12));
                    msg.motionData = motionData;
                }
                break;
            case _12:
                msg = new DeviceMessage();
                msg.type = 1012;
                msg.runState = message.substring(4, 6);
                break;
            case _13:
                msg = new DeviceMessage();
                msg.type = 1013;
                // Content starts after command and section. Its layout is time at 0-4, calorie at
                // 4-8, distance at 8-12, pulse at 12-14, speed at 14-16, slope at 16-18 and run
                // state at 18-20.
                String content = message.substring(4);
                String time = content.substring(0, 4);
                int minute = HexUtil.parseHex(time.substring(0, 2));
                int second = HexUtil.parseHex(time.substring(2));
                // Example: time "0A1E" gives minute 10 and second 30, so the result is "10:30".
                msg.time = String.format("%02d", minute) + ":"
                        + String.format("%02d", second);
                String distance = content.substring(8, 12);
                // Distance is in hundredths: "04D2" is 1234, and 1234 / 100 gives "12.34".
                msg.distance = Float.valueOf(Integer.parseInt(distance, 16)) / 100 + "";
                Log.d("V4----", distance);
                msg.calorie = Integer.parseInt(content.substring(4, 8), 16) + "";// 卡路里
                int hr = Integer.parseInt(content.substring(12, 14), 16);
                msg.pulse = HexUtil.intToString(hr);
                String time_sw = content.substring(14, 16);
                msg.slope = content.substring(16, 18);// 档位
                // Speed and slope are kept as their raw two-digit hex text and are not converted
                // to numbers.
                msg.speed = time_sw;
                msg.runState = content.substring(18, 20);
                break;
            case _14:
                //精准控制返回状态
                msg = new DeviceMessage();
                // Defaults come first so that whichever single target is reported, the other
                // fields read as zero.
                msg.time = "00:00";
                msg.distance = 0 + "";
                msg.calorie = 0 + "";
                msg.pulse = "0";
                String content2 = message.substring(4);
                String time2 = content2.substring(0, 2);
                // The fields are tested in the order time, distance, pulse, calorie, and the first
                // nonzero one sets type and model. Example: "05…" gives type 1 and time "05:00",
                // with the byte read as minutes. If all are zero, null is returned.
                if (!time2.equals("00")) {
                    msg.type = 1;
                    msg.model = "01";
                    msg.time = String.format(
                            "%02d", HexUtil.parseHex(content2.substring(0, 2))) + ":00";
                } else {
                    String distance2 = content2.substring(2, 6);
                    if (!distance2.equals("0000")) {
                        msg.type = 2;
                        msg.model = "02";
                        // Example: distance "01F4" is 500, and 500 / 100 gives "5.0".
                        msg.distance = Float.valueOf(Integer.parseInt(
                                content2.substring(2, 6), 16)) / 100 + "";
                        Log.d("dddd", Float.valueOf(Integer.parseInt(
                                content2.substring(2, 4), 16)) / 100 + "");
                    } else {
                        String hr2 = content2.substring(6, 8);
                        if (!hr2.equals("00")) {
                            msg.type = 4;
                            msg.model = "04";
                            msg.pulse = HexUtil
                                    .intToString(Integer.parseInt(content2
                                            .substring(6, 8), 16));
                        } else {
                            String step = content2.substring(8, 12);
                            if (!step.equals("0000")) {
                                msg.type = 3;
                                msg.model = "03";
                                msg.calorie = Integer.parseInt(content2.substring(8,
                                        12), 16) + "";

                            } else {
                                msg = null;
                            }
                        }
                    }

                }
                break;
        }


        return msg;
    }

    /**
     * build a query string
     *
     * @return String
     */
    public String buildQuery() {
        // Query frame: prefix, then "0100", then the padded checksum of "0100".
        return prefix + "0100" + HexUtil.hexChecksumPadded("0100");
    }

    /**
     * build a start command string
     *
     * @return String
     */
    public String buildStartCommand() {
        return prefix + "0200" + HexUtil.hexChecksumPadded("0200");
    }


    /**
     * build a simple config command
     *
     * @param category
     * @param data1
     * @param data2
     * @return String
     */
    public String buildConfigCommand(String category, String data1, String data2) {
        // category, data1 and data2 are pasted in exactly as given, so the caller must supply hex
        // text. The checksum covers the same text without the prefix.
        return prefix + "0303" + category + data1 + data2
                + HexUtil.hexChecksumPadded("0303" + category + data1 + data2);
    }

    /**
     * build time control command string
     *
     * @param seconds "seconds"
     * @return String
     */
    public String buildSetTimeCommand(int seconds) {
        Log.d("settime",seconds+"-----"+HexUtil.formatByteHex(Math.abs(seconds) / 60));
        // Seconds become whole minutes by integer division of the absolute value, so 125 gives 2
        // and the leftover 5 seconds are dropped. Seven zero bytes follow, and the checksum is
        // computed from the same pieces.
        return prefix + "0408" + HexUtil.formatByteHex(Math.abs(seconds) / 60) + "00000000000000"
                + HexUtil.hexChecksumPadded(new StringBuilder().append("04").append("08")
                        .append(HexUtil.formatByteHex(Math.abs(seconds) / 60))
                        .append("00000000000000").toString());
    }

    /**
     * 起始控制清零
     *
     * @return String
     */
    public String buildResetCommand() {
        return prefix + "04080000000000000000" + HexUtil.hexChecksumPadded("04080000000000000000");
    }

    /**
     * @param kilometer,km
     * @return String
     */
    public String buildDistanceCommand(float kilometer) {
        Log.d("distance", kilometer + "");

        // Kilometres are scaled to hundredths and truncated, so 3.5 km gives 350. The value goes
        // after one zero byte, which is the time slot.
        return prefix + "040800" + HexUtil.formatShortHex((int) (kilometer * 100)) + "0000000000"
                + HexUtil.hexChecksumPadded("040800" + HexUtil.formatShortHex((int) (kilometer * 100))
                + "0000000000");
    }

    /**
     * @param meter,meter
     * @return String
     */
    public String buildShortDistanceCommand(float meter) {
        // Metres are truncated to an int and placed in a later payload slot, after the time and
        // distance positions.
        return prefix + "040800000000" + HexUtil.formatShortHex((int) meter) + "0000"
                + HexUtil.hexChecksumPadded("040800" + HexUtil.formatShortHex((int) meter) + "0000");
    }

    /**
     * Response codes are matched by exact string comparison. A "16" response matches _16, but the
     * switch in parseResponse has no case for it, so null is returned.
     */
    private enum RunningCommand {
        /**
         * Response commands of the running device
         */
        _11("11"), _12("12"), _13("13"), _14("14"), _16("16");

        private String hexCode;
        private int checksum;

        private RunningCommand(String hexCode) {
            this.hexCode = hexCode;
            checksum = HexUtil.parseHex(hexCode);
        }

        /**
         * return a command for the given hex string,
         * if no corresponding, returns null
         *
         * @param code
         * @return RunningCommand
         */
        public static RunningCommand fromCode(String code) {
            for (RunningCommand command : RunningCommand.values()) {
                if (code.equals(command.hexCode)) {
                    return command;
                }
            }
            return null;
        }
    }

}
