/*
 * Shows a horizontal list of trainer images and opens the chosen trainer's video screen on click.
 * initView starts a background request, then at once shows any trainer list saved through
 * PrefsHelper under "trainermessageresult". The task's onPostExecute posts the fresh result to the
 * activity's Handler as message 1, which saves it as JSON and refreshes the adapter. Because that
 * result comes through the Handler's queue, it can only replace the saved list after initView has
 * returned. onDestroy cancels the task, drops pending messages and nulls the handler, so a result
 * that arrives later is ignored.
 */
package tv.lanbefen.gym.activity.trainermessage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import tv.lanbefen.gym.activity.trainervideo.TrainerVideoActivity;
import tv.lanbefen.gym.base.BaseActivity;
import tv.lanbefen.gym.base.BaseApplication;
import tv.lanbefen.gym.base.NetworkCheckTask;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.TrainerMessage;
import tv.lanbefen.netmodule.bean.TrainerMessageRequest;
import tv.lanbefen.netmodule.bean.TrainerMessageResult;
import tv.lanbefen.utils.prefs.PrefsHelper;

public class TrainerMessageActivity extends BaseActivity implements Handler.Callback,
		View.OnClickListener {
	/**
	 * One instance is used both for the saved copy of the result and for the trainer JSON passed
	 * to the next screen.
	 */
	private Gson gson = new Gson();
	private TrainerMessageAdapter adapter;
	private TrainerMessageTask loadTask;
	/**
	 * Created in onCreate and set back to null in onDestroy; the task checks it for null before
	 * posting, which is how a late result gets dropped.
	 */
	private Handler handler = null;

	@Override
	protected String getPageName() {
		return "TrainerMessageActivity";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handler = new Handler(this);
		
		// umeng统计
		
		MobclickAgent.onEvent(activity, "trainer_center");
		
		View rootView = View
				.inflate(activity, R.layout.trainermessage_guanwang, null);
		setContentView(rootView);
		initView(rootView);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (loadTask != null) {
			// runTask checks isCancelled only before it builds the request, so a request already
			// in flight still runs to the end; the handler check in onPostExecute then discards
			// its result.
			loadTask.cancel(true);
		}
		if (handler != null) {
			// Passing null removes every pending callback and message, so a queued message 1
			// cannot reach the adapter after destruction.
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
	}

	@Override
	protected void initView(View rootView) {
		RecyclerView recyclerView = (RecyclerView) rootView
				.findViewById(R.id.trainer_rv);

		LinearLayoutManager layoutManager = new LinearLayoutManager(TrainerMessageActivity.this);
		layoutManager
				.setOrientation(LinearLayoutManager.HORIZONTAL);
		recyclerView.setLayoutManager(layoutManager);
	

		adapter = new TrainerMessageAdapter(TrainerMessageActivity.this);
		recyclerView.setAdapter(adapter);

		loadTask = new TrainerMessageTask(activity);
		loadTask.execute();

		String messageString = PrefsHelper.getString(activity,
				"trainermessageresult");
		// An empty string means nothing has been saved yet, and the list stays empty until the
		// request answers.
		if (messageString.length() > 0) {
			showResult(gson.fromJson(messageString, TrainerMessageResult.class));
		}
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			TrainerMessageResult result = (TrainerMessageResult) msg.obj;
			PrefsHelper.putString(activity, "trainermessageresult",
					gson.toJson(result));
			showResult(result);
			break;
		}
		// Returning false lets the Handler's own handleMessage run as well; the plain Handler
		// created in onCreate does nothing there.
		return false;
	}

	private void showResult(TrainerMessageResult result) {
		// messages and the adapter's items are the same list, so an adapter position read from a
		// view tag is also a valid index into messages; a null results list just gives zero rows.
		messages = result.results;
		adapter.setData(messages);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.trainermessage_ll:
			// The tag is the adapter position written by bindHolder; for example, tapping the
			// third image gives 2, and messages.get(2) is sent on as JSON.
			Integer tag = (Integer) v.getTag();
			Intent intent = new Intent(activity, TrainerVideoActivity.class);
			intent.putExtra("trainer", gson.toJson(messages.get(tag)));
			// The isChild flag from this screen's own intent is passed on unchanged and defaults
			// to false.
			intent.putExtra("isChild", getIntent().getBooleanExtra("isChild", false));
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	private List<TrainerMessage> messages;

	/**
	 * Uses the raw RecyclerView.Adapter type, so onBindViewHolder has to cast to
	 * TrainerMessageHolder, the only holder type createHolder returns.
	 */
	private class TrainerMessageAdapter extends RecyclerView.Adapter {
		private Context context;
		private List<TrainerMessage> items;

		public TrainerMessageAdapter(Context context) {
			this.context = context;
		}

		public void setData(List<TrainerMessage> items) {
			this.items = items;
			notifyDataSetChanged();
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(
				android.view.ViewGroup parent, int viewType) {
			return createHolder(parent, viewType);
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder,
				int position) {
			bindHolder((TrainerMessageHolder) holder, position);
		}
		
	
		public TrainerMessageHolder createHolder(ViewGroup parent, int viewType) {
			View view = View.inflate(context, R.layout.trainermessageadapter_gym,
					null);
			TrainerMessageHolder holder = new TrainerMessageHolder(view);
			return holder;

		}

		public void bindHolder(TrainerMessageHolder holder, int position) {
			TrainerMessage item = items.get(position);

			ImageLoader.getInstance().displayImage(item.information, holder.image);
			holder.container.setTag(position);

			// Runs each time position 0 is bound, including the rebind after setData, so the first
			// image gets focus again whenever the list is refreshed.
			if (position == 0) {
				holder.container.requestFocus();
			}
		}

		@Override
		public int getItemCount() {
			// items stays null until the first setData, and after a result whose results field is
			// null, so the list shows zero rows then instead of failing.
			return items != null
					? items.size()
					: 0;
		}
	}

	public class TrainerMessageHolder extends RecyclerView.ViewHolder {
		public FrameLayout container;
		public ImageView image;

		public TrainerMessageHolder(View view) {
			super(view);
			this.image = ((ImageView) view.findViewById(R.id.trainermessage_image));
			this.container = ((FrameLayout) view
					.findViewById(R.id.trainermessage_ll));
			// The click listener is set once, when the holder is created; the position it reports
			// comes from the tag that each bind updates.
			this.container.setOnClickListener(TrainerMessageActivity.this);
		}

	}

	/**
	 * Sends a trainer-list request carrying only the channel and reports a non-null reply as
	 * message 1.
	 */
	private class TrainerMessageTask extends NetworkCheckTask {
		public TrainerMessageTask(Context context) {
			super(context);
		}

		@Override
		protected Object runTask(Void... params) {
			TrainerMessageResult result = null;
			if(isCancelled())
				return result;
			TrainerMessageRequest request = new TrainerMessageRequest();
			request.channel = BaseApplication.channel;
			result = NetworkApi.getInstance().getTrainerMessage(request);
			return result;
		}

		@Override
		protected void onPostExecute(Object obj) {
			super.onPostExecute(obj);
			if (obj != null) {
				TrainerMessageResult result = (TrainerMessageResult) obj;
				if (handler != null) {
					Message msg = Message.obtain();
					msg.obj = result;
					msg.what = 1;
					handler.sendMessage(msg);
				}
			}
		}
	}
}
