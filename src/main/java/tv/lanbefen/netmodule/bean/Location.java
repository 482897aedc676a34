/*
 * Latitude and longitude pair, both held as strings rather than numbers.
 */
package tv.lanbefen.netmodule.bean;

public class Location {

	public String latitude;
	public String longitude;
}
