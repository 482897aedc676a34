/*
 * Task record with the same fields as Task, plus an int finish flag and a map task id.
 */
package tv.lanbefen.netmodule.bean;

/**
 * 任务
 */

public class Tasks {
    public String taskName;
    public String symbol;
    public int taskType;
    public int isFinish;
    public int mapTaskId; //完成任务id
    public String value;

}
