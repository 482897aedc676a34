/*
 * Response carrying SportsDataWithDate entries in its data list.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

/**
 * @desc 查询运动数据
 */
public class SportsDataQueryResult extends BaseResult {

	public List<SportsDataWithDate> data;
}
