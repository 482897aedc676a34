/*
 * Builds fixed V4 command strings behind the "8972" prefix and decodes inbound V4 frames into
 * DeviceMessage objects. The builders use only their arguments and the prefix. decode drops the
 * first four characters, maps the next byte through V4CommandCode and reads a sub-command byte
 * after it; cases 12, 13 and 16 then check their own minimum length. Unknown commands, CODE_14,
 * and frames too short for those cases return null.
 */
package tv.lanbefen.blemodule.protocol;

import android.util.Log;

import tv.lanbefen.blemodule.model.DeviceMessage;
import tv.lanbefen.blemodule.model.MotionData;
import tv.lanbefen.blemodule.usb.HexUtil;

public class RidingV4Codec {
    private final String tag;
    private String prefix;

    public RidingV4Codec(){
        this.tag="Riding_V4Module";
        this.prefix="8972";
    }
    public String buildStopCommand(){
        return prefix+"0200";
    }
    public String buildPowerCommand(boolean on){
        if(on){
            return prefix+"030100";
        }else{
            return prefix+"030101";
        }
    }
    public String buildQueryCommand(){
        return prefix+"0000";
    }
    public String buildStartCommand(){
        return prefix+"0100";
    }
    public String buildTimeCommand(int seconds){
        // Only whole minutes fit, e.g. 150 seconds gives 2; the minutes byte leads an eight-byte
        // block whose other bytes are zero.
        return prefix+"0608"+HexUtil.formatByteHex(seconds/60)+"00000000000000";
    }
    public String buildLevelCommand(float level){
        // The level is truncated and sent in the block's second byte; the incline below takes
        // bytes four and five of the same block.
        return prefix+"060800"+HexUtil.formatByteHex((int)level)+"000000000000";
    }

    public String buildInclineCommand(float height){
        return prefix+"0608000000"+HexUtil.formatShortHex((int)height)+"000000";
    }

    public String buildResistanceCommand(int resistance){
        return prefix+"0401"+HexUtil.formatByteHex(resistance);
    }

    public String buildLockCommand(){
        return prefix+"030102";
    }

    public DeviceMessage decode(String data){
        if(data.length()<8){
            return null;
        }
        // No trailing byte is removed here, so everything after the header stays in data.
        data = data.substring(4,data.length());
        V4CommandCode command = V4CommandCode.fromCode(data.substring(0,2));
        DeviceMessage message = null;
        if(command==null){
            return null;
        }
        String subCommand = data.substring(2,4);
        switch(command){
            case CODE_10:
                // A message is returned for any CODE_10 frame; only sub-command 03 with more than
                // eight characters fills percentage, from everything past character 8.
                message=new DeviceMessage();
                if(subCommand.equals("03")&&data.length()>8){
                    message.type=1001;
                    MotionData json = new MotionData();
                    json.percentage=HexUtil.parseHex(data.substring(8));
                    message.motionData=json;
                }
                break;
            case CODE_11:
                message=new DeviceMessage();
                message.type=1011;
                break;
            case CODE_12:
                // The 32 characters include the command and sub-command bytes, which the next step
                // drops.
                if(data.length()<32){
                    break;
                }
                message = new DeviceMessage();
                message.type=1012;
                // 去除头部命令
                data = data.substring(4);
                String times = data.substring(0, 4);
                String hour = times.substring(0, 2);
                String minutes = times.substring(2);
                // Example: "010a" gives "01:10".
                message.time=String.format("%02d", HexUtil.parseHex(hour))+":"+String.format("%02d", HexUtil.parseHex(minutes));
                // By offset after the strip: 8 to 12 fills calorie, 12 to 16 goes raw into speed,
                // 16 to 18 fills pulse and 18 to 22 becomes distance in hundredths, whatever the
                // local names say.
                String speed = data.substring(18, 22);

                // Distance is in hundredths, e.g. 0x0190 = 400 gives "4.0".
                message.distance=Float.valueOf(Integer.parseInt(speed, 16))/100+"";
                Log.d("V4----", speed);
                // 运动状态
                message.damp =data.substring(26,28);
                String distance = data.substring(8, 12);
                message.calorie=Integer.parseInt(distance, 16)+"";
                String load = data.substring(16, 18);
                message.pulse = HexUtil.intToString(Integer.parseInt(load, 16));
                String currentPulse = data.substring(12, 16);
                message.speed = currentPulse;
                String isReset = data.substring(28);
                // idle is true for any tail other than exactly "00", including a longer one.
                message.idle=!isReset.equals("00");
                break;
            case CODE_13:
                if(data.length()<6){
                    break;
                }
                message = new DeviceMessage();
                // State bytes other than 00, 01 and 02 still return a message, with its type left
                // at its default.
                String state = data.substring(4,6);
                if(state.equals("00")){
                    message.type=10130;
                }else if(state.equals("01")){
                    message.type=10131;
                }else if(state.equals("02")){
                    message.type=10132;
                }
                break;
            case CODE_16:
                if(data.length()<14){
                    break;
                }
                message = new DeviceMessage();
                // Defaults so that only the field of the chosen mode differs from zero.
                message.time="00:00";
                message.distance="0";
                message.calorie="0";
                message.pulse="0";

                data = data.substring(4);
                // The first nonzero field wins, checked in order minutes, distance, pulse,
                // calorie; all zero returns null. Example: "0005000000" gives type 2 with distance
                // "5.0".
                if(!data.substring(0,2).equals("00")){
                    message.type = 1;
                    message.model = "01";
                    message.time=String.format("%02d",HexUtil.parseHex(data.substring(0,2)))+":00";
                }else if(!data.substring(2,4).equals("00")){
                    message.type = 2;
                    message.model = "02";
                    message.distance=(float)Integer.parseInt(data.substring(2,4),16)+"";
                }else if(!data.substring(4,6).equals("00")){
                    message.type=4;
                    message.model = "04";
                    message.pulse = HexUtil.intToString(Integer.parseInt(data.substring(4,6),16));
                }else if(!data.substring(6,10).equals("0000")){
                    message.type=3;
                    message.model = "03";
                    message.calorie=Integer.parseInt(data.substring(6,10),16)+"";
                }else{
                    message = null;
                }
                break;
        }
        return message;
    }

    /**
     * Lookup by exact lowercase text; a code with no case in decode, such as 14, yields a null
     * message.
     */
    private enum V4CommandCode{
        CODE_10("10"),
        CODE_11("11"),
        CODE_12("12"),
        CODE_13("13"),
        CODE_14("14"),
        CODE_16("16");
        private String hexCode;
        private int value;
        V4CommandCode(String code){
            this.hexCode = code;
            this.value = HexUtil.parseHex(code);
        }
        public static V4CommandCode fromCode(String code){
            V4CommandCode[] vals = V4CommandCode.values();
            for(V4CommandCode c:vals){
                if(code.equals(c.hexCode)){
                    return c;
                }
            }
            return null;
        }
    }
}
