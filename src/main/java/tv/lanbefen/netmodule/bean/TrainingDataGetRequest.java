/*
 * Body asking for training data keyed by userid, pid and characterid.
 */
package tv.lanbefen.netmodule.bean;

/**
 * 获取训练数据
 */
public class TrainingDataGetRequest {
    public int userid;
    public int pid;
    public int characterid;
}
