/*
 * Upload body for one session. It matches TrainingData's measures except starttime, and adds the
 * userid, pid and characterid keys.
 */
package tv.lanbefen.netmodule.bean;

/**
 * 上传训练数据
 */
public class TrainingDataUploadRequest {
    public int userid;//用户id
    public int pid;
    public float done;
    public long sumtime;//总时间
    public String uploaddate;
    public int heart;
    public float average;
    public float distance;
    public int characterid;
    public float calories;
}
