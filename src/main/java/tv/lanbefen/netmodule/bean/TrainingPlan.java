/*
 * One training plan entry with names, an id, a length, a start time string, a cover image, an
 * explanation text and an explanation image.
 */
package tv.lanbefen.netmodule.bean;

/**
 *训练计划
 */
public class TrainingPlan {
    public String planname;
    public int id;
    public int length;
    public String name;
    public String starttime;
    public String coveimg;
    public String explain;
    public String explanimg;
}
