/*
 * Plain holder of three string values, with no logic or validation.
 */
package tv.lanbefen.netmodule.bean;

public class Start {
    public String sgps;
    public String sgps1;
    public String sname;
}
