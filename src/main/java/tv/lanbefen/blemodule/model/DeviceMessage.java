package tv.lanbefen.blemodule.model;

/**
 * One decoded machine frame. The codecs fill the fields their frame type carries; the device
 * classes read them by type. Values stay display strings, except speed and damp, which some frames
 * carry as raw hex for the device to scale.
 */
public class DeviceMessage {

    /**
     * type decides which fields a frame filled. Fields its frame type does not carry stay null,
     * and idle stays false.
     */
    public int type;

    public String time;

    public String distance;

    public String calorie;

    public String speed;

    public String pulse;

    public String step;

    public String model;

    public String damp;

    public String slope;

    public String runState;

    public String date;

    public String offlineData;

    public String deviceTime;

    public String version;

    /** The machine reports a stopped session. */
    public boolean idle;

    public MotionData motionData;
}
