/*
 * Returns rows of Product entries plus BaseResult error fields.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

public class JdgrabResult extends BaseResult {

    public List<Product> rows;
}
