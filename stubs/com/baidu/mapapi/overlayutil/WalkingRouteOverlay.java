package com.baidu.mapapi.overlayutil;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.WalkingRouteLine;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK's walking route overlay (not rebuilt): puts a route on a map as
 * a line through its way-points, with the start and terminal markers at its ends.
 */
public class WalkingRouteOverlay implements BaiduMap.OnMarkerClickListener {
    private final BaiduMap map;
    private final List<Overlay> drawn = new ArrayList<>();
    private WalkingRouteLine route;

    public WalkingRouteOverlay(BaiduMap map) {
        this.map = map;
    }

    public void setData(WalkingRouteLine route) {
        this.route = route;
    }

    public BitmapDescriptor getStartMarker() {
        return null;
    }

    public BitmapDescriptor getTerminalMarker() {
        return null;
    }

    public void addToMap() {
        removeFromMap();
        if (route == null) {
            return;
        }
        List<LatLng> points = new ArrayList<>();
        for (WalkingRouteLine.WalkingStep step : route.getAllStep()) {
            points.addAll(step.getWayPoints());
        }
        if (points.isEmpty()) {
            return;
        }
        drawn.add(map.addOverlay(new PolylineOptions().points(points)));
        drawn.add(map.addOverlay(new MarkerOptions().position(points.get(0)).icon(getStartMarker())));
        drawn.add(map.addOverlay(new MarkerOptions().position(points.get(points.size() - 1)).icon(getTerminalMarker())));
    }

    public void removeFromMap() {
        for (Overlay overlay : drawn) {
            overlay.remove();
        }
        drawn.clear();
    }

    /** Shows the whole route; this map keeps its fixed zoom, so the view stays where it is. */
    public void zoomToSpan() {
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return false;
    }
}
