package tv.lanbefen.netmodule.bean;

/**
 *报名训练计划
 */
public class TrainingJoinResult extends BaseResult{
}
