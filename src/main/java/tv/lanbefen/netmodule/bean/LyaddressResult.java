/*
 * Response listing Lyaddress records on top of BaseResult's fields.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

public class LyaddressResult extends BaseResult {

	public List<Lyaddress> address;
}
