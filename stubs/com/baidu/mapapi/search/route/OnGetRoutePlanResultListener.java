package com.baidu.mapapi.search.route;

/** Stand-in for the Baidu map SDK's route service (not rebuilt): where search results arrive. */
public interface OnGetRoutePlanResultListener {

    void onGetWalkingRouteResult(WalkingRouteResult result);

    void onGetTransitRouteResult(TransitRouteResult result);

    void onGetDrivingRouteResult(DrivingRouteResult result);
}
