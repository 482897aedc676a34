/*
 * Downloads a URL to a local file with OkHttp and reports percent progress, completion or failure
 * to the listener given at construction. download blocks the calling thread for the whole
 * transfer, so on Android it has to run off the main thread.
 */
package tv.lanbefen.utils.network;

import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public class FileDownloader {

    /**
     * Holds the last percentage sent to the listener. It starts at -1, so the first computed value
     * is reported, even when it is 0.
     */
    private int lastProgress = -1;
    private DownloadListener listener;

    public FileDownloader(DownloadListener listener) {
        this.listener = listener;
    }

    public void download(String downUrl, String path) {
        Request request = new Request.Builder().url(downUrl).build();
        OkHttpClient client = new OkHttpClient();
        try {
            Response response = client.newCall(request).execute();
            InputStream is = response.body().byteStream();
            byte[] buf = new byte[1024];
            FileOutputStream fos = new FileOutputStream(path);
            File file = new File(path);
            while (true) {
                int length = is.read(buf);
                if (length == -1) break;
                fos.write(buf, 0, length);
                fos.flush();
                // Progress is the file's size on disk after the flush, divided by the server's
                // content length. For example, 512000 of 1024000 bytes gives 50.
                int progress = (int) (file.length() * 100 / response.body().contentLength());
                // Only a changed percentage reaches the listener, so at most one callback is made
                // per whole percent.
                if (progress != lastProgress) {
                    listener.onProgress(progress);
                    lastProgress = progress;
                }
            }
            listener.onComplete(path);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
            listener.onFailure();
        }
    }

    public interface DownloadListener {
        void onFailure();

        void onProgress(int i);

        void onComplete(String localUrl);
    }

}
