/*
 * Request naming a channel and a boxed Integer indexid, which can be left null, unlike an int.
 */
package tv.lanbefen.netmodule.bean;

public class ADRequest {
    public String channel;
    public Integer indexid;
}
