package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.RouteStep;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Baidu map SDK's route service (not rebuilt): a walking route. */
public class WalkingRouteLine extends RouteLine<WalkingRouteLine.WalkingStep> {

    public static class WalkingStep extends RouteStep {
        private final List<LatLng> wayPoints;

        WalkingStep(List<LatLng> wayPoints) {
            this.wayPoints = new ArrayList<>(wayPoints);
            // Length here sums straight gaps between way-points; the Baidu service supplies each
            // step's own length.
            for (int i = 1; i < wayPoints.size(); i++) {
                distance += (int) Math.round(DistanceUtil.getDistance(wayPoints.get(i - 1), wayPoints.get(i)));
            }
        }

        public List<LatLng> getWayPoints() {
            return wayPoints;
        }
    }
}
