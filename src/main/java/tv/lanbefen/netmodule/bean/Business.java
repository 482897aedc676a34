/*
 * Place entry with an int distance, lng and lat kept as strings, plus address, telephone, links
 * and description.
 */
package tv.lanbefen.netmodule.bean;

public class Business {

    public int id;
    public int distance;
    public String address;
    public String url;
    public String img;
    public String telephone;
    public String lng;
    public String description;
    public String lat;
    public String name;

}
