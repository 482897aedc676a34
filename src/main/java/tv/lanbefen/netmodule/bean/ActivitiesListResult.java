/*
 * Error fields from BaseResult plus the list of activity summaries in data.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

public class ActivitiesListResult extends BaseResult{
    public List<ActivitiesItemBean> data;
}
