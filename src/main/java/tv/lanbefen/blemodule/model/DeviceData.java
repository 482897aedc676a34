/*
 * Holds one machine's identity and latest readings. Text readings start as formatted zeros such as
 * "00:00" and "0.0", and numeric ones start at zero, so an unset reading still has a printable
 * value.
 */
package tv.lanbefen.blemodule.model;

public class DeviceData {

    public String name;

    public String address;

    public String deviceType;

    public String model;

    public String serial;

    public String firmware;

    public int version;

    public float height;

    public float weight;

    public String time = "00:00";

    public String pace = "0.0";

    public String heartRate = "0";

    public String minutes = "00";

    public String cadence = "0";

    public String avgSpeed = "0.0";

    public String level = "0";

    public String maxSpeed = "0.0";

    public String distance = "0.0";

    public int steps;

    public int calories;

    public int age;

    public int battery;

    public int signal;

}
