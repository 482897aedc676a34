/*
 * One challenge sample: int time, float speed, int slope and int drag.
 */
package tv.lanbefen.netmodule.bean;

public class ChallengePoint {
    public int time;
    public float speed;
    public int slope;
    public int drag;
}
