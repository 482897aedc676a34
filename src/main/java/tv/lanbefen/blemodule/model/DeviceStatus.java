package tv.lanbefen.blemodule.model;

/**
 * A machine's status block, sent on as JSON (the OFFLINEDATA metric). The fields are the block's
 * values in the order the codecs format them.
 */
public class DeviceStatus {

    public String a;

    public String b;

    public String c;

    public String d;

    public String e;

    public String f;

    public String g;

    public String h;

    public String i;
}
