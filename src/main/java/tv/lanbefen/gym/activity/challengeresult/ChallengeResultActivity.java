/*
 * Parses the JSON result from the intent, fills the result screen's gauges and text fields from
 * it, then starts one background upload of that same parsed object. onCreate runs initView before
 * starting the upload task because the task reads the result field that initView assigns. The
 * screen title comes from the challenge list cached in preferences under "challenge", picked by
 * the intent's challenge_index. The upload outcome is shown only as a short toast.
 */
package tv.lanbefen.gym.activity.challengeresult;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;

import java.text.DecimalFormat;

import tv.lanbefen.gym.base.BaseActivity;
import tv.lanbefen.gym.base.NetworkCheckTask;
import tv.lanbefen.gym.widget.CircleProgressBar;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.ChallengeResult;
import tv.lanbefen.netmodule.bean.ChallengeUploadRequest;
import tv.lanbefen.netmodule.bean.ChallengeUploadResult;
import tv.lanbefen.utils.date.DateUtils;
import tv.lanbefen.utils.prefs.PrefsHelper;
import tv.lanbefen.utils.toast.ToastUtils;

/**
 * 单车挑战结果：显示 ChallengeSportActivity 传来的成绩（challenge_result）、等级和相似度，
 * 并用 uploadChallenge 上传。
 */
public class ChallengeResultActivity extends BaseActivity {
	// level 为 score / 20，0 到 5
	private static final String[] GRADES = { "E", "D", "C", "B", "A", "S" };

	/**
	 * One Gson instance parses both the intent's result and the cached challenge list.
	 */
	private Gson gson = new Gson();
	/**
	 * Assigned in initView on the main thread, then read by UploadTask.runTask on the worker
	 * thread.
	 */
	private ChallengeUploadRequest result;

	@Override
	protected String getPageName() {
		return "ChallengeResultActivity";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = View.inflate(activity, R.layout.result_activity_guanwang, null);
		setContentView(view);
		initView(view);
		// Started only after initView, so result is already parsed when runTask sends it.
		new UploadTask(activity).execute();
	}

	@Override
	protected void initView(View view) {
		result = gson.fromJson(getIntent().getStringExtra("challenge_result"), ChallengeUploadRequest.class);
		// At most one decimal place and no forced zeros: 12.0 shows as 12 and 3.456 as 3.5.
		DecimalFormat df = new DecimalFormat("####.#");

		String str = PrefsHelper.getString(activity, "challenge");
		int index = getIntent().getIntExtra("challenge_index", 0);
		// With an empty preference the layout's own title stays. The size check keeps a short or
		// stale cached list from throwing for a large index.
		if (str.length() > 0) {
			ChallengeResult challenges = gson.fromJson(str, ChallengeResult.class);
			if (challenges.results != null && index < challenges.results.size()) {
				((TextView) view.findViewById(R.id.title_tv)).setText(challenges.results.get(index).name);
			}
		}

		CircleProgressBar gradeBar = (CircleProgressBar) view.findViewById(R.id.grade_cpb);
		gradeBar.setMaxValue(100);
		// The cast truncates, so a score of 87.9 fills 87 of 100 while score_tv shows 87.9.
		gradeBar.setProgressValue((int) result.score);
		((TextView) view.findViewById(R.id.score_tv)).setText(df.format(result.score));
		// Clamps the level into the table: 7 shows S, -1 shows E, and 2.6 truncates to 2, which is
		// C.
		int level = Math.max(0, Math.min(GRADES.length - 1, (int) result.level));
		((TextView) view.findViewById(R.id.result_tv)).setText(GRADES[level]);

		CircleProgressBar similarityBar = (CircleProgressBar) view.findViewById(R.id.similarity_cpb);
		similarityBar.setMaxValue(100);
		// As with the score, the bar gets the truncated value while the text keeps one decimal and
		// adds a percent sign.
		similarityBar.setProgressValue((int) result.similarity);
		((TextView) view.findViewById(R.id.similarity_tv)).setText(df.format(result.similarity) + "%");

		((TextView) view.findViewById(R.id.time_tv)).setText(DateUtils.formatDuration(result.sumtime));
		((TextView) view.findViewById(R.id.distance_tv)).setText(df.format(result.distance));
		((TextView) view.findViewById(R.id.calorie_tv)).setText(df.format(result.calories));
		((TextView) view.findViewById(R.id.speed_tv)).setText(df.format(result.average));
		((TextView) view.findViewById(R.id.hr_tv)).setText(String.valueOf(result.heart));
		((TextView) view.findViewById(R.id.damp_tv)).setText(String.valueOf(getIntent().getIntExtra("damp", 0)));
	}

	// 上传挑战成绩
	private class UploadTask extends NetworkCheckTask {
		public UploadTask(Context context) {
			super(context);
		}

		@Override
		protected Object runTask(Void... params) {
			return NetworkApi.getInstance().uploadChallenge(result);
		}

		@Override
		protected void onPostExecute(Object o) {
			super.onPostExecute(o);
			// A null result and any nonzero errno both fall through to the failure toast.
			if (o != null && ((ChallengeUploadResult) o).errno == 0) {
				ToastUtils.showShort(activity, "成绩上传成功");
			} else {
				ToastUtils.showShort(activity, "成绩上传失败");
			}
		}
	}
}
