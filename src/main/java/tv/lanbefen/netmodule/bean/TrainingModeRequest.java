/*
 * Training mode query keyed by the same userid, pid and characterid triple.
 */
package tv.lanbefen.netmodule.bean;

/**
 * 训练模式
 */
public class TrainingModeRequest {

    public int userid;
    public int pid;
    public int characterid;
}
