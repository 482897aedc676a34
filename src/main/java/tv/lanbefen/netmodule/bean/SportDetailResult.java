/*
 * Response carrying the SportDetail records in its data list.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

public class SportDetailResult extends BaseResult {

	public List<SportDetail> data;
}
