/*
 * Static helpers that format integers as time, decimal or hex text, parse hex, and sum hex byte
 * strings into a short checksum. BleDeviceManager uses parseHex and formatByteHex to read and
 * build device frames.
 */
package tv.lanbefen.blemodule.usb;

/**
 * 描述: 数字，字符相关的工具类方法
 */
public class HexUtil {
    //转换成对应进制的字符串
    public static String formatMinutesSeconds(int totalSeconds) {
        // For example, 125 gives 2 minutes and 5 seconds, formatted as "02:05"; minutes above 99
        // print more digits.
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        return String.format("%02d", minutes) + ":" + String.format("%02d", seconds);
    }

    public static String formatTenths(int tenths) {
        // For example, 125 gives "12.5".
        return String.valueOf(tenths / 10.0f);
    }

    public static String formatHundredths(int hundredths) {
        // For example, 125 gives "1.25".
        return String.valueOf(hundredths / 100.0f);
    }

    public static String formatTenthsFloat(int tenths) {
        return String.valueOf(tenths / 10.0f);
    }

    //转成字符串
    public static String intToString(int value) {
        return String.valueOf(value);
    }

    public static String intToText(int value) {
        return String.valueOf(value);
    }

    public static String intToNumberString(int value) {
        return String.valueOf(value);
    }

    //16进制的数字转10进制
    public static int parseHex(String hexStr) {
        // Accepts either letter case, and throws NumberFormatException on non-hex text.
        return Integer.valueOf(hexStr, 16);
    }

    //数字转十六进制字符串
    public static String formatByteHex(int b) {
        // Output is lowercase with at least two digits: 10 gives "0a", and 300 gives "12c".
        return String.format("%02x", b);
    }

    //数字转16进制的4个字符
    public static String formatShortHex(int value) {
        // For example, 26 gives "001a".
        return String.format("%04x", value);
    }

    //按字节累加求和，返回十六进制结果，超过两个字符时去掉第一个字符
    public static String hexChecksum(String data) {
        // data must have even length or substring throws. For "ff02", 255 + 2 = 257 = "101", and
        // dropping the first character gives "01". A sum of 0x1000 or more still returns three
        // characters, and a sum below 16 returns one, such as "05" giving "5".
        int checksum = 0;
        for (int i = 0; i < data.length(); i += 2) {
            String byteStr = data.substring(i, i + 2);
            checksum += parseHex(byteStr);
        }
        String checksumHex = Integer.toHexString(checksum);
        if (checksumHex.length() > 2) {
            checksumHex = checksumHex.substring(1);
        }
        return checksumHex;
    }

    //按字节累加求和，返回至少两个字符的十六进制结果，超过两个字符时去掉第一个字符
    public static String hexChecksumPadded(String data) {
        int checksum = 0;
        for (int i = 0; i < data.length(); i += 2) {
            //区分1个字节
            String byteStr = data.substring(i, i + 2);
            //16转10，之后累加
            checksum += parseHex(byteStr);
        }
        //之后将结果转换成16进制的字符串
        String checksumHex = Integer.toHexString(checksum);
        // A sum of 5 becomes "05" instead of "5".
        if (checksumHex.length() == 1) {
            //避免结果只有一个字符
            checksumHex = formatByteHex(checksum);
        }
        if (checksumHex.length() > 2) {
            //去掉第一个字符
            checksumHex = checksumHex.substring(1);
        }
        return checksumHex;
    }

}
