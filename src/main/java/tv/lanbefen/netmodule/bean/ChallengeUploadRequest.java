/*
 * Challenge run record: heart and ids as ints, start and total time as longs, scores and totals as
 * floats, with nested Challenge timing, Role character and ChallengePoint list; ChallengeGetResult
 * and ChallengeTopResult reuse this shape.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

public class ChallengeUploadRequest {

    public int source;
    public int heart;
    public int userid;
    public int characterid;
    public int timingid;
    public long starttime;
    public long sumtime;
    public float average;
    public float level;
    public float calories;
    public float distance;
    public float score;
    public float similarity;
    public String mac;
    public Challenge timing;
    public Role character;
    public List<ChallengePoint> points;

}
