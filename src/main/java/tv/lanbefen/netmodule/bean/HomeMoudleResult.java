/*
 * Two HomeMoudle lists, ads and main; it does not extend BaseResult.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

public class HomeMoudleResult {
    public List<HomeMoudle> ads;
    public List<HomeMoudle> main;
}
