/*
 * Progress response that returns done as a float beside the inherited result fields.
 */
package tv.lanbefen.netmodule.bean;

/**
 * 训练进度
 */
public class TrainingDoneResult extends BaseResult{
    public float done;
}
