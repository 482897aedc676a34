/*
 * Response body carrying a list of LoadingBean entries alongside BaseResult's fields.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

/**
 * @desc 初始化数据
 */
public class LoadingResult extends BaseResult {

	public List<LoadingBean> loading;

}
