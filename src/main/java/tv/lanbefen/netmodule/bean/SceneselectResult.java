/*
 * Response carrying Sceneselect entries with id, name, image and address.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

public class SceneselectResult extends BaseResult {

	public List<Sceneselect> scene;

}
