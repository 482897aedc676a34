/*
 * Splash screen that shows a cached loading image, starts a batch of background tasks, and then
 * decides whether to offer an app update or move on to the next screen. Most tasks only store
 * server data in preferences or UserManager for later screens. The update check is the one that
 * drives navigation: its result arrives as message 2, which either opens the update dialog or
 * schedules openNextPage. The dialog buttons reach onClick, which can start a download thread that
 * reports progress, completion and failure back as messages 3, 4 and 5. Message 6 swaps in a new
 * loading image, and onDestroy clears and nulls the shared handler, which later callbacks check
 * before posting.
 */
package tv.lanbefen.gym.activity.logo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import tv.lanbefen.gym.AppConstants;
import tv.lanbefen.gym.R;
import tv.lanbefen.gym.activity.challengesport.ChallengeSportActivity;
import tv.lanbefen.gym.activity.dumbbell.DumbbellActivity;
import tv.lanbefen.gym.activity.guidepage.GuidePageActivity;
import tv.lanbefen.gym.activity.home.HomeActivity;
import tv.lanbefen.gym.activity.jumping.JumpingActivity;
import tv.lanbefen.gym.activity.logincenter.LoginCenterActivity;
import tv.lanbefen.gym.activity.runingmode.RunningModeActivity;
import tv.lanbefen.gym.base.BaseApplication;
import tv.lanbefen.gym.base.BaseSportActivity;
import tv.lanbefen.gym.base.LoadingDialog;
import tv.lanbefen.gym.base.NetworkCheckTask;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.gym.task.AdLoadTask;
import tv.lanbefen.gym.task.HomeModuleLoadTask;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.ADRequest;
import tv.lanbefen.netmodule.bean.ADResult;
import tv.lanbefen.netmodule.bean.BaiduLoginRequest;
import tv.lanbefen.netmodule.bean.BaiduLoginResult;
import tv.lanbefen.netmodule.bean.ChallengeRequest;
import tv.lanbefen.netmodule.bean.ChallengeResult;
import tv.lanbefen.netmodule.bean.CheckUpdateRequest;
import tv.lanbefen.netmodule.bean.CheckUpdateResult;
import tv.lanbefen.netmodule.bean.LoadingRequest;
import tv.lanbefen.netmodule.bean.LoadingResult;
import tv.lanbefen.netmodule.bean.LoginRequest;
import tv.lanbefen.netmodule.bean.LoginResult;
import tv.lanbefen.netmodule.bean.Role;
import tv.lanbefen.netmodule.bean.SkgRetrieveRequest;
import tv.lanbefen.netmodule.bean.SkgRetrieveResult;
import tv.lanbefen.netmodule.bean.SportDatasRequest;
import tv.lanbefen.netmodule.bean.SportsDataUploadResult;
import tv.lanbefen.netmodule.bean.TrainerMessage;
import tv.lanbefen.netmodule.bean.TrainerMessageRequest;
import tv.lanbefen.netmodule.bean.TrainerMessageResult;
import tv.lanbefen.utils.LogUtils;
import tv.lanbefen.utils.app.AppUtils;
import tv.lanbefen.utils.image.ImageOptionsHolder;
import tv.lanbefen.utils.network.FileDownloader;
import tv.lanbefen.utils.network.MacAddressReader;
import tv.lanbefen.utils.network.NetworkUtils;
import tv.lanbefen.utils.prefs.PrefsHelper;
import tv.lanbefen.utils.toast.ToastUtils;
import tv.lanbefen.widget.video.CPVideoView;

/**
 * 
 * LogoActivity
 * 
 * 功能描述:LOGO界面
 * 
 */
public class LogoActivity extends BaseSportActivity implements Handler.Callback, View.OnClickListener
{
    /**
     * Log tag, used only by LoadingTask.
     */
    private final String tag = "LogoActivity";

    /**
     * Set by CheckUpdateTask only when the server answered. Null tells handleMessage case 2 to
     * skip the dialog. The dialog, onClick and downloadUpdate read it only after case 2 has found
     * it non-null.
     */
    private CheckUpdateResult updateInfo;

    /**
     * Splash image view. It is written by initView, by message 6 and by AdTask.
     */
    private ImageView loadingImage;

    /**
     * Created in handleMessage case 2 when the server version is newer, and dismissed by either
     * dialog button.
     */
    private LoadingDialog updateDialog;

    /**
     * Download progress dialog from downloadUpdate. It is dismissed when message 4 or 5 arrives.
     */
    private LoadingDialog downloadDialog;

    /**
     * Percent label inside the download dialog. It is assigned by showDownloadDialog before any
     * progress message can arrive.
     */
    private TextView downloadText;

    /**
     * Main-thread handler that routes messages to handleMessage. It is null after onDestroy, and
     * the task and runnable callbacks test it so they don't post or navigate for a destroyed
     * activity.
     */
    private Handler handler = null;

    /**
     * Shared serializer for the challenge and trainer message caches.
     */
    private Gson gson = new Gson();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // A failed Vitamio library check is only printed, so the splash screen still loads.
        try
        {
            CPVideoView.checkVitamioLibs(this);
        }
        catch( Exception e )
        {
            e.printStackTrace();
        }

        View logoView = View.inflate(getApplication(), R.layout.logo_layout_gym, null);
        setContentView(logoView);

        // The handler must exist before the tasks start, because their results are posted to it.
        handler = new Handler(this);

        initView(logoView);

        // These tasks all start here. Only the update check leads to navigation; the others just
        // refresh cached data, so the next screen does not wait for them.
        new CheckUpdateTask(getApplication()).execute();
        new AdLoadTask(getApplication(), 0).execute();
        new LoginTask(getApplication()).execute();
        new ChallengeTask(getApplication()).execute();
        new LoadingTask(getApplication()).execute();
        new HomeModuleLoadTask(getApplication()).execute();
        new SkgRetrieveTask(getApplication()).execute();
        new TrainerMessageTask(getApplication()).execute();
        new OfflineUploadTask(getApplicationContext()).execute();
        new BaiduLoginTask(getApplication()).execute();
        new AdTask(getApplication(), 15).execute();
    }

    /**
     * Waits 5000 ms, then picks the next activity and finishes this one. It is reached from case 2
     * when there is no newer version, from the cancel button on an optional update, and after a
     * failed optional download.
     */
    private void openNextPage()
    {
        LogUtils.logInfo("nextPage***");
        if (handler != null)
            handler.postDelayed(new Runnable()
            {

                @Override
                public void run()
                {
                    Intent logoOut = new Intent();
                    String action = getIntent().getAction();
                    // When launched with this custom action, the sport mode reported by the
                    // Bluetooth service's protocol picks the screen: jumping, running, riding
                    // (challenge index 0) or shaking, and any other mode goes to HomeActivity.
                    if (action != null && action.equals("cn.lanbefen.action.activity.logoactivity"))
                    {
                        switch (getBleService(false).getConnector().getProtocol().getSportMode())
                        {
                            case JUMPING:
                                logoOut.setClass(getApplication(), JumpingActivity.class);
                                break;
                            case RUNING:
                                logoOut.setClass(getApplication(), RunningModeActivity.class);
                                break;
                            case RIDING:
                                logoOut.setClass(getApplication(), ChallengeSportActivity.class);
                                logoOut.putExtra("challenge_index", 0);
                                break;
                            case SHAKING:
                                logoOut.setClass(getApplication(), DumbbellActivity.class);
                                break;
                            default:
                                logoOut.setClass(getApplication(), HomeActivity.class);
                                break;
                        }
                    }
                    else
                    {
                        // A missing key reads as true, so a fresh install sees the guide page
                        // first, and later launches go to the login center.
                        boolean isFirstOpen = PrefsHelper.getBoolean(getApplication(),
                                "isFirstOpen", true);
                        if (isFirstOpen)
                        {
                            logoOut.setClass(getApplication(), GuidePageActivity.class);
                        }
                        else
                        {
                            logoOut.setClass(getApplication(), LoginCenterActivity.class);
                        }
                    }

                    // A null handler means onDestroy already ran, so no new activity is started.
                    // finish is still called either way.
                    if (handler != null)
                        startActivity(logoOut);
                    finish();
                }
            }, 5000);// 延时

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // Returning false without calling super skips the default back handling, so back cannot
        // leave the splash screen.
        if (keyCode == KeyEvent.KEYCODE_BACK)
            return false;
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause()
    {
        super.onPause();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        if (handler != null)
        {
            // Removes the pending delayed navigation and any queued messages. Nulling the handler
            // then makes every callback that checks it do nothing.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    @Override
    protected void initView(View view)
    {
        // Shows the image URL saved by LoadingTask on an earlier launch. An empty value keeps the
        // layout's own image.
        loadingImage = (ImageView) this.findViewById(R.id.loading_iv);
        String loading = PrefsHelper.getString(getApplication(), "loading");
        if (!(loading.length() > 0)) return;

        ImageLoader.getInstance().displayImage(loading, loadingImage, ImageOptionsHolder.getInstance().getOptions());
    }

    /**
     * 检测更新
     */
    private class CheckUpdateTask extends NetworkCheckTask
    {

        private CheckUpdateTask(Context context)
        {
            super(context);
        }

        /**
         * Returns null without a request when offline. Otherwise it sends the channel key and the
         * installed version code.
         */
        @Override
        protected Object runTask(Void... params)
        {
            CheckUpdateResult result = null;
            if (!NetworkUtils.isNetworkConnected(context))
            {
                return result;
            }
            CheckUpdateRequest requset = new CheckUpdateRequest();
            requset.channel = AppConstants.appKey;
            requset.versionCode = AppUtils.getVersionCode(getApplication());
            result = NetworkApi.getInstance().checkUpdate(requset);
            return result;
        }

        @Override
        protected void onPostExecute(Object result)
        {
            // Message 2 is sent whether or not a result arrived, so navigation still happens
            // offline or after a failed check.
            super.onPostExecute(result);
            cancel(true);
            if (result != null)
            {
                updateInfo = (CheckUpdateResult) result;
                Log.d("cxmcxmcxm", new Gson().toJson(updateInfo));
            }
            Message msg = Message.obtain();
            msg.what = 2;
            if (handler != null)
                handler.sendMessage(msg);

        }

    }

    private class LoginTask extends NetworkCheckTask
    {
        private LoginTask(Context context)
        {
            super(context);
        }

        @Override
        protected Object runTask(Void... params)
        {
            // Logs in with the channel and the device MAC address, but only when a network is
            // connected.
            LoginResult result = null;
            if (NetworkUtils.isNetworkConnected(getApplication()))
            {
                LoginRequest request = new LoginRequest();
                request.channel = BaseApplication.channel;
                request.mac = MacAddressReader.getMacAddress();
                result = NetworkApi.getInstance().login(request);
            }
            else
            {
                // When offline, the message code is the loginerror string resource id rather than
                // one of the small codes handled by handleMessage.
                Message msg = new Message();
                msg.what = R.string.loginerror;
                if (handler != null)
                {
                    handler.sendMessage(msg);
                }

            }

            return result;
        }

        @Override
        protected void onPostExecute(Object result)
        {
            super.onPostExecute(result);
            cancel(true);
            if (result != null)
            {
                // Every returned role gets the login's userId and is stored under its characterId,
                // so a repeated id replaces the earlier entry. Users are saved only when at least
                // one role came back.
                LoginResult loginResult = (LoginResult) result;
                List<Role> roles = loginResult.characters;
                if (roles != null && roles.size() > 0)
                {

                    for (Role role : roles)
                    {
                        role.userId = loginResult.userId;
                        UserManager.users.put(role.characterId, role);
                    }
                    UserManager.saveUsers(getApplication());
                }
            }
        }
    }

    private class ChallengeTask extends NetworkCheckTask
    {
        public ChallengeTask(Context context)
        {
            super(context);
        }

        @Override
        protected Object runTask(Void... arg0)
        {
            // Unlike the update and login tasks, this request is made without a connectivity
            // check. A null result is simply ignored in onPostExecute.
            ChallengeRequest request = new ChallengeRequest();
            request.channel = BaseApplication.channel;
            return NetworkApi.getInstance().selectChallenge(request);
        }

        @Override
        protected void onPostExecute(Object result)
        {
            super.onPostExecute(result);
            cancel(true);
            if (result != null)
            {
                ChallengeResult challengeResult = (ChallengeResult) result;
                // Only a non-empty result overwrites the cached "challenge" JSON, so an empty or
                // failed response keeps the previous cache.
                if (challengeResult.results != null && challengeResult.results.size() > 0)
                {

                    PrefsHelper.putString(getApplication(), "challenge", gson
                            .toJson(challengeResult));
                }
            }
        }

    }

    private class LoadingTask extends NetworkCheckTask
    {
        public LoadingTask(Context context)
        {
            super(context);
        }

        @Override
        protected Object runTask(Void... arg0)
        {
            LoadingRequest loadingRequest = new LoadingRequest();
            loadingRequest.channelid = BaseApplication.channel;
            // Fetches the splash image list for this channel.
            return NetworkApi.getInstance().loadLoading(loadingRequest);
        }

        @Override
        protected void onPostExecute(Object result)
        {
            super.onPostExecute(result);
            if (null != result)
            {
                LoadingResult lr = (LoadingResult) result;
                try
                {
                    // The first entry's URL is saved for the next launch's initView and also
                    // posted as message 6 to show it now. An empty or missing list throws inside
                    // the try and is only logged, leaving the saved URL unchanged.
                    String loadinghUrl = lr.loading.get(0).imageurl;
                    PrefsHelper.putString(getApplication(), "loading", loadinghUrl);
                    Message msg = Message.obtain();
                    msg.what = 6;
                    msg.obj = loadinghUrl;
                    Log.i(tag, "URL" + loadinghUrl);
                    handler.sendMessage(msg);
                }
                catch( Exception e )
                {
                    LogUtils.logException(e);
                }
            }

        }

    }

    /**
     * Handles the two update dialog buttons. On a mandatory update (mandatoryupdate == 1) the
     * cancel button, relabelled by showUpdateDialog, closes the app instead of continuing.
     */
    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.cancel_fl)
        {
            if (updateInfo.mandatoryupdate == 1)
            {
                finish();
            }
            else
            {
                updateDialog.dismissDialog();
                openNextPage();
            }
        }
        else if (v.getId() == R.id.update_fl)
        {
            updateDialog.dismissDialog();
            downloadUpdate();
        }
    }

    /**
     * Shows the progress dialog on the UI thread, then downloads on a new thread. The listener
     * only posts messages, so all UI work happens in handleMessage.
     */
    private void downloadUpdate()
    {
        downloadDialog = showDownloadDialog();
        new Thread()
        {
            @Override
            public void run()
            {
                super.run();
                String apkName = updateInfo.versionName;
                String appFilePath = getFilesDir().getAbsolutePath();
                // The package name and version are joined with no separator. For example,
                // versionName "2.1" gives <filesDir>/<package>2.1.apk.
                String saveFilePath = appFilePath + File.separator + getPackageName() + apkName + ".apk";
                File tempFile = new File(saveFilePath);
                // An earlier file with the same name is deleted so the download starts from an
                // empty file.
                if (tempFile != null && tempFile.exists())
                {
                    tempFile.delete();
                }
                String download_url = updateInfo.url;
                FileDownloader fd = new FileDownloader(new FileDownloader.DownloadListener()
                {

                    @Override
                    public void onProgress(int progress)
                    {
                        Message msg = Message.obtain();
                        msg.what = 3;
                        // Progress is sent as text, and case 3 appends "%", so 42 is shown as
                        // "42%".
                        msg.obj = String.valueOf(progress);
                        if (handler != null)
                            handler.sendMessage(msg);
                    }

                    @Override
                    public void onComplete(String result)
                    {
                        Message msg = Message.obtain();
                        msg.what = 4;
                        // The listener's result string is used by case 4 as the path of the file
                        // to install.
                        msg.obj = result;
                        if (handler != null)
                            handler.sendMessage(msg);
                    }

                    @Override
                    public void onFailure()
                    {
                        if (handler != null)
                            handler.sendEmptyMessage(5);
                    }

                });
                fd.download(download_url, saveFilePath);
            }
        }.start();
    }

    /**
     * Builds and shows the progress dialog, and keeps its label in downloadText for message 3.
     */
    private LoadingDialog showDownloadDialog()
    {
        View downloadView = View.inflate(getApplication(), R.layout.download_dialog_gym, null);
        downloadText = (TextView) downloadView.findViewById(R.id.download_tv);
        LoadingDialog dialog = new LoadingDialog(this, downloadView);
        dialog.showDialog();

        return dialog;

    }

    /**
     * Fills the dialog with the new version name, using the updatedes format string, and the
     * server's comment. Both buttons are routed to onClick.
     */
    private LoadingDialog showUpdateDialog()
    {
        View updateView = View.inflate(getApplication(), R.layout.update_dialog_gym, null);
        TextView updateinfoTv = (TextView) updateView.findViewById(R.id.updateinfo_tv);
        updateinfoTv.setText(String.format(
                getResources().getString(R.string.updatedes), updateInfo.versionName));
        TextView updatedesTv = (TextView) updateView.findViewById(R.id.updatedes_tv);
        updatedesTv.setText(updateInfo.comment);
        Button updateFl = (Button) updateView.findViewById(R.id.update_fl);
        updateFl.setOnClickListener(this);
        Button cancelFl = (Button) updateView.findViewById(R.id.cancel_fl);
        cancelFl.setOnClickListener(this);
        if (updateInfo.mandatoryupdate == 1)
        {
            cancelFl.setText("退出应用");
        }
        LoadingDialog dialog = new LoadingDialog(LogoActivity.this, updateView);
        dialog.showDialog();

        return dialog;

    }

    @Override
    protected String getPageName()
    {

        return "LogoActivity";
    }

    /**
     * Message codes: 2 means the update check finished, 3 is download progress, 4 means the
     * download finished, 5 means it failed, and 6 carries a new loading image URL. Returning false
     * lets the Handler's own handleMessage run, which does nothing for a plain Handler.
     */
    @Override
    public boolean handleMessage(Message msg)
    {
        String path;
        switch (msg.what)
        {
            case 2:
                if (updateInfo == null)
                {
                    openNextPage();
                    break;
                }
                // A dialog appears only when the server version is strictly greater. For example,
                // 12 against an installed 11 shows it, while 11 against 11 moves on.
                int versionCode = updateInfo.versionCode;
                int currentVersionCode = AppUtils.getVersionCode(getApplication());
                if (versionCode > currentVersionCode)
                {
                    updateDialog = showUpdateDialog();
                }
                else
                {
                    openNextPage();
                }
                break;
            case 3:
                downloadText.setText(msg.obj + "%");
                break;
            // After a successful download the installer is launched and this activity finishes
            // without opening the next page.
            case 4:
                ToastUtils.showShort(getApplicationContext(), "下载完成");
                downloadDialog.dismissDialog();
                path = (String) msg.obj;
                File file = new File(path);
                installApk(getApplication(), file.getAbsolutePath());
                finish();
                break;
            case 5:
                ToastUtils.showShort(getApplicationContext(), "下载失败");
                downloadDialog.dismissDialog();
                // A failed mandatory update closes the app. A failed optional one continues as if
                // it had been cancelled.
                if (updateInfo.mandatoryupdate == 1)
                    finish();
                else
                    openNextPage();
                break;
            case 6:
                String url = (String) msg.obj;
                ImageLoader.getInstance().displayImage(url, loadingImage, ImageOptionsHolder.getInstance().getOptions());
                break;

            default:

                break;
        }
        return false;
    }

    /**
     * The file is made readable for others (mode 644) so the system installer can open it from
     * this app's private files directory. It is then opened with ACTION_VIEW and the APK MIME
     * type, and NEW_TASK is set because it is started from the given context, not from this
     * activity.
     */
    private void installApk(Context context, String path)
    {
        chmodFile("644", path);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(new File(path)), "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * Runs the system chmod command as a separate process. Any exception is ignored, so
     * installation goes ahead either way.
     */
    private void chmodFile(String mode, String path)
    {
        String[] command;
        try
        {
            command = new String[] { "chmod", mode, path };
            Runtime.getRuntime().exec(command);
        }
        catch( Exception e )
        {
        }// end try-catch
    }

    /**
     * 获取视频状态
     * 
     * 
     */
    private class SkgRetrieveTask extends NetworkCheckTask
    {

        public SkgRetrieveTask(Context context)
        {
            super(context);
        }

        /**
         * Asks for the video switch of this channel with type id 1.
         */
        @Override
        protected Object runTask(Void... params)
        {
            SkgRetrieveRequest request = new SkgRetrieveRequest();
            request.channelId = BaseApplication.channel;
            request.typeid = 1;
            return NetworkApi.getInstance().getSkg(request);
        }

        @Override
        protected void onPostExecute(Object result)
        {
            super.onPostExecute(result);
            if (result != null)
            {
                SkgRetrieveResult skgResult = (SkgRetrieveResult) result;
                if (null != skgResult.rows && skgResult.rows.size() > 0)
                {
                    // Only a state of 1 stores video_open as true; any other value stores false.
                    // An empty or missing row list leaves the preference unchanged.
                    boolean isOpen = skgResult.rows.get(0).states == 1;
                    PrefsHelper.putBoolean(getApplication(), "video_open", isOpen);
                }
            }
        }
    }

    private class TrainerMessageTask extends NetworkCheckTask
    {

        public TrainerMessageTask(Context context)
        {
            super(context);
        }

        @Override
        protected Object runTask(Void... params)
        {
            // Skips the request if the task was already cancelled before it ran.
            if (this.isCancelled()) return null;

            TrainerMessageRequest request = new TrainerMessageRequest();
            request.channel = BaseApplication.channel;
            return NetworkApi.getInstance().getTrainerMessage(request);
        }

        @Override
        protected void onPostExecute(Object result)
        {
            super.onPostExecute(result);
            if (result != null)
            {
                TrainerMessageResult trainerMessageResult = (TrainerMessageResult) result;
                if (trainerMessageResult.results == null) return;
                // Each message is stored as JSON under "id-" plus its id, so id 7 becomes "id-7"
                // and a repeated id overwrites. A null list returns without writing.
                for (TrainerMessage tm : trainerMessageResult.results)
                {
                    PrefsHelper.putString(context, "id-" + tm.id,
                            gson.toJson(tm, TrainerMessage.class));
                }
            }
        }
    }

    /**
     * Retries sports data uploads that were saved while offline, as a JSON list under
     * "OfflineData". It is a plain AsyncTask, so it runs without the connectivity check of the
     * other tasks.
     */
    private class OfflineUploadTask extends AsyncTask<Void, Void, Object>
    {

        private Context context;

        public OfflineUploadTask(Context ctx)
        {
            this.context = ctx;
        }

        @Override
        protected Object doInBackground(Void... arg0)
        {
            String offlineDataStr = PrefsHelper.getString(context, "OfflineData");
            Log.d("offline-logo-offlin", offlineDataStr + "");
            List<SportDatasRequest> offlineList = null;
            List<SportDatasRequest> curList = null;
            // An empty or missing string leaves both lists null, which falls through to storing an
            // empty string below.
            if (offlineDataStr != null && !offlineDataStr.equals(""))
            {
                offlineList = new Gson().fromJson(offlineDataStr,
                        new TypeToken<ArrayList<SportDatasRequest>>()
                        {
                        }.getType());

                curList = new ArrayList<SportDatasRequest>();

                Log.d("offline-logo-list", offlineList.size() + "");
            }
            if (offlineList != null && offlineList.size() > 0)
            {
                int size = offlineList.size();
                // An upload that returns null or throws is kept for the next attempt. For example,
                // with three saved entries where only the second fails, one entry is written back.
                for (int i = 0; i < size; i++)
                {
                    try
                    {

                        SportsDataUploadResult result = NetworkApi.getInstance()
                                .uploadSportsData(offlineList.get(i));
                        Log.d("offline-logo-result", result + "");
                        if (result == null)
                        {
                            curList.add(offlineList.get(i));
                        }
                    }
                    catch( Exception e )
                    {
                        Log.d("offline-logo-e", e + "");
                        curList.add(offlineList.get(i));
                    }
                }
            }
            if (curList != null)
            {
                Log.d("offline-logo-curList ", curList.size() + "");
            }
            // The leftover list replaces the stored data, and an empty string is stored when
            // nothing is left, so successful uploads are not sent again.
            if (curList != null && curList.size() > 0)
            {
                PrefsHelper
                        .putString(context, "OfflineData", new Gson().toJson(curList));
            }
            else
            {
                PrefsHelper.putString(context, "OfflineData", "");
            }

            return null;
        }

        @Override
        protected void onPostExecute(Object result)
        {
            super.onPostExecute(result);

        }
    }

    private class BaiduLoginTask extends NetworkCheckTask
    {

        public BaiduLoginTask(Context context)
        {
            super(context);
        }

        @Override
        protected Object runTask(Void... params)
        {
            // Sends the MAC address as the baiduId, together with the channel.
            BaiduLoginRequest request = new BaiduLoginRequest();
            request.baiduId = MacAddressReader.getMacAddress();
            request.channel = BaseApplication.channel;
            return NetworkApi.getInstance().baiduLogin(request);
        }

        @Override
        protected void onPostExecute(Object result)
        {
            super.onPostExecute(result);
            if (result != null)
            {
                // The returned character is given the guest display name "游客", added to the saved
                // users, and its characterId is recorded in preferences. A result without a
                // character changes nothing.
                BaiduLoginResult bar = (BaiduLoginResult) result;
                if (bar.character == null) return;
                bar.character.characterName = "游客";
                UserManager.users.put(bar.character.characterId, bar.character);
                UserManager.saveUsers(getApplication());
                PrefsHelper.putInt(getApplication(), "characterId", bar.character.characterId);
            }
        }

    }

    /**
     * 获取背景图
     * 
     * 
     */
    class AdTask extends NetworkCheckTask
    {
        /**
         * Sent as the request's indexid; onCreate creates this task with 15.
         */
        private int adIndex;

        public AdTask(Context ctx, int index)
        {
            super(ctx);
            this.context = ctx;
            this.adIndex = index;
        }

        @Override
        protected Object runTask(Void... arg0)
        {
            // Returns null when offline, so onPostExecute then does nothing.
            ADResult result = null;
            if (NetworkUtils.isNetworkConnected(context))
            {
                ADRequest requset = new ADRequest();
                requset.channel = BaseApplication.channel;
                requset.indexid = adIndex;
                result = NetworkApi.getInstance().getAd(requset);
            }

            return result;
        }

        @Override
        protected void onPostExecute(Object result)
        {
            super.onPostExecute(result);
            if (result != null)
            {
                final ADResult adResult = (ADResult) result;
                // Continues only when the first ad entry has an image URL.
                if (adResult.results != null && adResult.results.size() > 0
                        && adResult.results.get(0).imgurl != null)
                {

                    // Waits one second, then loads the first ad image into the splash view with
                    // its own caching options. The loading_bg drawable is shown while loading, for
                    // an empty URI and on failure. The delay uses a new Handler rather than the
                    // shared one, so onDestroy does not remove it.
                    new Handler().postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            DisplayImageOptions options = new DisplayImageOptions.Builder()
                                    .cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.ARGB_8888).showImageOnLoading(R.drawable.loading_bg)
                                    .showImageForEmptyUri(R.drawable.loading_bg).showImageOnFail(R.drawable.loading_bg).build();
                            ImageLoader.getInstance().displayImage(adResult.results.get(0).imgurl, loadingImage, options);
                        }
                    }, 1000);

                }
            }
        }
    }

}
