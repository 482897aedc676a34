package com.baidu.mapapi.model;

/**
 * Stand-in for the Baidu map SDK (a map renderer and route service, not rebuilt): a point, latitude first.
 */
public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        return "latitude: " + latitude + ", longitude: " + longitude;
    }
}
