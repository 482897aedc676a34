/*
 * Holds one home-screen module's index, image URL, coach id, address, label and size in public
 * fields. Each field has a getter and a setter except index, which has only a setter. Because the
 * fields are public, callers may also read or write them directly.
 */
package tv.lanbefen.gym.dao.bean;

/**
 * 首页模块模型
 */
public class HomeMoudleBean {
    public int index;
    public String imageurl;
    public int coachid;
    public String address;
    public int label;
    public int size;

    public void setIndex(int index) {
        this.index = index;
    }

    public String getImageurl() {
        return imageurl;
    }

    public void setImageurl(String imageurl) {
        this.imageurl = imageurl;
    }

    public int getCoachid() {
        return coachid;
    }

    public void setCoachid(int coachid) {
        this.coachid = coachid;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getLabel() {
        return label;
    }

    public void setLabel(int label) {
        this.label = label;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
