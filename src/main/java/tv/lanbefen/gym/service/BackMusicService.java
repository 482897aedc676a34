/*
 * Plays background music through one static MediaPlayer that all instances share. startPlayer
 * picks and prepares the next source without starting it, and startMusic starts playback. The
 * completion listener calls both in turn, so tracks follow one another. Tracks come from a
 * key-to-path JSON map stored under "musics" and rotate through playedMusic so each one plays once
 * per round. When that map is null or empty, a file under the stored "usbpath" is used, or failing
 * that, the bundled def_music resource.
 */
package tv.lanbefen.gym.service;

import android.app.Service;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import tv.lanbefen.gym.base.R;
import tv.lanbefen.utils.LogUtils;
import tv.lanbefen.utils.prefs.PrefsHelper;

/**
 * <p>类描述：背景音乐播放</p>
 */
public class BackMusicService extends Service {
    private final String tag = "BackMusicService";
    private static MediaPlayer player;
    private BackMusicService.LocalBinder binder;
    /**
     * Set in onCreate and returned by LocalBinder.getService.
     */
    public static BackMusicService instance;
    private Gson gson = new Gson();
    /**
     * Keys of tracks already played in the current round; cleared once it holds as many keys as
     * the cached map.
     */
    private Map<String, String> playedMusic = new HashMap<String, String>();

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Only prepares the first source; playback starts when a caller invokes startMusic.
        startPlayer();
    }

    public void startPlayer() {
        Log.i(tag, "startPlayer****");
        if (player != null) {
            // Returns a reused player to its idle state, where setDataSource is allowed again.
            player.reset();
        } else {
            player = new MediaPlayer();
        }
        AssetFileDescriptor fd = null;
        try {
            String json = PrefsHelper.getString(getApplicationContext(), "musics");
            Type type = new TypeToken<Map<String, String>>() {}.getType();
            Map<String, String> cacheMusic = gson.fromJson(json, type);
            if (cacheMusic != null && cacheMusic.size() > 0) {
                Log.i(tag, "3****");
                if (player == null) {
                    player = new MediaPlayer();
                }
                Iterator<String> keys = cacheMusic.keySet().iterator();
                while (keys.hasNext()) {
                    String key = keys.next();
                    String path = cacheMusic.get(key);
                    File file = new File(path);
                    // A missing file is dropped from the map through the iterator and the shrunken
                    // map is saved at once, so later calls no longer see it.
                    if (!file.exists()) {
                        // 通过迭代器移除，避免遍历中修改集合
                        keys.remove();
                        PrefsHelper.putString(getApplicationContext(), "musics", gson.toJson(cacheMusic));
                        continue;
                    }

                    // A track already played in this round is skipped, so the next one plays.
                    if(playedMusic.get(key) != null) {
                        continue;
                    }

                    FileInputStream fis = new FileInputStream(file);
                    player.setDataSource(fis.getFD());
                    playedMusic.put(key, path);
                    // Ends a round. With cached tracks A, B and C in the map's iteration order,
                    // successive calls play A, then B, then C; at that point playedMusic holds 3
                    // keys and is cleared, so the next call picks A again.
                    if(playedMusic.size() == cacheMusic.size()) {
                        playedMusic.clear();
                    }
                    // Only the first track not yet played in this round becomes the source.
                    break;
                }
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    // Loads the next source and starts it, chaining playback track after track.
                    public void onCompletion(MediaPlayer mp) {
                        startPlayer();
                        startMusic();
                    }
                });
            }
            // Also reached when every cached track was removed above.
            if (cacheMusic == null || cacheMusic.isEmpty()) {
                String path = PrefsHelper.getString(getApplication(), "usbpath")+"/lanbefen/coolplaymusic.mp3";
                File file = new File(path);
                Log.i(tag, "****" + path);
                if (file.exists()) {
                    Log.i(tag, "1****" + file);
                    FileInputStream fis = new FileInputStream(file);
                    player.setDataSource(fis.getFD());
                } else {
                    Log.i(tag, "2****");
                    // The raw resource sits inside the package file, so its descriptor needs the
                    // start offset and length to read only that entry.
                    fd = getResources().openRawResourceFd(R.raw.def_music);
                    player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
                }
                player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                    public void onCompletion(MediaPlayer mp) {
                        startPlayer();
                        startMusic();
                    }
                });
            }

            // Prepared synchronously; any exception while loading or preparing is printed and goes
            // no further.
            player.prepare();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void stopPlayer() {
        Log.i(tag, "stopPlayer***" + player);
        if (player != null) {
            try {
                player.stop();
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }
    }

    public void pauseMusic() {
        Log.i(tag, "stopMusic***" + player);
        if (player != null) {
            try {
                if (player.isPlaying()) {
                    player.pause();
                }
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }
    }

    public void startMusic() {
        Log.i(tag, "startMusic****" + player);
        if (player != null) {
            try {
                Log.i(tag, "1startMusic****" + player);
                player.start();
            } catch (Exception e) {
                LogUtils.logException(e);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopPlayer();
    }

    public class LocalBinder extends Binder {

        public BackMusicService getService() {
            return instance;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Created on the first bind and reused for every later bind.
        if (binder == null) {
            binder = new BackMusicService.LocalBinder();
        }
        return binder;
    }

    public boolean isPlaying() {
        boolean isPlaying = false;
        if (player != null) {
            try {
                // Any exception from the player makes this report false.
                isPlaying = player.isPlaying();
            } catch (Exception e) {
            }
        }
        return isPlaying;
    }

}
