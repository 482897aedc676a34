/*
 * Training mode response with a media URL and name, a length, x and y ints, a date string and a
 * list of challenge points.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

/**
 * 训练模式
 */
public class TrainingModeResult extends BaseResult {

    public int id;
    public String purl;
    public String urlname;
    public int length;
    public int x;
    public int y;
    public String date;
    public List<ChallengePoint> results;

}
