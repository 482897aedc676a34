/*
 * Coach video list response, which wraps TrainerVideo entries under results.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

/**
 * 教练视频结果
 */
public class TrainerVideoResult extends BaseResult{
    public List<TrainerVideo> results;
}
