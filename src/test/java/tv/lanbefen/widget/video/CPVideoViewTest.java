/*
 * Drives one CPVideoView through a whole play cycle under Robolectric. The shadow VideoView
 * records the path and state that the view sets. The test then fires the shadow's captured
 * prepared and completion listeners by hand with a prepared MediaPlayer. Last, it checks the
 * events the view's own listeners got, the looping flag and the pause state.
 */
package tv.lanbefen.widget.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.media.MediaPlayer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A local video file is started looping, and the player's prepared and completion events reach
 * the screen's listeners (Robolectric's VideoView stands for the platform player).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CPVideoViewTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void playsFileAndReportsPreparedAndComplete() throws Exception {
        File video = folder.newFile("coach.mp4");
        // Every data source reports a duration of 3000 ms with no preparation delay, so
        // getDuration on the prepared player gives 3000 and the first event reads "prepared 3000".
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3000, 0));
        CPVideoView view = new CPVideoView(RuntimeEnvironment.getApplication());
        final List<String> events = new ArrayList<String>();
        view.setOnVideoPreparedListener(new CPVideoView.VideoPreparedListener() {
            @Override
            public void onVideoPrepared(MediaPlayer mp) {
                events.add("prepared " + mp.getDuration());
            }
        });
        view.setOnVideoCompleteListener(new CPVideoView.VideoCompleteListener() {
            @Override
            public void onVideoComplete() {
                events.add("complete");
            }
        });

        // The second argument asks for looping, which is checked later on the player passed to the
        // prepared callback.
        view.startVideo(video.getAbsolutePath(), true);
        ShadowVideoView player = shadowOf(view);
        assertEquals(video.getAbsolutePath(), player.getVideoPath());
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());

        MediaPlayer mp = new MediaPlayer();
        mp.setDataSource(video.getAbsolutePath());
        mp.prepare();
        // The test calls the listeners that CPVideoView registered on the VideoView itself,
        // prepared before completion, so the order in the event list is fixed.
        player.getOnPreparedListener().onPrepared(mp);
        player.getOnCompletionListener().onCompletion(mp);

        assertEquals("[prepared 3000, complete]", events.toString());
        // Looping is only set on the player once the prepared callback has handed it to the view.
        assertTrue(mp.isLooping());
        view.pauseVideo();
        assertTrue(view.isPaused());
        assertEquals(ShadowVideoView.PAUSE, player.getCurrentVideoState());
    }
}
