/*
 * Fetches ads for one index id and caches them. On the background thread, runTask sends an
 * ADRequest with the app channel and the id when the network is up, and returns null otherwise. On
 * the main thread, onPostExecute passes a non-null result to AdCache.saveAds.
 */
package tv.lanbefen.gym.task;

import android.content.Context;
import android.os.Message;

import tv.lanbefen.gym.base.BaseApplication;
import tv.lanbefen.gym.base.NetworkCheckTask;
import tv.lanbefen.gym.base.R;
import tv.lanbefen.gym.data.AdCache;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.ADRequest;
import tv.lanbefen.netmodule.bean.ADResult;
import tv.lanbefen.utils.network.NetworkUtils;

/**
 * 加载广告信息
 *
 */
public class AdLoadTask extends NetworkCheckTask {

    private int adId;

    @Override
    protected Object doInBackground(Void... params) {
        return runTask(params);
    }

    public AdLoadTask(Context context, int adId) {
        super(context);
        this.context = context;
        this.adId = adId;

    }

    @Override
    protected Object runTask(Void... params) {
        ADResult response = null;
        // The check is repeated because the base class only warns; offline no request is made and
        // null is returned, so nothing is cached.
        boolean netState = NetworkUtils.isNetworkConnected(context);
        if (netState) {
            ADRequest request = new ADRequest();
            request.channel = BaseApplication.channel;
            request.indexid = adId;
            response = NetworkApi.getInstance().getAd(request);
        } else {
            Message m = new Message();
            m.what = R.string.feedbackfail;

        }

        return response;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        if (result != null) {
            ADResult response = (ADResult) result;

            if (response != null) {
                //缓存广告信息
                AdCache.saveAds(context, response);
            }
        }
    }

}
