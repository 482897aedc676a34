/*
 * Join request keyed by the same userid, pid and characterid triple.
 */
package tv.lanbefen.netmodule.bean;

/**
 *报名训练计划
 */
public class TrainingJoinRequest {

    public int userid;
    public int pid;
    public int characterid;
}
