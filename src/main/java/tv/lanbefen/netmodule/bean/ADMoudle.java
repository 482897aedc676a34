/*
 * Ad entry with id, name, position index, image link, target link and content.
 */
package tv.lanbefen.netmodule.bean;

public class ADMoudle {
    public int id;
    public String name;
    public int index;
    public String imgurl;
    public String url;

    public String content;

}
