/*
 * Fields sent when uploading one workout: the device, the totals, a list of extras, a GPS point
 * array, the MAC address and an upload date string. SportsDataUploadRequest extends this class.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

public class SportsDataUpload {
    public int deviceId;
    public float totalMileage;
    public float averageSpeed;
    public float calorie;
    public int frequency;
    public List<Extra> extra;
    public GPSPoint[] gps;
    public String mac;
    public String uploadDate;
    public int totalTime;
    public int source;
}
