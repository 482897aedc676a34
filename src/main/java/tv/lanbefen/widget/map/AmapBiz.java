/*
 * An empty class; CPMapView keeps a field of this type and exposes it through a getter.
 */
package tv.lanbefen.widget.map;

public class AmapBiz {
	
}
