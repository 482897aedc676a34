/*
 * Builds the home screen: a horizontal list of module rows from cached JSON, a rotating notice
 * ticker, an optional disclaimer dialog and an exit dialog on the back key. onCreate shows cached
 * data first and starts NoticeTask and SportsDataTask, whose results come back as Handler messages
 * (1 for notices, 2 for sports data) handled in handleMessage. onResume reloads the current role,
 * fetches its active points, publishes the role as JSON to StateHolder and calls the BLE service,
 * with autoConnect delayed by one second. Two broadcast receivers, registered in onCreate and
 * unregistered in onDestroy, refetch sports data and remember mounted storage paths.
 */
package tv.lanbefen.gym.activity.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import tv.lanbefen.blemodule.model2.SportMode;
import tv.lanbefen.blemodule.usb.StateHolder;
import tv.lanbefen.gym.R;
import tv.lanbefen.gym.activity.home.HomeAdapter.HomeItem;
import tv.lanbefen.gym.base.BaseActivity;
import tv.lanbefen.gym.base.BaseApplication;
import tv.lanbefen.gym.base.LoadingDialog;
import tv.lanbefen.gym.base.NetworkCheckTask;
import tv.lanbefen.gym.data.AdCache;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.ADMoudle;
import tv.lanbefen.netmodule.bean.ActivePointRequest;
import tv.lanbefen.netmodule.bean.ActivePointResult;
import tv.lanbefen.netmodule.bean.HomeMoudle;
import tv.lanbefen.netmodule.bean.HomeMoudleResult;
import tv.lanbefen.netmodule.bean.NoticeRequest;
import tv.lanbefen.netmodule.bean.NoticeResult;
import tv.lanbefen.netmodule.bean.Role;
import tv.lanbefen.netmodule.bean.SportsData2;
import tv.lanbefen.netmodule.bean.SportsDataQueryRequest;
import tv.lanbefen.netmodule.bean.SportsDataResult;
import tv.lanbefen.netmodule.bean.SportsDataWithDate2;
import tv.lanbefen.utils.date.DateUtils;
import tv.lanbefen.utils.image.ImageOptionsHolder;
import tv.lanbefen.utils.prefs.PrefsHelper;

public class HomeActivity extends BaseActivity implements Handler.Callback, View.OnClickListener, Comparator<HomeMoudle> {

    private RecyclerView recyclerView;
    private Button exitButton;
    private ViewFlipper newsFlipper;
    /**
     * Created on the first back press and reused on later ones.
     */
    private LoadingDialog exitDialog;

    /**
     * Stays null when no modules are cached; ActivePointTask reads it only after checking
     * homeAdapter, which is set together with it.
     */
    private List<HomeItem> homeItems;
    private final String tag = "HomeActivity";
    private Gson gson = new Gson();
    /**
     * Activity-wide UserManager used in onResume and to save users after active points arrive;
     * other methods create their own instances.
     */
    private UserManager userHelper;
    /**
     * Set in onCreate and nulled in onDestroy; the tasks check it for null so results arriving
     * after destruction are dropped.
     */
    private Handler handler = null;
    private HomeAdapter homeAdapter;
    /**
     * Each pattern is a sequence of module sizes that one row holds, tried in this order; a row's
     * HomeItem type is the index of the pattern it matched, 0 to 5.
     */
    private final int[][] rowPatterns = {{1, 1, 1, 1}, {1, 1, 3}, {3, 1, 1}, {3, 3}, {2}, {4}};
    /**
     * Used only for leftover modules; their HomeItem types are offset by rowPatterns.length, so
     * they run from 6 to 10 and do not clash with the main patterns.
     */
    private final int[][] secondaryRowPatterns = {{1, 1, 1}, {3, 1}, {1, 1}, {3}, {1}};

    @Override
    protected String getPageName() {
        return "HomeActivity";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The handler must exist before the tasks below start, since their results are posted to
        // it.
        handler = new Handler(this);
        userHelper = new UserManager(this);
        View contentView = View.inflate(getApplication(), R.layout.activity_home_guanwang, null);
        setContentView(contentView);
        // initView must run first: loadHomeModules needs recyclerView and showNotices needs
        // newsFlipper.
        initView(contentView);
        loadHomeModules();
        // NOTICE defaults to true, so the disclaimer appears on every launch until the user picks
        // the not-notice option.
        if (PrefsHelper.getBoolean(getApplication(), "NOTICE", true))
            showDisclaimer();
        new NoticeTask(getApplication()).execute();
        // Notices cached by an earlier handleMessage are shown right away, before NoticeTask has
        // replied.
        String noticesStr = PrefsHelper.getString(getApplication(), "notices");
        if (noticesStr.length() > 0) {
            Type listType = new TypeToken<List<String>>() {
            }.getType();
            List<String> noticeList = gson.fromJson(noticesStr, listType);
            showNotices(noticeList);
        }

        new SportsDataTask(getApplication()).execute();
        receiver = new MyReceiver();
        registerReceiver(receiver, new IntentFilter(BaseApplication.homeDataAction));

        IntentFilter filter = new IntentFilter(Intent.ACTION_MEDIA_MOUNTED);
        // Media-mounted intents carry a file URI, and an IntentFilter with no data scheme does not
        // match intents that have data, so this scheme is required for the receiver to fire.
        filter.addDataScheme("file");
        registerReceiver(usbReceiver, filter);

    }

    /**
     * Refreshed on every onResume; ActivePointTask reads it both when requesting and when applying
     * its result.
     */
    private Role currentRole;

    /**
     * Uses a fresh UserManager; an online id of -1 gets a newly created guest role instead of a
     * lookup.
     */
    private void loadCurrentRole() {
        UserManager userHelper = new UserManager(this);
        int userId = userHelper.getOnlineUserId();
        if (userId != -1) {
            currentRole = userHelper.users.get(userId);
        } else {
            currentRole = userHelper.createGuestRole();
        }
    }


    private MyReceiver receiver;

    @Override
    protected void onResume() {
        super.onResume();
        loadCurrentRole();
        // Must follow loadCurrentRole, since the task skips the request when currentRole is null.
        new ActivePointTask(this).execute();

        int userId = userHelper.getOnlineUserId();
        // An online id of 0 is looked up under -1 instead.
        if (userId == 0) {
            userId = -1;
        }
        Role user = userHelper.users.get(userId);
        // The head image URL is kept in prefs under "head" plus the character id and copied onto
        // the role before it is serialised.
        user.headUrl = PrefsHelper.getString(this, "head" + user.characterId);
        user.userId = userHelper.getTvUserId();
        // The role, with its URL and TV user id, is published as JSON through the static
        // StateHolder.currentValue.
        StateHolder.currentValue = gson.toJson(user);
        Log.d("user===", StateHolder.currentValue);

        BaseApplication.getInstance().getBleService().onHomeResume();
        // autoConnect runs one second after onHomeResume; the runnable is dropped if onDestroy
        // clears the handler first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BaseApplication.getInstance().getBleService().autoConnect();
            }
        }, 1000);

    }

    @Override
    protected void onDestroy() {
        Log.i("user====", "1111");
        super.onDestroy();
        if (handler != null) {
            // Removes the pending autoConnect runnable and any queued task messages so none reach
            // a destroyed activity.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        unregisterReceiver(receiver);
        unregisterReceiver(usbReceiver);
        // The adapter exists only when cached modules were found, so its receiver is unregistered
        // only then.
        if (homeAdapter != null) {
            homeAdapter.unregisterReceiver();
        }
    }

    @Override
    protected void initView(final View view) {
        recyclerView = (RecyclerView) view.findViewById(R.id.home_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplication());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        newsFlipper = (ViewFlipper) view.findViewById(R.id.home_news_vf);

        // When scrolling settles, the root content view is invalidated so it redraws.
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView,
                          int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Log.i("kiwitest", "onScrollStateChanged***");
                    view.postInvalidate();

                }
            }

        });
    }

    private void loadHomeModules() {
        // Nothing is built when the cache is empty, leaving homeItems and homeAdapter null.
        String resultStr = PrefsHelper.getString(this, "home_moudles");
        if (resultStr.length() > 0) {
            HomeMoudleResult result = gson.fromJson(resultStr, HomeMoudleResult.class);
            List<HomeMoudle> resultList = result.main;
            // Modules with a label above 23 are dropped through the iterator, which allows removal
            // during the walk without a ConcurrentModificationException.
            Iterator<HomeMoudle> moduleIterator = resultList.iterator();
            while (moduleIterator.hasNext()) {
                if (moduleIterator.next().label > 23) {
                    moduleIterator.remove();
                }
            }
            homeItems = buildHomeItems(resultList);
            homeAdapter = new HomeAdapter(this, homeItems, recyclerView);
            recyclerView.setAdapter(homeAdapter);
        }

    }


    private void showNotices(List<String> noticeList) {
        for (String notice : noticeList) {
            View noticeView = View.inflate(getApplication(), R.layout.notice_item_gym, null);
            TextView noticeTv = (TextView) noticeView.findViewById(R.id.notice_tv);
            noticeTv.setText(notice);
            newsFlipper.addView(noticeView);
        }
        // Each notice stays 10 seconds (1000 * 10 ms); views are appended, so a refresh must clear
        // the flipper first, as handleMessage does.
        newsFlipper.setFlipInterval(1000 * 10);
        newsFlipper.startFlipping();
        newsFlipper.setInAnimation(AnimationUtils.loadAnimation(getApplication(), R.anim.push_up_in));
        newsFlipper.setOutAnimation(AnimationUtils.loadAnimation(getApplication(), R.anim.push_up_out));
    }


    /**
     * Sorts the leftovers by size ascending, then cuts rows greedily with secondaryRowPatterns: at
     * each position the first pattern whose sizes match the next modules wins. Example: sizes [1,
     * 3]; at 0, {1,1,1} fails on the 3, {3,1} fails at once, {1,1} fails, {3} fails, {1} matches
     * (type 6 + 4 = 10); at 1, {3,1} runs out of modules and {3} matches (type 9). A null list
     * gives null.
     */
    private List<HomeItem> buildRemainingItems(List<HomeMoudle> list) {
        List<HomeItem> homeItemList = null;
        if (list != null) {
            homeItemList = new ArrayList<HomeItem>();
            Collections.sort(list, new Comparator<HomeMoudle>() {
                public int compareBySize(HomeMoudle lhs, HomeMoudle rhs) {
                    return lhs.size - rhs.size;
                }

                @Override
                public int compare(HomeMoudle lhs, HomeMoudle rhs) {
                    return compareBySize(lhs, rhs);
                }
            });
            Log.i(tag, "getHomeItemList1list***" + gson.toJson(list));
            int listIndex = 0;
            // For a module of size 1 or 3 the single patterns {1} or {3} match, so such a pass
            // advances listIndex by at least one.
            while (listIndex < list.size()) {
                L0:
                for (int i = 0; i < secondaryRowPatterns.length; i++) {
                    int[] rowPattern = secondaryRowPatterns[i];
                    // A matching size moves on to the next j; a mismatch or running past the list
                    // end drops to the next pattern, and matching the last element builds the row.
                    for (int j = 0; j < rowPattern.length; j++) {
                        if (listIndex + j < list.size()
                                && rowPattern[j] == list.get(
                                listIndex + j).size) {
                            if (j == rowPattern.length - 1) {
                                HomeItem homeItem = new HomeItem();
                                homeItem.type = rowPatterns.length + i;
                                HomeMoudle[] homeMoudles = new HomeMoudle[rowPattern.length];
                                for (int k = 0; k < rowPattern.length; k++) {
                                    homeMoudles[k] = list.get(listIndex + k);
                                }
                                homeItem.modules = homeMoudles;
                                homeItemList.add(homeItem);
                                listIndex += rowPattern.length;
                                // Leaves both loops so matching restarts from the first pattern at
                                // the new listIndex.
                                break L0;
                            } else {
                                continue;
                            }
                        } else {
                            break;
                        }
                    }
                }
                Log.i(tag, "getHomeItemList1homeItemList***" + gson.toJson(homeItemList));
            }
        }
        return homeItemList;
    }

    // Groups the modules into rows whose sizes match one of the row patterns;
    // modules that fit no pattern are regrouped by size afterwards.
    private List<HomeItem> buildHomeItems(List<HomeMoudle> list) {
        // The first pass walks the modules in index order, and each position that no pattern fits
        // sends one module to newlist. Example: sizes [1, 1, 3, 2, 1] give {1,1,3} (type 1) at 0,
        // since {1,1,1,1} fails on the 3, then {2} (type 4) at 3. The last 1 has too few modules
        // after it for any multi-module pattern and matches neither {2} nor {4}, so it goes to
        // newlist. buildRemainingItems then turns it into a {1} row, type 10.
        List<HomeItem> homeItemList = null;
        if (list != null) {
            int listIndex = 0;
            List<HomeMoudle> newlist = new ArrayList<HomeMoudle>();
            homeItemList = new ArrayList<HomeItem>();
            // Sorts the caller's list in place by index, through this activity's compare.
            Collections.sort(list, this);
            Log.i(tag, "list***" + gson.toJson(list));
            while (listIndex < list.size()) {
                // Stays -1 when no pattern matched at listIndex; then exactly one module is moved
                // to newlist.
                int index = -1;
                L0:
                for (int i = 0; i < rowPatterns.length; i++) {
                    int[] rowPattern = rowPatterns[i];
                    for (int j = 0; j < rowPattern.length; j++) {
                        if (listIndex + j < list.size()
                                && rowPattern[j] == list.get(
                                listIndex + j).size) {
                            if (j == rowPattern.length - 1) {
                                HomeItem homeItem = new HomeItem();
                                homeItem.type = i;
                                HomeMoudle[] homeMoudles = new HomeMoudle[rowPattern.length];
                                for (int k = 0; k < rowPattern.length; k++) {
                                    homeMoudles[k] = list.get(listIndex + k);
                                }
                                homeItem.modules = homeMoudles;
                                homeItemList.add(homeItem);
                                listIndex += rowPattern.length;
                                index = i;
                                break L0;
                            } else {
                                continue;
                            }
                        } else {
                            break;
                        }
                    }
                }
                if (index == -1) {
                    newlist.add(list.get(listIndex));
                    listIndex++;
                }
            }

            if (newlist.size() > 0) {
                // With four or more leftovers the main patterns get a second pass over them sorted
                // by size; fewer go straight to buildRemainingItems.
                if (newlist.size() >= 4) {
                    // list is the caller's list, so after this it holds only the leftovers.
                    list.clear();
                    list.addAll(newlist);
                    // Emptied so it collects only what the second pass still cannot place.
                    newlist.clear();
                    Collections.sort(list, new Comparator<HomeMoudle>() {
                        public int compareBySize(HomeMoudle lhs, HomeMoudle rhs) {
                            return lhs.size - rhs.size;
                        }

                        @Override
                        public int compare(HomeMoudle lhs, HomeMoudle rhs) {
                            return compareBySize(lhs, rhs);
                        }
                    });
                    Log.i(tag, "list1***" + gson.toJson(list));
                    listIndex = 0;
                    while (listIndex < list.size()) {
                        int index = -1;
                        L0:
                        for (int i = 0; i < rowPatterns.length; i++) {
                            int[] rowPattern = rowPatterns[i];
                            for (int j = 0; j < rowPattern.length; j++) {
                                if (listIndex + j < list.size()
                                        && rowPattern[j] == list.get(
                                        listIndex + j).size) {
                                    if (j == rowPattern.length - 1) {
                                        HomeItem homeItem = new HomeItem();
                                        homeItem.type = i;
                                        HomeMoudle[] homeMoudles = new HomeMoudle[rowPattern.length];
                                        for (int k = 0; k < rowPattern.length; k++) {
                                            homeMoudles[k] = list.get(listIndex + k);
                                        }
                                        homeItem.modules = homeMoudles;
                                        homeItemList.add(homeItem);
                                        listIndex += rowPattern.length;
                                        index = i;
                                        break L0;
                                    } else {
                                        continue;
                                    }
                                } else {
                                    break;
                                }
                            }
                        }
                        if (index == -1) {
                            newlist.add(list.get(listIndex));
                            listIndex++;
                        }
                    }
                }
                // newlist is not null, so this returns a list; its rows are appended after the
                // main rows.
                List<HomeItem> remainingItems = buildRemainingItems(newlist);
                if (remainingItems != null && remainingItems.size() > 0) {
                    homeItemList.addAll(remainingItems);
                }

            }

            Log.i(tag, "homeItemList***" + gson.toJson(homeItemList));
        }

        return homeItemList;
    }


    @Override
    public int compare(HomeMoudle lhs, HomeMoudle rhs) {
        // Orders by index ascending; the subtraction assumes the difference of two indexes fits in
        // an int.
        return compareByIndex(lhs, rhs);
    }

    public int compareByIndex(HomeMoudle lhs, HomeMoudle rhs) {
        return lhs.index - rhs.index;
    }


    @Override
    public boolean handleMessage(Message msg) {
        // Message 1 holds a fresh notice list, stored and shown in place of the flipper's current
        // notices; message 2 holds the sports data for the day.
        if (1 == msg.what) {
            // The list is cached under "notices" so the next onCreate can show it before the
            // network replies.
            List<String> noticeList = (List<String>) msg.obj;
            String noticesStr = gson.toJson(noticeList);
            PrefsHelper.putString(getApplication(), "notices", noticesStr);
            newsFlipper.removeAllViews();
            showNotices(noticeList);
        } else if (2 == msg.what) {
            SportsDataResult sportsDataResult = (SportsDataResult) msg.obj;
            // Every entry of every date in the result is summed into one total.
            float calorie = 0;
            for (SportsDataWithDate2 dataWithDate : sportsDataResult.data) {
                for (SportsData2 sportsData : dataWithDate.sportData) {
                    calorie += sportsData.calorie;
                }
            }
            UserManager userHelper = new UserManager(getApplication());
            // Stored per user, under "todayCalorie" plus the online user id.
            PrefsHelper.putFloat(getApplication(), "todayCalorie" + userHelper.getOnlineUserId(), calorie);
            // userHolder is static on HomeAdapter and may not exist yet, so the label is updated
            // only when the adapter, holder and text view are all present; the stored value is
            // kept either way.
            if (homeAdapter != null && HomeAdapter.userHolder != null && HomeAdapter.userHolder.calorieText != null) {
                HomeAdapter.userHolder.calorieText.setText(String.valueOf(calorie));
            }
        }
        // Returning false lets the Handler's own handleMessage run as well, which does nothing for
        // a plain Handler.
        return false;
    }


    private LoadingDialog disclaimerDialog;
    // remembers the path of a newly mounted storage volume
    private BroadcastReceiver usbReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Uri uri = intent.getData();
            String path = uri.getPath();
            Log.i("kiwi", "***" + path);
            PrefsHelper.putString(context, "usbpath", path);
        }
    };

    /**
     * Kept in disclaimerDialog so onClick can dismiss it; both text views send their clicks to
     * onClick.
     */
    private LoadingDialog showDisclaimer() {

        View disclaimerView = View.inflate(getApplication(), R.layout.disclaimer_dialog_gym, null);
        disclaimerView.findViewById(R.id.not_notice_tv).setOnClickListener(this);
        disclaimerView.findViewById(R.id.close_tv).setOnClickListener(this);
        disclaimerDialog = new LoadingDialog(this, disclaimerView);
        disclaimerDialog.showDialog();
        return disclaimerDialog;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (KeyEvent.KEYCODE_BACK == keyCode) {
            // Built once: the dialog, its buttons and the ad with id 2 from AdCache, when there is
            // one, are reused on later back presses.
            if (exitDialog == null) {
                View exitDialogView = View.inflate(getApplication(), R.layout.riding_exit_dialog_layout, null);
                exitDialog = new LoadingDialog(this, exitDialogView);
                exitButton = (Button) exitDialogView.findViewById(R.id.exit_btn);
                Button backButton = (Button) exitDialogView.findViewById(R.id.back_btn);
                TextView exitTv = (TextView) exitDialogView.findViewById(R.id.exittext_tv);
                ImageView exitImageView = (ImageView) exitDialogView.findViewById(R.id.exit_iv);
                ADMoudle adInfo = AdCache.loadAd(this, 2);
                if (adInfo != null) {
                    ImageLoader.getInstance().displayImage(adInfo.imgurl, exitImageView, ImageOptionsHolder.getInstance().getOptions());
                    exitTv.setText(adInfo.content);
                }

                exitButton.setOnClickListener(this);
                backButton.setOnClickListener(this);
            }
            // Focus goes to the exit button each time the dialog opens, and returning true stops
            // the back key from closing the activity.
            exitButton.requestFocus();
            exitDialog.showDialog();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View view) {
        if (R.id.back_btn == view.getId()) {
            exitDialog.dismissDialog();
        } else if (R.id.exit_btn == view.getId()) {
            exitDialog.dismissDialog();

            // Class.forName tests whether the floating module's class is present; if it is, the
            // BLE sport type is reset and the activity just finishes.
            try {
                Class.forName("tv.lanbefen.floating.FloatBroadcast");
                // Any exception thrown by setSportType also lands in the catch and exits the
                // process.
                BaseApplication.getInstance().getBleService().setSportType(SportMode.NONE);
            } catch (Exception e) {
                // without the floating module the process exits outright
                System.exit(0);

            }
            finish();
        } else if (R.id.not_notice_tv == view.getId()) {
            disclaimerDialog.dismissDialog();
            // NOTICE false stops onCreate from showing the disclaimer on later launches.
            PrefsHelper.putBoolean(getApplication(), "NOTICE", false);
        } else if (R.id.close_tv == view.getId()) {
            disclaimerDialog.dismissDialog();
        }
    }

    /**
     * runTask asks NetworkApi for currentRole's active points, and onPostExecute applies them; a
     * null result, from no role or no server answer, changes nothing.
     */
    private class ActivePointTask extends NetworkCheckTask {

        public ActivePointTask(Context context) {
            super(context);
        }

        @Override
        protected Object runTask(Void... params) {
            Integer activePoint = null;
            ActivePointRequest activePointRequest = new ActivePointRequest();
            if (currentRole != null) {
                activePointRequest.characterId = currentRole.characterId;
                ActivePointResult activePointResult = NetworkApi.getInstance().getActivePoint(activePointRequest);
                if (activePointResult != null) {
                    activePoint = activePointResult.activePoint;
                }
            }
            return activePoint;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (result != null) {
                Integer activePoint = (Integer) result;
                Log.i(tag, "activePoint=" + activePoint);
                // The points are set on currentRole, then the users are saved through the
                // activity's userHelper.
                currentRole.activePoint = activePoint;
                userHelper.saveUsers(HomeActivity.this);
                if (homeAdapter != null) {
                    // The first row item's focusable flag is toggled on each result, and the new
                    // points go out as an updatepoint_tv broadcast with the value as a string.
                    if (!homeItems.isEmpty()) {
                        HomeAdapter.HomeItem item = homeItems.get(0);
                        item.focusable = !item.focusable;
                    }
                    Intent it = new Intent("updatepoint_tv");
                    it.putExtra("point", String.valueOf(activePoint));
                    sendBroadcast(it);
                    // A full adapter refresh happens only when the adapter's selected role differs
                    // from the online user id.
                    if (HomeAdapter.selectedRoleId != new UserManager(context).getOnlineUserId()) {
                        homeAdapter.notifyDataSetChanged();
                    }
                }
            }
        }

    }

    /**
     * Queries one day of sports data for the online user and hands it to handleMessage as message
     * 2; with online id 0 or no stored role it returns null and nothing is posted.
     */
    private class SportsDataTask extends NetworkCheckTask {

        public SportsDataTask(Context context) {
            super(context);
        }

        @Override
        protected Object runTask(Void... params) {
            SportsDataResult sportsData = null;
            UserManager userHelper = new UserManager(context);
            int userId = userHelper.getOnlineUserId();
            Role currentRole = null;
            if (userId != 0) {
                currentRole = userHelper.users.get(userId);
            }
            if (currentRole == null) {
                return null;
            }
            SportsDataQueryRequest sportsDataQueryRequest = new SportsDataQueryRequest();
            long currentTime = System.currentTimeMillis();
            // The begin date comes from DateUtils.formatDateOffset with offset 1 on the current
            // time, and day = 1 asks for a single day.
            String beginDate = DateUtils.formatDateOffset(currentTime, 1);
            sportsDataQueryRequest.beginDate = beginDate;
            sportsDataQueryRequest.characterId = currentRole.characterId;
            sportsDataQueryRequest.day = 1;
            sportsDataQueryRequest.userId = userHelper.getTvUserId();
            sportsData = NetworkApi.getInstance().querySportsData(sportsDataQueryRequest);
            return sportsData;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (result != null) {
                SportsDataResult sportsDataResult = (SportsDataResult) result;
                Message msg = Message.obtain();
                msg.what = 2;
                msg.obj = sportsDataResult;
                // handler is null after onDestroy, so a late result is dropped.
                if (handler != null) {
                    handler.sendMessage(msg);
                }
            }
        }

    }

    /**
     * Fetches the notices for BaseApplication.channel, caches the whole result as JSON under
     * notices_main and posts the notice list as message 1.
     */
    private class NoticeTask extends NetworkCheckTask {

        private NoticeTask(Context context) {
            super(context);
        }

        @Override
        protected Object runTask(Void... params) {
            NoticeRequest noticeRequest = new NoticeRequest();
            noticeRequest.channel = BaseApplication.channel;
            return NetworkApi.getInstance().getNotice(noticeRequest);
        }

        @Override
        protected void onPostExecute(Object object) {
            super.onPostExecute(object);
            cancel(true);
            if (object != null) {
                NoticeResult noticeResult = (NoticeResult) object;
                PrefsHelper.putString(getApplication(), "notices_main", new Gson().toJson(noticeResult));
                List<String> noticeList = noticeResult.notices;
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = noticeList;
                if (handler != null) {
                    handler.sendMessage(msg);
                }
            }
        }
    }

    /**
     * Each homeDataAction broadcast starts a new SportsDataTask, which refreshes today's calorie
     * total.
     */
    class MyReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(BaseApplication.homeDataAction)) {
                new SportsDataTask(getApplication()).execute();
            }
        }

    }

}
