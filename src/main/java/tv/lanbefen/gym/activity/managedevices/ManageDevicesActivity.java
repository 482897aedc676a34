/*
 * Lists the devices the server reports for this app's channel, showing for each the address, name
 * and version saved locally, and lets the user unbind a device or upgrade its firmware. Every
 * background result (the device list, the package lookup, download progress, success or failure)
 * comes back as a Message to handleMessage, and only there are the list and dialog updated. An
 * upgrade runs in order: a tap on a row's upgrade area starts PackageSelectTask and records
 * pendingDeviceType. The lookup fills packageSelResult and posts PACKAGE_SELECT_RESULT, which
 * opens the dialog and starts the download thread. Its success message hands the file to the BLE
 * service's OTA upgrade, whose percentage onProgressChanged then shows.
 */
package tv.lanbefen.gym.activity.managedevices;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import tv.lanbefen.blemodule.model2.SportMode;
import tv.lanbefen.blemodule.manager.AutoMacStore;
import tv.lanbefen.gym.R;
import tv.lanbefen.gym.base.BaseApplication;
import tv.lanbefen.gym.base.BaseSportActivity;
import tv.lanbefen.gym.base.LoadingDialog;
import tv.lanbefen.gym.base.NetworkCheckTask;
import tv.lanbefen.gym.bean.DeviceViewBean;
import tv.lanbefen.gym.data.WorkoutPrefs;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.Device;
import tv.lanbefen.netmodule.bean.DevicesRequest;
import tv.lanbefen.netmodule.bean.DevicesResult;
import tv.lanbefen.netmodule.bean.LYPackageSelRequest;
import tv.lanbefen.netmodule.bean.LYPackageSelResult;
import tv.lanbefen.utils.network.FileDownloader;
import tv.lanbefen.utils.toast.ToastUtils;

public class ManageDevicesActivity extends BaseSportActivity implements Handler.Callback, View.OnClickListener {
    /**
     * Message codes handled by handleMessage; the switch picks its branch only by what, so each
     * value must stay distinct.
     */
    private static final int PACKAGE_SELECT_RESULT = 2;
    private static final int DOWNLOAD_PROGRESS = 3;
    private static final int DOWNLOAD_SUCCESS = 4;
    private static final int DOWNLOAD_FAILURE = 5;
    private static final int DEVICES_FETCH_RESULT = 6;

    private TextView downloadTv, progressTv, infoTv;
    private LoadingDialog downloadDialog;
    /**
     * Replaced on each device fetch; the adapter holds this same list, so beans it edits on unbind
     * are these ones.
     */
    private List<DeviceViewBean> deviceList = new ArrayList<>();
    private RecyclerView devicesRecyclerView;
    private DeviceAdapter deviceAdapter2;
    /**
     * Written by PackageSelectTask.onPostExecute before it posts PACKAGE_SELECT_RESULT, then read
     * by that case and by the download thread for url and vname.
     */
    private LYPackageSelResult packageSelResult;
    /**
     * Bound to the looper of the thread that builds the activity, so messages from the download
     * thread and the tasks are handled there, where views may be touched.
     */
    private Handler handler = new Handler(this);
    private String logTag = "devlog";
    private Gson gson = new Gson();
    /**
     * Set on each upgrade tap and read only when a download succeeds, so a second tap before then
     * replaces it.
     */
    SportMode pendingDeviceType;

    @Override
    protected String getPageName() {
        return "ManageDevicesActivity";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = View.inflate(activity, R.layout.manage_devices, null);
        setContentView(view);
        initView(view);
    }

    @Override
    protected void initView(View view) {
        devicesRecyclerView =  view.findViewById(R.id.devices_rv);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        devicesRecyclerView.setLayoutManager(layoutManager);
        deviceAdapter2 = new DeviceAdapter(this);
        devicesRecyclerView.setAdapter(deviceAdapter2);

        // The fetch result returns through DEVICES_FETCH_RESULT; until it does, the adapter has no
        // list and shows no rows.
        new DevicesFetchTask(activity).execute(new Void[0]);
    }

    private void updateDevices(DevicesResult devicesResult) {
        deviceList = buildDeviceList(devicesResult);
        deviceAdapter2.setDevices(deviceList);
        // A cache as large as the list lets scrolled-off rows keep their views instead of being
        // rebound.
        devicesRecyclerView.setItemViewCacheSize(deviceList.size());
    }

    /**
     * Turns each server device into a row bean, filling address, version and display name from
     * local storage for the matching sport mode. Ids 4, 1, 2 and 6 read all three, ids 7 and 8
     * read only address and name, and any other id keeps only the server name and id. A null or
     * empty stored value leaves the field unset, so an unbound jump rope (id 1) gets no address
     * and its upgrade tap later shows the not-bound toast.
     */
    private List<DeviceViewBean> buildDeviceList(DevicesResult devicesResult) {
        List<DeviceViewBean> list =  new ArrayList<>();
        for (Device device : devicesResult.devices) {
            DeviceViewBean vb = new DeviceViewBean();
            vb.name = device.deviceName;
            vb.id = device.deviceId;
            // Id 4 means RIDING here, in toDeviceType and in clearDeviceBinding; the three must
            // agree or an unbind or upgrade would use another device's data.
            if (device.deviceId == 4) {
                String mac_address = AutoMacStore.loadAutoMac(getApplicationContext(), SportMode.RIDING);
                if (mac_address != null && mac_address.length() > 0) {
                    vb.mac_address = mac_address;
                }
                String st = WorkoutPrefs.getStationary(activity);
                if (st != null && st.length() > 0) {
                    vb.version = st;
                }
                String vname = WorkoutPrefs.getStationaryName(activity);
                if (vname != null && vname.length() > 0) {
                    vb.vname = vname;
                }
            } else if (device.deviceId == 1) {
                String ma = AutoMacStore.loadAutoMac(getApplicationContext(), SportMode.JUMPING);
                if (ma != null && ma.length() > 0) {
                    vb.mac_address = ma;
                }
                String st = WorkoutPrefs.getJumpingRope(activity);
                if (st != null && st.length() > 0) {
                    vb.version = st;
                }
                String vname = WorkoutPrefs.getJumpingRopeName(activity);
                if (vname != null && vname.length() > 0) {
                    vb.vname = vname;
                }
            } else if (device.deviceId == 2) {
                String ma = AutoMacStore.loadAutoMac(getApplicationContext(), SportMode.RUNING);
                if (ma != null && ma.length() > 0) {
                    vb.mac_address = ma;
                }
                String st = WorkoutPrefs.getRunningMachine(activity);
                if (st != null && st.length() > 0) {
                    vb.version = st;
                }
                String vname = WorkoutPrefs.getRunningMachineName(activity);
                if (vname != null && vname.length() > 0) {
                    vb.vname = vname;
                }
            } else if (device.deviceId == 6) {
                String ma = AutoMacStore.loadAutoMac(getApplicationContext(), SportMode.SHAKING);
                if (ma != null && ma.length() > 0) {
                    vb.mac_address = ma;
                }
                String st = WorkoutPrefs.getDumbbell(activity);
                if (st != null && st.length() > 0) {
                    vb.version = st;
                }
                String vname = WorkoutPrefs.getDumbbellName(activity);
                if (vname != null && vname.length() > 0) {
                    vb.vname = vname;
                }
            } else if (device.deviceId == 7) {
                String ma = AutoMacStore.loadAutoMac(getApplicationContext(), SportMode.ABPOWER);
                if (ma != null && ma.length() > 0) {
                    vb.mac_address = ma;
                }
                String vname = WorkoutPrefs.getAbPowerName(activity);
                if (vname != null && vname.length() > 0) {
                    vb.vname = vname;
                }
            } else if (device.deviceId == 8) {
                String ma = AutoMacStore.loadAutoMac(getApplicationContext(), SportMode.EMPOWER);
                if (ma != null && ma.length() > 0) {
                    vb.mac_address = ma;
                }
                String vname = WorkoutPrefs.getEmpowerName(activity);
                if (vname != null && vname.length() > 0) {
                    vb.vname = vname;
                }
            }
            // Added even when nothing is stored, so every server device gets a row.
            list.add(vb);
        }
        return list;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.device_upgrade_fl) {
            DeviceViewBean bean = (DeviceViewBean) v.getTag();
            // A missing tag or an empty address, including one nulled by the unbind button, ends
            // here with a toast and no lookup.
            if (bean == null || TextUtils.isEmpty(bean.mac_address)) {
                ToastUtils.showShort(activity, "未绑定设备");
            } else {
                // The lookup result arrives as a message on this same thread, which can't be
                // handled until this call returns, so pendingDeviceType is set before it is read.
                new PackageSelectTask(activity, bean.mac_address).execute(new Void[0]);
                pendingDeviceType = toDeviceType(bean);
            }
        }
    }

    /**
     * Maps a row id to the sport mode passed to setSportState after a download; ids 3, 5 and any
     * unlisted id give NONE. For example, id 6 gives SHAKING, the mode whose address
     * buildDeviceList read for that row.
     */
    SportMode toDeviceType(DeviceViewBean bean) {
        SportMode sportMode = SportMode.NONE;
        switch (bean.id) {
            case 1:
                sportMode = SportMode.JUMPING;
                break;
            case 2:
                sportMode = SportMode.RUNING;
                break;
            case 3:
                sportMode = SportMode.NONE;
                break;
            case 4:
                sportMode = SportMode.RIDING;
                break;
            case 5:
                sportMode = SportMode.NONE;
                break;
            case 6:
                sportMode = SportMode.SHAKING;
                break;
            case 7:
                sportMode = SportMode.ABPOWER;
                break;
            case 8:
                sportMode = SportMode.EMPOWER;
                break;
        }

        return sportMode;
    }

    /**
     * 下载固件文件
     */
    private void downloadFirmware() {
        // The download runs on a new plain thread; it reaches the views only through handler
        // messages.
        new Thread() {
            @Override
            public void run() {
                super.run();
                // 固件文件保存路径
                String path = BaseApplication.filesDir + File.separator + getPackageName() + packageSelResult.vname + ".bin";
                Log.i(logTag, path);
                File file = new File(path);
                try {
                    // vname comes from the server, so the resolved path must stay under the files
                    // folder before anything is deleted or written; a failed check or an
                    // IOException sends DOWNLOAD_FAILURE, which closes the dialog.
                    if (!isInsideFolder(new File(BaseApplication.filesDir + File.separator), file)) {
                        Log.w(logTag, "路径无效" + path);
                        handler.sendEmptyMessage(DOWNLOAD_FAILURE);
                        return;
                    }
                } catch (IOException e) {
                    Log.w(logTag, "路径无效" + path, e);
                    handler.sendEmptyMessage(DOWNLOAD_FAILURE);
                    return;
                }
                // 若已有同名文件，先删除
                if (file.exists()) {
                    boolean delete = file.delete();
                    if (!delete) {
                        Log.w(logTag, "删除文件失败" + path);
                    }
                }

                // Progress is posted as a string, success as the final path; handleMessage turns
                // these into the percent text or the OTA start, and a failure into a toast and
                // dialog dismissal.
                FileDownloader fileDownloader = new FileDownloader(new FileDownloader.DownloadListener() {
                    @Override
                    public void onProgress(int progress) {
                        Message message = Message.obtain();
                        message.what = DOWNLOAD_PROGRESS;
                        message.obj = String.valueOf(progress);
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onComplete(String path) {
                        Message message = Message.obtain();
                        message.what = DOWNLOAD_SUCCESS;
                        message.obj = path;
                        handler.sendMessage(message);
                    }

                    @Override
                    public void onFailure() {
                        handler.sendEmptyMessage(DOWNLOAD_FAILURE);
                    }
                });
                fileDownloader.download(packageSelResult.url, path);
            }
        }.start();
    }

    /**
     * getCanonicalPath removes . and .. parts and resolves symbolic links before the prefix test.
     * The separator is appended so a sibling with the same prefix fails: base /data/f and file
     * /data/f2/x.bin compare /data/f2/x.bin against /data/f/ and are rejected, while /data/f/x.bin
     * passes.
     */
    private static boolean isInsideFolder(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        return file.getCanonicalPath().startsWith(basePath);
    }

    /**
     * Stores the dialog's three text views in fields that handleMessage and onProgressChanged
     * write to; they stay null until this runs.
     */
    private LoadingDialog showDownloadDialog () {
        View view = View.inflate(activity, R.layout.download_dialog_gym, null);
        downloadTv = view.findViewById(R.id.download_tv);
        infoTv = view.findViewById(R.id.info);
        progressTv = view.findViewById(R.id.progress);
        LoadingDialog dialogHelper = new LoadingDialog(this, view);
        dialogHelper.showDialog();
        return dialogHelper;
    }

    @Override
    public boolean handleMessage(Message msg) {

        switch (msg.what) {
            case DOWNLOAD_PROGRESS:
                downloadTv.setText(msg.obj + "%");
                break;
            case DEVICES_FETCH_RESULT:
                updateDevices((DevicesResult) msg.obj);
                break;

            case PACKAGE_SELECT_RESULT:
                // A null result from a failed lookup and an empty url both show the
                // already-upgraded message, with no dialog and no download.
                if (packageSelResult != null) {
                    if (packageSelResult.url != null && packageSelResult.url.length() > 0) {
                        // the dialog shows the download's percent, then the upgrade's
                        downloadDialog = showDownloadDialog();
                        // The dialog is made before the thread starts, so its text views exist
                        // when the first progress message arrives.
                        downloadFirmware();
                    } else {
                        ToastUtils.showShortRes(activity, R.string.already_firmware_upgrade);
                    }
                } else ToastUtils.showShortRes(activity, R.string.already_firmware_upgrade);
                break;
            case DOWNLOAD_FAILURE:
                // Every failure message comes after PACKAGE_SELECT_RESULT opened the dialog, since
                // the download thread starts only there.
                ToastUtils.showShort(getApplicationContext(), "下载失败");
                downloadDialog.dismissDialog();
                break;
            case DOWNLOAD_SUCCESS:
                String path = (String) msg.obj;
                // 判断为空，避免包含空""指针的路径
                if (path != null && path.length() > 0) {
                    // Passes the sport mode recorded at the upgrade tap, so the base activity's
                    // sport state names the device about to be upgraded.
                    super.setSportState(false, true, pendingDeviceType);
                    // onStart makes the sport-mode second counter whose ticks poll the upgrade
                    this.onStart();
                    this.onResume();
                    // The labels are reset so the same dialog now shows upgrade progress from 0%,
                    // which onProgressChanged refreshes.
                    getBleService(false).startOtaUpgrade(path);
                    downloadTv.setText("0%");
                    infoTv.setText("固件升级，请保持设备连接");
                    progressTv.setText("升级进度:");
                }
                break;
            default:
                break;
        }
        return false;
    }
    @Override
    public void onProgressChanged(int time) {
        super.onProgressChanged(time);
        String progress = getBleService(false).getUpgradeProgress();
        downloadTv.setText(progress + "%");
        Log.i(logTag, "time = " + time);
    }

    /**
     * Keeps a row's views so bindDevice can fill them without repeated lookups; the bind area
     * carries unbind, the upgrade area the upgrade tap.
     */
    public class DeviceViewHolder extends RecyclerView.ViewHolder {
        public TextView deviceNameTv;
        public TextView deviceVnameTv;
        public TextView deviceAddressTv;
        public TextView deviceVersionTv;
        public TextView deviceBindTv;
        public FrameLayout deviceBindFl;
        public FrameLayout deviceUpgradeFl;
        public LinearLayout deviceBindLl;
        public LinearLayout deviceUpdateLl;

        public DeviceViewHolder(View itemView) {
            super(itemView);

            deviceNameTv = itemView.findViewById(R.id.device_name_tv);
            deviceVnameTv = itemView.findViewById(R.id.device_vname_tv);
            deviceAddressTv = itemView.findViewById(R.id.device_address_tv);
            deviceVersionTv = itemView.findViewById(R.id.device_version_tv);
            deviceBindTv = itemView.findViewById(R.id.device_bind_tv);
            deviceBindFl = itemView.findViewById(R.id.device_bind_fl);
            deviceUpgradeFl = itemView.findViewById(R.id.device_upgrade_fl);
            deviceBindLl = itemView.findViewById(R.id.device_bind_ll);
            deviceUpdateLl = itemView.findViewById(R.id.device_update_ll);
        }
    }

    /**
     * Has a single view type, so every holder is cast to DeviceViewHolder.
     */
    private class DeviceAdapter extends RecyclerView.Adapter {

        private List<DeviceViewBean> devices;
        private Context context;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            return createDeviceViewHolder(viewGroup, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            bindDevice((DeviceViewHolder) viewHolder, position);
        }

        public DeviceAdapter(Context context) {
            this.context = context;
        }

        /**
         * Takes the same list as deviceList, so unbind edits to its beans are shared; every row is
         * redrawn after each call.
         */
        public void setDevices(List<DeviceViewBean> devices) {
            this.devices = devices;
            devicesRecyclerView.setItemViewCacheSize(devices.size());
            notifyDataSetChanged();
        }

        public DeviceViewHolder createDeviceViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(context, R.layout.device_view_item_guanwang, null);
            return new DeviceViewHolder(view);
        }

        /**
         * Blue marks a bound row and gray an unbound one; the unbind click uses this to turn the
         * row gray.
         */
        private void tintItemBackground(final DeviceViewHolder holder, boolean check) {
            if (check) {
                holder.deviceBindLl.setBackgroundResource(R.color.blue_gym);
                holder.deviceUpdateLl.setBackgroundResource(R.color.blue_gym);
            } else {
                holder.deviceBindLl.setBackgroundResource(R.color.gray_gym);
                holder.deviceUpdateLl.setBackgroundResource(R.color.gray_gym);
            }
        }

        /**
         * Only a non-empty address sets the unbind label and blue tint. Both click areas are wired
         * on every bind, with the upgrade area tagged with this row's bean.
         */
        public void bindDevice(final DeviceViewHolder holder, int position) {
            final DeviceViewBean bean = devices.get(position);
            holder.deviceNameTv.setText(bean.name);
            holder.deviceVnameTv.setText(bean.vname);
            holder.deviceAddressTv.setText(bean.mac_address);
            holder.deviceVersionTv.setText(bean.version);
            holder.deviceBindLl.setTag(position);
            if (!TextUtils.isEmpty(bean.mac_address)) {
                holder.deviceBindTv.setText(R.string.manage_devices_unbind);
                holder.deviceBindLl.setBackgroundResource(R.color.blue_gym);
                holder.deviceUpdateLl.setBackgroundResource(R.color.blue_gym);
            }
            // Clears stored data for this id, blanks the row, and nulls the bean's address through
            // the upgrade area's tag, which holds this same bean; a later upgrade tap on this row
            // then shows the not-bound toast.
            holder.deviceBindFl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clearDeviceBinding(bean.id);
                    holder.deviceVnameTv.setText("");
                    holder.deviceAddressTv.setText("");
                    holder.deviceVersionTv.setText("");
                    holder.deviceBindTv.setText(R.string.manage_devices_bind);
                    DeviceViewBean tag = (DeviceViewBean) holder.deviceUpgradeFl.getTag();
                    tag.mac_address = null;
                    tintItemBackground(holder, false);
                }
            });
            // Both the activity's onClick and the unbind listener above read this tag.
            holder.deviceUpgradeFl.setTag(bean);
            holder.deviceUpgradeFl.setOnClickListener(ManageDevicesActivity.this);
            // The first row's bind area takes focus so key navigation starts there.
            if (position == 0) {
                holder.deviceBindFl.requestFocus();
            }
        }

        /**
         * Clears what buildDeviceList reads for the same id: the saved address by sport mode, the
         * saved name and, for ids 4, 1, 6 and 2, the saved version; unknown ids clear nothing.
         */
        private void clearDeviceBinding(int id) {
            if (id == 4) {
                AutoMacStore.saveAutoMac(context, SportMode.RIDING, null);
                WorkoutPrefs.setStationaryName(context, null);
                WorkoutPrefs.setStationary(context, null);
            } else if (id == 1) {       //跳绳
                AutoMacStore.saveAutoMac(context, SportMode.JUMPING, null);
                WorkoutPrefs.setJumpingRopeName(context, null);
                WorkoutPrefs.setJumpingRope(context, null);
            } else if (id == 6) {  // 哑铃
                AutoMacStore.saveAutoMac(context, SportMode.SHAKING, null);
                WorkoutPrefs.setDumbbellName(context, null);
                WorkoutPrefs.setDumbbell(context, null);
            } else if (id == 2) {  // 跑步机
                AutoMacStore.saveAutoMac(context, SportMode.RUNING, null);
                WorkoutPrefs.setRunningMachineName(context, null);
                WorkoutPrefs.setRunningMachine(context, null);
            } else if (id == 7) {  // AbPower
                AutoMacStore.saveAutoMac(context, SportMode.ABPOWER, null);
                WorkoutPrefs.setAbPowerName(context, null);
            } else if (id == 8) {  // Empower
                AutoMacStore.saveAutoMac(context, SportMode.EMPOWER, null);
                WorkoutPrefs.setEmpowerName(context, null);
            }
        }

        @Override
        public int getItemCount() {
            // Zero until the first setDevices, since devices starts null.
            return devices != null ? devices.size() : 0;
        }
    }

    /**
     * Looks up the firmware package for one device address; the result is stored before
     * PACKAGE_SELECT_RESULT is posted.
     */
    private class PackageSelectTask extends NetworkCheckTask {

        private String address;


        private PackageSelectTask(Context context, String address) {
            super(context);
            this.address = address;
        }

        @Override
        protected Object runTask(Void... voids) {
            LYPackageSelRequest packageSelRequest = new LYPackageSelRequest();
            packageSelRequest.address = address;
            return NetworkApi.getInstance().selectLyPackage(packageSelRequest);
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            this.cancel(true);
            if (o != null) {
                // A null result clears the field so an earlier lookup's url can't start a download
                // for this device.
                packageSelResult = (LYPackageSelResult) o;
            } else packageSelResult = null;
            Message message = Message.obtain();
            message.what = PACKAGE_SELECT_RESULT;
            handler.sendMessage(message);
        }
    }

    /**
     * Requests the device list for BaseApplication.channel; a null response posts nothing and the
     * list stays empty.
     */
    private class DevicesFetchTask extends NetworkCheckTask {


        private DevicesFetchTask(Context context) {
            super(context);
        }

        @Override
        protected Object runTask(Void... voids) {
            DevicesRequest devicesRequest = new DevicesRequest();
            devicesRequest.channel = BaseApplication.channel;
            return NetworkApi.getInstance().getDevices(devicesRequest);
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            this.cancel(true);
            if (o != null) {
                DevicesResult resp = (DevicesResult) o;
                Message message = Message.obtain();
                message.what = DEVICES_FETCH_RESULT;
                message.obj = resp;
                handler.sendMessage(message);
            }
        }
    }
}
