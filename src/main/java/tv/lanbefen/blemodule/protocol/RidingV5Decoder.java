/*
 * Decodes V5 live-data frames into DeviceMessage objects; only command e5 is recognised. decode
 * drops a four-character header, checks the command byte, then reads time, distance, calorie and
 * pulse at fixed offsets; any other command, or a short frame, gives null.
 */
package tv.lanbefen.blemodule.protocol;

import tv.lanbefen.blemodule.model.DeviceMessage;
import tv.lanbefen.blemodule.usb.HexUtil;

public class RidingV5Decoder {

    private final String tag;
    public RidingV5Decoder(){
        this.tag="Riding_V5Module";
    }
    public DeviceMessage decode(String data){
        if(data.length()<6){
            return null;
        }
        data = data.substring(4,data.length());
        V5CommandCode command = V5CommandCode.fromCode(data.substring(0,2));
        DeviceMessage message =null;
        if(command==null){
            return null;
        }
        switch(command){
            case CODE_E5:
                // The 26 characters include the command byte, which is dropped next, leaving at
                // least 24 for the fields.
                if(data.length()<26){
                    break;
                }
                message = new DeviceMessage();
                // Type 23 is the same value RidingV3Codec gives frames with command 23.
                message.type=23;
                data = data.substring(2);
                String times = data.substring(0,4);
                String hour = times.substring(0,2);
                String minutes = times.substring(2);
                message.time=String.format("%02d",HexUtil.parseHex(hour))+":"+String.format("%02d",HexUtil.parseHex(minutes));

                String currentLoad = data.substring(4,8);
                // Four raw hex characters, not converted.
                message.speed=currentLoad;

                String currentSpeed = data.substring(8,14);
                // Distance is a three-byte value in hundredths, e.g. 0x0001f4 = 500 gives "5.0".
                message.distance=Float.valueOf(Integer.parseInt(currentSpeed,16))/100+"";
                String distance = data.substring(14,18);
                // Integer division happens before the string is built, so 0x00fa = 250 gives "25"
                // and any fraction is lost.
                message.calorie=Integer.parseInt(distance,16)/10+"";
                // Characters 18 to 22 are skipped.
                String load = data.substring(22,24);
                message.pulse = HexUtil.intToString(Integer.parseInt(load,16));
                break;
            default:
                break;
        }
        return message;
    }
    private enum V5CommandCode{
        CODE_E5("e5");
        private String hexCode;
        private int value;
        V5CommandCode(String code){
            this.hexCode = code;
            this.value = HexUtil.parseHex(code);
        }
        /**
         * Exact-text match; an unknown or upper-case code returns null.
         */
        public static V5CommandCode fromCode(String code){
            V5CommandCode[] vals = V5CommandCode.values();
            for(V5CommandCode c:vals){
                if(code.equals(c.hexCode)){
                    return c;
                }
            }
            return null;
        }
    }
}
