/*
 * Loading entry with id, address and image url.
 */
package tv.lanbefen.netmodule.bean;

public class LoadingBean {

    public int id;
    public String address;
    public String imageurl;
}
