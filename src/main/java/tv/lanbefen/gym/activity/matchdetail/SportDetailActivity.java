/*
 * Shows the details of one match fetched from a server, and for a match in progress lets the user
 * launch a separate match app, downloading and installing that app when it is missing or older
 * than the server's copy. onCreate reads the launch extras, binds the views and starts
 * MatchDetailTask. onResume refetches the detail and the app list. Each background task stores its
 * result in a field and posts a numbered message to the Handler, and handleMessage does all view
 * work from those fields: code 1 fills the page, 2 starts a download, 3 to 5 report download
 * progress, success or failure, and 6 shows rewards. Message 1 must follow MatchDetailTask setting
 * matchDetail. In the ended branch, showMatchOverDialog must run before the dialog's views are
 * written.
 */
package tv.lanbefen.gym.activity.matchdetail;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.google.gson.Gson;

import java.io.File;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import tv.lanbefen.blemodule.model2.ConnectState;
import tv.lanbefen.blemodule.model2.SportMode;
import tv.lanbefen.blemodule.manager.AutoMacStore;
import tv.lanbefen.gym.base.BaseApplication;
import tv.lanbefen.gym.base.BaseSportActivity;
import tv.lanbefen.gym.base.LoadingDialog;
import tv.lanbefen.gym.base.NetworkCheckTask;
import tv.lanbefen.gym.data.AdCache;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.ADMoudle;
import tv.lanbefen.netmodule.bean.App;
import tv.lanbefen.netmodule.bean.ApplicationListRequest;
import tv.lanbefen.netmodule.bean.ApplicationListResult;
import tv.lanbefen.netmodule.bean.CharacterRewardsRequest;
import tv.lanbefen.netmodule.bean.CharacterRewardsResult;
import tv.lanbefen.netmodule.bean.MatchDetailRequest;
import tv.lanbefen.netmodule.bean.MatchDetailResult;
import tv.lanbefen.netmodule.bean.MatchJoinRequest;
import tv.lanbefen.netmodule.bean.MatchUpdateLyaddrRequest;
import tv.lanbefen.netmodule.bean.Rank;
import tv.lanbefen.netmodule.bean.Reward;
import tv.lanbefen.netmodule.bean.RewardItem;
import tv.lanbefen.netmodule.bean.Role;
import tv.lanbefen.utils.image.QrCodeEncoder;
import tv.lanbefen.utils.network.FileDownloader;
import tv.lanbefen.utils.network.NetworkUtils;
import tv.lanbefen.utils.prefs.PrefsHelper;
import tv.lanbefen.utils.toast.ToastUtils;

/**
 * Implements Handler.Callback, so the handler created in the field initializer passes every
 * message to handleMessage. Messages run on the thread that built the activity, which keeps all
 * view updates off the download and network threads.
 */
public class SportDetailActivity extends BaseSportActivity implements Handler.Callback {
    /**
     * Match status from the launch intent. "进行中" (in progress) and "已结束" (ended) pick the two
     * branches of handleMessage. Any other value fills the page but leaves the enter button
     * without a click listener.
     */
    private String state;
    private int characterId;
    private int matchId;
    private String channel;

    private View rootView;
    private TextView downloadProgressText;
    private LoadingDialog loadingDialog;

    private TextView titleText;
    private TextView progressText;
    private TextView startDateText;
    private TextView endDateText;
    private TextView remainingTimeText;
    private TextView ruleText;
    private TextView rankNumberText;
    private TextView rankLabelText;
    private TextView joinNumberText;
    private TextView rewardText1;
    private TextView rewardText2;
    private TextView rewardText3;
    private TextView rewardText4;
    private TextView rewardText;
    private ImageView matchImage;
    private ImageView cooperateImage;
    private ImageView rewardImage1;
    private ImageView rewardImage2;
    private ImageView rewardImage3;
    private Button enterButton;
    private ImageView endImage;
    private LinearLayout timeLayout;
    private ListView rankListView;
    private MatchDetailAdapter rankAdapter;
    private ImageView medalImage;

    private String matchImageUrl;

    private MatchDetailResult matchDetail;
    private List<RewardItem> rewardItems;
    private int deviceId;
    /**
     * Stays null until handleMessage maps deviceId 4 to RIDING or 2 to RUNING. For any other id it
     * keeps its previous value, and onConnectionStateChanged compares incoming modes against that.
     */
    private SportMode deviceType = null;
    /**
     * Written only by onConnectionStateChanged for events on the match's own device. The enter
     * button launches the match app only while this is true.
     */
    private boolean connected = false;
    /**
     * Set to null in onDestroy. Every background callback checks it before sending, so results
     * that arrive after destruction post nothing.
     */
    private Handler handler = new Handler(this);
    /**
     * Becomes true 5 seconds after each onResume and goes back to false when the match app is
     * launched. Until the timer fires again, further clicks only show the "uploading" toast
     * instead of launching twice.
     */
    private boolean canEnterMatch = false;

    private int progress, rank;
    private float totalMileage, lineLength;
    /**
     * Whole-metre values derived in handleMessage, for example totalMileage 12.6 and lineLength
     * 30.2 give roundedMileage 13 and remainingMeters 30 - 13 = 17.
     */
    private int roundedMileage, remainingMeters;
    /**
     * One-decimal copies made by formatting with distanceFormat and parsing back, for example
     * 12.64 becomes "12.6" and then 12.6f. These values are the ones shown in the progress texts.
     */
    private float displayMileage, displayLength, displayRemaining;
    private String videoUrl;
    private String startLatitude, endLatitude, startLongitude, endLongitude;

    /**
     * Parses the match start and end dates as calendar days in the default time zone, so a parsed
     * end date means midnight at the start of that day.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
    /**
     * US symbols keep the decimal separator a dot. Float.valueOf in handleMessage needs the dot;
     * under a locale with a decimal comma the parse would throw NumberFormatException.
     */
    private DecimalFormat distanceFormat = new DecimalFormat("###.0", new DecimalFormatSymbols(Locale.US));
    private String startTime, endTime;
    private List<Rank> ranks;

    private String lyAddress;
    private ApplicationListResult applicationList;

    private int localVersionCode;
    /**
     * Join status from the server, -1 until the first detail arrives. A value of 0 makes the enter
     * button send MatchJoinTask before trying to launch.
     */
    private int joinedStatus = -1;

    private ConnectState deviceConnectionState;
    private CharacterRewardsResult characterRewards;

    /**
     * Message 1 is handled on every detail reload (onCreate, onResume, device connect). This flag
     * lets the results dialog open only on the first one, while later reloads keep writing into
     * the same dialog views.
     */
    private boolean firstOverShow = true;

    private TextView overNameText;
    private TextView overDeviceText;
    private TextView overStartDateText;
    private TextView overEndDateText;
    private TextView overTimeText;
    private TextView overRankText;
    private TextView overCaloryText;
    private TextView overMyTimeText;
    private TextView overMyDistanceText;
    private TextView overMessageText;
    private TextView overQrHintText;
    private TextView overImgText1;
    private TextView overImgText2;
    private TextView overImgText3;

    private ImageView overMatchImage;
    private ImageView overIcon;
    private ImageView overMedalImage1;
    private ImageView overMedalImage2;
    private ImageView overRewardImage;
    private ImageView overImage1;
    private ImageView overImage2;
    private ImageView overImage3;
    private ImageView overQrImage;
    private Button overConfirmButton;

    /**
     * Reads the extras before super.onCreate because an in-progress match must set a sport state
     * before the base class sets up. The riding mode chosen here is replaced by the match's real
     * device type once the detail loads.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        readIntentExtras();
        if (state.equals("进行中")) {
            setSportState(false, false, SportMode.RIDING);
        }
        super.onCreate(savedInstanceState);
        rootView = View.inflate(SportDetailActivity.this, R.layout.activity_matchdetail_new, null);
        setContentView(rootView);
        initView(rootView);
        // First detail request. onResume also fetches after this, so on a fresh start message 1 is
        // normally handled twice.
        new MatchDetailTask(activity).execute();
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initView(View view) {
        titleText = (TextView) view.findViewById(R.id.title_tv);
        progressText = (TextView) view.findViewById(R.id.havetime_tv1);
        startDateText = (TextView) view.findViewById(R.id.time_start1);
        endDateText = (TextView) view.findViewById(R.id.time_end1);
        remainingTimeText = (TextView) view.findViewById(R.id.time_last_tv);
        ruleText = (TextView) view.findViewById(R.id.rule_tv1);
        rankNumberText = (TextView) view.findViewById(R.id.number_tv1);
        rankLabelText = (TextView) view.findViewById(R.id.rank_tv1);
        joinNumberText = (TextView) view.findViewById(R.id.join_number_tv);
        rewardText1 = (TextView) view.findViewById(R.id.reward_tv1);
        rewardText2 = (TextView) view.findViewById(R.id.reward_tv2);
        rewardText3 = (TextView) view.findViewById(R.id.reward_tv3);
        rewardText4 = (TextView) view.findViewById(R.id.reward_tv4);
        rewardText = (TextView) view.findViewById(R.id.reward_tv);
        matchImage = (ImageView) view.findViewById(R.id.match_show_iv1);
        cooperateImage = (ImageView) view.findViewById(R.id.cooperate_iv1);
        rewardImage1 = (ImageView) view.findViewById(R.id.reward_iv1);
        rewardImage2 = (ImageView) view.findViewById(R.id.reward_iv2);
        rewardImage3 = (ImageView) view.findViewById(R.id.reward_iv3);
        enterButton = (Button) view.findViewById(R.id.enter_bt1);
        endImage = (ImageView) view.findViewById(R.id.end_iv1);
        timeLayout = (LinearLayout) view.findViewById(R.id.time_ll);
        rankListView = (ListView) view.findViewById(R.id.rank_lv);
        medalImage = (ImageView) view.findViewById(R.id.about_medal_iv);

        // Lets the enter button take focus through key navigation as well as touch.
        enterButton.setFocusable(true);
        enterButton.setClickable(true);

    }

    // 读取启动参数
    private void readIntentExtras() {
        // Copies the four launch extras into fields used by every request. Missing int extras
        // default to 0, and missing strings stay null.
        Intent intent = getIntent();
        state = intent.getStringExtra("state");
        channel = intent.getStringExtra("channel");
        characterId = intent.getIntExtra("characterId", 0);
        matchId = intent.getIntExtra("matchId", 0);
    }

    @Override
    protected String getPageName() {
        return "SportDetailActivity";
    }

    /**
     * Ignores events for any sport mode other than the match's device. On STATE_OK it reports the
     * device address to the server and, 2 seconds later, refetches the detail so the page and the
     * enter button reflect the new connection.
     */
    @Override
    protected void onConnectionStateChanged(ConnectState connectState) {
        super.onConnectionStateChanged(connectState);
        // 如果是自己的状态被改变
        if (connectState.getSportMode() == deviceType) {
            switch (connectState) {
                case STATE_DISCONNECTED:
                    connected = false;
                    break;
                case STATE_OK:
                    connected = true;
                    new LyAddressUpdateTask(activity).execute();

                    // The delayed refetch is only started after LyAddressUpdateTask; nothing waits
                    // for that task to finish before the detail is requested again.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            new MatchDetailTask(activity).execute();
                        }
                    }, 2000);

                    break;
            }
        }
    }

    /**
     * 获取当前安装软件的版本号
     */
    private int getInstalledMatchVersion() throws Exception {
        // Looks up the installed version code of the external match app. The package manager
        // throws when that package is absent, and ApplicationListTask catches this, so no update
        // message is sent for an app that is not installed.
        PackageManager pm = getPackageManager();
        PackageInfo pi = pm.getPackageInfo("com.lanbefen.match", 0);
        int version = pi.versionCode;
        return version;
    }

    /**
     * 判断软件是否安装
     */
    private boolean isPackageInstalled(Context context, String packageName) {
        // Collects the names of all installed packages and then searches them without regard to
        // case. It returns false when nothing matches or the list is empty.
        boolean installed = false;

        // 获取packagemanager
        final PackageManager packageManager = context.getPackageManager();
        // 获取所有已安装程序的包信息
        List<PackageInfo> packs = packageManager.getInstalledPackages(0);
        // 用于存储所有已安装程序的包名
        List<String> appNames = new ArrayList<String>();
        // 从pinfo中将包名字逐一取出，压入pName list中
        for (int i = 0; i < packs.size(); i++) {
            PackageInfo pi = packs.get(i);
            appNames.add(pi.packageName);
        }
        for (int i = 0; i < appNames.size(); i++) {
            if (appNames.get(i).equalsIgnoreCase(packageName)) {
                installed = true;
                break;
            } else {
                installed = false;
            }
        }

        return installed;

    }

    /**
     * 安装应用
     */
    private void installApk(Context context, String filePath) {
        // Makes the downloaded file world-readable with chmod 644 before asking the system
        // installer to open it. NEW_TASK is needed because handleMessage passes the application
        // context, which cannot start an activity without it.
        runChmod("644", filePath);
        Intent intent = new Intent();
        // 执行动作
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        String type = "application/vnd.android.package-archive";
        intent.setDataAndType(Uri.fromFile(new File(filePath)), type);// 设置类型
        context.startActivity(intent);
    }

    /**
     * 改变文件权限
     */
    private void runChmod(String premission, String apk) {
        // Starts the chmod process without waiting for it to finish. Any exception is only
        // printed, so installApk goes on regardless.
        try {
            String[] cmd = {"chmod", premission, apk};
            Runtime.getRuntime().exec(cmd);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始比赛时的下载等待
     */
    private LoadingDialog showDownloadDialog() {
        // 加载动画
        View view = View.inflate(getApplication(), R.layout.map_load1, null);
        // Each call inflates a fresh layout and repoints downloadProgressText at it, so progress
        // messages update the most recently shown dialog.
        downloadProgressText = (TextView) view.findViewById(R.id.download_tv);
        LoadingDialog dialog = new LoadingDialog(SportDetailActivity.this, view);
        dialog.showDialog();
        return dialog;
    }

    /**
     * 下载比赛应用
     */
    private void downloadMatchApp() {
        // Shows the wait dialog on the calling thread, then downloads on a new thread. Messages 4
        // and 5 close the dialog later.
        loadingDialog = showDownloadDialog();
        new Thread() {
            public void run() {
                super.run();
                App app = null;
                // Uses only the first entry of the list ApplicationListTask fetched. If that list
                // has not arrived yet or is empty, message 5 is sent and the user sees the
                // "download failed" toast.
                if (applicationList != null && applicationList.apps.size() > 0) {
                    app = applicationList.apps.get(0);
                }

                if (app != null) {
                    // The file goes into this app's private files directory, named from this app's
                    // package name and the target version, for example <files>/<package>2.1.apk
                    // for versionName "2.1".
                    String path = getFilesDir().getAbsolutePath() + File.separator + getPackageName() + app.versionName + ".apk";
                    Log.d("apklog", path);
                    File apkfile = new File(path);
                    // Removes a leftover file of the same name so the download writes a fresh
                    // copy.
                    if (apkfile.exists()) {
                        apkfile.delete();
                    }
                    String downLoadUrl = app.downLoadUrl;
                    new FileDownloader(new FileDownloader.DownloadListener() {
                        @Override
                        public void onProgress(final int progress) {
                            // The listener may be called off the main thread, so progress is
                            // wrapped in message 3 (as a string) and the view update happens in
                            // handleMessage.
                            Message msg = Message.obtain();
                            msg.what = 3;
                            msg.obj = String.valueOf(progress);
                            if (handler != null) {
                                handler.sendMessage(msg);
                            }
                        }

                        @Override
                        public void onComplete(String filePath) {
                            Message msg = Message.obtain();
                            msg.what = 4;
                            msg.obj = filePath;
                            if (handler != null) {
                                handler.sendMessage(msg);
                            }
                        }

                        @Override
                        public void onFailure() {
                            if (handler != null)
                                handler.sendEmptyMessage(5);
                        }
                    }).download(downLoadUrl, path);
                } else if (handler != null) {
                    handler.sendEmptyMessage(5);
                }


            }
        }.start();


    }

    // 按比赛的设备类型设置运动状态
    private void applyMatchSportState() {
        // Applies the device type decoded from the match detail; when the id was neither 2 nor 4
        // this passes whatever deviceType already held.
        setSportState(false, false, deviceType);
    }


    /**
     * Returns the epoch milliseconds of a yyyy-MM-dd date, or 0 when the text does not parse. With
     * 0 the countdown in handleMessage becomes negative.
     */
    private long parseTimeMillis(String time) {
        long nowTime = 0;
        try {
            nowTime = dateFormat.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return nowTime;
    }

    /**
     * 显示比赛结果
     */
    private void showMatchOverDialog(Context context) {
        // Shows the dialog before setting its content and makes the window background transparent.
        // initOverDialogViews then assigns all the over* fields that the ended branch of
        // handleMessage fills right after. Only the confirm button closes it in code.
        final Dialog dialog = new Dialog(SportDetailActivity.this);
        dialog.show();

        dialog.getWindow().getDecorView().setBackgroundDrawable(new ColorDrawable(0));
        View view = View.inflate(context, R.layout.match_over_dialog, null);
        dialog.getWindow().setContentView(view);
        initOverDialogViews(view);

        overConfirmButton.setFocusable(true);
        overConfirmButton.setClickable(true);

        // Turns the confirm button text red while it has focus and blue otherwise, so the focused
        // button stands out during key navigation.
        overConfirmButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (v.hasFocus()) {
                    overConfirmButton.setTextColor(getResources().getColor(R.color.red_gym));
                } else {
                    overConfirmButton.setTextColor(getResources().getColor(R.color.training_blue));
                }
            }
        });

        overConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Binds every view of the results dialog to a field. These fields are written later by
     * handleMessage for messages 1 and 6, so the dialog must exist before either runs.
     */
    private void initOverDialogViews(View view) {
        overNameText = (TextView) view.findViewById(R.id.name_over_tv);
        overDeviceText = (TextView) view.findViewById(R.id.device_over_tv);
        overStartDateText = (TextView) view.findViewById(R.id.havetime_tv2);
        overEndDateText = (TextView) view.findViewById(R.id.havetime_tv3);
        overTimeText = (TextView) view.findViewById(R.id.over_show_time);
        overRankText = (TextView) view.findViewById(R.id.over_myresult);
        overCaloryText = (TextView) view.findViewById(R.id.over_calory);
        overMyTimeText = (TextView) view.findViewById(R.id.over_mytime);
        overMyDistanceText = (TextView) view.findViewById(R.id.over_mymeter);
        overMessageText = (TextView) view.findViewById(R.id.over_show_tv);
        overQrHintText = (TextView) view.findViewById(R.id.over_ma_tv);
        overImgText1 = (TextView) view.findViewById(R.id.over_img_tv1);
        overImgText2 = (TextView) view.findViewById(R.id.over_img_tv2);
        overImgText3 = (TextView) view.findViewById(R.id.over_img_tv3);

        overMatchImage = (ImageView) view.findViewById(R.id.match_show_iv2);
        overIcon = (ImageView) view.findViewById(R.id.match_over_icon);
        overMedalImage1 = (ImageView) view.findViewById(R.id.over_medal_iv1);
        overMedalImage2 = (ImageView) view.findViewById(R.id.over_medal_iv2);
        overRewardImage = (ImageView) view.findViewById(R.id.over_reward_iv);
        overImage1 = (ImageView) view.findViewById(R.id.over_img_iv1);
        overImage2 = (ImageView) view.findViewById(R.id.over_img_iv2);
        overImage3 = (ImageView) view.findViewById(R.id.over_img_iv3);
        overQrImage = (ImageView) view.findViewById(R.id.over_ma_iv);
        overConfirmButton = (Button) view.findViewById(R.id.over_show_bt);

        // Loads the font from the app's assets on each call and applies it in italic to the match
        // name.
        Typeface mTypeface = Typeface.createFromAsset(getAssets(), "font/impact.TTF");
        overNameText.setTypeface(mTypeface, Typeface.ITALIC);

    }

    @Override
    protected void onResume() {
        // Refreshes the detail and the app list every time the page comes back, for example after
        // the external match app closes. Five seconds later uploads are turned back on and the
        // enter button is unlocked again.
        super.onResume();

        new MatchDetailTask(activity).execute();
        new ApplicationListTask(activity).execute();

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                BaseApplication.getInstance().setUploadEnabled(true);
                canEnterMatch = true;
            }
        }, 5000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Turns off the BLE service toggle when leaving. Clearing handler makes later task results
        // and downloads skip their messages.
        getBleService(false).setToggle(false);
        if (handler != null) {
            handler = null;
        }
    }

    /**
     * Dispatches on msg.what: 1 fills the page from matchDetail, 2 starts a download, 3 shows
     * download progress, 4 installs the downloaded file, 5 reports download failure and 6 shows
     * the rewards in the results dialog.
     */
    @SuppressWarnings("unused")
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 1) {
            // 设置设备类型
            deviceId = matchDetail.match.deviceId; // 4，骑行 2，跑步
            if (deviceId == 4) {
                deviceType = SportMode.RIDING;
            } else if (deviceId == 2) {
                deviceType = SportMode.RUNING;
            }
            // Only an in-progress match switches the base activity's sport state to the match's
            // device.
            if (state != null && state.equals("进行中")) {
                applyMatchSportState();
            }

            joinedStatus = matchDetail.joined;
            Log.e("devlog", "---isJoin:" + joinedStatus);

            startTime = matchDetail.match.startTime;
            endTime = matchDetail.match.endTime;
            // The end date parses to midnight at its start, and one day is added so the countdown
            // runs to the end of that day. For example, if that midnight is 36000 s away,
            // remainSeconds is 36000 + 86400 = 122400.
            Long now = System.currentTimeMillis();
            Long expireTime = parseTimeMillis(endTime);

            Long expireSeconds = expireTime / 1000;
            Long nowSeconds = now / 1000;
            Long date2 = expireSeconds - nowSeconds + 24 * 60 * 60;
            Long remainSeconds = date2;


            // Splits the seconds into days, hours and minutes, for example 122400 gives 1 day, 10
            // hours and 0 minutes. Leftover seconds are dropped.
            String dateString = remainSeconds / (24 * 60 * 60) + "天"
                    + (remainSeconds % (24 * 60 * 60)) / 3600 + "小时"
                    + ((remainSeconds % (24 * 60 * 60)) % 3600) / 60 + "分";
            Log.e("现在的时间是:", "----" + System.currentTimeMillis());
            Log.e("开启的时间是:", "----" + parseTimeMillis(endTime));
            Log.e("显示的时间是:", "---" + dateString);
            int matchNumber = matchDetail.match.numbers;
            String matchName = matchDetail.match.name;
            String matchCooperateImage = matchDetail.match.cooperationImage;
            String matchRuleDescription = matchDetail.match.matchRule;
            matchImageUrl = matchDetail.match.image;
            String matchReward = matchDetail.match.matchReward;
            startLatitude = matchDetail.match.startLat;
            startLongitude = matchDetail.match.startLng;
            endLatitude = matchDetail.match.endLat;
            endLongitude = matchDetail.match.endLng;

            lineLength = matchDetail.match.lineLength;
            // A null rank list from the server keeps the list from the previous load, so the
            // leaderboard does not empty on a partial response.
            if (matchDetail.ranks != null)
                ranks = matchDetail.ranks;

            // Without a character block, progress, rank and totalMileage keep their earlier
            // values, which start at 0.
            if (matchDetail.character != null) {
                progress = matchDetail.character.progress;
                rank = matchDetail.character.rank;
                totalMileage = matchDetail.character.totalMileage;
            }

            roundedMileage = Math.round(totalMileage);
            remainingMeters = Math.round(lineLength) - roundedMileage;

            // For example, lineLength 30.0 and totalMileage 12.64 give displayMileage 12.6,
            // displayLength 30.0 and displayRemaining 17.36 formatted to 17.4.
            displayMileage = Float.valueOf(distanceFormat.format(totalMileage));
            displayLength = Float.valueOf(distanceFormat.format(lineLength));
            displayRemaining = Float.valueOf(distanceFormat.format(lineLength - totalMileage));
            videoUrl = matchDetail.match.videoUrl;

            //设置比赛名称
            titleText.setText(matchName);
            //解析startTime endTime
            if (startTime.contains("-")) {
                String[] timeStart = startTime.split("-");
                Log.e("第一段是：", "---" + timeStart[0]);
                startDateText.setText(timeStart[0] + "/" + timeStart[1] + "/" + timeStart[2]);

            }
            if (endTime.contains("-")) {
                String[] timeEnd = endTime.split("-");

                endDateText.setText(timeEnd[0] + "/" + timeEnd[1] + "/" + timeEnd[2]);
            }
            //设置剩余时间
            remainingTimeText.setText(dateString);
            //设置比赛规则
            ruleText.setText(matchRuleDescription);
            //显示照片
            ImageLoader.getInstance().displayImage(matchImageUrl, matchImage);
            ImageLoader.getInstance().displayImage(matchCooperateImage, cooperateImage);
            //设置参赛人数和排名
            joinNumberText.setText(matchNumber + "");
            rankNumberText.setText(rank + "");

            rewardItems = matchDetail.rewardItem;

            if (rewardItems != null) {
                // Levels 1 to 3 fill the three prize slots, and other items with itemType 3 go to
                // the fourth text and the medal image. A later item with the same level overwrites
                // an earlier one, and any other item is ignored.
                for (int i = 0; i < rewardItems.size(); i++) {
                    if (rewardItems.get(i).level == 1) {
                        rewardText1.setText("一等奖：" + rewardItems.get(i).itemName + "[" + rewardItems.get(i).num + "名]");
                        ImageLoader.getInstance().displayImage(rewardItems.get(i).itemImage, rewardImage1);
                    } else if (rewardItems.get(i).level == 2) {
                        rewardText2.setText("二等奖：" + rewardItems.get(i).itemName + "[" + rewardItems.get(i).num + "名]");
                        ImageLoader.getInstance().displayImage(rewardItems.get(i).itemImage, rewardImage2);
                    } else if (rewardItems.get(i).level == 3) {
                        rewardText3.setText("三等奖：" + rewardItems.get(i).itemName + "[" + rewardItems.get(i).num + "名]");
                        ImageLoader.getInstance().displayImage(rewardItems.get(i).itemImage, rewardImage3);
                    } else if (rewardItems.get(i).itemType == 3) {
                        rewardText4.setText(rewardItems.get(i).itemName);
                        ImageLoader.getInstance().displayImage(rewardItems.get(i).itemImage, medalImage);
                    }
                }
            }
            //显示排行榜
            rankAdapter = new MatchDetailAdapter(this);
            rankListView.setFocusable(false);
            rankListView.setCacheColorHint(0);
            rankListView.setAdapter(rankAdapter);
            Log.e("devlog", "---list:" + (ranks == null ? 0 : ranks.size()));
            if (ranks != null)
                rankAdapter.setRanks(ranks);
            rankAdapter.notifyDataSetChanged();


            //如果自己在排行榜里，改变排行榜背景
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        UserManager userManager = new UserManager(activity);
                        // Looks up the signed-in user's role in the shared static users map, using
                        // the id of the user currently online.
                        Role role = UserManager.users.get(userManager.getOnlineUserId());

                        for (int i = 0; i < ranks.size(); i++) {
                            Log.e("devlog", "===RoleName:" + role.characterName);
                            Log.e("devlog", "===name:" + ranks.get(i).name);
                            Log.e("devlog", "===id:" + ranks.get(i).characterId);
                            if (role == null || ranks.get(i).characterId != role.characterId) {
                                continue;
                            } else {
                                rankAdapter.getCachedView(i).findViewById(R.id.item_ll)
                                        .setBackgroundResource(R.drawable.match_focus);

                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            },1000);

            //根据比赛状态设置界面
            if (state != null) {
                if (state.equals("进行中")) {
                    //判断有没有开始骑
                    if (totalMileage == 0.0) {
                        enterButton.setText("开始比赛");
                    } else {
                        enterButton.setText("继续比赛");
                    }
                    // Uses the rounded display values, for example "当前进度：12.6km , 剩余：17.4km ,
                    // 已完成42%".
                    progressText.setText("当前进度：" + displayMileage + "km , 剩余：" + displayRemaining + "km , " + "已完成" + progress + "%");
                    rankLabelText.setText("当前排名");
                    //比赛进行时
                    enterButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (totalMileage >= lineLength) {
                                ToastUtils.showShort(activity, "您已经完成该路线比赛!");
                            } else {
                                // The join request runs in the background, and the launch checks
                                // below continue without waiting for its answer.
                                if (joinedStatus == 0) {
                                    new MatchJoinTask(activity).execute();
                                }
                                if (isPackageInstalled(SportDetailActivity.this, "com.lanbefen.match")) {
                                    if (NetworkUtils.isNetworkConnected(getApplicationContext())) {

                                        if (connected) {

                                            // A running device (id 2) also needs the BLE service's
                                            // switch query to return true before launching.
                                            if (deviceId == 2 && getBleService(false).querySwitch() == false) {
                                                ToastUtils.showShort(activity, "当前设备不支持下控！");

                                            } else {
                                                if (!canEnterMatch) {
                                                    ToastUtils.showShort(activity, "数据上传中，请稍后...");
                                                } else {
                                                    // Cleared before launching so that repeated clicks
                                                    // cannot start the match app twice before onResume's
                                                    // timer unlocks it again.
                                                    canEnterMatch = false;
                                                    // An explicit component intent into the external
                                                    // match app. It passes the route's start and end
                                                    // coordinates, the route length, the distance
                                                    // already covered and the whole match detail
                                                    // serialised to JSON by Gson.
                                                    Intent matchIntent = new Intent("android.intent.action.MAIN");

                                                    matchIntent.setComponent(new ComponentName("com.lanbefen.match", "com.lanbefen.match.activity.SportActivity"));
                                                    matchIntent.putExtra("characterId", characterId);
                                                    matchIntent.putExtra("deviceId", deviceId);
                                                    matchIntent.putExtra("start1", startLatitude);
                                                    matchIntent.putExtra("start2", startLongitude);
                                                    matchIntent.putExtra("end1", endLatitude);
                                                    matchIntent.putExtra("end2", endLongitude);
                                                    matchIntent.putExtra("channel", channel);
                                                    matchIntent.putExtra("videourl", videoUrl);
                                                    matchIntent.putExtra("distance", lineLength);
                                                    Log.e("devlog", "---totalMil:" + totalMileage);
                                                    matchIntent.putExtra("now", totalMileage);
                                                    matchIntent.putExtra("matchId", matchId);
                                                    matchIntent.putExtra("result", new Gson().toJson(matchDetail));

                                                    // Reads an id stored in preferences under a key
                                                    // built from "otherid" plus the character id, and
                                                    // passes it on as the "id" extra.
                                                    String otherId = PrefsHelper.getString(activity, "otherid" + characterId);
                                                    Log.e("devlog", "===s:" + otherId);
                                                    Log.e("devlog", "===result.characterId:" + characterId);

                                                    matchIntent.putExtra("id", otherId);

                                                    // Takes the image URL of a cached ad, loaded with
                                                    // key 37, and passes it to the match app.
                                                    ADMoudle adMoudle = AdCache.loadAd(activity, 37);
                                                    Log.e("devlog", "===url:" + adMoudle.imgurl);
                                                    matchIntent.putExtra("imageurl", adMoudle.imgurl);

                                                    startActivity(matchIntent);
                                                    // Uploads stay off while the match app runs.
                                                    // onResume's delayed task turns them back on after
                                                    // the user returns.
                                                    BaseApplication.getInstance().setUploadEnabled(false);

                                                }
                                            }

                                        } else if (deviceConnectionState != ConnectState.STATE_OK) {
                                            Log.e("devlog", "---cpDevice:" + deviceId);
                                            applyMatchSportState();
                                            onResume();

                                        }
                                    } else {
                                        ToastUtils.showShort(getApplicationContext(), "网络出问题啦!");

                                    }


                                } else {
                                    downloadMatchApp();
                                }

                            }
                        }
                    });
                } else if (state.equals("已结束")) {
                    //比赛已经结束
                    // 显示比分的对话框，显示按键消失
                    endImage.setVisibility(View.VISIBLE);
                    enterButton.setVisibility(View.GONE);
                    timeLayout.setVisibility(View.GONE);
                    rankLabelText.setText("取得名次");
                    progressText.setText("骑行路程：" + displayMileage + "km , " + "总里程：" + displayLength + "km");
                    //比赛结束点开时展示对话框
                    if (firstOverShow) {
                        showMatchOverDialog(activity);
                        firstOverShow = false;
                    }

                    // Rewards are requested separately; their result arrives as message 6, which
                    // fills in the medal, prize image and QR code.
                    new CharacterRewardsTask(activity).execute();
                    if (startTime.contains("-")) {
                        String[] timeStart = startTime.split("-");
                        overStartDateText.setText(timeStart[0] + "/" + timeStart[1] + "/" + timeStart[2]);
                    }
                    if (endTime.contains("-")) {
                        String[] timeEnd = endTime.split("-");
                        overEndDateText.setText(timeEnd[0] + "/" + timeEnd[1] + "/" + timeEnd[2]);
                    }
                    overNameText.setText(matchDetail.match.name);
                    if (deviceId == 4) {
                        overDeviceText.setText("骑行");
                    } else if (deviceId == 2) {
                        overDeviceText.setText("跑步");
                    }
                    if (matchDetail.character != null) {
                        overRankText.setText("第" + matchDetail.character.rank + "名");
                        overCaloryText.setText("" + Math.round(matchDetail.character.calorie) + "cal");

                        // totalTime is in seconds and is shown as H:MM:SS, or 00:MM:SS under an
                        // hour. For example 3725 gives 1:02:05, 65 gives 00:01:05 and 600 gives
                        // 00:10:00. Hours are not zero-padded.
                        int temp = matchDetail.character.totalTime;

                        if ((temp / 3600) == 0) {//不超过 一个小时
                            if (((temp / 60) == 0) && ((temp % 60) == 0)) {
                                overMyTimeText.setText("00:00:00");
                            } else if (((temp / 60) == 0) && ((temp % 60) > 9)) {
                                overMyTimeText.setText("00:00:" + (temp % 60));
                            } else if (((temp / 60) == 0) && ((temp % 60) > 0) && ((temp % 60) < 10)) {
                                overMyTimeText.setText("00:00:0" + (temp % 60));
                            } else if (((temp / 60) > 0) && ((temp / 60) < 10) && ((temp % 60) > 0) && ((temp % 60) < 10)) {
                                overMyTimeText.setText("00:0" + (temp / 60) + ":0" + (temp % 60));
                            } else if (((temp / 60) > 0) && ((temp / 60) < 10) && ((temp % 60) > 9)) {
                                overMyTimeText.setText("00:0" + (temp / 60) + ":" + (temp % 60));
                            }else if (((temp / 60) > 0) && ((temp / 60) < 10) && ((temp % 60) == 0)) {
                                overMyTimeText.setText("00:0" + (temp / 60) + ":" + "00");
                            } else if (((temp / 60) > 9) && ((temp % 60) > 0) && ((temp % 60) < 10)) {
                                overMyTimeText.setText("00:" + (temp / 60) + ":0" + (temp % 60));
                            } else if (((temp / 60) > 9) && ((temp % 60) == 0)) {
                                overMyTimeText.setText("00:" + (temp / 60) + ":00");
                            } else {
                                overMyTimeText.setText("00:" + (temp / 60) + ":" + (temp % 60));
                            }
                        } else {//超过一个小时
                            // With an hour or more, each branch pads the minutes and seconds
                            // separately depending on whether each is below 10 or exactly zero.
                            if ((((temp / 3600) > 0)) && (((temp % 3600) / 60) > 0) && (((temp % 3600) / 60) < 10) && (((temp % 3600) % 60) > 0) && (((temp % 3600) % 60) < 10)) {
                                overMyTimeText.setText((temp / 3600) + ":0" + ((temp % 3600) / 60) + ":0" + ((temp % 3600) % 60));

                            } else if ((((temp / 3600) > 0)) && (((temp % 3600) / 60) > 9) && (((temp % 3600) % 60) > 0) && (((temp % 3600) % 60) < 10)) {
                                overMyTimeText.setText((temp / 3600) + ":" + ((temp % 3600) / 60) + ":0" + ((temp % 3600) % 60));

                            } else if ((((temp / 3600) > 0)) && (((temp % 3600) / 60) > 0) && (((temp % 3600) / 60) < 10) && (((temp % 3600) % 60) > 9)) {
                                overMyTimeText.setText((temp / 3600) + ":0" + ((temp % 3600) / 60) + ":" + ((temp % 3600) % 60));

                            } else if ((((temp / 3600) > 0)) && (((temp % 3600) / 60) > 0) && (((temp % 3600) / 60) < 10) && (((temp % 3600) % 60) == 0)) {
                                overMyTimeText.setText((temp / 3600) + ":0" + ((temp % 3600) / 60) + ":00");

                            } else if ((((temp / 3600) > 0)) && (((temp % 3600) / 60) > 9) && (((temp % 3600) % 60) == 0)) {
                                overMyTimeText.setText((temp / 3600) + ":" + ((temp % 3600) / 60) + ":00");

                            } else {
                                overMyTimeText.setText((temp / 3600) + ":" + ((temp % 3600) / 60) + ":" + ((temp % 3600) % 60));

                            }


                        }
                        // Shows the one-decimal mileage computed earlier, not the raw float.
                        overMyDistanceText.setText(displayMileage + "km");
                    }
                    if (matchImageUrl != null)
                        ImageLoader.getInstance().displayImage(matchImageUrl, overMatchImage);

                    // Loads the signed-in user's avatar into the dialog from the shared users map,
                    // if that user has a head URL.
                    UserManager userManager = new UserManager(activity);
                    Role role = UserManager.users.get(userManager.getOnlineUserId());
                    if (role.headUrl != null)
                        ImageLoader.getInstance().displayImage(role.headUrl, overIcon);
                    // The first three entries of the rank list are taken as the podium. Avatars
                    // and names are filled only for positions that exist, and the time shown is
                    // the leader's.
                    if (ranks != null && !ranks.isEmpty()) {
                        if (ranks.get(0).head_image != null)
                            ImageLoader.getInstance().displayImage(ranks.get(0).head_image, overImage1);
                        if ((ranks.size() >= 2) && (ranks.get(1).head_image != null))
                            ImageLoader.getInstance().displayImage(ranks.get(1).head_image, overImage2);
                        if ((ranks.size() >= 3) && (ranks.get(2).head_image != null))
                            ImageLoader.getInstance().displayImage(ranks.get(2).head_image, overImage3);
                        overImgText1.setText(ranks.get(0).name);
                        if (ranks.size() >= 2)
                            overImgText2.setText(ranks.get(1).name);
                        if (ranks.size() >= 3)
                            overImgText3.setText(ranks.get(2).name);

                        // Same seconds-to-H:MM:SS formatting as the user's own time above, applied
                        // here to the leader's total time.
                        int temp = ranks.get(0).totalTime;

                        if ((temp / 3600) == 0) {//不超过 一个小时
                            if (((temp / 60) == 0) && ((temp % 60) == 0)) {
                                overTimeText.setText("00:00:00");
                            } else if (((temp / 60) == 0) && ((temp % 60) > 9)) {
                                overTimeText.setText("00:00:" + (temp % 60));
                            } else if (((temp / 60) == 0) && ((temp % 60) > 0) && ((temp % 60) < 10)) {
                                overTimeText.setText("00:00:0" + (temp % 60));
                            } else if (((temp / 60) > 0) && ((temp / 60) < 10) && ((temp % 60) > 0) && ((temp % 60) < 10)) {
                                overTimeText.setText("00:0" + (temp / 60) + ":0" + (temp % 60));
                            } else if (((temp / 60) > 0) && ((temp / 60) < 10) && ((temp % 60) > 9)) {
                                overTimeText.setText("00:0" + (temp / 60) + ":" + (temp % 60));
                            }else if (((temp / 60) > 0) && ((temp / 60) < 10) && ((temp % 60) == 0)) {
                                overTimeText.setText("00:0" + (temp / 60) + ":" + "00");
                            } else if (((temp / 60) > 9) && ((temp % 60) > 0) && ((temp % 60) < 10)) {
                                overTimeText.setText("00:" + (temp / 60) + ":0" + (temp % 60));
                            } else if (((temp / 60) > 9) && ((temp % 60) == 0)) {
                                overTimeText.setText("00:" + (temp / 60) + ":00");
                            } else {
                                overTimeText.setText("00:" + (temp / 60) + ":" + (temp % 60));
                            }
                        } else {//超过一个小时
                            if ((((temp / 3600) > 0)) && (((temp % 3600) / 60) > 0) && (((temp % 3600) / 60) < 10) && (((temp % 3600) % 60) > 0) && (((temp % 3600) % 60) < 10)) {
                                overTimeText.setText((temp / 3600) + ":0" + ((temp % 3600) / 60) + ":0" + ((temp % 3600) % 60));

                            } else if ((((temp / 3600) > 0)) && (((temp % 3600) / 60) > 9) && (((temp % 3600) % 60) > 0) && (((temp % 3600) % 60) < 10)) {
                                overTimeText.setText((temp / 3600) + ":" + ((temp % 3600) / 60) + ":0" + ((temp % 3600) % 60));

                            } else if ((((temp / 3600) > 0)) && (((temp % 3600) / 60) > 9) && (((temp % 3600) % 60) == 0)){
                                overTimeText.setText((temp / 3600) + ":" + ((temp % 3600) / 60) + ":00");

                            } else if ((((temp / 3600) > 0)) && (((temp % 3600) / 60) > 0) && (((temp % 3600) / 60) < 10) && (((temp % 3600) % 60) > 9)) {
                                overTimeText.setText((temp / 3600) + ":0" + ((temp % 3600) / 60) + ":" + ((temp % 3600) % 60));

                            } else if ((((temp / 3600) > 0)) && (((temp % 3600) / 60) > 0) && (((temp % 3600) / 60) < 10) && (((temp % 3600) % 60) == 0)) {
                                overTimeText.setText((temp / 3600) + ":0" + ((temp % 3600) / 60) + ":00");

                            } else {
                                overTimeText.setText((temp / 3600) + ":" + ((temp % 3600) / 60) + ":" + ((temp % 3600) % 60));
                            }


                        }
                    }
                    // Picks the closing message from rank and completion. For example rank 2 with
                    // 30.5 km on a 30 km route gives the "excellent result" text, rank 5 with the
                    // route completed gives the "completed" text, and any unfinished route gives
                    // the "didn't finish" text.
                    if (matchDetail.character != null) {
                        if ((matchDetail.character.rank > 3) && (matchDetail.character.totalMileage >= matchDetail.match.lineLength)) {
                            overMessageText.setText("恭喜圆满完成比赛，再接再厉！");
                        } else if ((matchDetail.character.rank <= 3) && (matchDetail.character.totalMileage >= matchDetail.match.lineLength)) {
                            overMessageText.setText("恭喜取得优异成绩，继续努力！");
                        } else if (matchDetail.character.totalMileage < matchDetail.match.lineLength) {
                            overMessageText.setText("很遗憾，未能完成比赛，下次加油！");
                        }
                    }
                }
            }

        } else if (msg.what == 2) { // 需要更新
            // Sent by ApplicationListTask when the server's version is newer than the installed
            // one. The download starts right away, with no question to the user.
            downloadMatchApp();
        } else if (msg.what == 3) { // 下载中
            // Shows the progress value with a percent sign, for example "42%".
            downloadProgressText.setText(String.format("%s%%", msg.obj));
        } else if (msg.what == 4) { // 下载完成
            // Closes the wait dialog and hands the downloaded file to the system installer.
            ToastUtils.showShort(getApplicationContext(), "下载完成");
            loadingDialog.dismissDialog();
            File apkFile = new File((String) msg.obj);
            installApk(getApplication(), apkFile.getAbsolutePath());
        } else if (msg.what == 5) {
            // Guarded because this message can also be sent when no app was listed; only the
            // dialog opened by downloadMatchApp needs closing.
            ToastUtils.showShort(getApplicationContext(), "下载失败");
            if (loadingDialog != null)
                loadingDialog.dismissDialog();
        } else if (msg.what == 6) {
            // Shows rewards in the results dialog: itemType 3 loads the medal image, and itemType
            // 1 loads the prize image and, when the match has a rewardUrl, a 200x200 QR code of
            // that URL with a hint to scan it.
            if (characterRewards != null) {
                List<Reward> rewardItems = characterRewards.rewards;
                Log.e("devlog", "===rewardItems:" + rewardItems);
                if (rewardItems != null) {
                    for (int i = 0; i < rewardItems.size(); i++) {
                        if (rewardItems.get(i).itemType == 3) {//奖牌
                            if (rewardItems.get(i).image != null)
                                ImageLoader.getInstance().displayImage(rewardItems.get(i).image, overMedalImage1);
                        } else if (rewardItems.get(i).itemType == 1) {//奖品
                            if (matchDetail.match.rewardUrl != null) {
                                QrCodeEncoder midEncoder = new QrCodeEncoder();
                                Bitmap bitmap = midEncoder.encodeQrCode(matchDetail.match.rewardUrl, 200, 200);
                                Log.e("devlog", "===bitmap:" + bitmap);
                                overQrImage.setImageBitmap(bitmap);
                                overQrHintText.setText("扫描二维码领取奖励");
                            }
                            if (rewardItems.get(i).image != null)
                                ImageLoader.getInstance().displayImage(rewardItems.get(i).image, overRewardImage);
                        }
                    }
                }
            }
        }

        // Returning false lets the Handler run its own handleMessage too, which the plain Handler
        // used here leaves empty.
        return false;
    }

    /**
     * 比赛结束后，获得奖励
     */
    private class CharacterRewardsTask extends NetworkCheckTask {
        /**
         * Asks the server for this character's rewards from this match, using matchId as the
         * source id and fixed sourceType and itemType values. A non-null result is kept in
         * characterRewards and signalled with message 6.
         */
        public CharacterRewardsTask(Context context) {
            super(context);
        }

        @Override
        protected Object runTask(Void... arg0) {
            CharacterRewardsRequest request = new CharacterRewardsRequest();
            request.characterId = characterId;
            request.channel = channel;
            request.sourceType = 2;
            request.sourceId = matchId;
            request.itemType = 0;
            return NetworkApi.getInstance().getCharacterRewards(request);
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (result != null) {
                characterRewards = (CharacterRewardsResult) result;

                Log.e("devlog", "===characterRewardResult:" + new Gson().toJson(characterRewards));
                if (handler != null)
                    handler.sendEmptyMessage(6);
            }
        }
    }

    /**
     * 更新LyAddress
     */
    private class LyAddressUpdateTask extends NetworkCheckTask {
        /**
         * Reads the address saved for the current device type and sends it to the server with the
         * character and match ids. The value is also kept in lyAddress, and the server's reply is
         * not used.
         */
        public LyAddressUpdateTask(Context context) {
            super(context);
        }

        @Override
        protected Object runTask(Void... arg0) {
            MatchUpdateLyaddrRequest request = new MatchUpdateLyaddrRequest();
            request.characterId = characterId;
            request.matchId = matchId;
            lyAddress = AutoMacStore.loadAutoMac(activity, deviceType);
            Log.e("devlog", "---addr:" + lyAddress);
            request.lyaddress = lyAddress;
            return NetworkApi.getInstance().updateMatchLyAddress(request);
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
        }
    }

    /**
     * 获取应用列表
     */
    private class ApplicationListTask extends NetworkCheckTask {
        /**
         * Requests one app entry for this channel, skipping the request if the task was cancelled.
         * Only the first entry's versionCode is compared with the installed match app's version,
         * and a higher server version sends message 2.
         */
        public ApplicationListTask(Context context) {
            super(context);
        }

        @Override
        protected Object runTask(Void... arg0) {
            if (isCancelled()) {
                return null;
            }
            ApplicationListRequest request = new ApplicationListRequest();
            request.size = 1;
            request.deviceId = 0;
            request.channel = channel;
            request.type = 4;
            return NetworkApi.getInstance().getApplicationList(request);
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (result != null) {
                applicationList = (ApplicationListResult) result;
                App app = null;
                if (applicationList.apps.size() > 0) {
                    app = applicationList.apps.get(0);
                }

                // 提示更新
                try {
                    // Both the version lookup and the comparison sit inside this try, so a missing
                    // installed app means no update message is sent.
                    localVersionCode = getInstalledMatchVersion();
                    if (app.versionCode > localVersionCode) {
                        if (handler != null)
                            handler.sendEmptyMessage(2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 获取比赛详情
     */
    private class MatchDetailTask extends NetworkCheckTask {
        /**
         * Fetches the match detail for the current channel, character and match. A non-null result
         * replaces matchDetail and sends message 1. A null result sends nothing, so the page keeps
         * what it showed before.
         */
        public MatchDetailTask(Context context) {
            super(context);
        }

        @Override
        protected Object runTask(Void... arg0) {
            MatchDetailRequest request = new MatchDetailRequest();
            request.channel = channel;
            request.characterId = characterId;
            request.matchId = matchId;
            return NetworkApi.getInstance().getMatchDetail(request);
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (result != null) {
                matchDetail = (MatchDetailResult) result;
                if (handler != null)
                    handler.sendEmptyMessage(1);
            }
        }
    }

    /**
     * 参加比赛
     */
    private class MatchJoinTask extends NetworkCheckTask {
        /**
         * Sends the join request and ignores the reply. joinedStatus is only updated the next time
         * the detail is loaded.
         */
        public MatchJoinTask(Context context) {
            super(context);
        }

        @Override
        protected Object runTask(Void... arg0) {
            MatchJoinRequest request = new MatchJoinRequest();
            request.channel = channel;
            request.characterId = characterId;
            request.matchId = matchId;
            return NetworkApi.getInstance().joinMatch(request);
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
        }
    }
}
