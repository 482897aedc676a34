/*
 * Runs a guided outdoor-route workout on two side-by-side map views. It parses the route
 * (`MapLine` JSON from the "map" extra) and puts start and end markers on both maps. It then asks
 * the route planner for a walking path between them, which arrives asynchronously in
 * `onGetWalkingRouteResult` and builds `mapMarkerHelper`. Live fitness data from `BaseMapActivity`
 * callbacks is posted as `Message`s to `handler` and handled in `handleMessage`, which updates the
 * text views and icon levels. Each distance update draws the covered part of the route and moves a
 * user-avatar marker along it. Once the distance reaches the route length, the statistics screen
 * opens and this activity finishes.
 */
package tv.lanbefen.gym.activity.baidumap;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.map.SupportMapFragment;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.WalkingRouteOverlay;
import com.baidu.mapapi.search.core.RouteLine;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.route.DrivingRouteResult;
import com.baidu.mapapi.search.route.OnGetRoutePlanResultListener;
import com.baidu.mapapi.search.route.PlanNode;
import com.baidu.mapapi.search.route.RoutePlanSearch;
import com.baidu.mapapi.search.route.TransitRouteResult;
import com.baidu.mapapi.search.route.WalkingRouteLine;
import com.baidu.mapapi.search.route.WalkingRoutePlanOption;
import com.baidu.mapapi.search.route.WalkingRouteResult;
import com.google.gson.Gson;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import tv.lanbefen.utils.LogUtils;
import tv.lanbefen.utils.image.ImageOptionsHolder;
import tv.lanbefen.utils.prefs.PrefsHelper;
import tv.lanbefen.blemodule.model2.MetricTypeSlope;
import tv.lanbefen.blemodule.model2.MetricTypeV2;
import tv.lanbefen.blemodule.model2.SportMode;
import tv.lanbefen.gym.activity.outhelpb.OuthelpActivityB;
import tv.lanbefen.gym.base.BaseMapActivity;
import tv.lanbefen.gym.data.UserIconMapper;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.gym.data.ToastUtil;
import tv.lanbefen.netmodule.bean.MapLine;
import tv.lanbefen.netmodule.bean.Role;

public class BaiduMapActivity extends BaseMapActivity implements Handler.Callback, OnGetRoutePlanResultListener {

	MapView mapView1;
	BaiduMap map1;
	MapView mapView2;
	BaiduMap map2;
	SupportMapFragment mapFragment1;
	SupportMapFragment mapFragment2;

	RoutePlanSearch routePlanSearch = null;
	RouteLine routeLine = null;
	/**
	 * Densified copy of the planned route, rebuilt on each successful walking result with extra
	 * points inserted between far-apart way points.
	 */
	private ArrayList<LatLng> routePoints = new ArrayList<LatLng>();
	private List<LatLng> trailPoints = new ArrayList<LatLng>();
	/**
	 * Chosen from the "device" extra in `onCreate` before `initView` runs. `initView`,
	 * `setMaxValueLabels`, the BLE toggling and the slope logic all branch on it.
	 */
	private SportMode workoutMode = SportMode.RIDING;

	/**
	 * Created on the thread that builds the activity, so the metric callbacks reach
	 * `handleMessage` there, even when they fire on another thread.
	 */
	private Handler handler = new Handler(this);
	private LatLng startLatLng;
	private LatLng endLatLng;

	/**
	 * Both maps are locked to this single zoom level in `initMaps`, and `moveMapTo` reapplies it
	 * on each recentre.
	 */
	private int zoomLevel = 17;

	private Marker startMarker1;
	private Marker startMarker2;
	private Marker endMarker1;
	private Marker endMarker2;

	private UserManager roleStore;
	private Role role;
	private int currentRoleIndex;
	/**
	 * User-avatar icon for the moving position marker. It stays null if no avatar bitmap could be
	 * loaded in `initMaps`.
	 */
	private BitmapDescriptor positionIcon;
	/**
	 * Shared by every `moveMapTo` call, so each call overwrites the zoom and target of the
	 * previous build.
	 */
	MapStatus.Builder statusBuilder = new MapStatus.Builder();

	private WalkingRouteOverlay walkingOverlay1;
	private WalkingRouteOverlay walkingOverlay2;
	private Marker routeMarker1;
	private Marker routeMarker2;

	private LinearLayout changeLayout1;
	private LinearLayout changeLayout2;

	private TextView startNameView1;
	private TextView startNameView2;
	private TextView endNameView1;
	private TextView endNameView2;
	private ImageView street1Image;
	private ImageView street2Image;

	private TextView speedView;
	private TextView distanceView;
	private TextView calorieView;
	private TextView heartRateView;
	private TextView dampView1;
	private TextView dampView2;
	private TextView timeView1;
	private TextView timeView2;
	private ImageView speedIcon;
	private ImageView distanceIcon;
	private ImageView calorieIcon;
	private ImageView heartRateIcon;
	private ImageView dampIcon;
	private int maxHeartRate;
	private float heartRate;
	private float distanceKm;
	private float baseDistance;// 当前骑行基础距离 单位km
	public int pendingCount = 0;
	public int pendingTotal = 0;
	private TextView rangeView1;
	private TextView rangeView2;

	private ImageView difficultyStarTop1;
	private ImageView difficultyStarTop2;
	private ImageView difficultyStarTop3;
	private ImageView difficultyStarTop4;
	private ImageView difficultyStarTop5;
	private ImageView reStarTop1;
	private ImageView reStarTop2;
	private ImageView reStarTop3;
	private ImageView reStarTop4;
	private ImageView reStarTop5;
	private ImageView[] difficultyTopStars;
	private ImageView[] reTopStars;

	private ImageView difficultyStarBottom1;
	private ImageView difficultyStarBottom2;
	private ImageView difficultyStarBottom3;
	private ImageView difficultyStarBottom4;
	private ImageView difficultyStarBottom5;
	private ImageView reStarBottom1;
	private ImageView reStarBottom2;
	private ImageView reStarBottom3;
	private ImageView reStarBottom4;
	private ImageView reStarBottom5;
	private ImageView[] difficultyBottomStars;
	private ImageView[] reBottomStars;

	private float totalDistance;
	private double gap;
	/**
	 * Parsed from the "map" intent extra at the start of `onCreate`. `initView`, `drawRoute` and
	 * the walking result all read it, so it must be set before any of them run.
	 */
	private MapLine mapLine;

	/**
	 * Null until a walking route result arrives. Distance updates that come earlier throw inside
	 * `handleMessage`'s try block, so no trail is drawn.
	 */
	MapMarkerHelper mapMarkerHelper;
	
	/**
	 * Adjusted on every speed message. It starts at 3, drops when the user is moving fast enough
	 * and rises by 3 otherwise.
	 */
	public int slopeLevel = 3;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// One inflated view is used both as the content view and as the root for `initView` and
		// `setMaxValueLabels` lookups.
		View view = View.inflate(activity, R.layout.map_mode_activity_change, null);
		setContentView(view);

		Intent intent = getIntent();

		Gson gson = new Gson();
		String map = intent.getStringExtra("map");
		// Must run before `initView` and `drawRoute`, because both dereference `mapLine`.
		mapLine = gson.fromJson(map, MapLine.class);
		int dc = getIntent().getIntExtra("device", -1);
		Log.e("zch", "+++++device:" + dc);

		// Passed to `setSportState`. Running (device 2) turns it off; riding (device 4) and any
		// other device code keep it on.
		boolean autoMeasuring = true;
		switch (dc) {
		case 2:
			workoutMode = SportMode.RUNING;
			autoMeasuring = false;

			// For a treadmill run, the BLE service is switched to running mode, and the toggle is
			// sent on a worker thread when a protocol is already negotiated.
			if (getBleService(false) != null) {
				getBleService(false).setSportType(workoutMode);
				if (getBleService(false).getConnector().getProtocol() != null) {
					new Thread(new Runnable() {

						@Override
						public void run() {
							getBleService(false).setToggle(true);
						}
					}).start();
				}
			}
			break;
		case 4:
			workoutMode = SportMode.RIDING;
			autoMeasuring = true;
			break;
		default:
			autoMeasuring = true;
			break;
		}

		// `initView` needs `workoutMode` already set so it can relabel the resistance caption as
		// slope for running.
		initView(view);

		super.setSportState(true, autoMeasuring, workoutMode);

		initMaps();

		setMaxValueLabels(view, workoutMode);

		// Must follow `initMaps`, because it adds markers to `map1` and `map2` and starts the
		// route search on `routePlanSearch`.
		drawRoute();
	}

	private void initMaps() {
		mapFragment1 = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map1);
		mapView1 = mapFragment1.getMapView();
		map1 = mapView1.getMap();

		mapFragment2 = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map2);
		mapView2 = mapFragment2.getMapView();
		map2 = mapView2.getMap();

		mapView1.showZoomControls(false);
		mapView1.showScaleControl(false);
		// Setting the minimum and maximum zoom to the same value pins the maps at level 17.
		map1.setMaxAndMinZoomLevel(zoomLevel, zoomLevel);

		mapView2.showZoomControls(false);
		mapView2.showScaleControl(false);
		map2.setMaxAndMinZoomLevel(zoomLevel, zoomLevel);

		map1.setMyLocationConfigeration(new MyLocationConfiguration(null, false, null));

		map2.setMyLocationConfigeration(new MyLocationConfiguration(null, false, null));

		// 初始化路线规划检索
		routePlanSearch = RoutePlanSearch.newInstance();
		// Walking results come back through this activity's `onGetWalkingRouteResult`.
		routePlanSearch.setOnGetRoutePlanResultListener(this);

		BitmapFactory.Options option = new BitmapFactory.Options();
		option.inSampleSize = 2;

		roleStore = new UserManager(activity);
		currentRoleIndex = roleStore.getOnlineUserId();
		// The online user's index selects the role whose avatar becomes the position marker.
		role = UserManager.users.get(currentRoleIndex);

		int dimen_map_position_image = (int) this.getResources().getDimension(R.dimen.dimen50);

		Bitmap originBitmap = null;
		// A negative `headId` means the avatar is a URL saved in preferences under "head" plus the
		// character id, loaded synchronously. Otherwise `headId` maps to a bundled drawable.
		if (role.headId < 0) {
			String headUrl = PrefsHelper.getString(activity, "head" + role.characterId);
			Log.e("howay", "==========url:" + headUrl);
			originBitmap = ImageLoader.getInstance().loadImageSync(headUrl);
		} else {
			int drawableId = UserIconMapper.getUserIconRes(role.headId);
			originBitmap = BitmapFactory.decodeResource(getResources(), drawableId);
		}

		// Without a bitmap the method returns early and leaves `positionIcon` null. Route search
		// was already configured above, so it still works.
		if (originBitmap == null) {
			return;
		}
		// The avatar is scaled to a square of the dimen50 size and then wrapped by
		// `MapMarkerHelper` into a marker bitmap of the same size.
		Bitmap scaledBitmap = Bitmap.createScaledBitmap(originBitmap, dimen_map_position_image,
				dimen_map_position_image, false);
		Bitmap makerBitmap = MapMarkerHelper.createMarkerBitmap(scaledBitmap, dimen_map_position_image);

		positionIcon = BitmapDescriptorFactory.fromBitmap(makerBitmap);
	}

	/**
	 * Writes the scale maxima shown next to each gauge: speed, calorie, distance and level. Riding
	 * uses 50/1000/50/9 and running uses 20/500/10/12. Any other mode leaves the layout's own
	 * values.
	 */
	private void setMaxValueLabels(View view, SportMode mode2) {
		int s, c, d, l;
		if (mode2 == SportMode.RIDING) {
			s = 50;
			c = 1000;
			d = 50;
			l = 9;
		} else if (mode2 == SportMode.RUNING) {
			s = 20;
			c = 500;
			d = 10;
			l = 12;
		} else {
			return;
		}
		TextView speedMax = (TextView) view.findViewById(R.id.speedmax_tv);
		TextView calorieMax = (TextView) view.findViewById(R.id.caloriemax_tv);
		TextView levelMax = (TextView) view.findViewById(R.id.slopemax_tv);
		TextView distanceMax = (TextView) view.findViewById(R.id.distancemax_tv);

		speedMax.setText("" + s);
		calorieMax.setText("" + c);
		levelMax.setText("" + l);
		distanceMax.setText("" + d);
	}

	/**
	 * Centres both maps on the given point at `zoomLevel` with one shared status update. Any
	 * exception, for instance from a map not yet ready, is swallowed.
	 */
	private void moveMapTo(LatLng ll) {
		try {
			statusBuilder.zoom(zoomLevel);
			statusBuilder.target(ll);
			MapStatusUpdate msu = MapStatusUpdateFactory.newMapStatus(statusBuilder.build());
			map1.setMapStatus(msu);
			map2.setMapStatus(msu);
		} catch (Exception e) {
		}
	}

	@Override
	protected void onPauseChanged(boolean paused) {
		super.onPauseChanged(paused);
		// Pausing a run re-sends the BLE toggle with true, the same call `onCreate` makes when
		// starting a run.
		if (paused && workoutMode == SportMode.RUNING) {
			getBleService(false).setToggle(true);
		}
	}

	/**
	 * Places the fixed start marker on both maps, replacing any earlier pair. It also loads a
	 * street panorama for the point into both street image views.
	 */
	private void showStartMarkers(LatLng point) {
		if (startMarker1 != null || startMarker2 != null) {
			startMarker1.remove();
			startMarker1 = null;
			startMarker2.remove();
			startMarker2 = null;
		}

		// 添加起点标识
		MarkerOptions ooA = new MarkerOptions().position(point).icon(BitmapDescriptorFactory
				.fromResource(R.drawable.icon_geo)).zIndex(16).draggable(false);
		startMarker1 = (Marker) map1.addOverlay(ooA);
		startMarker2 = (Marker) map2.addOverlay(ooA);

		// The panorama request puts longitude before latitude in the location parameter, the
		// reverse of the `LatLng` field order.
		String streetUrl = "http://api.map.baidu.com/panorama?width=450&height=400&location="
				+ point.longitude + "," + point.latitude + "&fov=120&ak=" + "YOUR_BAIDU_MAP_AK";
		ImageLoader.getInstance().displayImage(streetUrl, street1Image, ImageOptionsHolder.getInstance().getOptions());
		String streetUrl1 = "http://api.map.baidu.com/panorama?width=450&height=400&location="
				+ point.longitude + "," + point.latitude + "&fov=120&ak=" + "YOUR_BAIDU_MAP_AK";
		ImageLoader.getInstance().displayImage(streetUrl1, street2Image, ImageOptionsHolder.getInstance().getOptions());
	}

	/**
	 * Places the end marker on both maps, replacing any earlier pair. Unlike the start marker,
	 * this one is draggable.
	 */
	private void showEndMarkers(LatLng point) {
		if (endMarker1 != null || endMarker2 != null) {
			endMarker1.remove();
			endMarker1 = null;
			endMarker2.remove();
			endMarker2 = null;
		}

		// 添加终点标识
		MarkerOptions ooB = new MarkerOptions().position(point)
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_en)).zIndex(16).draggable(true);
		endMarker1 = (Marker) map1.addOverlay(ooB);
		endMarker2 = (Marker) map2.addOverlay(ooB);
	}

	/**
	 * Reads the start and end coordinates from `mapLine`, marks them, and asks for a walking route
	 * between them. The route itself is drawn later, in `onGetWalkingRouteResult`.
	 */
	private void drawRoute() {
		if (walkingOverlay1 != null || walkingOverlay2 != null) {
			walkingOverlay1.removeFromMap();
			walkingOverlay2.removeFromMap();
		}

		// `Double.valueOf` throws `NumberFormatException` on a non-numeric coordinate string, and
		// that would abort `onCreate`. The first value of each pair is used as latitude.
		double sx = Double.valueOf(mapLine.start.sgps);
		double sy = Double.valueOf(mapLine.start.sgps1);
		double ex = Double.valueOf(mapLine.end.egps);
		double ey = Double.valueOf(mapLine.end.egps1);
		LogUtils.logInfo("--------经纬度:" + sx + sy + ex + ey);

		startLatLng = new LatLng(sx, sy);

		showStartMarkers(startLatLng);
		MapStatusUpdate mapUpdate = MapStatusUpdateFactory.newLatLng(startLatLng);
		map1.animateMapStatus(MapStatusUpdateFactory.zoomTo(15));
		map2.animateMapStatus(MapStatusUpdateFactory.zoomTo(12));

		endLatLng = new LatLng(ex, ey);
		showEndMarkers(endLatLng);

		PlanNode stNode = null, enNode = null;
		if (startLatLng != null) {
			stNode = PlanNode.withLocation(startLatLng);
			if (endLatLng != null) {
				enNode = PlanNode.withLocation(endLatLng);

				if (startLatLng != null && endLatLng != null) {
					// Asynchronous: the result callback later clears both maps, which also removes
					// the markers added above.
					routePlanSearch
							.walkingSearch(new WalkingRoutePlanOption().from(stNode).to(enNode));
					// The trail list is seeded with the start point.
					trailPoints.add(startLatLng);

				} else {
					ToastUtil.showToast(activity, "请设置起始点");
				}
			}
		}
	}

	/**
	 * The map views are forwarded the activity lifecycle before the base class handles it.
	 */
	@Override
	protected void onPause() {
		mapView1.onPause();
		mapView2.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		mapView1.onResume();
		mapView2.onResume();
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		try {
			// A run turns the BLE toggle off on exit. Any exception during teardown, for instance
			// a missing service, is printed and the rest of the block is skipped.
			if (workoutMode == SportMode.RUNING) {
				getBleService(false).setToggle(false);
			}
			if (mapView1 != null || mapView2 != null) {
				map1.clear();
				mapView1.onDestroy();
				mapView1 = null;
				map2.clear();
				mapView2.onDestroy();
				mapView2 = null;
			}
			if (mapFragment1 != null || mapFragment2 != null) {
				mapFragment1.onDestroy();
				mapFragment2.onDestroy();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected String getPageName() {
		return "BaiduMapActivity";
	}

	/**
	 * Binds the gauge, route-info and star views and fills them from `mapLine`. It also wires the
	 * two street images to swap between the two map layouts.
	 */
	@Override
	protected void initView(View layoutView) {
		TextView zuTv = (TextView) layoutView.findViewById(R.id.zuli_tv);
		// In running mode the resistance caption reads "坡度" (slope).
		if (workoutMode == SportMode.RUNING) {
			zuTv.setText("坡度");
		}
		speedView = (TextView) layoutView.findViewById(R.id.speed_tv);
		speedIcon = (ImageView) layoutView.findViewById(R.id.speed_iv);
		distanceView = (TextView) layoutView.findViewById(R.id.distance_tv);
		distanceIcon = (ImageView) layoutView.findViewById(R.id.distance_iv);
		calorieView = (TextView) layoutView.findViewById(R.id.calorie_tv);
		calorieIcon = (ImageView) layoutView.findViewById(R.id.calorie_iv);
		heartRateView = (TextView) layoutView.findViewById(R.id.hr_tv);
		heartRateIcon = (ImageView) layoutView.findViewById(R.id.hr_iv);
		timeView1 = (TextView) layoutView.findViewById(R.id.time_tv);
		timeView2 = (TextView) layoutView.findViewById(R.id.time_tv);

		dampView1 = (TextView) findViewById(R.id.damp_tv);
		dampView2 = (TextView) findViewById(R.id.damp2_tv);
		dampIcon = (ImageView) layoutView.findViewById(R.id.damp_iv);

		changeLayout1 = (LinearLayout) findViewById(R.id.change_ll);
		changeLayout2 = (LinearLayout) findViewById(R.id.change1_ll);

		startNameView1 = (TextView) findViewById(R.id.tv_start_map);
		endNameView1 = (TextView) findViewById(R.id.tv_end_map);
		rangeView1 = (TextView) findViewById(R.id.tv_detail_map);
		timeView1 = (TextView) findViewById(R.id.time_tv);

		startNameView2 = (TextView) findViewById(R.id.tv_start_map2);
		endNameView2 = (TextView) findViewById(R.id.tv_end_map2);
		rangeView2 = (TextView) findViewById(R.id.tv_detail_map2);
		timeView2 = (TextView) findViewById(R.id.time2_tv);

		difficultyStarTop1 = (ImageView) findViewById(R.id.s1_iv);
		difficultyStarTop2 = (ImageView) findViewById(R.id.s2_iv);
		difficultyStarTop3 = (ImageView) findViewById(R.id.s3_iv);
		difficultyStarTop4 = (ImageView) findViewById(R.id.s4_iv);
		difficultyStarTop5 = (ImageView) findViewById(R.id.s5_iv);
		reStarTop1 = (ImageView) findViewById(R.id.s1_2iv);
		reStarTop2 = (ImageView) findViewById(R.id.s2_2iv);
		reStarTop3 = (ImageView) findViewById(R.id.s3_2iv);
		reStarTop4 = (ImageView) findViewById(R.id.s4_2iv);
		reStarTop5 = (ImageView) findViewById(R.id.s5_2iv);
		difficultyTopStars = new ImageView[] { difficultyStarTop1, difficultyStarTop2, difficultyStarTop3,
				difficultyStarTop4, difficultyStarTop5 };
		reTopStars = new ImageView[] { reStarTop1, reStarTop2, reStarTop3, reStarTop4, reStarTop5 };

		difficultyStarBottom1 = (ImageView) findViewById(R.id.s1_iv1);
		difficultyStarBottom2 = (ImageView) findViewById(R.id.s2_iv1);
		difficultyStarBottom3 = (ImageView) findViewById(R.id.s3_iv1);
		difficultyStarBottom4 = (ImageView) findViewById(R.id.s4_iv1);
		difficultyStarBottom5 = (ImageView) findViewById(R.id.s5_iv1);
		reStarBottom1 = (ImageView) findViewById(R.id.s1_3iv);
		reStarBottom2 = (ImageView) findViewById(R.id.s2_3iv);
		reStarBottom3 = (ImageView) findViewById(R.id.s3_3iv);
		reStarBottom4 = (ImageView) findViewById(R.id.s4_3iv);
		reStarBottom5 = (ImageView) findViewById(R.id.s5_3iv);
		difficultyBottomStars = new ImageView[] { difficultyStarBottom1, difficultyStarBottom2, difficultyStarBottom3,
				difficultyStarBottom4, difficultyStarBottom5 };
		reBottomStars = new ImageView[] { reStarBottom1, reStarBottom2, reStarBottom3, reStarBottom4, reStarBottom5 };

		// Both layouts show the same start name, end name and range text.
		startNameView1.setText(mapLine.start.sname);
		endNameView1.setText(mapLine.end.ename);
		rangeView1.setText(mapLine.range);

		startNameView2.setText(mapLine.start.sname);
		endNameView2.setText(mapLine.end.ename);
		rangeView2.setText(mapLine.range);

		// Stars below the difficulty or "re" value get the filled image, and `fillStars` gives the
		// rest the empty one. A value of 3 gives three filled and two empty stars.
		for (int i = 0; i < Integer.valueOf(mapLine.difficult); i++) {
			difficultyTopStars[i].setImageResource(R.drawable.star_true);
		}
		for (int i = 0; i < Integer.valueOf(mapLine.re); i++) {
			reTopStars[i].setImageResource(R.drawable.star_true);
		}
		fillStars(difficultyTopStars, Integer.valueOf(mapLine.difficult));
		fillStars(reTopStars, Integer.valueOf(mapLine.re));

		for (int i = 0; i < Integer.valueOf(mapLine.difficult); i++) {
			difficultyBottomStars[i].setImageResource(R.drawable.star_true);
		}
		for (int i = 0; i < Integer.valueOf(mapLine.re); i++) {
			reBottomStars[i].setImageResource(R.drawable.star_true);
		}
		fillStars(difficultyBottomStars, Integer.valueOf(mapLine.difficult));
		fillStars(reBottomStars, Integer.valueOf(mapLine.re));

		street1Image = (ImageView) findViewById(R.id.street_iv);
		street2Image = (ImageView) findViewById(R.id.street2_iv);
		// Tapping the street image in one layout hides that layout and shows the other.
		// `changeLayout1` and `changeLayout2` are always set to opposite visibilities.
		street1Image.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				changeLayout2.setVisibility(View.VISIBLE);
				changeLayout1.setVisibility(View.GONE);
			}
		});

		street2Image.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				changeLayout2.setVisibility(View.GONE);
				changeLayout1.setVisibility(View.VISIBLE);
			}
		});
	}

	/**
	 * Sets every star from index `level` to the end to the empty image. A `level` of 0 empties all
	 * five, and a level of 5 or more changes nothing.
	 */
	private void fillStars(ImageView[] phStars, int level) {
		for (int i = level; i < phStars.length; i++) {
			phStars[i].setImageResource(R.drawable.star_false);
		}
	}

	@Override
	protected void onRunningData(MetricTypeSlope metric, String value) {
		super.onRunningData(metric, value);
		LogUtils.logInfo(metric + "***" + value);

		Message msg = Message.obtain();
		msg.obj = value;

		if (MetricTypeSlope.SPEED == metric) {
			msg.what = R.id.speed_tv;
		} else if (MetricTypeSlope.DISTANCE == metric) {
			msg.what = R.id.distance_tv;
		} else if (MetricTypeSlope.CALORIE == metric) {
			msg.what = R.id.calorie_tv;
		} else if (MetricTypeSlope.PULSE == metric) {
			msg.what = R.id.hr_tv;
		} else if (MetricTypeSlope.TIME == metric) {
			msg.what = R.id.time_tv;
		} else if (MetricTypeSlope.SLOPE == metric) {
			msg.what = R.id.damp_tv;
		} else if (MetricTypeSlope.MODEL == metric) {
			msg.what = R.id.start_tv;
		}
		handler.sendMessage(msg);
	}

	@Override
	protected void onRidingData(MetricTypeV2 metric, String value) {
		super.onRidingData(metric, value);
		Message msg = Message.obtain();
		msg.obj = value;

		if (MetricTypeV2.SPEED == metric) {
			msg.what = R.id.speed_tv;
		} else if (MetricTypeV2.DISTANCE == metric) {
			msg.what = R.id.distance_tv;
		} else if (MetricTypeV2.CALORIE == metric) {
			msg.what = R.id.calorie_tv;
		} else if (MetricTypeV2.PULSE == metric) {
			msg.what = R.id.hr_tv;
		} else if (MetricTypeV2.TIME == metric) {
			msg.what = R.id.time_tv;
		} else if (MetricTypeV2.DAMP == metric) {
			msg.what = R.id.damp_tv;
		}
		handler.sendMessage(msg);
	}

	/**
	 * Last speed parsed from a speed message.
	 */
	float speedValue;

	/**
	 * Runs on the handler's thread and updates one gauge per message, keyed by view id. Each value
	 * arrives as a string and is parsed with `Float.valueOf` or `Integer.valueOf`. Returning false
	 * lets the `Handler`'s own `handleMessage` run as well.
	 */
	@Override
	public boolean handleMessage(Message msg) {
		// Distances are shown with at most one decimal place, for example 0.84 becomes "0.8".
		DecimalFormat df = new DecimalFormat("####.#");

		if (msg.what == R.id.speed_tv) {
			speedView.setText((String) msg.obj);

			speedValue = Float.valueOf((String) msg.obj);
			LogUtils.logInfo("--------speed:" + speedValue);
			// Icon level scales speed onto 0..9 over 50. A speed of 25 gives (int)(25*9/50) = 4.
			speedIcon.setImageLevel((int) (speedValue * 9 / 50));
			/* 根据速度制定坡度增高方式 */
			if (speedValue > 10 || (workoutMode == SportMode.RUNING && speedValue > 1)) {
				// 平缓下坡
				slopeLevel --;
				if((slopeLevel - 2)>0){
					slopeLevel = slopeLevel - 2;
				}else {
					slopeLevel = 0;
				}
				if(slopeLevel < 0){
					slopeLevel=3;
				}
			} else {
				// 平缓上坡
				slopeLevel ++;
				slopeLevel +=2;
			}
			if (speedValue > 0) {
			}
		} else if (msg.what == R.id.distance_tv) {
			// The device reports a cumulative distance in km. The first non-zero reading becomes
			// the base, so the route starts from zero.
			distanceKm = Float.valueOf((String) msg.obj);
			
			if (baseDistance == 0) {
				/* 骑行距离在第一个伺服器发回的距离基础之上累加 */
				baseDistance = distanceKm;
			}
			
			// Example: with a base of 3.2 and a reading of 4.0, the covered distance is 0.8 km, or
			// 800 m.
			distanceKm = distanceKm - baseDistance;
			
			try {
				int distanceMeters = (int) (distanceKm * 1000);
				// The covered metres are compared with the route length from `MapMarkerHelper`. On
				// reaching it, the statistics screen opens and this activity finishes.
				if (distanceMeters >= mapMarkerHelper.getTotalDistance()) {
					distanceView.setText(rangeView1.getText());
					distanceView.setText(rangeView2.getText());
					Intent statisticIntent = new Intent(activity, OuthelpActivityB.class);
					startActivity(statisticIntent);
					finish();
				}
				// `MapMarkerHelper` turns the covered metres into the part of the route to draw.
				List<LatLng> trail = mapMarkerHelper.getTrailPoints(distanceMeters);
				drawTrail(trail);
			} catch (Exception e) {
			}
			
			distanceView.setText(df.format(distanceKm));
			int level = (int) distanceKm;
			// The whole-km part maps onto icon levels over 20 km. 12.5 km gives 12*9/20 = 5.
			distanceIcon.setImageLevel(level * 9 / 20);
		} else if (msg.what == R.id.calorie_tv) {
			calorieView.setText((String) msg.obj);
			float calorie = Float.valueOf((String) msg.obj);
			// 500 calories fills the 0..9 scale. 250 gives (int)(2250/500) = 4.
			int level = (int) ((calorie * 9) / 500);
			calorieIcon.setImageLevel(level);
		} else if (msg.what == R.id.hr_tv) {
			int max = Integer.valueOf((String) msg.obj);
			// `maxHeartRate` keeps the highest pulse seen so far.
			if (max > maxHeartRate) {
				maxHeartRate = Integer.valueOf((String) msg.obj);
			}
			heartRateView.setText((String) msg.obj);
			heartRate = Float.valueOf((String) msg.obj);

			// A pulse of 140 reaches level 9, and 70 gives level 4.
			int level = (int) ((heartRate * 9) / 140);
			heartRateIcon.setImageLevel(level);
		} else if (msg.what == R.id.time_tv) {
			timeView1.setText((String) msg.obj);
			timeView2.setText((String) msg.obj);
		} else if (msg.what == R.id.damp_tv) {
			int level = Integer.valueOf((String) msg.obj);

			// A riding machine whose BLE level reads -1 shows the alternate resistance view
			// instead of the number and icon.
			if (getBleService(false).getLevel() == -1 && workoutMode == SportMode.RIDING) {
				dampView2.setVisibility(View.VISIBLE);
				dampView1.setVisibility(View.GONE);
			} else {
				dampView2.setVisibility(View.GONE);
				dampView1.setVisibility(View.VISIBLE);
				dampView1.setText((String) msg.obj);
				level = level * 9 / 9;
				dampIcon.setImageLevel(level);
			}
		}
		return false;
	}

	@Override
	public void onGetDrivingRouteResult(DrivingRouteResult result) {
	}

	@Override
	public void onGetTransitRouteResult(TransitRouteResult result) {
	}

	/**
	 * The toast fires for a null result or any error. Null and ambiguous-address results return at
	 * once. Other errors skip drawing but still recentre on the start.
	 */
	@Override
	public void onGetWalkingRouteResult(WalkingRouteResult result) {
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(this, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
		}
		if (result == null) {
			return;
		}
		if (result.error == SearchResult.ERRORNO.AMBIGUOUS_ROURE_ADDR) {
			// 起终点或途经点地址有岐义
			return;
		}
		if (result.error == SearchResult.ERRORNO.NO_ERROR) {
			// Clearing removes every overlay on both maps, including the start and end markers
			// placed by `drawRoute`. The route overlay's own start and terminal icons take their
			// place.
			map1.clear();
			map2.clear();
			// Only the first of the returned route lines is used, both for the overlays and for
			// `MapMarkerHelper`.
			routeLine = result.getRouteLines().get(0);

			walkingOverlay1 = new MarkerRouteOverlay(map1, true);
			walkingOverlay2 = new MarkerRouteOverlay(map2, true);

			map1.setOnMarkerClickListener(walkingOverlay1);
			map2.setOnMarkerClickListener(walkingOverlay2);

			walkingOverlay1.setData(result.getRouteLines().get(0));
			walkingOverlay1.addToMap();
			walkingOverlay1.zoomToSpan();

			walkingOverlay2.setData(result.getRouteLines().get(0));
			walkingOverlay2.addToMap();
			walkingOverlay2.zoomToSpan();
			totalDistance = routeLine.getDistance();
			LogUtils.logInfo("总距离是:" + totalDistance);
			LatLng lastPoint = null;
			int step = 0;

			routePoints.clear();
			// From here on, distance messages can draw trails and detect the end of the route.
			mapMarkerHelper = new MapMarkerHelper(result.getRouteLines().get(0));
			for (step = 0; step < routeLine.getAllStep().size(); step++) {
				for (LatLng point : ((WalkingRouteLine.WalkingStep) routeLine.getAllStep().get(step)).getWayPoints()) {
					if (lastPoint != null) {
						// The gap is measured in degrees, not metres, using `distanceBetween`.
						gap = distanceBetween(point, lastPoint);
						LogUtils.logInfo("d1=" + gap);
						if (gap > 0.00009) {

							// A gap of 0.0003 degrees gives `interpolate` = 3, so two evenly
							// spaced points at 1/3 and 2/3 of the way are added. In this branch
							// the way point itself is not appended, but it still becomes
							// `lastPoint`.
							int interpolate = (int) (gap / 0.00009);

							double latSpace = (point.latitude - lastPoint.latitude)
									/ interpolate;
							double lngSpace = (point.longitude - lastPoint.longitude)
									/ interpolate;
							for (int i = 1; i < interpolate; i++) {
								LatLng ll = new LatLng(lastPoint.latitude + i * latSpace,
										lastPoint.longitude + i * lngSpace);
								routePoints.add(ll);
							}
						} else {
							routePoints.add(point);
						}
					} else {
						routePoints.add(point);
					}
					lastPoint = point;

				}
			}
		}
		// Runs for every non-null, unambiguous result, so the view settles on the start point even
		// if the search failed.
		double sx = Double.valueOf(mapLine.start.sgps);
		double sy = Double.valueOf(mapLine.start.sgps1);
		moveMapTo(new LatLng(sx, sy));
	}

	/**
	 * Returns the straight-line distance in raw degrees, treating latitude and longitude as plane
	 * coordinates. For (0,0) and (0.0003,0.0004) it returns 0.0005.
	 */
	public double distanceBetween(LatLng p1, LatLng p2) {
		double lat1 = p1.latitude;
		double lat2 = p2.latitude;
		double lng1 = p1.longitude;
		double lng2 = p2.longitude;

		return Math.sqrt(Math.pow((lat1 - lat2), 2) + Math.pow((lng1 - lng2), 2));
	}

	/**
	 * Redraws progress on both maps: a polyline through the given points and the avatar marker at
	 * the last point. Lists with fewer than 2 points, or more than `MapMarkerHelper`'s maximum,
	 * are ignored.
	 */
	public void drawTrail(List<LatLng> points) {
		if (map1 == null || map2 == null || points == null) {
			return;
		}

		int size = points.size();

		if (size < 2 || size > MapMarkerHelper.getMaxPointCount()) {
			return;
		}

		LatLng lp = points.get(size - 1);

		try {

			// The previous position markers are removed so only one avatar shows per map.
			// Polylines from earlier calls are not removed, so each call adds another line.
			if (routeMarker1 != null || routeMarker2 != null) {
				routeMarker1.remove();
				routeMarker1 = null;
				routeMarker2.remove();
				routeMarker2 = null;
			}

			// Each update recentres both maps on the current position.
			moveMapTo(lp);
			PolylineOptions lineOption = mapMarkerHelper.getPolylineOptions().points(points);

			map1.addOverlay(lineOption);
			map2.addOverlay(lineOption);

			// Street panoramas follow the current position.
			mapMarkerHelper.loadStreetView(street1Image, lp);
			mapMarkerHelper.loadStreetView(street2Image, lp);

			// `positionIcon` may be null if no avatar was loaded. Any failure here is swallowed,
			// so the rest of the update still happens.
			routeMarker1 = (Marker) map1.addOverlay(mapMarkerHelper.createMarkerOptions(positionIcon, lp));
			routeMarker2 = (Marker) map2.addOverlay(mapMarkerHelper.createMarkerOptions(positionIcon, lp));

		} catch (Exception e) {
		}
	}

	/**
	 * Walking route overlay whose start and end icons can be hidden by swapping in a transparent
	 * drawable. Every overlay here is built with `showMarkers` true.
	 */
	private class MarkerRouteOverlay extends WalkingRouteOverlay {
		public boolean showMarkers;

		public MarkerRouteOverlay(BaiduMap baiduMap, boolean showMarkers) {
			super(baiduMap);
			this.showMarkers = showMarkers;
		}

		@Override
		public BitmapDescriptor getStartMarker() {
			return showMarkers ? BitmapDescriptorFactory.fromResource(R.drawable.icon_geo)
					: BitmapDescriptorFactory.fromResource(R.drawable.icon_transparent);
		}

		@Override
		public BitmapDescriptor getTerminalMarker() {
			return showMarkers ? BitmapDescriptorFactory.fromResource(R.drawable.icon_en)
					: BitmapDescriptorFactory.fromResource(R.drawable.icon_transparent);
		}
	}

}
