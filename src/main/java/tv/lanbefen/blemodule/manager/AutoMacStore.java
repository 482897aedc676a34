/*
 * Saves and loads, for each sport mode, the device address to reconnect to automatically. It uses
 * the app's private preferences file named after the package, and both methods must build the same
 * key from the mode.
 */
package tv.lanbefen.blemodule.manager;

import android.content.Context;
import android.content.SharedPreferences;

import tv.lanbefen.blemodule.model2.SportMode;

public class AutoMacStore {

    private static String autoMacKey = "AUTOMAC";

    public static void saveAutoMac(Context ctx, SportMode type, String mac) {
        SharedPreferences local = ctx.getSharedPreferences(ctx.getPackageName(),
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = local.edit();
        // The key is the mode's string form plus the suffix, so each mode holds one address and a
        // later save replaces the earlier one.
        String result = type + autoMacKey;
        editor.putString(result, mac);
        editor.commit();
    }

    public static String loadAutoMac(Context ctx, SportMode type) {
        SharedPreferences local = ctx.getSharedPreferences(ctx.getPackageName(),
                Context.MODE_PRIVATE);
        String result = type + autoMacKey;
        String mac = local.getString(result, "");
        // A stored empty string counts as no address, so callers get null, never "".
        return mac.length() <= 0 ? null : mac;
    }

}
