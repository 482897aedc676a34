/*
 * Plays a video whose address arrives in the launching intent's "preview" extra, starting it one
 * second after creation, pausing it whenever the activity pauses and releasing the player when the
 * activity is destroyed.
 */
package tv.lanbefen.gym.activity.matchdetail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import tv.lanbefen.widget.video.CPVideoView;

public class VideoActivity extends Activity {
    private CPVideoView   videoView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_view);
        initVideo();

    }

    private  void  initVideo(){
        videoView = (CPVideoView)findViewById(R.id.surfaceView1);
        Intent  intent = getIntent();
        // getStringExtra gives null when the launcher sent no "preview" extra, and that null
        // passes straight to startVideo.
        final  String	previewUrl = intent.getStringExtra("preview");
        Handler  handler = new Handler();
        // The Runnable runs on the main thread's looper about 1000 ms later.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                videoView.startVideo(previewUrl, true);
            }
        },1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(videoView != null){
            videoView.releaseVideo();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        videoView.pauseVideo();
    }
}
