/*
 * Coordinate pair kept as longitude and latitude strings, not numbers.
 */
package tv.lanbefen.netmodule.bean;

public class GPSPoint {
    public String longitude;
    public String latitude;
}
