package tv.lanbefen.widget.video;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.VideoView;

/**
 * The sport screens' video player: plays a file path or URL on Android's VideoView, optionally
 * looping, and tells its listeners when the video is prepared and when it has played to the end.
 */
public class CPVideoView extends VideoView {

    public interface VideoPreparedListener {
        void onVideoPrepared(MediaPlayer mp);
    }

    public interface VideoCompleteListener {
        void onVideoComplete();
    }

    private VideoPreparedListener preparedListener;
    private VideoCompleteListener completeListener;
    /**
     * This is read in onPrepared, so a value set by startVideo takes effect once the new source is
     * prepared.
     */
    private boolean looping;
    /**
     * Only startVideo, pauseVideo and resumeVideo change this. The end of playback and
     * releaseVideo leave it as it was.
     */
    private boolean paused;

    public CPVideoView(Context context) {
        super(context);
        init();
    }

    public CPVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CPVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // Looping is set on the player handed over once the source is prepared, every time
                // a source is prepared.
                mp.setLooping(looping);
                if (preparedListener != null) {
                    preparedListener.onVideoPrepared(mp);
                }
            }
        });
        setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // With looping on, the player restarts instead of completing, so listeners hear no
                // completion.
                if (completeListener != null) {
                    completeListener.onVideoComplete();
                }
            }
        });
    }

    /**
     * VideoView decodes with the platform's own media framework, so there are no decoder
     * libraries to check or unpack.
     */
    public static boolean checkVitamioLibs(Context context) {
        return true;
    }

    public void startVideo(String path, boolean looping) {
        // This is stored before setVideoPath, so the prepare callback for this source sees the new
        // value.
        this.looping = looping;
        paused = false;
        setVideoPath(path);
        start();
    }

    public void pauseVideo() {
        paused = true;
        pause();
    }

    public void resumeVideo() {
        paused = false;
        start();
    }

    public void releaseVideo() {
        stopPlayback();
    }

    public boolean isPaused() {
        return paused;
    }

    /**
     * A null listener means no callback. The same rule holds for the complete listener.
     */
    public void setOnVideoPreparedListener(VideoPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnVideoCompleteListener(VideoCompleteListener listener) {
        completeListener = listener;
    }
}
