/*
 * Response carrying SportMonthDetail totals in its data list.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

public class SportMonthResult extends BaseResult {

	public List<SportMonthDetail> data;
}
