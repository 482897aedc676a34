/*
 * Returns the apps list alongside the inherited errno and errmsg fields.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

public class ApplicationListResult extends BaseResult {

    public List<App> apps;
}
