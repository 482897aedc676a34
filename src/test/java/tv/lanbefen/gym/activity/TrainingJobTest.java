package tv.lanbefen.gym.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import tv.lanbefen.gym.activity.trainingdetail.TrainingDetailActivity;
import tv.lanbefen.gym.activity.trainingmode.TrainingModeActivity;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.Role;
import tv.lanbefen.netmodule.bean.TrainingDataUploadRequest;
import tv.lanbefen.netmodule.bean.TrainingModeRequest;
import tv.lanbefen.utils.date.DateUtils;
import tv.lanbefen.widget.charts.GridChart;

/** Home tile 17: the plans listed, one joined with its day records, its session opened. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h720dp-land")
public class TrainingJobTest {

    /**
     * Finds a plan's cell by the text of its name view. No match gives null, which the await below
     * treats as not yet loaded; a cell without that name view would throw NullPointerException.
     */
    private static View plan(GridLayout grid, String name) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView text = grid.getChildAt(i).findViewById(tv.lanbefen.gym.activity.training.R.id.training_name_tv);
            if (name.equals(text.getText().toString())) {
                return grid.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void planListedJoinedItsDayShownAndItsSessionOpened() {
        Role role = JobSupport.onlineRole("0a0000000017");
        // today's session of the catalog's plan, uploaded as TrainingModeActivity uploads it
        TrainingDataUploadRequest today = new TrainingDataUploadRequest();
        today.pid = 1;
        today.userid = role.userId;
        today.characterid = role.characterId;
        // The 50 stored here is what the day bubble must show as "50%".
        today.done = 50;
        today.uploaddate = DateUtils.formatDate(System.currentTimeMillis());
        NetworkApi.getInstance().uploadTrainingData(today);

        Activity plans = JobSupport.tile(17);
        GridLayout grid = plans.findViewById(tv.lanbefen.gym.activity.training.R.id.grid);
        // The grid fills only after the plans load, so the search is repeated until the named plan
        // is there.
        JobSupport.await(() -> plan(grid, "Four weeks to 5 km") != null);
        // The click goes to the cell's training_fl view rather than to the cell itself.
        plan(grid, "Four weeks to 5 km").findViewById(tv.lanbefen.gym.activity.training.R.id.training_fl).performClick();

        TrainingDetailActivity detail = JobSupport.follow(plans, TrainingDetailActivity.class);
        // bubble_ll appears once the day records arrive, so it is awaited before explain_tv and
        // the bubble are read.
        JobSupport.await(() -> detail.findViewById(tv.lanbefen.gym.activity.trainingdetail.R.id.bubble_ll) != null);
        TextView explain = detail.findViewById(tv.lanbefen.gym.activity.trainingdetail.R.id.explain_tv);
        assertEquals("Three runs a week", explain.getText().toString());
        TrainingModeRequest joined = new TrainingModeRequest();
        joined.pid = 1;
        joined.characterid = role.characterId;
        assertNotNull(NetworkApi.getInstance().selectTrainingMode(joined).date);
        View bubble = detail.findViewById(tv.lanbefen.gym.activity.trainingdetail.R.id.bubble_ll);
        assertEquals("50%", ((TextView) bubble.findViewById(
                tv.lanbefen.gym.activity.trainingdetail.R.id.done_tv)).getText().toString());

        bubble.performClick();
        TrainingModeActivity session = JobSupport.follow(detail, TrainingModeActivity.class);
        // The plan id arrives as the "pid" extra; the default of 0 would mean the extra is
        // missing.
        assertEquals(1, session.getIntent().getIntExtra("pid", 0));
        // the session lays the plan's points out on its chart
        GridChart chart = session.findViewById(tv.lanbefen.gym.activity.trainingmode.R.id.chart_gc);
        JobSupport.await(() -> chart.getData() != null);
        assertEquals(90, chart.getData().size());
        JobSupport.columnsInside(chart);
    }
}
