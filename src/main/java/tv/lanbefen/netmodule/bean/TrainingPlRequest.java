/*
 * Body with a single channelid string, field for field the same as TrainingPlanRequest.
 */
package tv.lanbefen.netmodule.bean;

public class TrainingPlRequest {
    public String channelid;
}
