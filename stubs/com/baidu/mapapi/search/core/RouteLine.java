package com.baidu.mapapi.search.core;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Baidu map SDK's route service (not rebuilt): a route, its steps and length in metres. */
public class RouteLine<T extends RouteStep> {
    protected final List<T> steps = new ArrayList<>();

    public List<T> getAllStep() {
        return steps;
    }

    public int getDistance() {
        int metres = 0;
        for (T step : steps) {
            metres += step.getDistance();
        }
        return metres;
    }
}
