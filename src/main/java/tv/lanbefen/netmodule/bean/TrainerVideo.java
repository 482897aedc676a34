/*
 * Coach video entry returned by the coach video list call, with image and video URLs, pricing,
 * measures and challenge points.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

public class TrainerVideo {
    public int id;
    public String videoimg;
    public String videoimg2;
    public int category;
    public int sorting;
    public int size;
    public String priceinm;
    public float price;
    public String videourl;
    public String videourl2;
    /**
     * Average, calorie, heart, length and mileage arrive as strings, so callers must parse them
     * before doing arithmetic.
     */
    public String average;
    public String calorie;
    public String name;
    public String heart;
    public String length;
    public String totalmileage;
    public String introduce;
    public List<ChallengePoint> point;
    public String provedtime;
    public int proved;
    public int deviceid;

}
