/*
 * Extends ActivitiesItemBean with an int progress and an int isAttend flag.
 */
package tv.lanbefen.netmodule.bean;

public class ActivitiesDetailItem extends ActivitiesItemBean {

    public int progress;
    public int isAttend;
}
