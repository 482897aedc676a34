/*
 * Current plans, one object per kind, matching the lists held by GetHistoryPlansResult.
 */
package tv.lanbefen.netmodule.bean;

public class GetPlansResult extends BaseResult {

    public PlanKeep keep;
    public PlanTalent talent;
    public PlanShaping shaping;
    public PlanLearning learning;
    public PlanSlimming slimming;
    public PlanChallenge challenge;
}
