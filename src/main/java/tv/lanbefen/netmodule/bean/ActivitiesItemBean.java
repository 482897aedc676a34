/*
 * Activity summary fields, extended by ActivitiesDetailItem; start and end times are kept as
 * strings, status and participants as ints.
 */
package tv.lanbefen.netmodule.bean;

public class ActivitiesItemBean {

    public int id;
    public String title;
    public String coverImage;
    public String medalImage;
    public String startTime;
    public String endTime;
    public int participants;
    public String content;
    public int status;
}
