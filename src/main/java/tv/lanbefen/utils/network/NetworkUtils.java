/*
 * Reports whether the device has a live network. It asks the system connectivity service for every
 * network it knows and returns true at the first one in the CONNECTED state; a missing service, a
 * null list or no connected entry all give false.
 */
package tv.lanbefen.utils.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Network state checks: true when any network the system reports is CONNECTED.
 */
public class NetworkUtils {

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            NetworkInfo[] netWorkInfos = connectivityManager.getAllNetworkInfo();
            if (netWorkInfos != null) {
                for (NetworkInfo info : netWorkInfos) {
                    if (info.getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
