/*
 * Progress query keyed by the same userid, pid and characterid triple.
 */
package tv.lanbefen.netmodule.bean;

/**
 * 训练进度
 */
public class TrainingDoneRequest {
    public int userid;
    public int pid;
    public int characterid;
}
