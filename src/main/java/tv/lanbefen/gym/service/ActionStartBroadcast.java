/*
 * Handles two kinds of broadcast. The start action launches an activity by its action string. Any
 * other intent has its data path stored as "usbpath", where BackMusicService looks for fallback
 * music.
 */
package tv.lanbefen.gym.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import tv.lanbefen.utils.LogUtils;
import tv.lanbefen.utils.prefs.PrefsHelper;

/**
 * <p>类描述：启动动作广播，其他广播记录U盘路径</p>
 */
public class ActionStartBroadcast extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals("cn.lanbefen.action.activity.start")) {
            LogUtils.logInfo("ActionStartBroadcast***");
            Intent mainintent = new Intent("cn.lanbefen.action.activity.logoactivity");
            // Needed because a receiver's context is not an activity, so the launch must open a
            // new task.
            mainintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mainintent.putExtra("from", "action");
            context.startActivity(mainintent);
        } else {
            String path = intent.getData().getPath();
            PrefsHelper.putString(context, "usbpath", path);
            Log.i("soda", intent.getData().getEncodedPath() + "***" + path);
        }
    }



}
