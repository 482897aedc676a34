/*
 * Medal tied to an activity id, with a title and an image link.
 */
package tv.lanbefen.netmodule.bean;

public class ActivitiesMedal {
    public int activityId;
    public String title;
    public String medalImage;
}
