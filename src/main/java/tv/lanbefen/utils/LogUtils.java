/*
 * Static logging helpers that write to the Android log under one fixed tag; both do nothing while
 * logEnabled is false.
 */
package tv.lanbefen.utils;

import android.util.Log;

/**
 * Log Tool
 */
public class LogUtils {

    /**
     * Public and mutable, so any caller can silence both methods at runtime by setting it to
     * false.
     */
    public static boolean logEnabled = true;

    public static void logInfo(String msg)
    {
        if (logEnabled)
        {
            if (msg != null)
            {
                Log.i("lanbefen_test", msg);
            }
        }

    }

    public static void logException(Exception e)
    {
        if (logEnabled)
        {
            e.printStackTrace();
            if (e != null && e.getMessage() != null)
            {
                Log.e("lanbefen_test", e.getMessage());
            }
        }
    }

}
