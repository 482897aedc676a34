/*
 * Shows a cached list of challenges three to a page, each with a title and a grid chart of its
 * points, plus a ranking list for the selected challenge. The list comes from the JSON string
 * stored under pref "challenge". showPage fills the three frames and loads the ranking of the
 * page's first entry, and focusing a frame reloads the ranking for that entry. TopTask fetches the
 * ranking and hands the result to handleMessage through the Handler, which fills TopAdapter. A
 * click opens ChallengeSportActivity with the global index.
 */
package tv.lanbefen.gym.activity.challenge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import tv.lanbefen.gym.activity.challengesport.ChallengeSportActivity;
import tv.lanbefen.gym.base.BaseActivity;
import tv.lanbefen.gym.base.NetworkCheckTask;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.Challenge;
import tv.lanbefen.netmodule.bean.ChallengeGetRequest;
import tv.lanbefen.netmodule.bean.ChallengeGetResult;
import tv.lanbefen.netmodule.bean.ChallengeResult;
import tv.lanbefen.netmodule.bean.ChallengeUploadRequest;
import tv.lanbefen.utils.prefs.PrefsHelper;
import tv.lanbefen.widget.charts.GridChart;

/**
 * 单车挑战列表：LogoActivity 缓存的挑战（pref "challenge"），每页三个，用格子图表画出速度曲线；
 * 选中一个显示它的排行榜，点击进入 ChallengeSportActivity（challenge_index）。
 */
public class ChallengeActivity extends BaseActivity implements Handler.Callback,
		View.OnClickListener, View.OnFocusChangeListener {
	/**
	 * Fixed at three because frames, titles and charts each hold three views; changing it needs
	 * matching layout views.
	 */
	private static final int PAGE_SIZE = 3;
	private static final int TOP_COUNT = 10;

	private Gson gson = new Gson();
	private Handler handler;
	private List<Challenge> challenges = new ArrayList<Challenge>();
	/**
	 * Zero-based page being shown; indexOf and showPage derive global indices from it.
	 */
	private int page;
	private View[] frames;
	private TextView[] titles;
	private GridChart[] charts;
	private TextView topTitleText;
	private TopAdapter topAdapter;
	/**
	 * Only the latest ranking request is kept; starting another cancels this one.
	 */
	private TopTask topTask;

	@Override
	protected String getPageName() {
		return "ChallengeActivity";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handler = new Handler(this);
		View view = View.inflate(activity, R.layout.challenge_layout_guanwang, null);
		setContentView(view);
		initView(view);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels the pending request and clears the handler; onPostExecute checks handler for
		// null, so a result arriving after destroy is dropped.
		if (topTask != null) {
			topTask.cancel(true);
		}
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
	}

	@Override
	protected void initView(View view) {
		frames = new View[] { view.findViewById(R.id.challenge1_rfl),
				view.findViewById(R.id.challenge2_rfl), view.findViewById(R.id.challenge3_rfl) };
		titles = new TextView[] { (TextView) view.findViewById(R.id.title1_tv),
				(TextView) view.findViewById(R.id.title2_tv), (TextView) view.findViewById(R.id.title3_tv) };
		charts = new GridChart[] { (GridChart) view.findViewById(R.id.chart_gc),
				(GridChart) view.findViewById(R.id.chart1_gc), (GridChart) view.findViewById(R.id.chart2_gc) };
		for (View frame : frames) {
			frame.setOnClickListener(this);
			frame.setOnFocusChangeListener(this);
		}
		view.findViewById(R.id.left_arrow_img).setOnClickListener(this);
		view.findViewById(R.id.right_arrow_img).setOnClickListener(this);

		topTitleText = (TextView) view.findViewById(R.id.toptitle_tv);
		ListView topList = (ListView) view.findViewById(R.id.top_lv);
		topList.setFocusable(false);
		topAdapter = new TopAdapter(activity);
		topList.setAdapter(topAdapter);

		// When the stored string is empty the list stays empty, and showPage hides all three
		// frames.
		String str = PrefsHelper.getString(activity, "challenge");
		if (str.length() > 0) {
			ChallengeResult result = gson.fromJson(str, ChallengeResult.class);
			// A parsed result without results keeps the empty list rather than null, so the size
			// checks below stay valid.
			if (result.results != null) {
				challenges = result.results;
			}
		}
		showPage(0);
	}

	// 显示第 page 页的三个挑战
	private void showPage(int page) {
		this.page = page;
		for (int i = 0; i < PAGE_SIZE; i++) {
			// Global index: page 2, slot 1 gives 2 * 3 + 1 = 7; slots past the end of the list are
			// hidden.
			int index = page * PAGE_SIZE + i;
			if (index < challenges.size()) {
				Challenge challenge = challenges.get(index);
				frames[i].setVisibility(View.VISIBLE);
				titles[i].setText(challenge.name);
				// 没有轨迹的挑战不画图表
				boolean hasPoints = challenge.points != null && !challenge.points.isEmpty();
				charts[i].setVisibility(hasPoints ? View.VISIBLE : View.GONE);
				charts[i].setData(challenge.points, challenge.x, challenge.y);
			} else {
				frames[i].setVisibility(View.GONE);
			}
		}
		// Focus and the ranking go to the page's first entry.
		if (!challenges.isEmpty()) {
			frames[0].requestFocus();
			loadTop(page * PAGE_SIZE);
		}
	}

	/**
	 * Maps a frame view to its challenge's global index, or returns -1 for any other view.
	 */
	private int indexOf(View v) {
		for (int i = 0; i < PAGE_SIZE; i++) {
			if (frames[i] == v) {
				return page * PAGE_SIZE + i;
			}
		}
		return -1;
	}

	@Override
	public void onClick(View v) {
		// Page count rounded up: 7 challenges give (7 + 2) / 3 = 3 pages, indices 0 to 2. An empty
		// list gives 0, so the right arrow does nothing.
		int pages = (challenges.size() + PAGE_SIZE - 1) / PAGE_SIZE;
		if (v.getId() == R.id.left_arrow_img) {
			if (page > 0) {
				showPage(page - 1);
			}
		} else if (v.getId() == R.id.right_arrow_img) {
			if (page < pages - 1) {
				showPage(page + 1);
			}
		} else {
			int index = indexOf(v);
			// The upper bound excludes hidden frames on the last page, whose slots lie past the
			// end of the list.
			if (index >= 0 && index < challenges.size()) {
				Intent intent = new Intent(activity, ChallengeSportActivity.class);
				intent.putExtra("challenge_index", index);
				startActivity(intent);
			}
		}
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		int index = indexOf(v);
		// Only a frame gaining focus that maps to an existing challenge reloads the ranking.
		if (hasFocus && index >= 0 && index < challenges.size()) {
			loadTop(index);
		}
	}

	// 加载一个挑战的排行榜
	private void loadTop(int index) {
		// The title changes at once, while the list keeps the previous entries until the new
		// result arrives.
		topTitleText.setText(challenges.get(index).name);
		if (topTask != null) {
			// The superseded task is cancelled; its onPostExecute checks isCancelled, so a late
			// result does not overwrite the newer ranking.
			topTask.cancel(true);
		}
		topTask = new TopTask(activity, challenges.get(index).id);
		topTask.execute();
	}

	@Override
	public boolean handleMessage(Message msg) {
		// what 1 is the only message, sent by TopTask with a ChallengeGetResult whose results are
		// non-null.
		if (msg.what == 1) {
			topAdapter.setItems(((ChallengeGetResult) msg.obj).results);
		}
		return false;
	}

	private class TopTask extends NetworkCheckTask {
		private int timingId;

		public TopTask(Context context, int timingId) {
			super(context);
			this.timingId = timingId;
		}

		@Override
		protected Object runTask(Void... params) {
			// Skips the request when the task was cancelled before it started.
			if (isCancelled())
				return null;
			UserManager manager = new UserManager(activity);
			ChallengeGetRequest request = new ChallengeGetRequest();
			// Asks for TOP_COUNT entries of this challenge for the current TV user and online
			// user.
			request.source = 1;
			request.timingid = timingId;
			request.userid = manager.getTvUserId();
			request.characterid = manager.getOnlineUserId();
			request.number = TOP_COUNT;
			return NetworkApi.getInstance().getChallenge(request);
		}

		@Override
		protected void onPostExecute(Object o) {
			super.onPostExecute(o);
			// Posts only a non-null result that has a results list, from a task that was not
			// cancelled, while the activity has not been destroyed.
			if (o != null && !isCancelled() && ((ChallengeGetResult) o).results != null
					&& handler != null) {
				Message msg = Message.obtain();
				msg.what = 1;
				msg.obj = o;
				handler.sendMessage(msg);
			}
		}
	}

	private class TopAdapter extends BaseAdapter {
		private Context context;
		private List<ChallengeUploadRequest> items = new ArrayList<ChallengeUploadRequest>();

		public TopAdapter(Context context) {
			this.context = context;
		}

		public void setItems(List<ChallengeUploadRequest> items) {
			// Replaces the list by reference; handleMessage passes only non-null lists, so
			// getCount keeps working.
			this.items = items;
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = View.inflate(context, R.layout.challenge_top_item, null);
			}
			// The rank shown is the position plus one, so the order of the results list defines
			// the ranking.
			ChallengeUploadRequest item = items.get(position);
			((TextView) convertView.findViewById(R.id.top_number_tv)).setText(String.valueOf(position + 1));
			TextView nickText = (TextView) convertView.findViewById(R.id.userNick_tv);
			ImageView picture = (ImageView) convertView.findViewById(R.id.userPicture_iv);
			// Without a character record the row shows the numeric character id and loads no
			// picture.
			if (item.character != null) {
				nickText.setText(item.character.characterName);
				ImageLoader.getInstance().displayImage(item.character.headUrl, picture);
			} else {
				nickText.setText(String.valueOf(item.characterid));
			}
			((TextView) convertView.findViewById(R.id.userScore)).setText(String.valueOf((int) item.score));
			return convertView;
		}
	}
}
