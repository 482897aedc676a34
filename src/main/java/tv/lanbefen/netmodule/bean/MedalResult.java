/*
 * Medal list grouped under an id and name, without extending BaseResult.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

public class MedalResult {
    public int id;
    public String name;
    public List<Medal> medals;
}
