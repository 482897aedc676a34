/*
 * Holds one advert in public fields. id, name and index have only setters and the two URL strings
 * also have getters, so callers may also read or write any field directly.
 */
package tv.lanbefen.gym.dao.bean;

/**
 * 首页广告模型
 */
public class ADBean {
    public long id;
    public String name;
    public int index;
    public String imgurl;
    public String url;

    public void setId(long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getImgurl() {
        return imgurl;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
