/*
 * Decodes inbound V3 frames into DeviceMessage objects and builds outbound command frames as
 * lowercase hex text. decode drops a four-character header and the final byte, maps the first
 * payload byte through V3CommandCode and slices fixed offsets per command. Most builders write a
 * command byte and fields, append HexUtil.hexChecksum of that text, and only then prepend "faf0",
 * so the checksum never covers the header; buildAddressedFrame instead ends with "00" and a byte
 * sum. StatusCode carries the mode byte: 01 time, 02 distance, 03 calorie.
 */
package tv.lanbefen.blemodule.protocol;

import android.util.Log;

import com.google.gson.Gson;

import java.util.Random;

import tv.lanbefen.blemodule.model.DeviceMessage;
import tv.lanbefen.blemodule.model.DeviceStatus;
import tv.lanbefen.blemodule.model.MotionData;
import tv.lanbefen.blemodule.usb.HexUtil;

public class RidingV3Codec {

    private final String tag;
    private final String header;

    public RidingV3Codec(){
        this.tag="Riding_V3Module";
        this.header="faf0";
    }

    /**
     * Returns null for input under eight characters or an unknown command byte; codes match exact
     * lowercase text, so "A2" is not found. Frames too short for their case leave message null and
     * also return null.
     */
    public DeviceMessage decode(String hexData){
        if(hexData.length()<8){
            return null;
        }
        // Example: "faf0201e5a" gives data "201e", so the command is "20" and info "1e".
        String data = hexData.substring(4,hexData.length()-2);

        V3CommandCode command = V3CommandCode.fromCode(data.substring(0,2));
        String info = data.substring(2);
        DeviceMessage message = null;
        Log.d("V3", hexData+"---"+command);
        if(command==null){
            return null;
        }
        switch(command){

            case CODE_20:
                if(info.length()<2){
                    break;
                }
                message = new DeviceMessage();
                String speed = info.substring(0,2);
                message.type=20;
                MotionData json = new MotionData();
                // A single byte, e.g. "1e" becomes 30.
                json.speed = HexUtil.parseHex(speed);
                message.motionData=json;
                break;
            // Both codes share one layout and report type 22 unless a nonzero target in a known
            // mode changes it: target value at characters 0 to 4, whose first byte is also read as
            // status, raw speed text at 4 to 8, mode byte at 8 to 10.
            case CODE_21:
            case CODE_22:
                StatusCode statusCode ;
                String status;
                String detail="";
                if(info.length()<10){
                    break;
                }
                message = new DeviceMessage();
                message.type=22;
                message.model = info.substring(8,10);
                status = info.substring(0,2);
                // A mode absent from StatusCode gives type 999; a listed mode other than 01, 02 or
                // 03 stores the first byte in damp as decimal, e.g. "0c" gives "12". A target of
                // "0000" in modes 01 to 03 keeps type 22 with the target fields unset.
                statusCode = StatusCode.fromCode(message.model);
                if(statusCode!=null){
                    if(statusCode==StatusCode.STATUS_01){
                        detail = info.substring(0,4);
                        if(!detail.equals("0000")){
                            message.type=1;
                            message.time=HexUtil.formatMinutesSeconds(HexUtil.parseHex(detail));
                            message.distance="0";
                            message.calorie="0";
                        }
                    }else if(statusCode==StatusCode.STATUS_02){
                        detail = info.substring(0,4);
                        if(!detail.equals("0000")){
                            message.type=2;
                            message.time="00:00";
                            // The distance target is in tenths, e.g. 0x0064 = 100 gives "10.0".
                            message.distance=String.valueOf(HexUtil.parseHex(detail)/10.0f);
                            message.calorie="0";
                        }
                    }else if(statusCode==StatusCode.STATUS_03){
                        detail = info.substring(0,4);
                        if(!detail.equals("0000")){
                            message.type=3;
                            message.time="00:00";
                            message.distance="0";
                            message.calorie=String.valueOf(HexUtil.parseHex(detail));
                        }
                    }else{
                        message.damp=String.valueOf(Integer.parseInt(status, 16));
                    }
                }else{
                    message.type = 999;
                }
                // Set after the mode branches, so every outcome of this case, type 999 included,
                // carries these four raw hex characters.
                message.speed = info.substring(4,8);
                break;
            case CODE_23:
                // Fewer than 14 characters, or 14 leading zeros, leaves message null, so an
                // all-zero report is dropped.
                if(info.length()>=14&&!info.substring(0,14).equals("00000000000000")){
                    message = new DeviceMessage();
                    message.type=23;
                    message.time = HexUtil.formatMinutesSeconds(Integer.parseInt(info.substring(0,4),16));
                    // Distance is in tenths, e.g. 0x00c8 = 200 gives "20.0". Calorie is whole units.
                    message.distance = Float.valueOf(Integer.parseInt(info.substring(4,8),16))/10+"";
                    message.calorie = Integer.parseInt(info.substring(8,12),16)+"";
                    message.pulse = HexUtil.intToString(Integer.parseInt(info.substring(12,14),16));
                }
                break;
            case CODE_24:
                if(info.length()<14){
                    break;
                }
                message = new DeviceMessage();
                message.type=24;
                // Seven one-byte fields; six of them, all but the one at characters 4 to 6, go
                // into date as semicolon-joined decimals. Example: "1e480005c86401" gives
                // "30;72;5;200;100;1".
                String tempData = info.substring(0,2);
                String pulse = info.substring(2,4);
                String err = info.substring(4,6);
                String load = info.substring(6,8);
                String rssi = info.substring(8,10);
                String electricity = info.substring(10,12);
                String status24 = info.substring(12,14);

                StringBuilder jsonBuff = new StringBuilder();
                jsonBuff.append(HexUtil.parseHex(tempData)).append(";");
                jsonBuff.append(HexUtil.parseHex(pulse)).append(";");
                jsonBuff.append(HexUtil.parseHex(load)).append(";");
                jsonBuff.append(HexUtil.parseHex(rssi)).append(";");
                jsonBuff.append(HexUtil.parseHex(electricity)).append(";");
                jsonBuff.append(HexUtil.parseHex(status24));

                message.date=jsonBuff.toString();
                break;
            case CODE_25:
                // Twelve fields over 32 characters; characters beyond 32 are ignored.
                if(info.length()<32){
                    break;
                }
                message = new DeviceMessage();
                message.type=25;
                String vSpeed = info.substring(0,2);
                String versionNum1 = info.substring(2,4);
                String versionNum2 = info.substring(4,6);
                String adcCurrent = info.substring(6,8);
                String adcVoltage = info.substring(8,10);
                String totalTime = info.substring(10,14);
                String distance = info.substring(14,18);
                String speed2 = info.substring(18,22);
                String pulseS = info.substring(22,26);
                String pulseErr= info.substring(26,28);
                String infraredPads = info.substring(28,30);
                String resistance = info.substring(30,32);

                DeviceStatus deviceStatus = new DeviceStatus();
                // Version bytes are rewritten as two lowercase hex digits joined by "-", e.g. "0A"
                // and "03" give "0a-03"; vSpeed and infraredPads become plain decimals, the rest
                // go through HexUtil formatters.
                deviceStatus.a= String.format("%02x", Integer.parseInt(versionNum1, 16)) + "-"
                        + String.format("%02x", Integer.parseInt(versionNum2, 16));
                deviceStatus.b=HexUtil.formatMinutesSeconds(Integer.parseInt(totalTime, 16));
                deviceStatus.c=HexUtil.formatHundredths(Integer.parseInt(distance, 16));
                deviceStatus.d=HexUtil.formatTenthsFloat(Integer.parseInt(speed2, 16));
                deviceStatus.e=HexUtil.formatTenths(Integer.parseInt(pulseS, 16));
                deviceStatus.f=HexUtil.intToString(Integer.parseInt(resistance, 16));
                deviceStatus.i=String.valueOf(Integer.parseInt(infraredPads, 16));
                deviceStatus.g=String.valueOf(Integer.parseInt(vSpeed, 16));
                deviceStatus.h=HexUtil.intToText(Integer.parseInt(pulseErr, 16));

                // The status reaches callers only as JSON text in offlineData.
                message.offlineData = new Gson().toJson(deviceStatus);
                break;
            case CODE_26:
                if(info.length()<14){
                    break;
                }
                message = new DeviceMessage();
                message.type=26;
                String horsePower = info.substring(0,2);
                String horseErrCode = info.substring(2,4);
                String horseCurrent = info.substring(4,12);
                String horseResistance = info.substring(12,14);
                // Of the four fields only the byte at characters 12 to 14 reaches the message, as
                // a decimal string in version, e.g. "0c" gives "12".
                int horseErr = HexUtil.parseHex(horseResistance);
                message.version=String.valueOf(horseErr);
                break;
            case CODE_30:
                // No length check: any frame with this command, even with empty info, gives an
                // otherwise empty type 30 message.
                message = new DeviceMessage();
                message.type=30;
                break;
        }
        return message;
    }


    /**
     * Both arguments must be exact lowercase codes listed in V3CommandCode, or fromCode returns
     * null and reading value throws NullPointerException. The check byte is toHexByte of the two
     * code values added, e.g. "a2" plus "20" is 162 + 32 = 194.
     */
    public String buildAddressedFrame(String sendData, String command) {

        String crc = toHexByte(V3CommandCode.fromCode(command).value+ V3CommandCode.fromCode(sendData).value);
        StringBuilder fullData = new StringBuilder();
        fullData.append(this.header).append(command).append(sendData).append("00").append(crc);
        return fullData.toString();
    }
    /**
     * Builds a b0 frame that hides each colon-separated hex item by XOR with one character of a
     * fixed key string. The key is a random odd number from 1 to 255 (an even draw is raised by
     * one) and is sent in clear right after b0; item i uses the character at index key minus i,
     * wrapping to the string's end when negative. Example: key 3 with "10:20" XORs "10" with
     * character 3 and "20" with character 2. The checksum covers b0, the key and the items, and
     * "faf0" goes in front last.
     */
    public String encodeWithRandomKey(String info){
        Random rand = new Random();
        int key = rand.nextInt(0xFF)+0x01;
        if(key%2==0){
            key++;
        }
        V3CommandCode code = V3CommandCode.CODE_B0;
        StringBuffer randomKey = new StringBuffer("qazxsw12345edcvfrtgbpooppjm56ujmkiopklmbvgyy67980o8uuj7IJNGFVVFRE490KMMBGF45678900kjjhtrfh44dwTGgjgfiifeqwiqobbcbcksdlo0963535dgwyhehdgey8298766hbncbhhjT5541GGHHHJfg2bhnjdjiiddhhdjdkdjkdkdi8766RGGVVDE345Gy787uJKO99UHJJK9uhhhgt6ttghjkkkko99jjhHGTGHr55434fgg");
        StringBuilder sb = new StringBuilder();

        String[] infos = info.split(":");

        sb.append(code.hexCode);
        sb.append(HexUtil.formatByteHex(key));
        for(int i=0;i< infos.length;i++){
            int info2 = HexUtil.parseHex(infos[i]) ;
            int k1 = key-i;
            if(k1<0){
                k1 = randomKey.length()+k1;
            }
            char k = randomKey.charAt(k1);
            int code2 = k^info2;
            sb.append(HexUtil.formatByteHex(code2));
        }
        sb.append(HexUtil.hexChecksum(sb.toString()));
        sb.insert(0, "faf0");
        return sb.toString();
    }

    /**
     * Only the first character is dropped, so a three-character result keeps its last two, e.g.
     * "152" becomes "52".
     */
    protected String toHexByte(int value){
        String str = HexUtil.formatByteHex(value);
        if(str.length()>2)
            str = str.substring(1);
        return str;
    }

    /**
     * Returns null when dampMax is nonzero and dampVal exceeds it, so a dampMax of 0 turns the
     * check off. The frame is a2, the damp byte, a zero byte, mobile copied as given, then the
     * mode byte; command must be a code in StatusCode, e.g. "01", or fromCode returns null and
     * value throws NullPointerException.
     */
    public String buildDampCommand(int dampVal, int dampMax , String mobile, String command){
        int dampHp;
        Log.d("setDamp", dampVal+"--"+dampMax+"---"+mobile+"---"+command);
        if(dampMax!=0&&dampVal>dampMax){
            return null;
        }
        dampHp = 0;
        V3CommandCode code = V3CommandCode.CODE_A2;
        StringBuilder fullData = new StringBuilder();
        fullData.append(code.hexCode);
        fullData.append(HexUtil.formatByteHex(dampVal));
        fullData.append(HexUtil.formatByteHex(dampHp));
        fullData.append(mobile);
        fullData.append(HexUtil.formatByteHex(StatusCode.fromCode(command).value));
        fullData.append(HexUtil.hexChecksum(fullData.toString()));
        fullData.insert(0,"faf0");
        return fullData.toString();
    }
    /**
     * Calories are truncated, not rounded: 150.9 is sent as 150. A zero two-byte field and mode 03
     * follow.
     */
    public String buildCalorieTargetCommand(float calories){
        V3CommandCode code = V3CommandCode.CODE_A2;
        StringBuilder fullData = new StringBuilder();
        fullData.append(code.hexCode);
        fullData.append(HexUtil.formatShortHex((int)(calories)));
        fullData.append(HexUtil.formatShortHex(0));
        fullData.append(HexUtil.formatByteHex(StatusCode.STATUS_03.value));
        fullData.append(HexUtil.hexChecksum(fullData.toString()));
        fullData.insert(0,"faf0");
        return fullData.toString();
    }

    /**
     * Truncation happens after scaling, so 5.59 becomes 55.9 and then 55; mode 02 follows a zero
     * two-byte field.
     */
    public String buildDistanceTargetCommand(float distance){
        V3CommandCode code = V3CommandCode.CODE_A2;
        StringBuilder fullData = new StringBuilder();
        fullData.append(code.hexCode);
        // Distance is sent in tenths, e.g. 5.5 becomes 55.
        fullData.append(HexUtil.formatShortHex((int)(distance*10)));
        fullData.append(HexUtil.formatShortHex(0));
        fullData.append(HexUtil.formatByteHex(StatusCode.STATUS_02.value));
        fullData.append(HexUtil.hexChecksum(fullData.toString()));
        fullData.insert(0,"faf0");
        return fullData.toString();
    }
    public String buildTimeTargetCommand(int seconds,String model){
        V3CommandCode code = V3CommandCode.CODE_A2;
        StringBuilder fullData = new StringBuilder();
        fullData.append(code.hexCode);
        // The sign of seconds is dropped. The mode byte sent is always 01, whatever model holds.
        fullData.append(HexUtil.formatShortHex(Math.abs(seconds)));
        fullData.append(HexUtil.formatShortHex(0));
        // model must be non-null, since fromCode calls equals on it; the lookup result does not
        // change the frame.
        StatusCode.fromCode(model);
        fullData.append(HexUtil.formatByteHex(StatusCode.STATUS_01.value));
        fullData.append(HexUtil.hexChecksum(fullData.toString()));
        fullData.insert(0,"faf0");
        return fullData.toString();
    }
    /**
     * command is appended verbatim in the mode position after two zero fields, so it must already
     * be hex text; the checksum covers it too.
     */
    public String buildRawCommand(String command){
        V3CommandCode code = V3CommandCode.CODE_A2;
        StringBuilder fullData = new StringBuilder();
        fullData.append(code.hexCode);
        fullData.append(HexUtil.formatShortHex(0));
        fullData.append(HexUtil.formatShortHex(0));
        fullData.append(command);
        fullData.append(HexUtil.hexChecksum(fullData.toString()));
        fullData.insert(0,"faf0");
        return fullData.toString();
    }

    /**
     * Mode codes; fromCode scans the constants for an exact, case-sensitive match and returns null
     * when none fits, so callers that read value on the result need a listed code.
     */
    private enum StatusCode {
        STATUS_00("00"),
        STATUS_01("01"),
        STATUS_02("02"),
        STATUS_03("03"),
        STATUS_E0("e0"),
        STATUS_F3("f3"),
        STATUS_F4("f4"),
        STATUS_10("10"),
        STATUS_11("11"),
        STATUS_12("12"),
        STATUS_13("13"),
        STATUS_B1("b1");

        private String hexCode;
        private int value;

        StatusCode(String code){
            this.hexCode = code;
            this.value = HexUtil.parseHex(code);
        }
        public static StatusCode fromCode(String code){
            StatusCode[] vals = StatusCode.values();
            for(StatusCode c:vals){
                if(code.equals(c.hexCode)){
                    return c;
                }
            }
            return null;
        }
    }
    /**
     * Command bytes in both directions: 20 to 30 appear in decode, a2 and b0 in the builders.
     * Lookup works as in StatusCode.
     */
    private enum V3CommandCode{
        CODE_20("20"),
        CODE_21("21"),
        CODE_22("22"),
        CODE_23("23"),
        CODE_24("24"),
        CODE_25("25"),
        CODE_26("26"),
        CODE_30("30"),
        CODE_A0("a0"),
        CODE_A1("a1"),
        CODE_A2("a2"),
        CODE_A3("a3"),
        CODE_A4("a4"),
        CODE_B0("b0");

        private String hexCode;
        private int value;
        V3CommandCode(String code){
            this.hexCode = code;
            this.value = HexUtil.parseHex(code);
        }
        public static V3CommandCode fromCode(String code){
            V3CommandCode[] vals = V3CommandCode.values();
            for(V3CommandCode c:vals){
                if(code.equals(c.hexCode)){
                    return c;
                }
            }
            return null;
        }
    }
}
