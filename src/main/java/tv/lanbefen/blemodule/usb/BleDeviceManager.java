/*
 * Turns outgoing commands into 8-byte frames and sends them through CyberSdk, and decodes incoming
 * SDK messages into listener callbacks. A single shared instance is created lazily, and init must
 * run before anything else because it registers this object as the SDK callback and creates both
 * listener lists. Each incoming message is rendered as lowercase hex and classified by its first
 * byte. 40 packets are split into fields and dispatched by command digit. 23/25 packets are held
 * until a following 33/35 packet completes them, and the other known types go straight to the
 * status listener with code 2.
 */
package tv.lanbefen.blemodule.usb;

import android.content.Context;

import java.util.ArrayList;

import app.api.CyberSdk;
import app.api.callback.SdkCallback;
import app.api.model.SdkMessage;
import app.api.model.SdkResult;
import tv.lanbefen.blemodule.listener.StringIntListener;
import tv.lanbefen.blemodule.listener.DataListener;

//蓝牙数据管理
public class BleDeviceManager implements SdkCallback {

    private static BleDeviceManager instance;
    private final String logTag = "CyberCloudUtil";
    private ArrayList<StringIntListener> statusListeners;//监听蓝牙连接
    private ArrayList<DataListener> dataListeners;//监听数据
    /**
     * Sequence number sent with every frame; no method in this class changes it from 1.
     */
    private int sequence = 1;
    private String macAddress;
    private String pendingValue = null;

    public BleDeviceManager() {
    }

    //获取蓝牙控制类对象
    public static BleDeviceManager getInstance() {
        // Double-checked locking: the outer check avoids the lock once the instance exists, and
        // the inner check stops two threads that both passed the first check from each creating an
        // instance.
        if (instance == null) {
            //加锁
            synchronized (BleDeviceManager.class) {
                if (instance == null) {
                    instance = new BleDeviceManager();
                }
            }
        }
        return instance;
    }

    //初始化
    public void init(Context context) {
        // Registering here routes SDK events into onMessage; notifyStatus, notifyData and
        // addDataListener all need the lists created on the next lines.
        CyberSdk.init(context, this);
        dataListeners = new ArrayList<>();
        statusListeners = new ArrayList<>();
    }

    //发02
    public void sendStopScan() {
        // Fixed frames start with byte C0, then the command byte, then six zero bytes.
        CyberSdk.sendToDevice(hexToBytes("C002000000000000"), macAddress, sequence);
    }

    //发00
    public void sendStartScan() {
        CyberSdk.sendToDevice(hexToBytes("C000000000000000"), macAddress, sequence);
    }

    //发04，参数为冒号分隔的六段数字
    public void sendConnect(String address) {
        // For example, "1:2:3:10:255:0" becomes "0C04010203" + "0aff00", which is 8 bytes.
        CyberSdk.sendToDevice(hexToBytes(buildPacket(address, "0C", "04")), macAddress, sequence);
    }


    //发08
    public void sendCommand08() {
        CyberSdk.sendToDevice(hexToBytes("C008000000000000"), macAddress, sequence);
    }


    /**
     * 发送06命令
     * @param address 冒号分隔的六段数字
     */
    public void sendDisconnect(String address) {
        CyberSdk.sendToDevice(hexToBytes(buildPacket(address, "0C", "06")), macAddress, sequence);
    }

    //发一串16进制的数字
    public void sendRawHex(String hexString) {
        // hexToBytes converts length/2 character pairs, so an odd trailing digit is dropped.
        CyberSdk.sendToDevice(hexToBytes(hexString), macAddress, sequence);
    }

    @Override
    public void onResult(SdkResult result) {

    }

    @Override
    public void onResultText(SdkResult result, String text) {

    }

    @Override
    public void onResultCode(SdkResult result, String text, int status) {

    }

    //通知回调接收数据
    @Override
    public void onMessage(SdkMessage result, String ignore, int status) {
        // Drops null or empty messages before any parsing.
        if (result == null || result.length <= 0) {
            return;
        }
        //字节数组转换成字符串
        String hexData = bytesToHex(result.data);
        //取头字符串
        String prefix = hexData.substring(0, 2);
        //分类
        PacketType packetType = PacketType.fromCode(prefix);
        // Only the listed first-byte codes are handled and others are ignored; all codes are
        // digits, so the lowercase output of bytesToHex matches them.
        if (packetType == null) {
            return;
        }
        switch (packetType) {
            case CODE_40:
                // Passes bytes 1 to 7 (hex characters 2 to 15) on for field splitting, so the
                // packet must be at least 8 bytes long or substring throws.
                dispatchCommand(hexData.substring(2, 16));
                break;
            case CODE_23:
                // The whole packet text is kept for the next 33 or 35 packet, and a later 23/25
                // packet overwrites it.
                pendingValue = hexData;
                break;
            case CODE_25:
                pendingValue = hexData;
                break;
            case CODE_33:
                // Appends bytes 1 to 7 of this packet to the stored text. pendingValue is not
                // cleared, and if no 23/25 packet came first, the concatenation begins with
                // "null".
                notifyStatus(pendingValue + hexData.substring(2, 16), 2);
                break;
            case CODE_35:
                notifyStatus(pendingValue + hexData.substring(2, 16), 2);
                break;
            case CODE_20:
                // The remaining known types reach the status listener unchanged, always with code
                // 2.
                notifyStatus(hexData, 2);
                break;
            case CODE_21:
                notifyStatus(hexData, 2);
                break;
            case CODE_22:
                notifyStatus(hexData, 2);
                break;
            case CODE_24:
                notifyStatus(hexData, 2);
                break;
            case CODE_30:
                notifyStatus(hexData, 2);
                break;
        }

    }

    //按组分组
    private void dispatchCommand(String packet) {
        String[] segments = splitFrame(packet);
        // segments[1] is the low nibble of the first byte after the header, and it selects the
        // command.
        CommandType commandType = CommandType.fromCode(segments[1]);
        if (commandType == null) {
            return;
        }
        switch (commandType) {
            case CODE_0:
                // Joins the six remaining byte fields with colons, for example
                // "0a:ff:00:01:02:03".
                notifyData(formatFields(segments));
                break;
            case CODE_3:
                break;
            case CODE_1:
                HexUtil.parseHex(segments[0]);
                break;
            case CODE_B:
                break;
            case CODE_5:
                // The high nibble decides the code: for frame "4015...", segments[0] is "1", so
                // status code 1 is sent; for "4005..." it is 0.
                if (HexUtil.parseHex(segments[0]) == 0) {
                    notifyStatus(null, 0);
                } else {
                    notifyStatus(null, 1);
                }
                break;
            case CODE_7:
                break;
            case CODE_9:
                break;
        }
    }

    private void notifyData(String payload) {
        // Only the first registered data listener is ever called.
        if (dataListeners.isEmpty()) {
            return;
        }
        dataListeners.get(0).onDeviceFound(payload);
    }

    private void notifyStatus(String payload, int code) {
        // Only the first status listener is called, with either a hex payload or null.
        if (statusListeners.isEmpty()) {
            return;
        }
        statusListeners.get(0).onStringInt(payload, code);
    }

    public void addStatusListener(StringIntListener listener) {
        // A fresh single-element list replaces the old one, so only the most recently added status
        // listener gets callbacks.
        statusListeners = new ArrayList<>();
        statusListeners.add(listener);
    }

    public void addDataListener(DataListener listener) {
        // Appends to the list made in init, so calling this before init throws
        // NullPointerException.
        dataListeners.add(listener);
    }

    /**
     * The command and six decimal parts are appended as two-digit lowercase hex, and the header is
     * then put in front. Fewer than six parts throws ArrayIndexOutOfBoundsException, non-numeric
     * parts throw NumberFormatException, and values above 255 produce more than two digits, which
     * lengthens the frame.
     */
    private String buildPacket(String token, String header, String command) {
        String[] parts = token.split(":");
        StringBuilder sb = new StringBuilder();
        sb.append(command);
        sb.append(HexUtil.formatByteHex(Integer.valueOf(parts[0])));
        sb.append(HexUtil.formatByteHex(Integer.valueOf(parts[1])));
        sb.append(HexUtil.formatByteHex(Integer.valueOf(parts[2])));
        sb.append(HexUtil.formatByteHex(Integer.valueOf(parts[3])));
        sb.append(HexUtil.formatByteHex(Integer.valueOf(parts[4])));
        sb.append(HexUtil.formatByteHex(Integer.valueOf(parts[5])));
        sb.insert(0, header);
        return sb.toString();
    }

    private String formatFields(String[] segments) {
        return segments[2] + ":" +
                segments[3] + ":" +
                segments[4] + ":" +
                segments[5] + ":" +
                segments[6] + ":" +
                segments[7];
    }


    /**
     * Each character pair becomes one byte: "ff" decodes to 255, and byteValue keeps the low 8
     * bits, giving -1.
     */
    private byte[] hexToBytes(String hexString) {
        // Removes every character except digits and hex letters a-f in either case.
        String clean = hexString.replaceAll("[^[0-9][a-fA-F]]", "");
        byte[] result = new byte[clean.length() / 2];
        for (int i = 0; i < result.length; ++i) {
            result[i] = Long.decode("0x" + clean.substring(i * 2, i * 2 + 2)).byteValue();
        }
        return result;
    }

    /**
     * Masking with 0xff makes a negative byte such as -1 print as "ff". Values below 16 get a
     * leading 0, so every byte yields exactly two lowercase characters.
     */
    private String bytesToHex(byte[] bytes) {
        StringBuilder sb = new StringBuilder("");
        if (bytes == null || bytes.length <= 0) {
            return null;
        }
        for (int i = 0; i < bytes.length; ++i) {
            String hexByte = Integer.toHexString(bytes[i] & 0xff);
            if (hexByte.length() < 2) {
                sb.append(0);
            }
            sb.append(hexByte);
        }
        return sb.toString();
    }

    //前两段各取1个字符，其余每段取2个字符，共8段
    private String[] splitFrame(String frame) {
        // Positions 0 and 1 each take one character, and later positions take two, giving 2 + 6 =
        // 8 segments. The frame needs at least 14 characters.
        String[] result = new String[8];

        int idx = 0;
        int pos = 0;
        while (pos < 14) {
            if (pos != 0 && pos != 1) {
                // Java evaluates arguments left to right, so the start index is the old pos and
                // the end index is pos + 2, which also advances pos.
                result[idx] = frame.substring(pos, pos += 2);
            } else {
                result[idx] = frame.substring(pos, ++pos);
            }
            ++idx;
        }
        return result;
    }

    /**
     * Maps the first byte's hex text to a packet type; an unknown code yields null, which
     * onMessage ignores.
     */
    private enum PacketType {
        CODE_20("20"),
        CODE_21("21"),
        CODE_22("22"),
        CODE_23("23"),
        CODE_24("24"),
        CODE_25("25"),
        CODE_30("30"),
        CODE_33("33"),
        CODE_35("35"),
        CODE_40("40");

        private String code;

        PacketType(String code) {
            this.code = code;
        }

        public static PacketType fromCode(String target) {
            for (PacketType type : PacketType.values()) {
                if (target.equals(type.code)) {
                    return type;
                }
            }
            return null;
        }
    }

    /**
     * Single-character command codes, compared case-sensitively with the text that splitFrame
     * produces.
     */
    private enum CommandType {
        CODE_0("0"),
        CODE_1("1"),
        CODE_3("3"),
        CODE_5("5"),
        CODE_7("7"),
        CODE_9("9"),
        CODE_B("B");

        private String code;

        CommandType(String code) {
            this.code = code;
        }

        public static CommandType fromCode(String target) {
            for (CommandType type : CommandType.values()) {
                if (target.equals(type.code)) {
                    return type;
                }
            }
            return null;
        }
    }
}
