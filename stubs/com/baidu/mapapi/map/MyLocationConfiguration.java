package com.baidu.mapapi.map;

/** Stand-in for the Baidu map SDK (not rebuilt): how the own location is shown (this map shows none). */
public class MyLocationConfiguration {

    public enum LocationMode {
        NORMAL, FOLLOWING, COMPASS
    }

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, BitmapDescriptor customMarker) {
    }
}
