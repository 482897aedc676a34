/*
 * Response that carries V2ActivitiesListItem entries in data.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

public class V2ActivitiesListResult extends BaseResult {
    public List<V2ActivitiesListItem> data;

}
