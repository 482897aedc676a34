/*
 * Carries the per-user activity list plus BaseResult errno and errmsg.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

public class ActivitiesUserResult extends BaseResult{
    public List<ActivitiesUserItemBean> data;
}
