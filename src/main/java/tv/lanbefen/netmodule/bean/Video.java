/*
 * Video entry with image and video URLs, pricing, string measures and a list of points. Unlike
 * TrainerVideo, size is a long and provedtime is an int.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

public class Video {
    public int id;
    public String videoimg;
    public String videoimg2;
    public int category;
    public int sorting;
    public long size;
    public String priceimg;
    public float price;
    public String videourl;
    public String totalmileage;
    public String average;
    public String calorie;
    public String name;
    public String heart;
    public String length;
    public String  introduce;
    public int deviceId;
    public int provedtime;
    public int proved;
    public List<Point> points;
}
