/*
 * Body for listing a coach's videos for one channel and device.
 */
package tv.lanbefen.netmodule.bean;

/**
 * 教练视频列表请求
 */
public class TrainerVideoRequest {
    public String channel;
    public int coachid;
    public int deviceid;
}
