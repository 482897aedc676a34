/*
 * Past plans, one list per kind: keep, talent, shaping, learning, slimming and challenge;
 * GetPlansResult holds one object of each kind instead.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

public class GetHistoryPlansResult extends BaseResult {
    public  List<PlanKeep> keep;
    public  List<PlanTalent> talent;
    public List<PlanShaping> shaping;
    public List<PlanLearning> learning;
    public List<PlanSlimming> slimming;
    public List<PlanChallenge> challenge;
}
