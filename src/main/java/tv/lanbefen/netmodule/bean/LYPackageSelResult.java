/*
 * Reply with int id, update and state, plus strings url, vnumber, name, vname, model and size.
 */
package tv.lanbefen.netmodule.bean;

public class LYPackageSelResult extends BaseResult {

    public int id;
    public int update;
    public String url;
    public String vnumber;
    public String name;
    public String vname;
    public String model;
    public int state;
    public String size;
}
