package com.baidu.mapapi.search.core;

/** Stand-in for the Baidu map SDK's route service (not rebuilt): one step of a route. */
public class RouteStep {
    protected int distance;

    public int getDistance() {
        return distance;
    }
}
