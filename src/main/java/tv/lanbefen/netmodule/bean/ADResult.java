/*
 * Holds the list of ADMoudle entries in results; it does not extend BaseResult.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

public class ADResult {
    public List<ADMoudle> results;
}
