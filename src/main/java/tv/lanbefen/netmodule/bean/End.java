/*
 * End point with ename and two location strings, egps and egps1.
 */
package tv.lanbefen.netmodule.bean;

public class End {
    public String ename;
    public String egps1;
    public String egps;
}
