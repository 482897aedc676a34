/*
 * Stores and reads single values in one SharedPreferences file named after the app's package,
 * opened in private mode (0) on every call. Each put writes synchronously with commit, so the
 * value is on disk when the method returns. Each get supplies a fixed default for absent keys,
 * except getBoolean.
 */
package tv.lanbefen.utils.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    public static void putString(Context context, String key, String value) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        // commit blocks until the write finishes, and its boolean result is not passed back to the
        // caller.
        editor.commit();
    }

    public static String getString(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), 0);
        // An absent key reads as an empty string, not null.
        return preferences.getString(key, "");
    }

    public static void putInt(Context context, String key, int value) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static int getInt(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), 0);
        // An absent key reads as 0, so a stored 0 and a missing key look the same.
        return preferences.getInt(key, 0);
    }

    public static void putFloat(Context context, String key, float value) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    public static Float getFloat(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), 0);
        // The float is returned boxed as a Float, and an absent key gives 0.
        return preferences.getFloat(key, 0);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    /**
     * This is the only getter where the caller chooses the default.
     */
    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        SharedPreferences preferences = context.getSharedPreferences(context.getPackageName(), 0);
        return preferences.getBoolean(key, defaultValue);
    }

}
