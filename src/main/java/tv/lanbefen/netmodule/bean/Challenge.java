/*
 * Challenge definition: package and version data, channel, device ids, display images and text, a
 * ChallengePoint list, music and download links and five background strings.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

public class Challenge {

    public int id;
    public String packagename;
    public String versionname;
    public int versionnumber;
    public String channelid;
    /**
     * deviceid is a String array, unlike the int device ids used by requests such as
     * DeviceStatisticsRequest.
     */
    public String[] deviceid;
    public String name;
    public String img1url;
    public String img2url;
    public String diffyculty;
    public String sumtime;
    public String heart;
    public String instructions;
    public int x;
    public int y;
    public List<ChallengePoint> points;
    public String index;
    public String musicurl;
    public String downloadurl;
    public String bg1;
    public String bg2;
    public String bg3;
    public String bg4;
    public String bg5;
}
