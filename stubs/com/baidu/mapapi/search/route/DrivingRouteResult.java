package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

/** Stand-in for the Baidu map SDK's route service (not rebuilt): driving routes (never searched here). */
public class DrivingRouteResult extends SearchResult {
}
