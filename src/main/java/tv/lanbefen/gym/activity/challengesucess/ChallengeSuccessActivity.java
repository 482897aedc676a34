/*
 * Shows the result of a finished challenge from values in the launching Intent. Calorie,
 * frequency, count and time are displayed as passed, and a score is derived as the percentage of
 * the target count reached, capped at 100. onCreate inflates the layout and hands it to initView,
 * which binds the views, fills them, then applies the fail image or the countdown-mode layout. The
 * back key closes the screen.
 */
package tv.lanbefen.gym.activity.challengesucess;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;

import tv.lanbefen.gym.base.BaseActivity;
import tv.lanbefen.utils.LogUtils;

public class ChallengeSuccessActivity extends BaseActivity {
	@Override
	protected String getPageName() {
		return "ChallengeSuccessActivity";
	}

	private ImageView resultImage;
	private TextView scoreText;
	private TextView usedText;
	private TextView rateText;
	private TextView timeText;
	private TextView countText;
	private View score1View;
	private TextView logoText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View view = View.inflate(activity, R.layout.challengesuccess_activity,
				null); // 引用xml界面
		setContentView(view);
		initView(view);
	}

	@Override
	protected void initView(View view) {
		// Declared outside the try so the checks after the catch can read them; they keep these
		// defaults if parsing fails.
		boolean isCountdown = false;
		int count_num = 0;
		int challenge_count = 0;
		try {
			resultImage = (ImageView) view.findViewById(R.id.choose_result);
			scoreText = (TextView) view.findViewById(R.id.success_score_tv);
			usedText = (TextView) view.findViewById(R.id.this_use);
			rateText = (TextView) view.findViewById(R.id.this_rate);
			timeText = (TextView) view.findViewById(R.id.this_time);
			countText = (TextView) view.findViewById(R.id.this_count);
			score1View = view.findViewById(R.id.score1_tv);
			logoText = (TextView) view.findViewById(R.id.tv_challenge_logo);
			Typeface fontFace = Typeface.createFromAsset(getAssets(), "fonts/UnidreamLED.ttf");
			timeText.setTypeface(fontFace);
			
			Intent intent = getIntent();
			String calorie = intent.getStringExtra("calorie");
			String frequency = intent.getStringExtra("frequency");
			String count_n = intent.getStringExtra("count");
			isCountdown = intent.getBooleanExtra("isCountdown", false);
			// Target count; defaults to 1 when the extra is absent.
			int challengeCountExtra = intent.getIntExtra("challenge_count", 1); // 总次数
			String challenge_time = intent.getStringExtra("challenge_time");
			LogUtils.logInfo("========" + calorie + "/" + frequency + "/" + challengeCountExtra + "/" + count_n + "/" + challengeCountExtra);
			usedText.setText(String.valueOf(calorie));
			rateText.setText(String.valueOf(frequency));
			countText.setText(String.valueOf(count_n));
			timeText.setText(String.valueOf(challenge_time));
			count_num = Integer.valueOf(count_n);
			challenge_count = Integer.valueOf(challengeCountExtra);
			// Integer percentage of the target, e.g. count "8" with target 10 gives 80, while 12
			// gives 120, which the next line caps to 100.
			int score = count_num * 100 / challenge_count;
			if(score>100) score = 100;
			scoreText.setText(String.valueOf(score));
		} catch (Exception e) {
			// A failure is only logged, so the screen opens with whatever was set before it.
			Log.e("flag", Arrays.toString(e.getStackTrace()));
		}

		// 未达到挑战次数则显示失败
		if (count_num < challenge_count) {
			// Only a below-target count swaps in the fail image; otherwise the layout's image
			// stays.
			resultImage.setImageResource(R.drawable.challenge_fail);
			
		}
		// 如果是倒计时模式 直接显示相应的UI
		if(isCountdown) {
			// Countdown mode hides the result image and score label and replaces the score with a
			// fixed praise message.
			resultImage.setVisibility(View.GONE);
			score1View.setVisibility(View.GONE);
			logoText.setVisibility(View.VISIBLE);
			scoreText.setText("你真棒！");
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The back event still reaches the superclass after finish().
			finish();
		}

		return super.onKeyDown(keyCode, event);
	}

}
