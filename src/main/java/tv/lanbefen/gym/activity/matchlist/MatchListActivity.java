/*
 * Loads the match list on every onResume with a background request built from the app channel and
 * the online role. The result reaches the list adapter through a Handler on the main thread.
 * Tapping a row opens one of two detail screens, chosen by match status, and passes the state
 * label, channel, role, match id and day count as extras. onDestroy cancels the latest task and
 * nulls the Handler, and onPostExecute tests for a null handler so a late result is dropped.
 */
package tv.lanbefen.gym.activity.matchlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import tv.lanbefen.gym.activity.matchdetail.MatchDetailActivity;
import tv.lanbefen.gym.activity.matchdetail.SportDetailActivity;
import tv.lanbefen.gym.base.BaseActivity;
import tv.lanbefen.gym.base.BaseApplication;
import tv.lanbefen.gym.base.NetworkCheckTask;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.MatchList;
import tv.lanbefen.netmodule.bean.MatchListRequest;
import tv.lanbefen.netmodule.bean.MatchListResult;

/**
 * 比赛列表：NetworkApi.getMatchList 的赛事，点击进入赛事详情（报名前后 MatchDetailActivity，
 * 进行中和已结束 SportDetailActivity）。
 */
public class MatchListActivity extends BaseActivity implements Handler.Callback,
		AdapterView.OnItemClickListener {
	// 赛事状态 0 没开放，1 尚未开赛，2 进行中，3 已结赛
	private static final String[] STATES = { "待报名", "报名中", "进行中", "已结束" };

	/**
	 * Set to null in onDestroy. onPostExecute checks for null before posting.
	 */
	private Handler handler;
	private MatchAdapter adapter;
	/**
	 * The task from the latest onResume, kept so onDestroy can cancel it.
	 */
	private MatchListTask loadTask;

	@Override
	protected String getPageName() {
		return "MatchListActivity";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handler = new Handler(this);
		View view = View.inflate(activity, R.layout.activity_matchlist, null);
		setContentView(view);
		initView(view);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// 每次回到列表都刷新报名状态和人数
		loadTask = new MatchListTask(activity);
		loadTask.execute();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (loadTask != null) {
			// With cancel(true) the worker may be interrupted, and AsyncTask then calls
			// onCancelled instead of onPostExecute.
			loadTask.cancel(true);
		}
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
	}

	@Override
	protected void initView(View view) {
		ListView listView = (ListView) view.findViewById(R.id.listview);
		adapter = new MatchAdapter(activity);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
	}

	private static String stateOf(MatchList match) {
		// An out-of-range status falls back to the first label, so status 5 or -1 reads the same
		// as status 0.
		return match.status >= 0 && match.status < STATES.length ? STATES[match.status] : STATES[0];
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		MatchList match = adapter.getItem(position);
		// Status 2 or higher opens SportDetailActivity; 0, 1 and negative values open
		// MatchDetailActivity.
		Intent intent = new Intent(activity, match.status >= 2 ? SportDetailActivity.class
				: MatchDetailActivity.class);
		intent.putExtra("state", stateOf(match));
		intent.putExtra("channel", BaseApplication.channel);
		intent.putExtra("characterId", new UserManager(activity).getOnlineUserId());
		intent.putExtra("matchId", match.id);
		// Same absolute day count as the row shows: days -3 becomes "3天".
		intent.putExtra("time", Math.abs(match.days) + "天");
		startActivity(intent);
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Only what 1 carries a result. Returning false also lets the Handler's own handleMessage
		// run, which does nothing for a plain Handler.
		if (msg.what == 1) {
			adapter.setMatches(((MatchListResult) msg.obj).matches);
		}
		return false;
	}

	private class MatchListTask extends NetworkCheckTask {
		public MatchListTask(Context context) {
			super(context);
		}

		@Override
		protected Object runTask(Void... params) {
			// Checked only once, before the request; a cancel during the blocking call is not seen
			// here.
			if (isCancelled())
				return null;
			MatchListRequest request = new MatchListRequest();
			request.channel = BaseApplication.channel;
			// The online role is read on the worker thread through a new UserManager.
			request.characterId = new UserManager(activity).getOnlineUserId();
			return NetworkApi.getInstance().getMatchList(request);
		}

		@Override
		protected void onPostExecute(Object o) {
			super.onPostExecute(o);
			// A missing matches list is ignored, so the previous rows stay on screen.
			if (o != null && ((MatchListResult) o).matches != null && handler != null) {
				Message msg = Message.obtain();
				msg.what = 1;
				msg.obj = o;
				handler.sendMessage(msg);
			}
		}
	}

	private class MatchAdapter extends BaseAdapter {
		private Context context;
		private List<MatchList> matches = new ArrayList<MatchList>();

		public MatchAdapter(Context context) {
			this.context = context;
		}

		public void setMatches(List<MatchList> matches) {
			// Turns a null list into an empty one so getCount never dereferences null.
			this.matches = matches != null ? matches : new ArrayList<MatchList>();
			notifyDataSetChanged();
		}

		@Override
		public int getCount() {
			return matches.size();
		}

		@Override
		public MatchList getItem(int position) {
			return matches.get(position);
		}

		@Override
		public long getItemId(int position) {
			// Row ids are match ids, not positions.
			return matches.get(position).id;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Recycled rows keep old values, so every field below is set on each call.
			if (convertView == null) {
				convertView = View.inflate(context, R.layout.matchlist_item, null);
			}
			MatchList match = matches.get(position);
			ImageLoader.getInstance().displayImage(match.listImage,
					(ImageView) convertView.findViewById(R.id.icon_iv));
			((TextView) convertView.findViewById(R.id.name_tv)).setText(match.name);
			String state = stateOf(match);
			// joined equal to 1 appends the signed-up marker to the state label.
			if (match.joined == 1) {
				state += " 已报名";
			}
			((TextView) convertView.findViewById(R.id.des_tv)).setText(state);
			// days 为负时只显示绝对值
			((TextView) convertView.findViewById(R.id.day_tv)).setText(Math.abs(match.days) + "天");
			((TextView) convertView.findViewById(R.id.numpepole_tv)).setText(match.numbers + "人参赛");
			return convertView;
		}
	}
}
