/*
 * Sends JSON through one shared OkHttpClient held by a lazily created singleton. Each post call is
 * a blocking request, so callers on Android run it off the main thread. The reply body is read
 * fully into a string, and the returned map always holds a code entry.
 */
package tv.lanbefen.utils.http;

import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import tv.lanbefen.utils.LogUtils;

/**
 * Posts a JSON body and hands back the HTTP status under "code" and the reply text under
 * "response"; a failed connection gives code -1 and no response.
 */
public class HttpHelper {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static HttpHelper instance;
    /**
     * A single client for every call, so its connection pool is shared across requests.
     */
    private final OkHttpClient client = new OkHttpClient();

    /**
     * Synchronized so two threads cannot each create an instance.
     */
    public static synchronized HttpHelper getInstance() {
        if (instance == null) {
            instance = new HttpHelper();
        }
        return instance;
    }

    public Map<String, Object> post(String url, String json) {
        Map<String, Object> result = new HashMap<String, Object>();
        Request request = new Request.Builder().url(url).post(RequestBody.create(JSON, json)).build();
        try {
            // Blocks until the reply arrives. Non-2xx statuses still return here rather than
            // reaching the catch.
            Response response = client.newCall(request).execute();
            result.put("code", response.code());
            // string() reads the whole body and closes it. Any status, such as 500, stores its
            // body text here.
            result.put("response", response.body().string());
        } catch (IOException e) {
            LogUtils.logException(e);
            // Only IOException is caught, and this is the one path where the response entry is
            // left absent.
            result.put("code", -1);
        }
        return result;
    }
}
