/*
 * Adds no fields; callers read only the inherited errno and errmsg.
 */
package tv.lanbefen.netmodule.bean;

public class ActivitiesAddResult extends BaseResult{
}
