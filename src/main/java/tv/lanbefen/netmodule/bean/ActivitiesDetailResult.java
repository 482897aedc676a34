/*
 * Wraps one ActivitiesDetailItem in data alongside inherited errno and errmsg.
 */
package tv.lanbefen.netmodule.bean;

public class ActivitiesDetailResult extends BaseResult{
    public ActivitiesDetailItem data;
}
