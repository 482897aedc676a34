/*
 * Response whose notices are plain strings, not structured objects.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

/**
 * @desc 获取通知
 */
public class NoticeResult extends BaseResult {

	public List<String> notices;// 通知集合

}
