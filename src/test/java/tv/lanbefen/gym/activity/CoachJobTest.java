/*
 * Opens home tile 8 for a new online role, waits for the coach entry to appear and clicks it, then
 * checks that the video screen it starts lists two videos and shows the expected name at the top.
 */
package tv.lanbefen.gym.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tv.lanbefen.gym.activity.trainervideo.TrainerVideoActivity;

/** Home tile 8: the coaches listed, one coach's profile and videos opened. */
@RunWith(RobolectricTestRunner.class)
public class CoachJobTest {

    @Test
    public void coachesListedAndACoachsVideosOpened() {
        JobSupport.onlineRole("0a0000000008");
        Activity coaches = JobSupport.tile(8);
        // The entry is awaited rather than read at once, because findViewById returns null until
        // the loaded list puts the view in the layout.
        JobSupport.await(() -> coaches.findViewById(
                tv.lanbefen.gym.activity.trainermessage.R.id.trainermessage_ll) != null);
        coaches.findViewById(tv.lanbefen.gym.activity.trainermessage.R.id.trainermessage_ll).performClick();

        TrainerVideoActivity videos = JobSupport.follow(coaches, TrainerVideoActivity.class);
        RecyclerView list = videos.findViewById(tv.lanbefen.gym.activity.trainervideo.R.id.video_rv);
        // The adapter reaches two items only after the videos arrive; await throws AssertionError
        // after about 5 s if it never does.
        JobSupport.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("Coach Li", ((TextView) videos.findViewById(
                tv.lanbefen.gym.activity.trainervideo.R.id.trainervideo_fragment_topname)).getText().toString());
    }
}
