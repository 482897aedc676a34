package tv.lanbefen.netmodule.bean;

public class PlanResult extends BaseResult {
    /**
     * Any of these plans may be null when the user has none of that kind.
     */
    public PlanLearning learning;//学习方案
    public PlanKeep keep;//减脂方案
    public PlanShaping shaping;//塑性方案
    public PlanTalent talent;//全民狂欢方案
    public PlanSlimming slimming;//减重计划
    public PlanChallenge challenge;//挑战攀登方案
}
