/*
 * Response carrying Map entries, each with its own task list.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

/**
 * @desc 获取地图列表
 */
public class MapListResult extends BaseResult {

	public List<Map> maps;

}
