/*
 * Response returning medals as a ShareMedal array rather than a list.
 */
package tv.lanbefen.netmodule.bean;

/**
 * @desc 分享成功
 */
public class ShareSuccessResult extends BaseResult {
    public ShareMedal[] medals;
}
