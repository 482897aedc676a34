/*
 * Shows the routes of one category as a vertical list, with a detail panel for whichever route has
 * focus: its tasks, distance, price, three pictures and stars. The list first comes from cached
 * JSON, then from the network on every resume, and the result is cached again. Background tasks,
 * download callbacks and focus changes all post numbered messages to one Handler, so every UI
 * update runs on the main thread. Star ratings arrive by broadcast and are stored in preferences
 * per user and map. Clicking a route launches the separate map game with route extras if it is
 * installed and the user has enough points; otherwise it downloads and installs the game's APK.
 */
package cn.lanbefen.mapline.activity;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.lanbefen.mapline.R;
import cn.lanbefen.mapline.adapter.TaskListAdapter;
import cn.lanbefen.mapline.base.BaseActivity;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.google.gson.Gson;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import tv.lanbefen.gym.base.LoadingDialog;
import tv.lanbefen.gym.base.NetworkCheckTask;
import tv.lanbefen.gym.data.ToastUtil;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.ActivePointRequest;
import tv.lanbefen.netmodule.bean.ActivePointResult;
import tv.lanbefen.netmodule.bean.App;
import tv.lanbefen.netmodule.bean.ApplicationListRequest;
import tv.lanbefen.netmodule.bean.ApplicationListResult;
import tv.lanbefen.netmodule.bean.Map;
import tv.lanbefen.netmodule.bean.MapListRequest;
import tv.lanbefen.netmodule.bean.MapListResult;
import tv.lanbefen.utils.image.ImageOptionsHolder;
import tv.lanbefen.utils.network.FileDownloader;
import tv.lanbefen.utils.network.NetworkUtils;
import tv.lanbefen.utils.prefs.PrefsHelper;
import tv.lanbefen.utils.toast.ToastUtils;

/**
 * The Class LineListActivity.
 *
 *          地图路线页面。
 */
public class LineListActivity extends BaseActivity implements Handler.Callback, View.OnClickListener {

    /** The handler. */
    private Handler handler;

    /** The recycler view. */
    private RecyclerView recyclerView;

    /** The map adapter. */
    private MapListAdapter mapAdapter;

    /** The task adapter. */
    private TaskListAdapter taskAdapter;

    /** The gson. */
    private Gson gson = new Gson();

    /** The name text. */
    private TextView nameText, distanceText, profileText;

    /** The price text. */
    private TextView priceText;

    /** The star layout. */
    private LinearLayout starLayout;

    /** The pic3 view. */
    private ImageView pic1View, pic2View, pic3View;

    /** mapId, stars */
    private HashMap<Integer, Integer> mapStars = new HashMap<>();

    /** The category id. */
    private int categoryId;

    /** The category name. */
    private String categoryName;

    /** The device id. */
    private int deviceId;

    /** The mac. */
    private String mac;

    /** The channel. */
    private String channel;
    /** 当前选中线路图片的标记 */
    private String selectedLineTag = null;
    /**
     * 标记当前是否可移动焦点。
     */
    private boolean focusEnabled = true;

    /** 下载进度 */
    private TextView downloadText;

    /** The apps. */
    private ApplicationListResult appList;

    /** 已安装的版本号 */
    private int installedVersionCode;

    /** The loading dialog. */
    private LoadingDialog loadingDialog;
    private int characterId;

    // 保存选中的线路
    private Map selectedMap;

    /**
     * 接收设置地图星级
     */
    private BroadcastReceiver starsReceiver = new BroadcastReceiver() {

        // Stores the stars both in memory and in preferences under a key made of online user id,
        // map id and "mapStars", e.g. user 12 and map 5 give "125mapStars", which is the same key
        // showMap reads back.
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("cn.lanbefen.mapgame.UPDATE_MAP_STARS")) {
                int mapId = intent.getIntExtra("mapId", 0);
                int stars = intent.getIntExtra("stars", 0);
                mapStars.put(mapId, stars);
                // This local shadows the characterId field: the key uses the online user from
                // UserManager, not the id passed in the intent.
                int characterId = new UserManager(getApplicationContext()).getOnlineUserId();
                PrefsHelper.putInt(getApplicationContext(), characterId + String.valueOf(mapId) + "mapStars", stars);
                Log.d("flag", "  puInt " + PrefsHelper.getInt(getApplicationContext(), String.valueOf(mapId) + "mapStars"));
            }
        }
    };

    // 点击启动游戏检查当前点数
    private int activePoint = 0;

    /*
     * (non-Javadoc)
     * @see cn.lanbefen.mapline.base.BaseActivity#onCreate(android.os.Bundle)
     */
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        handler = new Handler(this);
        View v = View.inflate(LineListActivity.this, R.layout.activity_line_list, null);
        setContentView(v);
        // Defaults to -1 when absent; this value is what ActivePointTask sends and what the game
        // launch passes on.
        characterId = getIntent().getIntExtra("characterId", -1);
        initView(v);
        // Registered here and unregistered in onDestroy, so star updates reach this screen for its
        // whole lifetime, not only while it is visible.
        registerStarsReceiver();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(starsReceiver);
    }

    private void registerStarsReceiver() {
        IntentFilter filter = new IntentFilter("cn.lanbefen.mapgame.UPDATE_MAP_STARS");
        registerReceiver(starsReceiver, filter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both requests rerun each time the screen returns to the front, so points and stars
        // changed in the game are refetched; categoryId is already set because onCreate runs
        // initView before onResume.
        new ActivePointTask(context).execute();
        new MapListTask(context, categoryId).execute();
    }

    /*
     * (non-Javadoc)
     * @see cn.lanbefen.mapline.base.BaseActivity#getPageName()
     */
    @Override
    protected String getPageName() {
        return LineListActivity.this.getClass().getSimpleName();
    }

    @Override
    protected void initView(View v) {
        // 路线列表
        recyclerView = (RecyclerView) findViewById(R.id.lines_rv);
        // Vertical list of route images; each item's focus change drives the detail panel below.
        LinearLayoutManager layout = new LinearLayoutManager(LineListActivity.this);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layout);
        mapAdapter = new MapListAdapter(LineListActivity.this);
        recyclerView.setAdapter(mapAdapter);

        // 选中的地图信息
        nameText = (TextView) v.findViewById(R.id.name_tv);
        distanceText = (TextView) v.findViewById(R.id.distance_tv);
        profileText = (TextView) v.findViewById(R.id.profile_tv);
        pic1View = (ImageView) v.findViewById(R.id.pic1_iv);
        pic2View = (ImageView) v.findViewById(R.id.pic2_iv);
        pic3View = (ImageView) v.findViewById(R.id.pic3_iv);
        starLayout = (LinearLayout) v.findViewById(R.id.star_ll);
        priceText = (TextView) v.findViewById(R.id.price_tv);

        // 任务列表
        ListView lListView = (ListView) v.findViewById(R.id.linetask_lv);
        TextView categoryView = (TextView) v.findViewById(R.id.category_tv);

        ImageView showImage = (ImageView) v.findViewById(R.id.show_iv);
        showImage.setOnClickListener(this);

        // The task list can't take focus, so moving focus stays within the route list.
        lListView.setItemsCanFocus(false);
        lListView.setFocusable(false);
        taskAdapter = new TaskListAdapter(LineListActivity.this);
        lListView.setAdapter(taskAdapter);
        // When taskAdapter has no tasks, the list shows the "no data" placeholder built below.
        setupEmptyView(lListView);

        Intent intent = getIntent();
        categoryId = intent.getIntExtra("categoryId", 0);
        categoryName = intent.getStringExtra("categoryName");
        // deviceId falls back to 4 when the caller passes none.
        deviceId = intent.getIntExtra("deviceId", 4);
        mac = intent.getStringExtra("mac");
        channel = intent.getStringExtra("channel");

        categoryView.setText(categoryName);
        Log.e("mapdev", "地图路线：initView---> deviceId:" + deviceId + ",mac" + mac + ",channel:" + channel);
        // The app list result sets appList, which click handling and startDownload need, and may
        // post message 7 to start an update download.
        new ApplicationListTask(context).execute();
        // JSON saved by MapListTask on its last success; showing it first fills the screen before
        // the network reply arrives.
        String cache = PrefsHelper.getString(context, "mapline");
        if (!TextUtils.isEmpty(cache)) {
            MapListResult result = gson.fromJson(cache, MapListResult.class);
            mapAdapter.setMaps(result.maps);
            // With a non-empty cache the first route's tasks are shown at once.
            if (result.maps.size() > 0) {
                taskAdapter.setTasks(result.maps.get(0).tasks);
            }
        }
    }

    /**
     * Setup empty view.
     *
     * @param lv the lv
     */
    private void setupEmptyView(ListView lv) {
        // The placeholder is added to the list's parent, so the list must already sit inside a
        // ViewGroup when this runs.
        TextView emptyView = new TextView(context);
        emptyView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        emptyView.setText("暂时没有数据");
        emptyView.setTextColor(Color.WHITE);
        emptyView.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        emptyView.setVisibility(View.GONE); // 初始隐藏，由ListView的setEmptyView控制显示
        ((ViewGroup) lv.getParent()).addView(emptyView);
        lv.setEmptyView(emptyView);
    }

    /*
     * (non-Javadoc)
     * @see android.os.Handler.Callback#handleMessage(android.os.Message)
     */
    @Override
    public boolean handleMessage(Message msg) {
        // Message codes: 1 new map list, 3 download progress, 4 download done, 5 download failed,
        // 6 route focus changed, 7 newer game version available; the handler was made on the main
        // thread in onCreate.
        switch (msg.what) {
            case 1:
                MapListResult result = (MapListResult) msg.obj;
                // Rebinding requests focus on item 0, which would overwrite selectedLineTag; with
                // this flag off the focus listener keeps the old tag until the delayed runnable
                // turns it back on.
                focusEnabled = false;
                mapAdapter.setMaps(result.maps);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        focusEnabled = true;
                        // The tag is the selected route's image URL; its view's grandparent is
                        // taken as the focusable item container, so this relies on the nesting in
                        // the item layout.
                        if (!TextUtils.isEmpty(selectedLineTag) && recyclerView != null) {
                            if (recyclerView.findViewWithTag(selectedLineTag) != null) {
                                recyclerView.getChildAt(0).clearFocus();
                                View parent = (View) recyclerView.findViewWithTag(selectedLineTag).getParent().getParent();
                                parent.requestFocus();
                            }
                        }
                    }
                }, 20);

                // Tasks and details are first set from route 0; a later focus change posts message
                // 6 and replaces them with the focused route.
                if (result.maps.size() > 0) {
                    // 更新任务列表
                    taskAdapter.setTasks(result.maps.get(0).tasks);
                    showMap(result.maps.get(0)); // 选中第一个地图
                }
                break;
            case 3: // 更新百分比number
                String percentage = (String) msg.obj;
                // Progress arrives as a string, e.g. "42" is shown as "42%"; downloadText exists
                // because startDownload created the dialog before the download began.
                downloadText.setText(String.format("%s%%", percentage));
                break;
            case 4: // 下载完成
                ToastUtils.showShort(getApplicationContext(), "下载完成");
                loadingDialog.dismissDialog();

                // msg.obj holds the path from the downloader's onComplete.
                File file = new File((String) msg.obj);
                installApk(getApplication(), file.getAbsolutePath());

                break;
            case 5:
                ToastUtils.showShort(getApplicationContext(), "下载失败");
                loadingDialog.dismissDialog();
                break;
            case 6: // 获取焦点，更新底部信息
                // selectedMap was set by the item focus listener just before it posted this
                // message.
                showMap(selectedMap);
                break;
            case 7:
                // Posted by ApplicationListTask only when the server's version code is higher than
                // the installed one.
                startDownload();
                break;

        }
        return false;
    }

    /**
     * Show progress dialog.
     *
     * @return the loading dialog
     */
    private LoadingDialog createLoadingDialog() {
        // Creates and shows the dialog at once and assigns downloadText, which message 3 writes
        // to.
        View v = View.inflate(getApplication(), R.layout.map_load, null);
        downloadText = (TextView) v.findViewById(R.id.download_tv);
        LoadingDialog dialog = new LoadingDialog(LineListActivity.this, v);
        dialog.showDialog();
        return dialog;
    }

    /**
     * Chmod path.
     *
     * @param permission the permission
     * @param path the path
     */
    private void chmodPath(String permission, String path) {
        // exec only starts the process and returns without waiting for it; any failure is just
        // printed.
        try {
            Runtime runtime = Runtime.getRuntime();
            runtime.exec(new String[] {"chmod", permission, path});
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Install apk.
     *
     * @param context the context
     * @param apkPath the apk path
     */
    private void installApk(Context context, String apkPath) {
        // The APK is in this app's private files directory; mode 644 lets the package installer
        // read it.
        chmodPath("644", apkPath);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // NEW_TASK is needed because the context passed in is the Application, not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /*
     * (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View v) {
        // line_rl is the route item container; its tag is the adapter position set in
        // bindItemView.
        if (v.getId() == R.id.line_rl) {
            String mapGamePackage = "";
            String mainFile = "";
            if (appList != null && appList.apps != null && appList.apps.size() > 0) {
                App app = appList.apps.get(0);
                mapGamePackage = app.packageName;
                mainFile = app.mainFile;
            }

            // The installed check looks for the fixed game package name, not the one in appList.
            boolean isInstalled = isPackageInstalled(LineListActivity.this, "cn.lanbefen.mapgame");
            if (isInstalled) {

                int currentPosition = (int) v.getTag();
                Map map = mapAdapter.getMaps().get(currentPosition);

                if (NetworkUtils.isNetworkConnected(context)) { // 联网的时候
                    // Price 0 means free; otherwise, e.g. price 30 with 20 points, a notice is
                    // shown; activePoint starts at 0, so paid routes are refused until
                    // ActivePointTask has answered.
                    if (map.price != 0 && activePoint < map.price) {
                        ToastUtil.showToast(context, R.string.map_notice);
                    }
                    else {
                        Intent intent = new Intent(Intent.ACTION_MAIN);
                        // Explicit component so the game's map screen opens directly, with the
                        // route, device and user extras below.
                        ComponentName cn = new ComponentName("cn.lanbefen.mapgame", "cn.lanbefen.mapgame.activity.MapActivity");
                        intent.setComponent(cn);

                        intent.putExtra("deviceId", deviceId);
                        intent.putExtra("mapId", map.id);
                        intent.putExtra("mac", mac);
                        intent.putExtra("point", map.price);
                        intent.putExtra("channel", channel);
                        intent.putExtra("range", map.range);
                        intent.putExtra("characterId", characterId);
                        startActivity(intent);
                    }
                }
                else {
                    ToastUtil.showToast(context, R.string.isconnect);
                }
            }
            else { // 没安装地图应用
                // Does nothing if the app list hasn't loaded yet, because startDownload returns
                // early.
                startDownload();
            }

        }
        else if (v.getId() == R.id.show_iv) {
            ToastUtil.showLongToast(context, "敬请期待");
        }
    }

    /**
     * Gets the installed version code.
     *
     * @return the installed version code
     * @throws Exception the exception
     */
    private int getInstalledVersionCode() throws Exception {
        // Throws when the game isn't installed; ApplicationListTask catches it, so no automatic
        // update download happens then.
        PackageInfo packageInfo = getPackageManager().getPackageInfo("cn.lanbefen.mapgame", 0);
        return packageInfo.versionCode;
    }

    /**
     * Start download.
     */
    private void startDownload() {
        // The worker thread reads apps.get(0), so it only starts when at least one app was
        // returned.
        if (appList == null || appList.apps == null || appList.apps.size() == 0) {
            return;
        }
        // The dialog is made here on the main thread, before the worker thread can post progress
        // messages.
        loadingDialog = createLoadingDialog();

        new Thread() {
            public void run() {
                super.run();
                App app = null;
                if (appList.apps.size() > 0) {
                    app = appList.apps.get(0);
                }

                // File name is this app's package name plus the version name, e.g. version "1.2"
                // gives "<files dir>/<package>1.2.apk"; an older file with that name is deleted
                // first.
                String localPath = getFilesDir().getAbsolutePath() + File.separator + getPackageName() + app.versionName + ".apk";
                Log.d("mapdev", localPath);
                File file = new File(localPath);
                if (file.exists()) {
                    file.delete();
                }

                String url = app.downLoadUrl;
                // Each callback only posts a message, so UI work happens on the main thread
                // through handleMessage.
                FileDownloader downloader = new FileDownloader(new FileDownloader.DownloadListener() {

                    @Override
                    public void onProgress(int currentProgress) {
                        Message msg = Message.obtain();
                        msg.what = 3;
                        msg.obj = String.valueOf(currentProgress);
                        if (handler != null) {
                            handler.sendMessage(msg);
                        }
                    }

                    @Override
                    public void onComplete(String filePath) {
                        // 取消对话框，安装APK
                        Message msg = Message.obtain();
                        msg.what = 4;
                        msg.obj = filePath;
                        if (handler != null) {
                            handler.sendMessage(msg);
                        }
                    }

                    @Override
                    public void onFailure() {
                        if (handler != null) {
                            handler.sendEmptyMessage(5);
                        }
                    }
                });

                downloader.download(url, localPath);
            }

        }.start();
    }

    /**
     * Checks whether a package is installed.
     *
     * @param context the context
     * @param packageName the package name
     * @return true if installed
     */
    private boolean isPackageInstalled(Context context, String packageName) {
        // Linear scan over every installed package, matching the name case-insensitively.
        boolean installed = false;
        List<PackageInfo> installedPackages = context.getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < installedPackages.size(); i++) {
            if (installedPackages.get(i).packageName.equalsIgnoreCase(packageName)) {
                installed = true;
                break;
            }
        }
        return installed;
    }

    /**
     * Item clicks go to the activity's onClick; focus sets selectedMap from the item's position
     * tag and posts message 6 to refresh the panel.
     */
    public class LineViewHolder extends RecyclerView.ViewHolder {

        LinearLayout lineLayout;
        ImageView medalView, lineImage;

        public LineViewHolder(View itemView) {
            super(itemView);

            lineLayout = (LinearLayout) itemView.findViewById(R.id.line_rl);
            medalView = (ImageView) itemView.findViewById(R.id.medal_iv);
            lineImage = (ImageView) itemView.findViewById(R.id.line_iv);

            lineLayout.setOnClickListener(LineListActivity.this);
            lineLayout.setOnFocusChangeListener(new View.OnFocusChangeListener() {

                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus && v != null) {
                        // The tag is the Integer position set in bindItemView, unboxed here.
                        int currentPosition = (int) v.getTag();
                        selectedMap = mapAdapter.getMaps().get(currentPosition);

                        // While a list refresh is under way the remembered image tag stays as it
                        // was, so focus can be restored to it.
                        if (focusEnabled) {
                            selectedLineTag = (String) v.findViewById(R.id.line_iv).getTag();
                            Log.d("oldSelection", "oldSelection>>>" + selectedLineTag);
                        }

                        handler.sendEmptyMessage(6);// 焦点获取时候更新标题

                    }
                }
            });
        }
    }

    /**
     * The Class MapListAdapter.
     */
    private class MapListAdapter extends RecyclerView.Adapter<LineViewHolder> {

        /** The maps. */
        private List<Map> maps;

        /** The context. */
        private Context context;

        /**
         * Instantiates a new map list adapter.
         *
         * @param context the context
         */
        public MapListAdapter(Context context) {
            this.context = context;
        }

        /**
         * Sets the maps.
         *
         * @param maps the new maps
         */
        public void setMaps(List<Map> maps) {
            // Keeps the given list itself; showMap later changes star values in it, which the
            // medals then show.
            this.maps = maps;
            notifyDataSetChanged();
        }

        /**
         * Gets the maps.
         *
         * @return the maps
         */
        public List<Map> getMaps() {
            return maps;
        }

        /*
         * (non-Javadoc)
         * @see android.support.v7.widget.RecyclerView.Adapter#onCreateViewHolder(android.view.ViewGroup,
         * int)
         */
        @Override
        public LineViewHolder onCreateViewHolder(ViewGroup arg0, int arg1) {
            return createItemView(arg0, arg1);
        }

        /*
         * (non-Javadoc)
         * @see android.support.v7.widget.RecyclerView.Adapter#onBindViewHolder(android.support.v7.widget.RecyclerView.ViewHolder,
         * int)
         */
        @Override
        public void onBindViewHolder(LineViewHolder arg0, int arg1) {
            bindItemView(arg0, arg1);
        }

        /**
         * Creates the item viewHolder.
         *
         * @param arg0 the arg0
         * @param arg1 the arg1
         * @return the map view holder
         */
        public LineViewHolder createItemView(ViewGroup arg0, int arg1) {
            // Inflated without a parent, so the item root gets default layout params.
            View v = View.inflate(context, R.layout.line_item, null);
            return new LineViewHolder(v);
        }

        /**
         * Bind item view.
         *
         * @param holder the holder
         * @param position the position
         */
        public void bindItemView(LineViewHolder holder, int position) {
            Map map = maps.get(position);

            ImageLoader.getInstance().displayImage(map.url, holder.lineImage, ImageOptionsHolder.getInstance().getOptions());
            // Position tag for click and focus lookups; the image's URL tag is what focus
            // restoration searches for.
            holder.lineLayout.setTag(position);
            holder.lineImage.setTag(maps.get(position).url);
            
            // Medal from the server star value; showMap may raise it from stored stars.
            setMedal(holder, map.star);

            // 初始化焦点
            if (position == 0) {
                // Runs each time item 0 is bound, which is why handleMessage turns focusEnabled
                // off during a refresh.
                holder.lineLayout.requestFocus();
            }
        }

        /**
         * Sets the medal.
         *
         * @param holder the holder
         * @param star the star
         */
        private void setMedal(LineViewHolder holder, int star) {
            // 星级图片显示
            int picId = 0;
            // 1, 2 and 3 pick bronze, silver and gold; any other value leaves picId 0, and
            // setImageResource(0) clears the image.
            if (star == 1) {
                picId = R.drawable.medal_bronze;
            }
            else if (star == 2) {
                picId = R.drawable.medal_silver;
            }
            else if (star == 3) {
                picId = R.drawable.medal_gold;
            }

            holder.medalView.setImageResource(picId);
        }

        /*
         * (non-Javadoc)
         * @see android.support.v7.widget.RecyclerView.Adapter#getItemCount()
         */
        @Override
        public int getItemCount() {
            // A null list, before the first setMaps, counts as empty.
            return maps != null ? maps.size() : 0;
        }
    }

    /**
     * The Class MapListTask.
     */
    private class MapListTask extends NetworkCheckTask {

        /** The category id. */
        int categoryId;

        /**
         * Instantiates a new map list task.
         *
         * @param context the context
         * @param categoryId the category id
         */
        public MapListTask(Context context, int categoryId) {
            super(context);
            // Keeps its own copy of the category id taken when onResume created the task.
            this.categoryId = categoryId;
        }

        /*
         * (non-Javadoc)
         * @see tv.lanbefen.gym.base.NetworkCheckTask#runTask(java.lang.Void[])
         */
        @Override
        protected Object runTask(Void... params) {
            // Skips the request if the task was cancelled before it ran.
            if (this.isCancelled()) {
                return null;
            }

            UserManager um = new UserManager(LineListActivity.this.context);

            MapListRequest request = new MapListRequest();
            request.mac = mac;
            request.channel = channel;
            // Uses the online user from UserManager, not the characterId intent extra.
            request.characterId = um.getOnlineUserId();
            request.categoryId = categoryId;

            return NetworkApi.getInstance().getMapList(request);
        }

        /*
         * (non-Javadoc)
         * @see tv.lanbefen.gym.base.NetworkCheckTask#onPostExecute(java.lang.Object)
         */
        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (result != null) {

                MapListResult rMaps = (MapListResult) result;
                // Caches the reply as JSON under "mapline", read back by initView next time.
                PrefsHelper.putString(LineListActivity.this.context, "mapline", gson.toJson(rMaps));

                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        }
    }

    /**
     * The Class ActivePointTask.
     */
    private class ActivePointTask extends NetworkCheckTask {

        /**
         * Instantiates a new active point task.
         *
         * @param context the context
         */
        public ActivePointTask(Context context) {
            super(context);
        }

        /*
         * (non-Javadoc)
         * @see tv.lanbefen.gym.base.NetworkCheckTask#runTask(java.lang.Void[])
         */
        @Override
        protected Object runTask(Void... params) {
            if (this.isCancelled()) {
                return null;
            }

            ActivePointRequest request = new ActivePointRequest();
            // Uses the characterId from the intent, which is -1 when the caller passed none.
            request.characterId = characterId;

            return NetworkApi.getInstance().getActivePoint(request);
        }

        /*
         * (non-Javadoc)
         * @see tv.lanbefen.gym.base.NetworkCheckTask#onPostExecute(java.lang.Object)
         */
        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (result != null) {

                ActivePointResult pointResult = (ActivePointResult) result;
                // onClick checks this value against a route's price.
                activePoint = pointResult.activePoint;
            }
        }
    }

    /** The Class ApplicationListTask. */
    private class ApplicationListTask extends NetworkCheckTask {

        /**
         * Instantiates a new application list task.
         *
         * @param context the context
         */
        public ApplicationListTask(Context context) {
            super(context);
        }

        /*
         * (non-Javadoc)
         * @see tv.lanbefen.gym.base.NetworkCheckTask#runTask(java.lang.Void[])
         */
        @Override
        protected Object runTask(Void... params) {
            if (this.isCancelled()) {
                return null;
            }

            ApplicationListRequest request = new ApplicationListRequest();
            // Fixed values, with deviceId 4 here rather than the deviceId field.
            request.size = 1;
            request.deviceId = 4;
            request.channel = channel;
            request.type = 2;

            return NetworkApi.getInstance().getApplicationList(request);
        }

        /*
         * (non-Javadoc)
         * @see tv.lanbefen.gym.base.NetworkCheckTask#onPostExecute(java.lang.Object)
         */
        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (result != null) {

                // Stored for onClick and startDownload; only the first app is ever used.
                appList = (ApplicationListResult) result;

                App app = null;
                if (appList.apps.size() > 0) {
                    app = appList.apps.get(0);
                }

                int appVersions = 0;
                try {
                    // E.g. installed 3 and server 5 posts message 7; if the game isn't installed
                    // or the list is empty the exception is caught and nothing is posted.
                    installedVersionCode = getInstalledVersionCode();
                    appVersions = app.versionCode;
                    if (appVersions > installedVersionCode) {
                        handler.sendEmptyMessage(7);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void showMap(Map map) {
        taskAdapter.setTasks(map.tasks);
        nameText.setText(map.lname);
        distanceText.setText(String.format("%s", map.range));
        profileText.setText(map.profile);
        // Zero or negative prices show as free; otherwise the number is shown.
        priceText.setText(map.price <= 0 ? "免费" : "" + map.price);

        ImageLoader.getInstance().displayImage(map.url1, pic1View, ImageOptionsHolder.getInstance().getOptions());
        ImageLoader.getInstance().displayImage(map.url2, pic2View, ImageOptionsHolder.getInstance().getOptions());
        ImageLoader.getInstance().displayImage(map.url3, pic3View, ImageOptionsHolder.getInstance().getOptions());

        int characterId = new UserManager(getApplicationContext()).getOnlineUserId();
        // Same per user and map key as the stars receiver writes; 0 means nothing stored.
        int stars = PrefsHelper.getInt(getApplicationContext(), characterId + String.valueOf(map.id) + "mapStars");

        // Stored stars win only when higher, e.g. stored 3 against server 2 shows 3 and updates
        // the list entry so its medal changes too.
        if (stars != 0 && stars > map.star) {
            showStars(starLayout, stars);
            for (int i = 0; i < mapAdapter.getMaps().size(); i++) {
                if (mapAdapter.getMaps().get(i).id == map.id) {
                    mapAdapter.getMaps().get(i).star = stars;
                    mapAdapter.notifyDataSetChanged();
                }
            }
        }
        else {
            showStars(starLayout, map.star);
        }

    }

    /**
     * Child 0 is skipped; children 1 onward show up to maxstar, e.g. four children and maxstar 2
     * make children 1 and 2 visible and child 3 invisible, and INVISIBLE keeps its space.
     */
    private void showStars(LinearLayout mlayout, int maxstar) {
        Log.i("mapdev", "当前星级：" + maxstar);
        int childCount = mlayout.getChildCount();
        for (int i = 1; i < childCount; i++) {
            if (i <= maxstar) {
                mlayout.getChildAt(i).setVisibility(View.VISIBLE);
            }
            else {
                mlayout.getChildAt(i).setVisibility(View.INVISIBLE);
            }
        }
    }
}
