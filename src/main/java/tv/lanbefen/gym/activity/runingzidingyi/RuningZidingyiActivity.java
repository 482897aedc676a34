/*
 * Runs a treadmill setup screen where the user picks manual, time, distance, calorie, program or
 * map mode, nudges a target value, and has each change pushed to the BLE service through
 * sendTarget. Device readings reach onRunningData, are wrapped in a Message and handled in
 * handleMessage on the thread that built the Handler, which mirrors remote values into the text
 * fields. When the machine reports a running mode code, handleMessage opens RunningModeActivity.
 * currentMode is written both by tile clicks and by MODEL messages, so the two paths must agree on
 * its code ranges. A scene list is shown from a JSON copy cached in prefs and refreshed from the
 * network.
 */
package tv.lanbefen.gym.activity.runingzidingyi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.lanbefen.mapline.activity.MapCategoryActivity;

import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Random;

import tv.lanbefen.blemodule.device.FitnessDevice;
import tv.lanbefen.blemodule.model2.MetricTypeSlope;
import tv.lanbefen.blemodule.model2.SportMode;
import tv.lanbefen.gym.activity.runingmode.RunningModeActivity;
import tv.lanbefen.gym.base.BaseApplication;
import tv.lanbefen.gym.base.BaseSportActivity;
import tv.lanbefen.gym.base.LoadingDialog;
import tv.lanbefen.gym.base.NetworkCheckTask;
import tv.lanbefen.gym.data.ToastUtil;
import tv.lanbefen.gym.data.UserIconMapper;
import tv.lanbefen.gym.data.UserManager;
import tv.lanbefen.gym.view.SceneItemView;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.Role;
import tv.lanbefen.netmodule.bean.Sceneselect;
import tv.lanbefen.netmodule.bean.SceneselectResult;
import tv.lanbefen.utils.LogUtils;
import tv.lanbefen.utils.prefs.PrefsHelper;
import tv.lanbefen.widget.customshapeimageview.widget.CircleImageView;

/**
 * One instance serves as both the click listener for every control, including the scene tiles
 * built in showScenes, and the Handler callback for device messages.
 */
public class RuningZidingyiActivity extends BaseSportActivity implements Handler.Callback, View.OnClickListener {

    /**
     * Created in the constructor with this activity as callback, so every message it carries lands
     * in handleMessage; pending messages are dropped in onDestroy.
     */
    private Handler handler;
    private LinearLayout timeBarLayout, sceneLayout, manualLayout, timeLayout, distanceLayout, calorieLayout,
            programLayout, textLayout;
    private ImageView startIcon, manualIcon, timeIcon, distanceIcon, calorieIcon, programIcon, routeIcon;
    private Button upButton, downButton;
    private TextView titleText, timeText, topText, userNameText;
    private TextView valueText, errorText;
    protected int defaultTime = 0;
    protected int currentValue = 0;// 微调的当前值
    protected int pendingCount = 0;
    /**
     * Clamping bounds for the up and down buttons, set per mode by selectMode; manual and map
     * modes leave them at the previous mode's values.
     */
    protected int maxValue = 0;
    protected int minValue = 0;
    /**
     * Holds the Sceneselect bean taken from the tag of the last tapped scene tile.
     */
    private Sceneselect select;
    private Gson gson;
    private View sceneDialogView;
    private GridLayout sceneGrid;
    private LoadingDialog sceneController;
    /**
     * currentMode is compared both by identity and by numeric ranges of value (10 to 30, 50 to 5C,
     * 90 to 9C, F0 to F3), so any new mode code must fit these ranges or be handled explicitly;
     * lastMode is updated together with it when the device reports a mode.
     */
    private FitnessDevice.CommandCode currentMode = FitnessDevice.CommandCode._00, lastMode = FitnessDevice.CommandCode._00;
    private CircleImageView userIcon;
    private LinearLayout rightLayout, changeUserLayout;
    /**
     * resumed gates the automatic launch in handleMessage, runningLaunched tells onResume that
     * another screen was opened from here, and deviceChecked limits the control-unsupported toast
     * to the first qualifying reading after creation.
     */
    private boolean resumed = false, runningLaunched = false, deviceChecked;

    /**
     * new Handler(this) binds to the looper of the constructing thread, so telemetry messages are
     * processed on that thread and may touch views.
     */
    public RuningZidingyiActivity() {
        gson = new Gson();
        handler = new Handler(this);
    }

    @Override
    protected String getPageName() {
        return RuningZidingyiActivity.class.getSimpleName();
    }

    @Override
    protected void onCreate(Bundle arg0) {
        // Called ahead of super.onCreate, so the base class already holds the running sport state
        // when its own onCreate runs.
        super.setSportState(false, false, SportMode.RUNING);
        super.onCreate(arg0);
        // Reset on each creation so the unsupported-control check runs again for a new screen
        // instance.
        deviceChecked = false;
        View view = View.inflate(getApplication(), R.layout.runing_layout_item_guanwang, null);
        setContentView(view);
        initView(view);
        // 获取场景数据
        SceneLoadTask task = new SceneLoadTask(getApplication());
        // The request runs asynchronously; its result is cached and drawn later in
        // SceneLoadTask.onPostExecute, which replaces whatever the cached copy below put in the
        // grid.
        task.execute(new Void[0]);
        String data = PrefsHelper.getString(getApplication(), "SceneselectResult");
        LogUtils.logInfo("----------此处获取的数据是:" + data);
        // Only a non-empty cached string is parsed, so the grid shows the last known scenes at
        // once instead of waiting for the network.
        if (data.length() > 0) {
            SceneselectResult result = gson.fromJson(data, SceneselectResult.class);
            showScenes(result);
        }
    }

    /**
     * Looks up the online user's Role. If the stored id has no entry, it resets the id to -1 and
     * looks again, relying on UserManager.users holding an entry for that fallback. A negative
     * headId means the avatar is a URL saved in prefs under "head" plus the character id, loaded
     * with Universal Image Loader. Any other value maps to a bundled drawable.
     */
    private void showOnlineUser() {
        UserManager manager = new UserManager(getApplication());
        Role role = UserManager.users.get(manager.getOnlineUserId());
        if (role == null) {
            manager.saveOnlineUserId(-1);
            role = UserManager.users.get(manager.getOnlineUserId());
        }
        userNameText.setText(role.characterName);
        if (role.headId < 0) {
            String headicon = PrefsHelper.getString(getApplication(), "head" + role.characterId);
            ImageLoader.getInstance().displayImage(headicon, userIcon, DisplayImageOptions.createSimple());
        } else {
            userIcon.setImageResource(UserIconMapper.getUserIconRes(role.headId));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumed = true;
        // Re-read on every resume so the header matches whichever user is online when the screen
        // returns to front.
        showOnlineUser();
        // Only after this screen has launched the running or map screen is the service tag put
        // back to "qq" on return.
        if (runningLaunched && BaseApplication.getInstance().getBleService() != null) {
            BaseApplication.getInstance().getBleService().setTag("qq");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        runningLaunched = false;
        // Passing null removes every pending message, so queued device data is not applied to
        // views of a destroyed activity.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void initView(View view) {
        // The dialog layout is inflated here but not attached; only its grid is kept, as the
        // container that showScenes fills.
        sceneDialogView = View.inflate(getApplication(), R.layout.scene_select_dialog_layout, null);
        timeBarLayout = (LinearLayout) view.findViewById(R.id.runing_time_layout);
        sceneLayout = (LinearLayout) view.findViewById(R.id.run_changjing);
        manualLayout = (LinearLayout) view.findViewById(R.id.run_shoudong);
        timeLayout = (LinearLayout) view.findViewById(R.id.run_shijian);
        distanceLayout = (LinearLayout) view.findViewById(R.id.run_juli);
        calorieLayout = (LinearLayout) view.findViewById(R.id.run_kaluli);
        programLayout = (LinearLayout) view.findViewById(R.id.run_chengxu);
        textLayout = (LinearLayout) view.findViewById(R.id.runing_text_layout);
        startIcon = (ImageView) view.findViewById(R.id.running_start_iv);
        manualIcon = (ImageView) view.findViewById(R.id.runing_image_1);
        timeIcon = (ImageView) view.findViewById(R.id.runing_image_2);
        distanceIcon = (ImageView) view.findViewById(R.id.runing_image_3);
        calorieIcon = (ImageView) view.findViewById(R.id.runing_image_4);
        programIcon = (ImageView) view.findViewById(R.id.runing_image_5);
        routeIcon = (ImageView) view.findViewById(R.id.runing_image_6);
        upButton = (Button) view.findViewById(R.id.shengjiang_up);
        downButton = (Button) view.findViewById(R.id.shengjiang_down);
        valueText = (TextView) view.findViewById(R.id.shengjiang_text);
        titleText = (TextView) view.findViewById(R.id.run_text);
        topText = (TextView) view.findViewById(R.id.runing_layout_toptext);
        timeText = (TextView) view.findViewById(R.id.time_text);
        userIcon = (CircleImageView) view.findViewById(R.id.usericon_iv);
        userNameText = (TextView) view.findViewById(R.id.username_tv);
        rightLayout = (LinearLayout) view.findViewById(R.id.right_ll);
        errorText = (TextView) view.findViewById(R.id.error_tv);
        changeUserLayout = (LinearLayout) view.findViewById(R.id.changeuser_ll);
        changeUserLayout.setOnClickListener(this);
        sceneGrid = (GridLayout) sceneDialogView.findViewById(R.id.lest);
        upButton.setOnClickListener(this);
        downButton.setOnClickListener(this);
        valueText.setOnClickListener(this);
        titleText.setOnClickListener(this);
        sceneLayout.setOnClickListener(this);
        manualLayout.setOnClickListener(this);
        programLayout.setOnClickListener(this);
        timeLayout.setOnClickListener(this);
        calorieLayout.setOnClickListener(this);
        distanceLayout.setOnClickListener(this);
        startIcon.setOnClickListener(this);
        // Gives the manual tile initial focus, matching the manual mode that currentMode starts
        // in.
        manualLayout.requestFocus();
        view.findViewById(R.id.time_down).setOnClickListener(this);
        view.findViewById(R.id.time_up).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (R.id.scene_1 == view.getId()) {
            LogUtils.logInfo("*****scene_1");
            // The tile's tag was set to its Sceneselect bean by SceneItemView, which received this
            // activity as its listener in showScenes.
            select = (Sceneselect) view.getTag();
            sceneController.dismissDialog();
        } else if (R.id.running_start_iv == view.getId()) {
            Intent intent = new Intent(this, RunningModeActivity.class);
            intent.putExtra("isChild", true);
            if (currentMode.value >= FitnessDevice.CommandCode._10.value && currentMode.value < FitnessDevice.CommandCode._30.value) {
                intent.putExtra("isStart", true);
            } else if ((currentMode.value >= FitnessDevice.CommandCode._90.value && currentMode.value <= FitnessDevice.CommandCode._9C.value)
                    || (currentMode.value >= FitnessDevice.CommandCode._F0.value && currentMode.value <= FitnessDevice.CommandCode._F3.value)) {
                intent.putExtra("isStart", true);
            } else if (getBleService(false) != null) {
                if (getBleService(false).getConnector().getProtocol() != null
                        && getBleService(false).getConnector().getProtocol().getSportMode() == SportMode.RUNING) {
                    getBleService(false).setToggle(true);
                } else {
                    intent.putExtra("isStart", true);
                    startActivity(intent);
                    runningLaunched = true;
                }
            }
        } else if (R.id.run_shoudong == view.getId()) {
            currentMode = FitnessDevice.CommandCode._00;
            selectMode(view.getId(), true);
        } else if (R.id.run_shijian == view.getId()) {
            currentMode = FitnessDevice.CommandCode._01;
            selectMode(view.getId(), true);
        } else if (R.id.run_kaluli == view.getId()) {
            currentMode = FitnessDevice.CommandCode._03;
            selectMode(view.getId(), true);
        } else if (R.id.run_chengxu == view.getId()) {
            currentMode = FitnessDevice.CommandCode._50;
            selectMode(view.getId(), true);
        } else if (R.id.run_juli == view.getId()) {
            currentMode = FitnessDevice.CommandCode._02;
            selectMode(view.getId(), true);
        } else if (R.id.run_changjing == view.getId()) {
            // Cleared before launching the map screen so a MODEL message arriving before onPause
            // cannot also open RunningModeActivity.
            resumed = false;
            if (getBleService(false) != null) {
                getBleService(false).setTag("qq");
            }
            // currentMode is not changed for map mode, so the sendTarget run inside selectMode
            // still uses the previously selected mode.
            selectMode(view.getId(), true);
            Intent intent = new Intent();
            intent.setClass(this, MapCategoryActivity.class);
            intent.putExtra("deviceId", 2);
            // The device address is added only when the whole service, connector and protocol
            // chain is present; the map screen gets deviceId 2 and the app channel either way.
            if (BaseApplication.getInstance().getBleService() != null
                    && BaseApplication.getInstance().getBleService().getConnector() != null
                    && BaseApplication.getInstance().getBleService().getConnector().getProtocol() != null
                    && BaseApplication.getInstance().getBleService().getConnector().getProtocol().getDeviceAddress() != null) {
                intent.putExtra("mac", BaseApplication.getInstance().getBleService().getConnector().getProtocol().getDeviceAddress());
            }
            intent.putExtra("channel", BaseApplication.channel);
            startActivity(intent);
            runningLaunched = true;
        } else if (R.id.shengjiang_up == view.getId()) {
            // The base is re-read from the text, not the field, so values written by handleMessage
            // are used. For example, in time mode (max 99) 98 becomes 99 and 99 stays 99. A
            // reported value above the maximum snaps down to it.
            currentValue = Integer.valueOf(valueText.getText().toString());
            if (currentValue >= maxValue) {
                currentValue = maxValue;
            } else {
                currentValue = currentValue + 1;
            }
            LogUtils.logInfo("index***4***" + currentValue);
            valueText.setText(currentValue + "");
            sendTarget();
        } else if (R.id.shengjiang_down == view.getId()) {
            // Mirror of the up button against minValue. For example, in calorie mode 21 becomes 20
            // and 20 stays 20.
            currentValue = Integer.valueOf(valueText.getText().toString());
            if (currentValue <= minValue) {
                currentValue = minValue;
            } else {
                currentValue = currentValue - 1;
            }
            LogUtils.logInfo("index***5***" + currentValue);
            valueText.setText(currentValue + "");
            sendTarget();
        } else if (R.id.time_up == view.getId()) {
            // The duration field has fixed bounds of 5 to 99 regardless of mode; it is only sent
            // to the device in program modes.
            int time = Integer.valueOf(timeText.getText().toString());
            if (time >= 99) {
                time = 99;
            } else {
                time = time + 1;
            }
            timeText.setText(String.valueOf(time));
            sendTarget();
        } else if (R.id.time_down == view.getId()) {
            int time = Integer.valueOf(timeText.getText().toString());
            if (time <= 5) {
                time = 5;
            } else {
                time = time - 1;
            }
            timeText.setText(String.valueOf(time));
            sendTarget();
        } else if (R.id.changeuser_ll == view.getId()) {
        }
    }

    /**
     * Pushes the displayed value as the target for the current mode and does nothing when
     * getBleService(true) returns null.
     */
    private void sendTarget() {
        if (getBleService(true) == null) {
            return;
        }
        int val = Integer.valueOf(valueText.getText().toString());
        if (currentMode == FitnessDevice.CommandCode._01) {// time
            // Time targets are sent as negative seconds. For example, 30 minutes becomes -1800.
            getBleService(false).setTimeTarget(-val * 60);
        } else if (currentMode == FitnessDevice.CommandCode._02) {// distance
            getBleService(false).setDistanceTarget((float) val);
        } else if (currentMode == FitnessDevice.CommandCode._03) {// calorie
            getBleService(false).setCalorieTarget((float) val);
        } else if (currentMode.value >= FitnessDevice.CommandCode._50.value
                && currentMode.value <= FitnessDevice.CommandCode._5C.value) {
            // Program modes send the program number together with the duration minutes from
            // timeText.
            getBleService(false).setPosition(val, Integer.valueOf(timeText.getText().toString()));
        } else if (currentMode == FitnessDevice.CommandCode._00) {
            getBleService(false).setTag("qq");
        }
    }

    /**
     * Sets visibility, titles and value bounds for a mode tile: time 5 to 99, distance 1 to 99,
     * calorie 20 to 1000, program 1 to 11. With apply true, the value is reset to the new minimum
     * and sent. handleMessage passes false when mirroring a device-reported mode, so the device's
     * value is neither overwritten nor echoed back.
     */
    private void selectMode(int viewId, boolean apply) {
        if (R.id.run_shoudong == viewId) {
            timeBarLayout.setVisibility(View.GONE);
            textLayout.setVisibility(View.INVISIBLE);
            changeModel(manualIcon);
            topText.setText("自定义");
        } else if (R.id.run_shijian == viewId) {
            timeBarLayout.setVisibility(View.GONE);
            textLayout.setVisibility(View.VISIBLE);
            titleText.setText("选择时间（分钟）");
            topText.setText("时间");
            maxValue = 99;
            minValue = 5;
            changeModel(timeIcon);
        } else if (R.id.run_juli == viewId) {
            timeBarLayout.setVisibility(View.GONE);
            textLayout.setVisibility(View.VISIBLE);
            titleText.setText("选择距离（千米）");
            topText.setText("距离");
            maxValue = 99;
            minValue = 1;
            // Overridden by the minValue reset below when apply is true; when apply is false it
            // leaves currentValue at 1 without changing the displayed text.
            currentValue = 1;
            changeModel(distanceIcon);
        } else if (R.id.run_kaluli == viewId) {
            timeBarLayout.setVisibility(View.GONE);
            textLayout.setVisibility(View.VISIBLE);
            titleText.setText("选择卡路里（卡路里）");
            topText.setText("卡路里");
            maxValue = 1000;
            minValue = 20;
            changeModel(calorieIcon);
        } else if (R.id.run_chengxu == viewId) {
            timeBarLayout.setVisibility(View.VISIBLE);
            textLayout.setVisibility(View.VISIBLE);
            titleText.setText("选择程序");
            topText.setText("程序");
            maxValue = 11;
            minValue = 1;
            changeModel(programIcon);
        } else if (R.id.run_changjing == viewId) {
            timeBarLayout.setVisibility(View.GONE);
            textLayout.setVisibility(View.INVISIBLE);
            changeModel(routeIcon);
            topText.setText("地图");
        }
        if (apply) {
            // 游标值=最小值
            currentValue = minValue;
            LogUtils.logInfo("shengjiang_text***" + currentValue);
            valueText.setText(String.valueOf(currentValue));
            sendTarget();
        }
    }

    /**
     * Used by selectMode to switch the mode icons shown when a mode is chosen.
     */
    private void changeModel(View view) {
        manualIcon.setVisibility(View.GONE);
        timeIcon.setVisibility(View.GONE);
        distanceIcon.setVisibility(View.GONE);
        calorieIcon.setVisibility(View.GONE);
        programIcon.setVisibility(View.GONE);
        view.setVisibility(View.VISIBLE);
        routeIcon.setVisibility(View.GONE);
    }

    @Override
    protected void onRunningData(MetricTypeSlope type, String data) {
        super.onRunningData(type, data);
        Message msg = Message.obtain();
        msg.obj = new Object[]{type, data};
        msg.what = 1;
        handler.sendMessage(msg);
    }

    private void showScenes(SceneselectResult result) {
        // Cleared first because both the cached and the network result are drawn into the same
        // grid; without it the tiles would appear twice.
        sceneGrid.removeAllViews();
        for (Sceneselect bean : result.scene) {
            SceneItemView sceneItemView = new SceneItemView(getApplication(), bean, this);
            sceneGrid.addView(sceneItemView);
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        boolean return2 = false;
        switch (msg.what) {
            case 1:// 数据
                Object[] objects = (Object[]) msg.obj;
                MetricTypeSlope type = (MetricTypeSlope) objects[0];
                String data = (String) objects[1];
                LogUtils.logInfo("-------设备数据:" + data);
                switch (type) {
                    case SPEED:
                        // The first positive speed reading before any check shows the
                        // unsupported-control toast. Either branch marks the check done, so at
                        // most one toast appears per creation.
                        if (!deviceChecked && Float.valueOf(data) > 0) {// 先判断是否支持下控
                            ToastUtil.showToast(activity, "当前跑步机不支持下控");
                            deviceChecked = true;
                        } else {
                            deviceChecked = true;
                        }
                        break;
                    case TIME:
                        // Only the first colon-separated field is used, as whole minutes: "07:30"
                        // shows 7. It goes to the duration field in program-range modes and to the
                        // main value in time mode.
                        String[] strs = data.split(":");
                        if ((currentMode.value >= FitnessDevice.CommandCode._50.value
                                && currentMode.value <= FitnessDevice.CommandCode._5C.value)
                                || (currentMode.value >= FitnessDevice.CommandCode._90.value && currentMode.value <= FitnessDevice.CommandCode._9C.value)) {// 程序
                            timeText.setText(String.valueOf(Integer.valueOf(strs[0])));
                        } else if (currentMode.value == FitnessDevice.CommandCode._01.value) {// 时间
                            LogUtils.logInfo("index***1**" + Integer.valueOf(strs[0]));
                            valueText.setText(String.valueOf(Integer.valueOf(strs[0])));
                        }
                        break;
                    case DISTANCE:
                        // The float is truncated for display, so "3.9" shows 3. It is written only
                        // while distance mode is selected.
                        float index1 = Float.valueOf(data);
                        LogUtils.logInfo("index***2***" + String.valueOf((int) index1));
                        if ((currentMode.value >= FitnessDevice.CommandCode._50.value
                                && currentMode.value <= FitnessDevice.CommandCode._5C.value)
                                || currentMode.value != FitnessDevice.CommandCode._02.value) {// 非当前模式
                            break;
                        }
                        valueText.setText(String.valueOf((int) index1));
                        break;
                    case CALORIE:
                        // Same truncation as distance, for example "120.6" shows 120, and it is
                        // shown only in calorie mode.
                        float index2 = Float.valueOf(data);
                        LogUtils.logInfo("index***3***" + String.valueOf((int) index2));
                        if ((currentMode.value >= FitnessDevice.CommandCode._50.value
                                && currentMode.value <= FitnessDevice.CommandCode._5C.value)
                                || currentMode.value != FitnessDevice.CommandCode._03.value) {// 非当前模式
                            break;
                        }
                        valueText.setText(String.valueOf((int) index2));
                        break;
                    case MODEL:
                        // 运动模式
                        Log.i("sodatest", deviceChecked + "");
                        Log.i("sodatest", getBleService(false).isControlUnsupported() + "");
                        Log.i("sodatest", (!deviceChecked && getBleService(false).isControlUnsupported()) + "");
                        // Uses the service's own unsupported flag instead of a speed reading. It
                        // shares deviceChecked with the SPEED case, so whichever arrives first
                        // decides the one-time toast.
                        if (!deviceChecked && getBleService(false).isControlUnsupported()) {// 先判断是否支持下控
                            ToastUtil.showToast(activity, "当前跑步机不支持下控");
                            deviceChecked = true;
                        } else {
                            deviceChecked = true;
                        }
                        // An "e" prefix swaps the right panel for the error text and a "0" prefix
                        // restores it; any other prefix leaves both as they are.
                        if (data.startsWith("e")) {
                            rightLayout.setVisibility(View.GONE);
                            errorText.setVisibility(View.VISIBLE);
                        } else if (data.startsWith("0")) {
                            rightLayout.setVisibility(View.VISIBLE);
                            errorText.setVisibility(View.GONE);
                        }
                        FitnessDevice.CommandCode code = FitnessDevice.CommandCode.fromHex(data);
                        LogUtils.logInfo("MODEL***" + code.hexValue);
                        // A repeated report of the mode already held is ignored, except for manual
                        // and program codes, which are re-applied each time. For example, _01
                        // reported twice is skipped the second time, while _00 re-runs selectMode.
                        if (currentMode == code
                                && code != FitnessDevice.CommandCode._00 && (code.value < FitnessDevice.CommandCode._50.value || code.value > FitnessDevice.CommandCode._5C.value)) {
                            return true;
                        }
                        currentMode = code;
                        lastMode = code;
                        // Start-range codes open the running screen only while this activity is
                        // resumed. Otherwise currentMode is still updated and nothing is launched.
                        if ((currentMode.value >= FitnessDevice.CommandCode._10.value && currentMode.value <= FitnessDevice.CommandCode._30.value)
                                || (currentMode.value >= FitnessDevice.CommandCode._90.value && currentMode.value <= FitnessDevice.CommandCode._9C.value)
                                || (currentMode.value >= FitnessDevice.CommandCode._F0.value && currentMode.value <= FitnessDevice.CommandCode._F3.value)) {// 开始运动
                            if (!resumed) {
                                return true;
                            }
                            Intent intent = new Intent(this, RunningModeActivity.class);
                            intent.putExtra("isStart", true);
                            intent.putExtra("isChild", true);
                            // When cached scenes exist, one is picked at random and passed as JSON
                            // under "trainervideo_ll".
                            String data2 = PrefsHelper.getString(getApplication(), "SceneselectResult");
                            LogUtils.logInfo("data***" + data2);
                            if (data2.length() > 0) {
                                SceneselectResult result = gson.fromJson(data2, SceneselectResult.class);
                                Random random = new Random();
                                Sceneselect select = result.scene.get(random.nextInt(result.scene.size()));
                                intent.putExtra("trainervideo_ll", gson.toJson(select));
                            }
                            startActivity(intent);
                            runningLaunched = true;
                        } else {
                            // Non-running codes are mirrored onto the matching tile with apply
                            // false, so no target is sent back to the device.
                            if (code == FitnessDevice.CommandCode._00) {
                                manualLayout.requestFocus();
                                selectMode(R.id.run_shoudong, false);
                            } else if (code == FitnessDevice.CommandCode._01) {
                                timeLayout.requestFocus();
                                selectMode(R.id.run_shijian, false);
                            } else if (code == FitnessDevice.CommandCode._02) {
                                distanceLayout.requestFocus();
                                selectMode(R.id.run_juli, false);
                            } else if (code == FitnessDevice.CommandCode._03) {
                                calorieLayout.requestFocus();
                                selectMode(R.id.run_kaluli, false);
                            } else if (code.value >= FitnessDevice.CommandCode._50.value && code.value <= FitnessDevice.CommandCode._5C.value) {
                                selectMode(R.id.run_chengxu, false);
                                // The program number is the code's offset from _50: _50 itself
                                // gives 0, which is below the program minValue of 1 until the user
                                // presses up or down.
                                int index = code.value - FitnessDevice.CommandCode._50.value;
                                LogUtils.logInfo("index***" + index);
                                valueText.setText(String.valueOf(index));
                            }
                        }
                        break;
                }
                break;
        }
        return return2;
    }

    /**
     * Fetches the scene list off the UI thread through NetworkCheckTask; runTask skips the request
     * if the task was already cancelled.
     */
    private class SceneLoadTask extends NetworkCheckTask {

        public SceneLoadTask(Context context) {
            super(context);
        }

        @Override
        protected Object runTask(Void... params) {
            if (isCancelled()) {
                return null;
            }
            return NetworkApi.getInstance().selectScene();
        }

        @Override
        protected void onPostExecute(Object data) {
            // A null result, from cancellation or the network call, leaves the cache and grid
            // untouched. A result is saved as JSON first, so later onCreate calls and the MODEL
            // launch path can read it, then drawn.
            super.onPostExecute(data);
            if (data != null) {
                SceneselectResult result = (SceneselectResult) data;
                if (result != null) {
                    PrefsHelper.putString(RuningZidingyiActivity.this.getApplication(), "SceneselectResult",
                            RuningZidingyiActivity.this.gson.toJson(result));
                    RuningZidingyiActivity.this.showScenes(result);
                }
            }
        }
    }
}
