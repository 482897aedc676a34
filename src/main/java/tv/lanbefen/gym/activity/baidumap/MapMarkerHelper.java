package tv.lanbefen.gym.activity.baidumap;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.utils.DistanceUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import tv.lanbefen.utils.image.ImageOptionsHolder;
import tv.lanbefen.widget.map.BitmapUtil;

/**
 * Walks a planned walking route by distance: the trail from the start to the point reached after
 * a number of metres, and the runner's marker, trail line and street view for that point.
 */
public class MapMarkerHelper {

	/** The most points one trail line may hold. */
	private static final int MAX_POINT_COUNT = 10000;

	private final List<LatLng> wayPoints = new ArrayList<LatLng>();
	private final int totalDistance;

	public MapMarkerHelper(WalkingRouteLine routeLine) {
		// Way-points of all steps, concatenated in step order.
		for (WalkingRouteLine.WalkingStep step : routeLine.getAllStep()) {
			for (LatLng point : step.getWayPoints()) {
				wayPoints.add(point);
			}
		}
		// This is the route's reported length, not the sum of DistanceUtil segments, so the two
		// can differ.
		totalDistance = routeLine.getDistance();
	}

	/** The runner's round head image for the position marker. */
	public static Bitmap createMarkerBitmap(Bitmap scaled, int sizePx) {
		return BitmapUtil.circleCrop(scaled, sizePx);
	}

	public static int getMaxPointCount() {
		return MAX_POINT_COUNT;
	}

	/** The route's length in metres. */
	public int getTotalDistance() {
		return totalDistance;
	}

	/**
	 * The way-points passed after the given metres, from the start, ending with the point reached
	 * (between two way-points when it falls inside a segment).
	 */
	public List<LatLng> getTrailPoints(int metres) {
		List<LatLng> trail = new ArrayList<LatLng>();
		if (wayPoints.isEmpty()) {
			return trail;
		}
		// The start is always included, so zero or negative metres give only the start.
		trail.add(wayPoints.get(0));
		double left = metres;
		// The loop stops once the metres are used up. Metres past the route's end give every
		// way-point.
		for (int i = 1; i < wayPoints.size() && left > 0; i++) {
			LatLng from = wayPoints.get(i - 1);
			LatLng to = wayPoints.get(i);
			double segment = DistanceUtil.getDistance(from, to);
			// A zero-length segment always passes this test while metres remain, so the division
			// below never meets zero.
			if (left >= segment) {
				trail.add(to);
			} else {
				// Linear interpolation in latitude and longitude: 30 m left of a 120 m segment
				// gives f = 0.25, a quarter of the way.
				double f = left / segment;
				trail.add(new LatLng(from.latitude + (to.latitude - from.latitude) * f,
						from.longitude + (to.longitude - from.longitude) * f));
			}
			left -= segment;
		}
		return trail;
	}

	public PolylineOptions getPolylineOptions() {
		return new PolylineOptions().width(8).color(Color.rgb(0xE5, 0x39, 0x35));
	}

	/** The street panorama at the point, as the start's is loaded. */
	public void loadStreetView(ImageView imageView, LatLng point) {
		// The location parameter takes longitude first, then latitude.
		String streetUrl = "http://api.map.baidu.com/panorama?width=450&height=400&location="
				+ point.longitude + "," + point.latitude + "&fov=120&ak=" + "YOUR_BAIDU_MAP_AK";
		ImageLoader.getInstance().displayImage(streetUrl, imageView, ImageOptionsHolder.getInstance().getOptions());
	}

	public MarkerOptions createMarkerOptions(BitmapDescriptor icon, LatLng point) {
		return new MarkerOptions().position(point).icon(icon).zIndex(17).draggable(false);
	}
}
