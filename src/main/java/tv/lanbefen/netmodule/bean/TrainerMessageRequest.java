/*
 * Body for the coach retrieve call, which picks a coach by id within a channel.
 */
package tv.lanbefen.netmodule.bean;

public class TrainerMessageRequest {
    public int coachid; // 教练Id
    public String channel; // 渠道Id
}
