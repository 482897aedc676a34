package tv.lanbefen.netmodule.bean;

/**
 * 上传训练数据结果
 */
public class TrainingDataUploadResult extends BaseResult{
}
