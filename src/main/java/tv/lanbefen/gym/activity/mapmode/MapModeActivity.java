/*
 * Shows a horizontal list of routes, a detail panel with two pictures and a profile text for one
 * route, and opens BaiduMapActivity for a clicked route. initView renders the last cached result
 * from preferences straight away and starts MapRetrieveTask, whose onPostExecute caches the fresh
 * result under the same key and redraws both the list and the panel. showResult stores the rows in
 * the list field, and the click and focus handlers index that field with the position tag that
 * bindRouteItem puts on each item. The adapter must exist before showResult runs, because
 * showResult passes the rows to it.
 */
package tv.lanbefen.gym.activity.mapmode;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

import tv.lanbefen.utils.image.ImageOptionsHolder;
import tv.lanbefen.utils.prefs.PrefsHelper;
import tv.lanbefen.gym.activity.baidumap.BaiduMapActivity;
import tv.lanbefen.gym.base.BaseActivity;
import tv.lanbefen.gym.base.BaseAsyncTask;
import tv.lanbefen.netmodule.api.ApiClient;
import tv.lanbefen.netmodule.bean.MapLine;
import tv.lanbefen.netmodule.bean.MapRetrieveResult;

public class MapModeActivity extends BaseActivity implements View.OnClickListener,
		View.OnFocusChangeListener {
	/**
	 * The same Gson instance reads the cache, writes the cache and serialises the route handed to
	 * the map screen.
	 */
	private RecyclerView recyclerView;
	private Gson gson = new Gson();
	private RouteAdapter adapter;
	private ImageView pic1;
	private ImageView pic2;
	private TextView text;
	/**
	 * Holds the same reference the adapter displays, so a position tag taken from an item view
	 * indexes the matching route here.
	 */
	private List<MapLine> list;

	@Override
	protected String getPageName() {
		return "MapModeActivity";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = View.inflate(activity, R.layout.chooseroute, null);
		setContentView(view);
		initView(view);
	}

	@Override
	protected void initView(View view) {
		recyclerView = (RecyclerView) view.findViewById(R.id.map_rv);
		pic1 = (ImageView) view.findViewById(R.id.pic01_iv);
		pic2 = (ImageView) view.findViewById(R.id.pic02_iv);
		text = (TextView) view.findViewById(R.id.info_tv);
		LinearLayoutManager managers = new LinearLayoutManager(this);
		managers.setOrientation(LinearLayoutManager.HORIZONTAL);
		recyclerView.setLayoutManager(managers);
		adapter = new RouteAdapter(this);
		recyclerView.setAdapter(adapter);

		// The network fetch starts first, but the cached copy below is drawn at once; the fetched
		// result replaces it when the task posts it.
		new MapRetrieveTask(activity).execute();
		final String jstr = PrefsHelper.getString(activity, "MapModeActivity");
		// An empty string means nothing has been cached yet, and the screen then waits for the
		// fetch.
		if (jstr.length() > 0) {// 先显示上次内容
			MapRetrieveResult result = gson.fromJson(jstr,
					MapRetrieveResult.class);
			showResult(result);
			// With an empty row list the route is shown in the list area only, and the detail
			// panel stays blank.
			if (result.rows.size() > 0) {
				MapLine line = result.rows.get(0);
				showLine(line);
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.route_ll:
			// The tag is the adapter position stored in bindRouteItem, read back through toString
			// because setTag stored a boxed Integer.
			int position = Integer.parseInt(v.getTag().toString());
			MapLine line = list.get(position);
			Intent intent = new Intent();
			// Passes on this screen's own "device" extra, or -1 when it was started without one.
			intent.putExtra("device",
					getIntent().getIntExtra("device", -1));
			intent.setClass(activity, BaiduMapActivity.class);
			intent.putExtra("map", gson.toJson(line));
			intent.putExtra("isChild", true);
			startActivity(intent);
			break;
		}
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// hasFocus is not checked, so an item losing focus also redraws the panel with its own
		// route.
		int position = Integer.parseInt(v.getTag().toString());
		showLine(list.get(position));
	}

	/**
	 * Fills the detail panel: url1 into the first picture, url2 into the second, and the profile
	 * text.
	 */
	private void showLine(MapLine line) {
		ImageLoader.getInstance().displayImage(line.url1, pic1,
				ImageOptionsHolder.getInstance().getOptions());
		ImageLoader.getInstance().displayImage(line.url2, pic2,
				ImageOptionsHolder.getInstance().getOptions());
		text.setText(line.profile);
	}

	private void showResult(MapRetrieveResult result) {
		list = result.rows;
		adapter.setLines(list);
	}

	/**
	 * The two arrays group the five star views of each row in order, so updateStars can set them
	 * by index.
	 */
	public class RouteViewHolder extends RecyclerView.ViewHolder {
		ImageView routeImage;
		TextView routeName;
		TextView distanceText;
		TextView numPeopleText;
		LinearLayout routeLayout;
		ImageView diffStar1, diffStar2, diffStar3, diffStar4, diffStar5;
		ImageView hotStar1, hotStar2, hotStar3, hotStar4, hotStar5;
		ImageView[] diffStars;
		ImageView[] hotStars;

		public RouteViewHolder(View view) {
			super(view);
			routeName = (TextView) view.findViewById(R.id.routename_tv);
			routeImage = (ImageView) view.findViewById(R.id.maproute_iv);
			distanceText = (TextView) view.findViewById(R.id.distance_tv);
			numPeopleText = (TextView) view.findViewById(R.id.numpepole_tv);
			routeLayout = (LinearLayout) view.findViewById(R.id.route_ll);
			diffStar1 = (ImageView) view.findViewById(R.id.diff01_iv);
			diffStar2 = (ImageView) view.findViewById(R.id.diff02_iv);
			diffStar3 = (ImageView) view.findViewById(R.id.diff03_iv);
			diffStar4 = (ImageView) view.findViewById(R.id.diff04_iv);
			diffStar5 = (ImageView) view.findViewById(R.id.diff05_iv);
			diffStars = new ImageView[] { diffStar1, diffStar2, diffStar3,
					diffStar4, diffStar5, };
			hotStar1 = (ImageView) view.findViewById(R.id.hot01_iv);
			hotStar2 = (ImageView) view.findViewById(R.id.hot02_iv);
			hotStar3 = (ImageView) view.findViewById(R.id.hot03_iv);
			hotStar4 = (ImageView) view.findViewById(R.id.hot04_iv);
			hotStar5 = (ImageView) view.findViewById(R.id.hot05_iv);
			hotStars = new ImageView[] { hotStar1, hotStar2, hotStar3,
					hotStar4, hotStar5, };
		}
	}

	/**
	 * Extends the raw Adapter type, so onBindViewHolder casts back to RouteViewHolder;
	 * createRouteViewHolder makes only that type, and the viewType is ignored.
	 */
	private class RouteAdapter extends RecyclerView.Adapter {
		private List<MapLine> lines;
		private Context context;

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
			return createRouteViewHolder(viewGroup, i);
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
			bindRouteItem((RouteViewHolder) viewHolder, position);

		}

		public RouteAdapter(Context context) {
			this.context = context;
		}

		public void setLines(List<MapLine> lines) {
			this.lines = lines;
			notifyDataSetChanged();
		}

		public RouteViewHolder createRouteViewHolder(ViewGroup parent,
				int viewType) {
			View convertView = View.inflate(context, R.layout.route_item, null);
			RouteViewHolder viewHolder = new RouteViewHolder(convertView);
			return viewHolder;
		}

		public void bindRouteItem(RouteViewHolder holder, int position) {
			// Besides the list card, each bind wires the item's click and focus back to the
			// activity.
			MapLine line = lines.get(position);
			ImageLoader.getInstance().displayImage(line.url, holder.routeImage,
					ImageOptionsHolder.getInstance().getOptions());
			holder.distanceText.setText(line.range);
			holder.numPeopleText.setText(String.valueOf(line.numbers));
			// This position tag is the only link from an item view back to its route for onClick
			// and onFocusChange.
			holder.routeLayout.setTag(position);
			holder.routeName.setText(line.lname);

			holder.routeLayout.setOnClickListener(MapModeActivity.this);
			holder.routeLayout.setOnFocusChangeListener(MapModeActivity.this);

			// Focusing the first card on bind fires onFocusChange, which shows route 0 in the
			// panel.
			if (position == 0) {
				holder.routeLayout.requestFocus();
			}

			// Ratings arrive as strings; a non-numeric value makes parseInt throw here.
			int diff = Integer.parseInt(line.difficult);
			int hot = Integer.parseInt(line.re);
			// The rating is turned into a zero-based index, so a difficulty of 3 passes 2 and
			// stars 0 to 2 turn red.
			updateStars(holder.diffStars, diff - 1);
			updateStars(holder.hotStars, hot - 1);
		}

		/**
		 * Every star whose index is at most hot is red and the rest are grey; hot -1 (a rating of
		 * 0) leaves all five grey, and 4 or more fills all five.
		 */
		public void updateStars(ImageView[] stars, int hot) {
			for (int i = 0; i < stars.length; i++) {
				if (i <= hot) {
					stars[i].setImageResource(R.drawable.redstar);
				} else {
					stars[i].setImageResource(R.drawable.star_false);
				}
			}
		}

		@Override
		public int getItemCount() {
			// Reports zero rows until setLines is first called.
			return lines != null ? lines.size() : 0;
		}

	}

	/**
	 * Fetches the route list in the background and, on success, caches it and redraws the screen.
	 */
	private class MapRetrieveTask extends BaseAsyncTask {
		public MapRetrieveTask(Context context) {
			super(context);
		}

		@Override
		protected Object doInBackground(Void... params) {
			Object result = null;
			// A task cancelled before this point returns null, which onPostExecute ignores.
			if (!isCancelled()) {
				result = ApiClient.getInstance().retrieveMaps();

			}
			return result;
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);
			if (result != null) {
				MapRetrieveResult mapResult = (MapRetrieveResult) result;
				if (mapResult != null) {// 显示数据并缓存数据
					// Writes to the key initView reads, so the next opening of this screen starts
					// from this result.
					PrefsHelper.putString(MapModeActivity.this.activity, "MapModeActivity",
							gson.toJson(mapResult));
					showResult(mapResult);
					if (mapResult.rows.size() > 0) {
						MapLine line = mapResult.rows.get(0);
						showLine(line);
					}
				}
			}
		}
	}
}
