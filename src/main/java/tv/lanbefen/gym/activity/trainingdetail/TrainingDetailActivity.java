/*
 * Shows one training plan's outline and a horizontal timeline of daily progress bubbles, and opens
 * the training mode screen for that plan. The plan id and outline text come from the intent;
 * JoinTask sends a join request once on creation, and LoadRecordsTask fetches the user's records
 * for the plan on every resume. showResult turns those records into ItemData through buildItems,
 * which lays out past days, today and two upcoming days around the current date, then hands them
 * to TrainingDetailAdapter with this activity as click listener. buildItems, addPastItems and
 * addFutureItems share the items list and the itemsByDate map, and the last two rely on buildItems
 * having created both first.
 */
package tv.lanbefen.gym.activity.trainingdetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import tv.lanbefen.gym.activity.trainingmode.TrainingModeActivity;
import tv.lanbefen.gym.base.BaseActivity;
import tv.lanbefen.gym.base.NetworkCheckTask;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.TrainingData;
import tv.lanbefen.netmodule.bean.TrainingDataGetRequest;
import tv.lanbefen.netmodule.bean.TrainingDataGetResult;
import tv.lanbefen.netmodule.bean.TrainingJoinRequest;
import tv.lanbefen.netmodule.bean.TrainingJoinResult;
import tv.lanbefen.utils.date.DateUtils;

public class TrainingDetailActivity extends BaseActivity implements View.OnClickListener {
    private RecyclerView recyclerView;
    /**
     * Rebuilt on each successful load; a new adapter is then created around the new list.
     */
    private List<TrainingDetailAdapter.ItemData> items;
    private int pid;
    private TextView explainView;
    private String explain;
    /**
     * Records keyed by uploaddate; a later record with the same date replaces an earlier one.
     */
    private HashMap<String, TrainingData> itemsByDate;
    /**
     * Fixed when the activity object is created; onClick compares its day with the current day.
     */
    private long startTime = System.currentTimeMillis();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity,R.layout.training_detail_layout_guanwang,null);
        setContentView(view);
        // loadData must come before initView, because initView puts the explain text read here
        // into explainView.
        loadData();
        initView(view);
    }

    private void loadData() {
        // A missing pid falls back to 1.
        pid = getIntent().getIntExtra("pid", 1);
        explain = getIntent().getStringExtra("explain");
        new JoinTask(activity).execute();
    }

    @Override
    protected void onResume() {
        super.onResume();
        new LoadRecordsTask(activity).execute();
    }

    @Override
    protected String getPageName() {
        return "TrainingDetailActivity";
    }

    @Override
    protected void initView(View view) {

        explainView = (TextView) view.findViewById(R.id.explain_tv);//训练大纲
        recyclerView = (RecyclerView) view.findViewById(R.id.training_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplication());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        explainView.setText(explain);
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (R.id.bubble_3 == id) {

            String dateString = DateUtils.formatDateSlash(startTime);

            // The bubble_3 action only works on the same calendar day the screen was opened:
            // opened at 23:59 and clicked at 00:01, nothing happens.
            if (dateString.equals(DateUtils.formatDateSlash(System.currentTimeMillis()))) {
                Intent intent = new Intent(activity, TrainingModeActivity.class);
                intent.putExtra("pid", pid);
                startActivity(intent);
            }

        } else if (R.id.bubble_ll == id) {
            // bubble_ll is the id of today's green bubble in the adapter, and it opens training
            // mode without the date check.
            Intent intent = new Intent(activity, TrainingModeActivity.class);
            intent.putExtra("pid", pid);
            startActivity(intent);
        }
    }

    private void showResult(TrainingDataGetResult result) {

        // With null results buildItems returns early and leaves items as it was, so the adapter
        // gets the previous list, or null, which it treats as empty.
        buildItems(result.results);

        TrainingDetailAdapter adapter = new TrainingDetailAdapter(this, items,this);
        recyclerView.setAdapter(adapter);
        // Scrolls to the last item, which is the second upcoming day.
        recyclerView.scrollToPosition(adapter.getItemCount() - 1);
    }

    private class LoadRecordsTask extends NetworkCheckTask {
        public LoadRecordsTask(Context context) {
            super(context);
        }

        @Override
        protected Object runTask(Void... params) {

            if (isCancelled()) return null;

            UserManager userManager = new UserManager(activity);

            TrainingDataGetRequest request = new TrainingDataGetRequest();
            // Together with pid, these two ids select this user's records for this plan.
            request.userid = userManager.getTvUserId();
            request.characterid = userManager.getOnlineUserId();
            request.pid = pid;

            NetworkApi api = NetworkApi.getInstance();
            TrainingDataGetResult result = api.getTrainingData(request);

            return result;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);

            if (o != null) {
                TrainingDataGetResult result = (TrainingDataGetResult) o;

                if (result != null) {
                    showResult(result);
                }
            }
        }
    }

    /**
     * Registers the user for the plan with the same two user ids and pid that LoadRecordsTask
     * sends; it is started once from loadData, not on every resume.
     */
    private class JoinTask extends NetworkCheckTask {
        public JoinTask(Context context) {
            super(context);
        }

        @Override
        protected Object runTask(Void... params) {

            if (isCancelled()) return null;

            UserManager userManager = new UserManager(activity);
            TrainingJoinRequest request = new TrainingJoinRequest();
            request.userid = userManager.getTvUserId();
            request.characterid = userManager.getOnlineUserId();
            request.pid = pid;

            NetworkApi api = NetworkApi.getInstance();
            TrainingJoinResult result = api.joinTraining(request);

            return result;
        }
    }

    private List<TrainingDetailAdapter.ItemData> buildItems(List<TrainingData> trainingDataList) {

        // Null input returns null without touching items or itemsByDate.
        if (trainingDataList == null)
            return null;

        items = new ArrayList<TrainingDetailAdapter.ItemData>();

        itemsByDate = new HashMap<String, TrainingData>();

        for (TrainingData data : trainingDataList) {
            itemsByDate.put(data.uploaddate, data);
        }

        // the date of the first record decides how many past days are shown
        if (trainingDataList.size() > 0) {
            String date = trainingDataList.get(0).uploaddate;


            // Matches need the exact yyyy/MM/dd text, so a null date or today's date gives the
            // same two hidden placeholders as an empty list.
            if (date == null) {
                items.add(createDayBeforeItem(false));
                items.add(createYesterdayItem(false));
            } else if (date.equals(DateUtils.formatDateSlash(System.currentTimeMillis()))) {
                items.add(createDayBeforeItem(false));
                items.add(createYesterdayItem(false));
            } else if (date.equals(formatDate(System.currentTimeMillis(), -1))) {
                items.add(createDayBeforeItem(false));
                // Yesterday: a hidden placeholder for two days ago, then yesterday as a visible
                // bubble with its record.
                addPastItems(1);
            } else if (date.equals(formatDate(System.currentTimeMillis(), -2))) {
                // Two to six days back: addPastItems covers every day from that one to yesterday;
                // a first date three days ago adds days -3, -2 and -1, which makes six items with
                // today and the two upcoming days.
                addPastItems(2);
            } else if (date.equals(formatDate(System.currentTimeMillis(), -3))) {
                addPastItems(3);
            } else if (date.equals(formatDate(System.currentTimeMillis(), -4))) {
                addPastItems(4);
            } else if (date.equals(formatDate(System.currentTimeMillis(), -5))) {
                addPastItems(5);
            } else if (date.equals(formatDate(System.currentTimeMillis(), -6))) {
                addPastItems(6);
            }
        } else {
            items.add(createDayBeforeItem(false));
            items.add(createYesterdayItem(false));
        }

        // Runs for every non-null list; a first date more than six days back, or in the future,
        // adds no past items, so the list starts with today.
        addFutureItems();

        return items;
    }

    /**
     * Builds a type 1 item for yesterday that holds only the date; with visible false the adapter
     * shows the layout's default texts instead.
     */
    public TrainingDetailAdapter.ItemData createYesterdayItem(boolean visible) {

        TrainingDetailAdapter.ItemData item = new TrainingDetailAdapter.ItemData();

        TrainingData data = new TrainingData();
        data.uploaddate = formatDate(System.currentTimeMillis(), -1);

        item.data = data;
        item.type = 1;
        item.visible = visible;
        return item;
    }

    /**
     * Same as createYesterdayItem, but dated two days ago.
     */
    public TrainingDetailAdapter.ItemData createDayBeforeItem(boolean visible) {

        TrainingDetailAdapter.ItemData item = new TrainingDetailAdapter.ItemData();

        TrainingData data = new TrainingData();
        data.uploaddate = formatDate(System.currentTimeMillis(), -2);

        item.data = data;
        item.type = 1;
        item.visible = visible;
        return item;
    }

    /**
     * Appends visible type 1 items oldest first, from days back up to yesterday: days 2 gives day
     * -2, then -1. Needs items and itemsByDate already created by buildItems.
     */
    public void addPastItems(int days) {

        for (int day = 0 - days; day < 0; ++day) {
            TrainingDetailAdapter.ItemData item = new TrainingDetailAdapter.ItemData();
            String date = formatDate(System.currentTimeMillis(), day);
            TrainingData data = itemsByDate.get(date);
            if (data != null) {
                item.data = data;
            } else {
                // A day without a record gets an empty TrainingData that holds only the date.
                data = new TrainingData();
                data.uploaddate = date;
                item.data = data;
            }
            item.type = 1;
            item.visible = true;
            items.add(item);
        }
    }

    /**
     * Appends today's green item, using its record when one exists, then gray items for tomorrow
     * and the day after, which never carry records. Needs items and itemsByDate from buildItems.
     */
    public void addFutureItems() {
        TrainingDetailAdapter.ItemData item = new TrainingDetailAdapter.ItemData();
        item.type = 2;
        String date = DateUtils.formatDateSlash(System.currentTimeMillis());
        TrainingData data = itemsByDate.get(date);
        if (data != null) {
            item.data = data;
        } else {
            data = new TrainingData();
            data.uploaddate = date;
            item.data = data;
        }
        items.add(item);

        TrainingDetailAdapter.ItemData item1 = new TrainingDetailAdapter.ItemData();
        TrainingDetailAdapter.ItemData item2 = new TrainingDetailAdapter.ItemData();
        data = new TrainingData();
        data.uploaddate = formatDate(System.currentTimeMillis(), 1);
        TrainingData data2 = new TrainingData();
        data2.uploaddate = formatDate(System.currentTimeMillis(), +2);
        item1.data = data;
        item1.type = 3;
        item2.data = data2;
        item2.type = 3;
        items.add(item1);
        items.add(item2);
    }

    /**
     * Shifts time by the given days in the default calendar and time zone and formats it as
     * yyyy/MM/dd; adding to DAY_OF_YEAR rolls over month and year, so +1 on a year's last day
     * gives the next year's first day.
     */
    public static String formatDate(long time, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(time));
        calendar.add(Calendar.DAY_OF_YEAR, days);
        Date date = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
        return format.format(date);
    }
}
