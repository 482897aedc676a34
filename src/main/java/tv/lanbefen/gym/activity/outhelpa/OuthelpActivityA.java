/*
 * Shows the figures of a finished outdoor session. The "OuthelpActivity" string extra holds JSON,
 * which Gson turns into an OutHelpbean. Its distance, calorie and heart-rate values get kilometre,
 * calorie and per-minute suffixes, and its time string is shown without its first character. An
 * analytics event is sent each time the screen is created.
 */
package tv.lanbefen.gym.activity.outhelpa;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;

import tv.lanbefen.gym.base.BaseActivity;
import tv.lanbefen.gym.bean.OutHelpbean;
import com.umeng.analytics.MobclickAgent;

public class OuthelpActivityA extends BaseActivity {
    private ImageView timeIcon;
    private TextView timeText, distanceText, calorieText, heartRateText;
    private Gson gson;
    private OutHelpbean outHelpBean;

    public OuthelpActivityA() {
        // Gson is built in the constructor so it already exists when onCreate reaches initView.
        gson = new Gson();
    }

    @Override
    protected String getPageName() {
        return "OuthelpActivityA";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MobclickAgent.onEvent(activity, "machine_video_end");
        View view = View.inflate(activity, R.layout.outhelp_fragment_a_guanwang, null);
        setContentView(view);
        initView(view);
    }

    @Override
    protected void initView(View view) {
        timeIcon = (ImageView) view.findViewById(R.id.time_iv);
        timeText = (TextView) view.findViewById(R.id.time_tv);
        distanceText = (TextView) view.findViewById(R.id.distance_tv);
        calorieText = (TextView) view.findViewById(R.id.calorie_tv);
        heartRateText = (TextView) view.findViewById(R.id.hr_tv);

        String trainerInfo = getIntent().getStringExtra("OuthelpActivity");
        // An empty extra skips parsing and leaves the layout's own texts in place.
        if (trainerInfo.length() > 0) {
            outHelpBean = gson.fromJson(trainerInfo, OutHelpbean.class);
            distanceText.setText(outHelpBean.distance + "千米");
            calorieText.setText(outHelpBean.calorie + "卡路里");
            heartRateText.setText(outHelpBean.rate + "次/分");
            // substring(1) drops the leading character of the time value before it is shown.
            timeText.setText(outHelpBean.time.substring(1));
        }

    }

}
