/*
 * Wraps one Video under video plus BaseResult errno and errmsg.
 */
package tv.lanbefen.netmodule.bean;

public class CoachVideodetailResult extends BaseResult{

    public Video video;
}
