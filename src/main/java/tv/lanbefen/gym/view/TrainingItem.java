/*
 * List item for one training plan: it inflates the card, fills in the cover, icon, name and length
 * in days, then asks the server how much of the plan the current user has finished. The returned
 * done percentage drives showProgress, which swaps the join area for a done area showing that
 * percentage. The frame carries the plan as its tag, so the shared click listener can tell which
 * plan was tapped.
 */
package tv.lanbefen.gym.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DecimalFormat;

import tv.lanbefen.gym.activity.training.R;
import tv.lanbefen.gym.base.NetworkCheckTask;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.TrainingDoneRequest;
import tv.lanbefen.netmodule.bean.TrainingDoneResult;
import tv.lanbefen.netmodule.bean.TrainingPlan;
import tv.lanbefen.utils.image.ImageOptionsHolder;

/**
 * 训练列表每个item
 */
public class TrainingItem extends LinearLayout implements Handler.Callback {

	private Context context;

	/**
	 * Built with this view as its callback, so its messages arrive in handleMessage below.
	 */
	private Handler handler = new Handler(this);

	private FrameLayout itemFrame;
	private TrainingPlan plan;
	private TextView nameText;
	private TextView dateText;
	private TextView hardText;
	private TextView doneText;
	private RelativeLayout doneLayout;
	private RelativeLayout joinLayout;
	private ImageView iconView;
	private OnClickListener clickListener;

	/**
	 * Leaves context, plan and listener unset and inflates nothing; only the three-argument
	 * constructor builds content.
	 */
	public TrainingItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TrainingItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public TrainingItem(Context context, TrainingPlan plan,
			OnClickListener clickListener) {
		super(context);

		this.context = context;
		this.plan = plan;
		this.clickListener = clickListener;

		// initViews needs plan, context and the listener set first. It must run before the task,
		// because showProgress uses the views it finds.
		initViews();

		LoadDoneTask task = new LoadDoneTask(context);
		task.execute(new Void[0]);
	}

	private class LoadDoneTask extends NetworkCheckTask {

		public LoadDoneTask(Context context) {
			super(context);
		}

		@Override
		protected Object runTask(Void... params) {
			if (isCancelled()) {
				return null;
			}

			UserManager manager = new UserManager(context);
			TrainingDoneRequest request = new TrainingDoneRequest();
			request.userid = manager.getTvUserId();
			request.characterid = manager.getOnlineUserId();
			request.pid = plan.id;
			return NetworkApi.getInstance().finishTraining(request);
		}

		@Override
		protected void onPostExecute(Object result) {
			super.onPostExecute(result);

			if (result != null) {
				TrainingDoneResult data = (TrainingDoneResult) result;
				if (data != null) {
					showProgress(data.done);
				}
			}

		}

	}

	private void initViews() {
		View view = View.inflate(context, R.layout.training_plan_item_guanwang,
				null);

		ImageView coverImage = (ImageView) view.findViewById(R.id.coverimg);
		ImageLoader.getInstance().displayImage(plan.coveimg, coverImage,
				ImageOptionsHolder.getInstance().getOptions());
		iconView = (ImageView) view.findViewById(R.id.icon_iv);
		ImageLoader.getInstance().displayImage(plan.explanimg, iconView,
				ImageOptionsHolder.getInstance().getOptions());
		doneLayout = (RelativeLayout) view.findViewById(R.id.moudle_3_rl);
		nameText = (TextView) view.findViewById(R.id.training_name_tv);
		dateText = (TextView) view.findViewById(R.id.training_date_tv);
		hardText = (TextView) view.findViewById(R.id.training_hard_tv);
		doneText = (TextView) view.findViewById(R.id.done_tv);
		joinLayout = (RelativeLayout) view.findViewById(R.id.join_rl);
		itemFrame = (FrameLayout) view.findViewById(R.id.training_fl);
		itemFrame.setOnClickListener(clickListener);
		itemFrame.setTag(plan);
		nameText.setText(plan.planname);
		dateText.setText(plan.length + "天");

		addView(view);
	}

	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what == 1) {
			TrainingDoneResult result = (TrainingDoneResult) msg.obj;
			showProgress(result.done);
		}
		return false;
	}

	/**
	 * A positive done hides the join area and shows the percentage, e.g. 12.34 becomes 12.3% and
	 * 37.0 becomes 37%. Zero or less shows the join area and leaves the done area as the layout
	 * set it.
	 */
	private void showProgress(float done) {

		if (done > 0) {
			DecimalFormat sf = new DecimalFormat("####.#");
			joinLayout.setVisibility(View.INVISIBLE);
			doneLayout.setVisibility(View.VISIBLE);
			doneText.setText(sf.format(done) + "%");
		} else {
			joinLayout.setVisibility(View.VISIBLE);
		}

	}

}
