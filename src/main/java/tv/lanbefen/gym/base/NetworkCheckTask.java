/*
 * AsyncTask base for network requests. onPreExecute toasts a warning when no network is connected,
 * and doInBackground hands off to runTask, which subclasses override to make the request and
 * return a result for onPostExecute. The base runTask returns null.
 */
package tv.lanbefen.gym.base;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;

import tv.lanbefen.utils.toast.ToastUtils;

/**
 * 带有网络检查的网络请求基类
 */
public class NetworkCheckTask extends AsyncTask<Void, Void, Object> implements
        Handler.Callback {
    protected Context context;
    private Handler handler;

    @Override
    protected Object doInBackground(Void... params) {
        return runTask(params);
    }

    public NetworkCheckTask(Context context) {
        this.context = context;
        handler = new Handler(context.getMainLooper());
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // The check only warns; the task is not cancelled, so runTask still runs offline.
        if (!isNetworkConnected(context)) {
            ToastUtils.showShort(context, "当前没有网络连接，请检查网络");
        }
    }

    /**
     * 业务逻辑
     */
    protected Object runTask(Void... params) {

        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);

    }

    /**
     * Returns true on the first network that ConnectivityManager reports as CONNECTED; a missing
     * service, a null array or no connected entry all give false.
     */
    public boolean isNetworkConnected(Context context) {
        boolean flag = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] netWorkInfos = connectivityManager
                    .getAllNetworkInfo();
            if (netWorkInfos != null) {
                for (int i = 0; i < netWorkInfos.length; i++) {
                    if (netWorkInfos[i].getState() == NetworkInfo.State.CONNECTED) {
                        flag = true;
                        break;
                    }
                }
            }
        }
        return flag;
    }


    @Override
    public boolean handleMessage(Message msg) {


        ToastUtils.showShort(context, "当前没有网络连接，请检查网络");

        // Returning false reports the message as not handled.
        return false;
    }

}
