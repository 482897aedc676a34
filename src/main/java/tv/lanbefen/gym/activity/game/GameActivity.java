/*
 * Starts a companion game app for the competition mode and installs that app first if needed.
 * onCreate restores the last known App from preferences as Gson JSON and then fetches the app
 * list. If the app at its versionCode is not installed, the APK is downloaded on a worker thread,
 * and the handler updates a progress dialog and starts the installer. Left and right keys choose
 * riding or running. A click, or a successful device connection, launches the app through message
 * 0 when the connection matches the chosen mode; otherwise the sport state is reset. Message codes
 * are 0 for launch, 3 for progress, 4 for complete and 5 for failure.
 */
package tv.lanbefen.gym.activity.game;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Handler.Callback;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.io.File;

import tv.lanbefen.blemodule.model2.ConnectState;
import tv.lanbefen.blemodule.model2.SportMode;
import tv.lanbefen.gym.base.BaseApplication;
import tv.lanbefen.gym.base.BaseSportActivity;
import tv.lanbefen.gym.base.LoadingDialog;
import tv.lanbefen.gym.base.NetworkCheckTask;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.App;
import tv.lanbefen.netmodule.bean.ApplicationListRequest;
import tv.lanbefen.netmodule.bean.ApplicationListResult;
import tv.lanbefen.utils.app.AppUtils;
import tv.lanbefen.utils.network.FileDownloader;
import tv.lanbefen.utils.prefs.PrefsHelper;
import tv.lanbefen.utils.toast.ToastUtils;

public class GameActivity extends BaseSportActivity implements Callback, OnClickListener {
    /**
     * The handler is built with this activity as its Callback, so every message, including those
     * from the download thread, is handled in handleMessage on the thread that created the
     * activity.
     */
    private Handler handler = new Handler(this);
    private final String logTag = "GameActivity";
    private LoadingDialog downloadDialog;
    private TextView progressText;
    /**
     * Starts as the app cached from preferences and is replaced by the first fetched app. It stays
     * null until one of those is found.
     */
    private App app; // 竞技模式对应的app
    private SportMode exerciseMode = SportMode.RIDING; // 默认骑行模式

    private Gson gson = new Gson();
    private ConnectState bleState;
    private LinearLayout gameLayout;
    /**
     * Holds the mode in effect at the last successful connection, 0 for riding and 1 for running.
     * onClick compares it with exerciseMode to tell whether the connected device matches the
     * chosen mode.
     */
    private int modeIndex = 0;

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
        case 3:// 下载进度更新
            // obj is the progress string posted by onProgress, so a value of 42 shows as "42%".
            progressText.setText(msg.obj + "%");
            break;
        case 4:// 下载完成
            ToastUtils.showShort(getApplicationContext(), "下载完成");
            downloadDialog.dismissDialog();
            // obj is the path handed to onComplete, which is the APK to install.
            installApk(getApplication(), (String) msg.obj);
            break;
        case 5:// 下载失败
            ToastUtils.showShort(getApplicationContext(), "下载失败");
            downloadDialog.dismissDialog();
            break;
        case 0:// 竞技模式
            // Launch can be requested before any app is loaded, so a missing app is ignored.
            if (app != null) {
                AppUtils.launchApp(getApplication(), app.packageName, app.mainFile);
            }
            break;
        }
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(getApplication(), R.layout.activity_game, null);
        setContentView(view);
        initView(view);
        // The cached JSON is read before the fetch, so an app known from an earlier run can still
        // be launched if the fetch returns nothing.
        String appJson = PrefsHelper.getString(activity, "GameActivity");
        if (!TextUtils.isEmpty(appJson)) {
            app = gson.fromJson(appJson, App.class);
        }
        // 获取信息
        new FetchAppListTask(getApplication()).execute();

    }

    @Override
    protected String getPageName() {
        return "GameActivity";
    }

    @Override
    protected void initView(View view) {
        gameLayout = (LinearLayout) view.findViewById(R.id.game_ll);
        gameLayout.setOnClickListener(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true for every key consumes them all. That is why Back is handled explicitly
        // with finish, and why other keys do nothing here.
        if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {// 切换模式
            exerciseMode = SportMode.RIDING;
            gameLayout.setBackgroundResource(R.drawable.game_ride);
        } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {// 切换模式
            exerciseMode = SportMode.RUNING;
            gameLayout.setBackgroundResource(R.drawable.game_run);
        }else if (keyCode == KeyEvent.KEYCODE_BACK){
        	finish();
        }
        return true;
    }

    @Override
    public void onClick(View view) {
        // With no working connection, the sport state is reset for the chosen mode and onResume is
        // run again.
        if (bleState != ConnectState.STATE_OK) {
            super.setSportState(false, false, exerciseMode);
            onResume();
        } else {
            // If connected while riding (modeIndex 0) and the user then presses right, the mode
            // becomes running. The click then falls through to the else branch instead of
            // launching.
            if (exerciseMode == SportMode.RIDING && modeIndex == 0) {
                handler.sendEmptyMessage(0);
            } else if (exerciseMode == SportMode.RUNING && modeIndex == 1) {
                // 当为跑姿的时候模式模式直接启动竞技
                handler.sendEmptyMessage(0);
            } else {
                // When the modes differ, auto-reconnect is turned off and the device disconnected
                // before the state is reset for the newly chosen mode.
                BaseApplication.getInstance().getBleService().setAutoConnect(false);
                BaseApplication.getInstance().getBleService().disconnect();
                super.setSportState(false, false, exerciseMode);
                onResume();
            }

        }
    }

    @Override
    protected void onConnectionStateChanged(ConnectState state) {
        super.onConnectionStateChanged(state);
        if (state == ConnectState.STATE_OK) {
            // Records which mode the connection was made in, then asks the handler to launch.
            modeIndex = exerciseMode == SportMode.RIDING ? 0 : 1;
            handler.sendEmptyMessage(0);
        }
        // bleState is updated after the launch request; onClick reads it.
        bleState = state;
    }

    private void installApk(Context context, String absolutePath) {
        Log.i("installer", "path = " + absolutePath);
        // Makes the file in the app's private files directory readable by others (mode 644) before
        // its file URI goes to the installer.
        chmodFile("644", absolutePath);
        Intent i = new Intent();
        i.setAction(Intent.ACTION_VIEW);
        // This is needed because the context passed from handleMessage is the Application, which
        // is not an activity.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.setDataAndType(Uri.fromFile(new File(absolutePath)), "application/vnd.android.package-archive");
        context.startActivity(i);
    }

    private void chmodFile(String permission, String path) {
        try {
            // The argument array runs chmod without a shell. Any exception is swallowed, so the
            // install still proceeds.
            Runtime.getRuntime().exec(new String[] {"chmod", permission, path});
        } catch (Exception e) {
        }
    }

    private void downloadApk(final App app) {
        // progressText is set inside showDownloadDialog before the thread starts, so progress
        // messages have a view to write to.
        downloadDialog = showDownloadDialog();
        new Thread() {
            @Override
            public void run() {
                super.run();
                String basePath = getFilesDir().getAbsolutePath();
                // The name joins the package name, version name and ".apk": package "p" at version
                // "1.0" gives "p1.0.apk" in the files directory.
                String filePath = basePath + File.separator + app.packageName + app.versionName + ".apk";
                File downloadFile = new File(filePath);
                // An old file is deleted so the download starts fresh; if the delete fails, that
                // is only logged.
                if (downloadFile.exists() && !downloadFile.delete()) {
                    Log.w(logTag, "删除已有文件失败: " + filePath);
                }
                String rawURL = app.downLoadUrl;
                // The listener turns progress, completion and failure into messages 3, 4 and 5 for
                // the handler.
                new FileDownloader(new FileDownloader.DownloadListener() {
                    @Override
                    public void onProgress(int progress) {
                        Message msg = Message.obtain();
                        msg.what = 3;
                        msg.obj = String.valueOf(progress);
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void onComplete(String path) {
                        Message msg = Message.obtain();
                        msg.what = 4;
                        msg.obj = path;
                        handler.sendMessage(msg);
                    }

                    @Override
                    public void onFailure() {
                        handler.sendEmptyMessage(5);
                    }
                }).download(rawURL, filePath);
            }
        }.start();
    }

    /**
     * 下载提示dialog
     */
    private LoadingDialog showDownloadDialog() {
        View view = View.inflate(activity, R.layout.download_dialog_gym, null);
        // Set again for each dialog, and read by message 3.
        progressText = (TextView) view.findViewById(R.id.download_tv);
        LoadingDialog dialog = new LoadingDialog(this, view);
        dialog.showDialog();
        return dialog;
    }

    // 拉取竞技模式
    private class FetchAppListTask extends NetworkCheckTask {
        public FetchAppListTask(Context context) {
            super(context);
        }

        @Override
        protected Object runTask(Void... args) {
            ApplicationListRequest request = new ApplicationListRequest();
            request.channel = BaseApplication.channel;
            request.type = 3;
            request.deviceId = 4;
            request.size = 1;
            // Only the first entry of this list is used in onPostExecute.
            ApplicationListResult result = NetworkApi.getInstance().getApplicationList(request);
            return result;
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // On a null result nothing changes, and any cached app stays unused here.
            if (result != null) {
                ApplicationListResult applicationListResult = (ApplicationListResult) result;
                if (applicationListResult.apps.size() > 0) {
                    // The first fetched app replaces the cached one and is saved under the same
                    // key that onCreate reads.
                    app = applicationListResult.apps.get(0);
                    PrefsHelper.putString(activity, "GameActivity", gson.toJson(app));
                }

                // The app is either newly fetched or restored from the cache. If it is missing at
                // its versionCode it is downloaded, and the install starts when message 4 arrives.
                if (app != null) {
                    boolean installed = AppUtils.isInstalledWithVersion(getApplication(), app.packageName,
                            app.versionCode);
                    if (!installed) {// 如果没安装
                        downloadApk(app);
                    }
                } else {
                    // With neither a cached nor a fetched app there is nothing to launch, so the
                    // page closes.
                    ToastUtils.showLong(getApplication(), "竞技模式加载异常");
                    finish();
                }
            }
        }
    }
}
