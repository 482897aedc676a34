/*
 * Caches ad results in string preferences as Gson JSON. saveAds splits a response by index: all
 * index-1 entries are kept together in one ADResult under "AD1", and each other entry is stored
 * alone under "AD" plus its index. loadAds and loadAd read these keys back.
 */
package tv.lanbefen.gym.data;

import android.content.Context;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import tv.lanbefen.netmodule.bean.ADMoudle;
import tv.lanbefen.netmodule.bean.ADResult;
import tv.lanbefen.utils.prefs.PrefsHelper;

public class AdCache {

    public static void saveAds(Context context, ADResult response) {
        Gson gson = new Gson();
        ADResult result = null;
        List<ADMoudle> moudles = new ArrayList<>();
        // Two entries with the same non-1 index share a key, so the later one overwrites the
        // earlier.
        for (ADMoudle moudle : response.results) {
            if (moudle.index == 1) {
                moudles.add(moudle);
            } else {
                PrefsHelper.putString(context, "AD" + moudle.index, gson.toJson(moudle));
            }
        }

        // "AD1" is rewritten on every save, so a response with no index-1 entries stores an empty
        // list there.
        result = new ADResult();
        result.results = moudles;
        PrefsHelper.putString(context, "AD" + 1, gson.toJson(result));
    }

    public static List<ADMoudle> loadAds(Context context) {
        Gson gson = new Gson();
        List<ADMoudle> result = null;
        String adJson = PrefsHelper.getString(context, "AD"+1);
        // Relies on getString returning a non-null string; empty means nothing cached, so null is
        // returned.
        if (adJson.length() > 0) {
            result = gson.fromJson(adJson, ADResult.class).results;
        }

        return result;
    }

    public static ADMoudle loadAd(Context context, int index) {
        Gson gson = new Gson();
        ADMoudle result = null;
        String adJson = PrefsHelper.getString(context, "AD" + index);
        // As in loadAds, an empty stored string, for example an index never saved, gives null.
        if (adJson.length() > 0) {
            result = gson.fromJson(adJson, ADMoudle.class);
        }

        return result;
    }
}
