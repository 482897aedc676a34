/*
 * Response that echoes the role id next to its MapCategory list.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

public class MapCategoryResult extends BaseResult {
	public int characterId;//角色的ID

	public List<MapCategory> mapCategory;
}
