/*
 * Response listing TrainingData sessions under results for the requested keys.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

/**
 * 获取训练数据结果
 */
public class TrainingDataGetResult extends BaseResult {
    public List<TrainingData> results;
}
