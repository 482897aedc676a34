/*
 * Home tile: index, image url, coach id, address, label and size.
 */
package tv.lanbefen.netmodule.bean;

public class HomeMoudle {
    public int index;
    public String imageurl;
    public int coachid;
    public String address;
    public int label;
    public int size;

}
