/*
 * Shows the available training plans as tiles in a grid and opens a plan's detail screen when a
 * tile is clicked. initView first shows any plans cached as JSON under the "TrainingPlan"
 * preference, and every onResume starts LoadPlansTask to fetch fresh plans for the app channel. On
 * success the task overwrites that cache and sends the result to the Handler, whose handleMessage
 * rebuilds the grid through showPlans. onDestroy clears and nulls the Handler, so a fetch that
 * finishes after that updates only the cache.
 */
package tv.lanbefen.gym.activity.training;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.GridLayout;

import com.google.gson.Gson;

import tv.lanbefen.gym.activity.trainingdetail.TrainingDetailActivity;
import tv.lanbefen.gym.base.BaseActivity;
import tv.lanbefen.gym.base.BaseApplication;
import tv.lanbefen.gym.base.NetworkCheckTask;
import tv.lanbefen.gym.view.TrainingItem;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.TrainingPlan;
import tv.lanbefen.netmodule.bean.TrainingPlanRequest;
import tv.lanbefen.netmodule.bean.TrainingPlanResult;
import tv.lanbefen.utils.prefs.PrefsHelper;
import com.umeng.analytics.MobclickAgent;

public class TrainingActivity extends BaseActivity implements Handler.Callback, View.OnClickListener {
    private GridLayout gridLayout;
    /**
     * Set in onCreate and nulled in onDestroy; a null value tells LoadPlansTask that the screen is
     * gone.
     */
    private Handler handler = null;
    private Gson gson=new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        handler = new Handler(this);


        MobclickAgent.onEvent(activity, "training");
        View view = View.inflate(activity,R.layout.training_layout,null);
        setContentView(view);
        initView(view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        new LoadPlansTask(activity).execute();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    protected String getPageName() {
        return "TrainingActivity";
    }

    @Override
    protected void initView(View view) {

        gridLayout = (GridLayout)view.findViewById(R.id.grid);
        // The grid's own id is not training_fl, so onClick ignores a click on the grid itself;
        // each tile gets this activity as its listener in showPlans.
        gridLayout.setOnClickListener(this);

        // show the cached plans until the fresh ones arrive
        String result = PrefsHelper.getString(activity, "TrainingPlan");
        if (result.length() > 0) {
            showPlans(gson.fromJson(result, TrainingPlanResult.class));
        }

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // A view with id training_fl must carry its TrainingPlan as tag, or the cast below fails.
        if (R.id.training_fl == id) {
            TrainingPlan plan = (TrainingPlan) v.getTag();
            Intent intent = new Intent(activity, TrainingDetailActivity.class);
            intent.putExtra("pid", plan.id);
            intent.putExtra("explain",plan.explain);
            startActivity(intent);
        }
    }

    private void showPlans(TrainingPlanResult result) {

        // Clearing first makes the second call (cache, then network) replace the tiles instead of
        // appending to them.
        gridLayout.removeAllViews();
        for (TrainingPlan plan : result.results) {
            TrainingItem item = new TrainingItem(activity, plan,TrainingActivity.this);
            gridLayout.addView(item);
        }

        gridLayout.requestFocus();
    }

    private class LoadPlansTask extends NetworkCheckTask {
        public LoadPlansTask(Context context) {
            super(context);
        }

        @Override
        protected Object runTask(Void... params) {

            // No request is made if the task was cancelled before it ran.
            if (isCancelled()) return null;

            TrainingPlanRequest request = new TrainingPlanRequest();
            request.channelid = BaseApplication.channel;

            TrainingPlanResult result = NetworkApi.getInstance().getTrainingPlan(request);

            return result;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);

            if (o != null) {
                TrainingPlanResult result = (TrainingPlanResult) o;
                // This is the JSON that a later initView reads back, so the last successful list
                // is what shows before the next fetch completes.
                PrefsHelper.putString(activity, "TrainingPlan", gson.toJson(result));

                Message msg = Message.obtain();
                msg.what = MESSAGE_SHOW_PLANS;
                msg.obj = result;
                // After onDestroy the handler is null and the message is dropped.
                if (handler != null) {
                    handler.sendMessage(msg);
                }
            }
        }
    }

    private static final int MESSAGE_SHOW_PLANS = 1;
    @Override
    public boolean handleMessage(Message msg) {

        switch (msg.what) {
            case MESSAGE_SHOW_PLANS:
                showPlans((TrainingPlanResult) msg.obj);
                break;
        }



        // Returning false lets the Handler's own handleMessage run as well, which for a plain
        // Handler does nothing.
        return false;
    }
}
