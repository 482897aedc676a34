/*
 * Response listing TrainingPlan entries under results.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

/**
 *训练计划
 */
public class TrainingPlanResult extends BaseResult{
    public List<TrainingPlan> results;
}
