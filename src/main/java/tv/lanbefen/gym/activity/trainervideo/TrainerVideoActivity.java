/*
 * Shows one trainer's profile (photo, introduction, field, three five-star ratings, name and
 * years) above a horizontal list of that trainer's videos, and opens a video screen when one is
 * clicked. The trainer either arrives as JSON in the "trainer" extra and is shown at once, or,
 * when an "id" extra is present, is fetched by TrainerMessageFetchTask and comes back as Handler
 * message 2. init then sends the video request, shows any saved video list for that trainer, and
 * fills in the profile. Message 1 saves and shows the fresh video list. The trainer, videos and
 * handler fields are shared: init and message 1 both need trainer to be set, and onDestroy nulls
 * handler so late task results are dropped.
 */
package tv.lanbefen.gym.activity.trainervideo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tv.lanbefen.gym.activity.videosport.VideoSportActivity;
import tv.lanbefen.gym.base.BaseActivity;
import tv.lanbefen.gym.base.BaseApplication;
import tv.lanbefen.gym.base.NetworkCheckTask;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.TrainerMessage;
import tv.lanbefen.netmodule.bean.TrainerMessageRequest;
import tv.lanbefen.netmodule.bean.TrainerMessageResult;
import tv.lanbefen.netmodule.bean.TrainerVideo;
import tv.lanbefen.netmodule.bean.TrainerVideoRequest;
import tv.lanbefen.netmodule.bean.TrainerVideoResult;
import tv.lanbefen.utils.prefs.PrefsHelper;
import tv.lanbefen.utils.toast.ToastUtils;

public class TrainerVideoActivity extends BaseActivity implements Handler.Callback,
		View.OnClickListener {
	private Gson gson = new Gson();
	private TrainerVideoAdapter adapter;
	private TrainerVideoTask loadTask;
	/**
	 * Set either from the "trainer" extra or from the first entry of a fetched list; init and
	 * message 1 both read its id.
	 */
	private TrainerMessage trainer;

	private Handler handler = null;
	/**
	 * Kept in a field so that message 2, which has no view of its own, can call init on the same
	 * layout after the fetch.
	 */
	private View rootView;

	@Override
	protected String getPageName() {
		return "TrainerVideoActivity";
	}

	@Override
	protected void initView(View rootView) {
		// Decides whether init runs now or waits until the trainer fetch answers through message
		// 2.
		boolean hasExtra = false;
		RecyclerView recyclerView = (RecyclerView) rootView
				.findViewById(R.id.video_rv);

		LinearLayoutManager layoutManager = new LinearLayoutManager(
				TrainerVideoActivity.this, LinearLayoutManager.HORIZONTAL, false);
		recyclerView.setLayoutManager(layoutManager);

		adapter = new TrainerVideoAdapter(TrainerVideoActivity.this);
		recyclerView.setAdapter(adapter);

		// The id arrives as a string and Integer.valueOf parses it, so "12" becomes coach id 12,
		// while a non-numeric value throws NumberFormatException.
		if (getIntent().getStringExtra("id") != null) {
			hasExtra = true;
			TrainerMessageFetchTask trainerMessageTask = new TrainerMessageFetchTask(
					activity, Integer
							.valueOf(getIntent().getStringExtra("id")));
			trainerMessageTask.execute();
		} else {
			String trainermessage = getIntent().getStringExtra("trainer");
			trainer = gson.fromJson(trainermessage, TrainerMessage.class);
			// Logs the raw trainer JSON under the tag "dev".
			Log.d("dev", trainermessage);
		}

		if (!hasExtra) {
			init(rootView);
		}

	}

	private void init(View view) {

		// umeng统计
		Map<String, String> map = new HashMap<String, String>();
		// Records an analytics event for this trainer, keyed by the trainer's name.
		map.put("trainer_name", trainer.name);
		MobclickAgent.onEvent(activity, "trainer", map);

		// loadTask is only created here, so if a fetched trainer never arrives there is no video
		// task for onDestroy to cancel.
		loadTask = new TrainerVideoTask(activity, trainer.id);
		loadTask.execute();

		// The saved copy is kept per trainer; for example, trainer id 7 uses the key
		// "trainerVideoResult7".
		String videoString = PrefsHelper.getString(activity,
				"trainerVideoResult" + trainer.id);
		// This saved list is shown first; the network answer only replaces it later, through a
		// queued message 1.
		if (videoString.length() > 0) {
			showVideos(gson.fromJson(videoString, TrainerVideoResult.class));
		}

		ImageView star1iv = (ImageView) view.findViewById(R.id.star1_iv);
		ImageView star2iv = (ImageView) view.findViewById(R.id.star2_iv);
		ImageView star3iv = (ImageView) view.findViewById(R.id.star3_iv);
		ImageView star4iv = (ImageView) view.findViewById(R.id.star4_iv);
		ImageView star5iv = (ImageView) view.findViewById(R.id.star5_iv);
		ImageView star1_2iv = (ImageView) view.findViewById(R.id.star1_2iv);
		ImageView star2_2iv = (ImageView) view.findViewById(R.id.star2_2iv);
		ImageView star3_2iv = (ImageView) view.findViewById(R.id.star3_2iv);
		ImageView star4_2iv = (ImageView) view.findViewById(R.id.star4_2iv);
		ImageView star5_2iv = (ImageView) view.findViewById(R.id.star5_2iv);
		ImageView star1_3iv = (ImageView) view.findViewById(R.id.star1_3iv);
		ImageView star2_3iv = (ImageView) view.findViewById(R.id.star2_3iv);
		ImageView star3_3iv = (ImageView) view.findViewById(R.id.star3_3iv);
		ImageView star4_3iv = (ImageView) view.findViewById(R.id.star4_3iv);
		ImageView star5_3iv = (ImageView) view.findViewById(R.id.star5_3iv);
		ImageView trainervideo_fragment_image = (ImageView) view
				.findViewById(R.id.trainervideo_fragment_image);
		TextView trainervideo_fragment_age = (TextView) view
				.findViewById(R.id.trainervideo_fragment_age);
		TextView trainervideo_fragment_name = (TextView) view
				.findViewById(R.id.trainervideo_fragment_name);
		TextView trainervideo_fragment_topname = (TextView) view
				.findViewById(R.id.trainervideo_fragment_topname);
		TextView trainervideo_fragment_topage = (TextView) view
				.findViewById(R.id.trainervideo_fragment_topage);
		ImageLoader.getInstance().displayImage(trainer.head, trainervideo_fragment_image);
		trainervideo_fragment_name.setText(trainer.introduce);
		trainervideo_fragment_age.setText("领域:" + trainer.field);

		ImageView[] ss = new ImageView[] { star1iv, star2iv, star3iv, star4iv,
				star5iv };
		ImageView[] ss2 = new ImageView[] { star1_2iv, star2_2iv, star3_2iv,
				star4_2iv, star5_2iv };
		ImageView[] ss3 = new ImageView[] { star1_3iv, star2_3iv, star3_3iv,
				star4_3iv, star5_3iv };
		// Each loop lights the first N stars of its row: a professional rating of 3 sets star_true
		// on the first three views of ss, and the other two keep the background from the layout.
		// Ratings must stay from 0 to 5, because a higher value indexes past the five-element
		// array and throws ArrayIndexOutOfBoundsException.
		for (int i = 0; i < trainer.professional; i++) {
			ss[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.star_true));
		}
		for (int i = 0; i < trainer.service; i++) {
			ss2[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.star_true));
		}
		for (int i = 0; i < trainer.comprehensive; i++) {
			ss3[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.star_true));
		}

		trainervideo_fragment_topname.setText(trainer.name);
		// Adds a literal suffix to the number; the empty string in front makes the int concatenate
		// as text.
		trainervideo_fragment_topage.setText("" + trainer.year + "年");

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		handler = new Handler(this);
		rootView = View.inflate(activity, R.layout.trainervideo_fragment, null);
		setContentView(rootView);
		initView(rootView);
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case 2:
			TrainerMessageResult trainerMessageResult = (TrainerMessageResult) msg.obj;
			// Only the first trainer in the result is used; a null or empty list is ignored.
			if (trainerMessageResult.results != null && !trainerMessageResult.results.isEmpty()) {
				trainer = trainerMessageResult.results.get(0);
				// At this point trainer holds the fetched entry, so init can read its id, name and
				// ratings exactly as it does on the extra path.
				init(rootView);
			}
			break;
		case 1:
			TrainerVideoResult result = (TrainerVideoResult) msg.obj;
			// A null list shows a toast, saves nothing and leaves any saved list on screen; a
			// non-null empty list is saved and shown as zero rows.
			if (result.results != null) {
				PrefsHelper.putString(activity, "trainerVideoResult"
						+ trainer.id, gson.toJson(result));
				showVideos(result);
			} else {
				ToastUtils.showShort(activity, "对不起当前教练没视频");
			}
			break;
		}
		// Returning false also lets the Handler's own handleMessage run, and the plain Handler
		// built in onCreate does nothing there.
		return false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (loadTask != null) {
			// runTask only checks cancellation before its request, so a call already in flight
			// finishes; the handler check in onPostExecute discards the result.
			loadTask.cancel(true);
		}
		if (handler != null) {
			// Removes every queued message, so neither message 1 nor message 2 can touch the views
			// after destruction.
			handler.removeCallbacksAndMessages(null);
			handler = null;
		}
	}

	private void showVideos(TrainerVideoResult result) {
		// videos is the same list the adapter binds, so a position tag read in onClick indexes it
		// directly.
		videos = result.results;
		adapter.setData(videos);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.trainervideo_ll:
			// The tag is the adapter position set in bindHolder; for example, position 4 sends
			// videos.get(4) on as JSON.
			Integer tag = (Integer) v.getTag();
			Intent intent = new Intent(activity, VideoSportActivity.class);
			intent.putExtra("trainervideo", gson.toJson(videos.get(tag)));
			// The isChild flag is passed on unchanged from this screen's own intent and defaults
			// to false.
			intent.putExtra("isChild", getIntent().getBooleanExtra("isChild", false));
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	private List<TrainerVideo> videos;

	/**
	 * Raw adapter type, so onBindViewHolder casts to TrainerVideoHolder, the only holder type
	 * createHolder builds.
	 */
	private class TrainerVideoAdapter extends RecyclerView.Adapter {
		private Context context;
		private List<TrainerVideo> items;

		public TrainerVideoAdapter(Context context) {
			this.context = context;
		}

		public void setData(List<TrainerVideo> items) {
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
			bindHolder((TrainerVideoHolder) holder, position);
		}
		public TrainerVideoHolder createHolder(ViewGroup parent, int viewType) {
			View view = View.inflate(context, R.layout.trainervideodapter_gym,
					null);
			TrainerVideoHolder holder = new TrainerVideoHolder(view);
			return holder;

		}

		public void bindHolder(TrainerVideoHolder holder, int position) {
			TrainerVideo item = items.get(position);
			// Categories 1 to 17 each set a label and the icon with the matching number, so
			// category 3 gets video_xiamgmu_3. Any other value sets neither, and a recycled holder
			// keeps the label and icon from its previous bind.
			switch (item.category) {
			case 1:
				holder.categoryName.setText("跳绳");
				holder.categoryIcon.setImageResource(R.drawable.video_xiamgmu_1);
				break;
			case 2:
				holder.categoryName.setText("单车");
				holder.categoryIcon.setImageResource(R.drawable.video_xiamgmu_2);
				break;
			case 3:
				holder.categoryName.setText("踏步机");
				holder.categoryIcon.setImageResource(R.drawable.video_xiamgmu_3);
				break;
			case 4:
				holder.categoryName.setText("跑步机");
				holder.categoryIcon.setImageResource(R.drawable.video_xiamgmu_4);
				break;
			case 5:
				holder.categoryName.setText("瑜伽");
				holder.categoryIcon.setImageResource(R.drawable.video_xiamgmu_5);
				break;
			case 6:
				holder.categoryName.setText("普拉提");
				holder.categoryIcon.setImageResource(R.drawable.video_xiamgmu_6);
				break;
			case 7:
				holder.categoryName.setText("芭蕾");
				holder.categoryIcon.setImageResource(R.drawable.video_xiamgmu_7);
				break;
			case 8:
				holder.categoryName.setText("搏击");
				holder.categoryIcon.setImageResource(R.drawable.video_xiamgmu_8);
				break;
			case 9:
				holder.categoryName.setText("舞蹈");
				holder.categoryIcon.setImageResource(R.drawable.video_xiamgmu_9);
				break;
			case 10:
				holder.categoryName.setText("腹部运动");
				holder.categoryIcon.setImageResource(R.drawable.video_xiamgmu_10);
				break;
			case 11:
				holder.categoryName.setText("力量雕塑");
				holder.categoryIcon.setImageResource(R.drawable.video_xiamgmu_11);
				break;
			case 12:
				holder.categoryName.setText("美腿计划");
				holder.categoryIcon.setImageResource(R.drawable.video_xiamgmu_12);
				break;
			case 13:
				holder.categoryName.setText("伸展运动");
				holder.categoryIcon.setImageResource(R.drawable.video_xiamgmu_13);
				break;
			case 14:
				holder.categoryName.setText("摇摆哑铃");
				holder.categoryIcon.setImageResource(R.drawable.video_xiamgmu_14);
				break;
			case 15:
				holder.categoryName.setText("太极");
				holder.categoryIcon.setImageResource(R.drawable.video_xiamgmu_15);
				break;
			case 16:
				holder.categoryName.setText("健腹机");
				holder.categoryIcon.setImageResource(R.drawable.video_xiamgmu_16);
				break;
			case 17:
				holder.categoryName.setText("椭圆机");
				holder.categoryIcon.setImageResource(R.drawable.video_xiamgmu_17);
				break;
			default:
				break;
			}
			ImageLoader.getInstance().displayImage(item.videoimg, holder.cover);
			holder.title.setText(item.name);
			holder.length.setText(item.length);
			holder.container.setTag(position);
			// Unlike the trainer list, the click listener is set on every bind, not once when the
			// holder is created.
			holder.container.setOnClickListener(TrainerVideoActivity.this);

			// Runs whenever position 0 is bound, including the rebind after setData, so focus
			// returns to the first video after each refresh.
			if (position == 0) {
				holder.container.requestFocus();
			}
		}

		@Override
		public int getItemCount() {
			// Zero rows until the first setData, and none when a result's results field is null.
			return items != null
					? items.size()
					: 0;
		}
	}

	/**
	 * Holds the views for one video tile; the click listener is attached by bindHolder, not here.
	 */
	public class TrainerVideoHolder extends RecyclerView.ViewHolder {
		public ImageView categoryIcon;
		public TextView categoryName;

		public ImageView cover;

		public FrameLayout container;
		public TextView length;
		public TextView title;

		public TrainerVideoHolder(View view) {
			super(view);
			this.cover = ((ImageView) view
					.findViewById(R.id.trainervideo_image));
			this.title = ((TextView) view.findViewById(R.id.trainervideo_text));
			this.categoryName = ((TextView) view
					.findViewById(R.id.trainervideo_yundong));
			this.categoryIcon = ((ImageView) view
					.findViewById(R.id.trainervideo_xiangmu));
			this.length = ((TextView) view.findViewById(R.id.trainervideo_timen));
			this.container = ((FrameLayout) view
					.findViewById(R.id.trainervideo_ll));
		}
	}

	/**
	 * Requests the videos of one coach by channel and id, and reports a non-null reply as message
	 * 1.
	 */
	private class TrainerVideoTask extends NetworkCheckTask {
		public int coachId;

		public TrainerVideoTask(Context context, int coachId) {
			super(context);
			this.coachId = coachId;
		}

		@Override
		protected Object runTask(Void... params) {
			TrainerVideoResult result = null;
			if (isCancelled())
				return result;
			TrainerVideoRequest request = new TrainerVideoRequest();
			request.channel = BaseApplication.channel;
			request.coachid = this.coachId;
			result = NetworkApi.getInstance().getTrainerVideo(request);
			return result;
		}

		@Override
		protected void onPostExecute(Object obj) {
			super.onPostExecute(obj);
			if (obj != null) {
				TrainerVideoResult result = (TrainerVideoResult) obj;
				if (handler != null) {
					Message msg = Message.obtain();
					msg.obj = result;
					msg.what = 1;
					handler.sendMessage(msg);
				}
			}
		}
	}

	/**
	 * Sends the same request type as the trainer list, but with coachid set, and reports a
	 * non-null reply as message 2; handleMessage uses only the first trainer in it.
	 */
	private class TrainerMessageFetchTask extends NetworkCheckTask {
		public int coachId;

		public TrainerMessageFetchTask(Context context, int coachId) {
			super(context);
			this.coachId = coachId;
		}

		@Override
		protected Object runTask(Void... params) {
			TrainerMessageResult result = null;
			if (isCancelled())
				return result;
			TrainerMessageRequest request = new TrainerMessageRequest();
			request.channel = BaseApplication.channel;
			request.coachid = coachId;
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
					msg.what = 2;
					handler.sendMessage(msg);
				}
			}
		}
	}
}
