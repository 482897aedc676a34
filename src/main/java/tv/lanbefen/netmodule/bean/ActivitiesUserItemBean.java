/*
 * Same fields as ActivitiesItemBean plus progress, declared separately rather than by extending
 * that class.
 */
package tv.lanbefen.netmodule.bean;

public class ActivitiesUserItemBean {

    public int id;
    public String title;
    public String coverImage;
    public String medalImage;
    public String startTime;
    public String endTime;
    public int participants;
    public String content;
    public int progress;
    public int status;
}
