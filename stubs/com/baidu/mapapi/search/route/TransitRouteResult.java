package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

/** Stand-in for the Baidu map SDK's route service (not rebuilt): transit routes (never searched here). */
public class TransitRouteResult extends SearchResult {
}
