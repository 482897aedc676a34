/*
 * Query for challenge results by source, character, user, timing id, start and end time and
 * number.
 */
package tv.lanbefen.netmodule.bean;

public class ChallengeGetRequest {
    public int source;
    public int characterid;
    public int userid;
    public int timingid;
    public int starttime;
    public int endtime;
    public int number;
}
