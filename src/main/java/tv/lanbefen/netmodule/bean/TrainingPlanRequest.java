/*
 * Body that selects training plans by a channel id string.
 */
package tv.lanbefen.netmodule.bean;

/**
 *训练计划
 */
public class TrainingPlanRequest {
    public String channelid;
}
