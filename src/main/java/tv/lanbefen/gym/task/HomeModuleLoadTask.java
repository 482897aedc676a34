/*
 * Loads the home module list for the app channel in the background. On the main thread it stores
 * the response as JSON under "home_moudles" and broadcasts load_home_moudles_succeed so listeners
 * can read the cache.
 */
package tv.lanbefen.gym.task;

import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.google.gson.Gson;

import tv.lanbefen.gym.base.BaseApplication;
import tv.lanbefen.gym.base.NetworkCheckTask;
import tv.lanbefen.gym.base.R;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.HomeMoudleRequest;
import tv.lanbefen.netmodule.bean.HomeMoudleResult;
import tv.lanbefen.utils.network.NetworkUtils;
import tv.lanbefen.utils.prefs.PrefsHelper;

/**
 * 加载首页模块信息
 *
 */
public class HomeModuleLoadTask extends NetworkCheckTask {

    @Override
    protected Object doInBackground(Void... params) {
        return runTask(params);
    }

    public HomeModuleLoadTask(Context context) {
        super(context);
    }

    @Override
    protected Object runTask(Void... params) {
        HomeMoudleResult response = null;
        // Offline, no request is sent and null is returned, so onPostExecute does nothing, not
        // even the broadcast.
        boolean netState = NetworkUtils.isNetworkConnected(context);
        if (netState) {
            HomeMoudleRequest request = new HomeMoudleRequest();
            request.channelid = BaseApplication.channel;
            response = NetworkApi.getInstance().getHomeModule(request);
        } else {
            Message m = new Message();
            m.what = R.string.feedbackfail;

        }

        return response;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        Gson gson = new Gson();
        if (result != null) {
            HomeMoudleResult response = (HomeMoudleResult) result;
            Intent intent = new Intent();

            if (response != null) {
                //缓存首页模块信息
                PrefsHelper.putString(context, "home_moudles", gson.toJson(response));
                intent.setAction("load_home_moudles_succeed");

            }
            // result is non-null here, so the cast response is too. The intent therefore always
            // carries the action, and the cache write happens before the broadcast.
            context.sendBroadcast(intent);
        }
    }

}
