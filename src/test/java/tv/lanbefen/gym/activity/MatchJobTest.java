/*
 * Drives the match flow through its screens under Robolectric. Each test gets an online role from
 * JobSupport and holds one match in BackendStandIn, then openMatch clicks home tile 23 and picks
 * that match by name in the list. Which screen follows depends on the held match. Status 2 opens
 * SportDetailActivity with a ranking, status 3 with no entrants opens it with an end dialog, and
 * status 1 opens MatchDetailActivity with its join button and preview video. JobSupport.follow
 * reaches the activity each click starts, and JobSupport.await waits for conditions that only hold
 * once asynchronous loading has finished.
 */
package tv.lanbefen.gym.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;

import backend.BackendStandIn;
import tv.lanbefen.gym.activity.home.HomeAdapter;
import tv.lanbefen.gym.activity.matchdetail.MatchDetailActivity;
import tv.lanbefen.gym.activity.matchdetail.MatchDetailAdapter;
import tv.lanbefen.gym.activity.matchdetail.SportDetailActivity;
import tv.lanbefen.gym.activity.matchdetail.R;
import tv.lanbefen.gym.activity.matchdetail.VideoActivity;
import tv.lanbefen.gym.activity.matchlist.MatchListActivity;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.netmodule.bean.HomeMoudle;
import tv.lanbefen.netmodule.bean.MatchDetailRequest;
import tv.lanbefen.netmodule.bean.MatchJoinRequest;
import tv.lanbefen.netmodule.bean.Role;

/** Home tile 23: a match listed, its detail shown, joined, and its preview played. */
@RunWith(RobolectricTestRunner.class)
public class MatchJobTest {

    /** Opens the match list from home tile 23 and clicks the named match. */
    private static MatchListActivity openMatch(String name) {
        // A plain Activity gives the tile view and HomeAdapter a context to start the match list
        // from.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // onClick receives only the view, so the module carrying label 23 is attached to it as its
        // tag.
        View tile = new View(home);
        HomeMoudle moudle = new HomeMoudle();
        moudle.label = 23;
        tile.setTag(moudle);
        // An empty module list and a fresh RecyclerView are enough, since only onClick is used.
        new HomeAdapter(home, new ArrayList<>(), new RecyclerView(home)).onClick(tile);
        MatchListActivity list = JobSupport.follow(home, MatchListActivity.class);

        ListView matches = list.findViewById(tv.lanbefen.gym.activity.matchlist.R.id.listview);
        // The list fills only after the matches load, so at least one row must exist before the
        // scan.
        JobSupport.await(() -> matches.getAdapter().getCount() > 0);
        // Each row is built through the adapter and compared by its name text, stopping at the
        // first match; the name must be in the list.
        int position = 0;
        while (!name.equals(((TextView) matches.getAdapter().getView(position, null, matches)
                .findViewById(tv.lanbefen.gym.activity.matchlist.R.id.name_tv)).getText().toString())) {
            position++;
        }
        // A null view still reaches the list's item click handling for that position, which starts
        // the match's screen.
        matches.performItemClick(null, position, 0);
        // Returned so the caller can follow the activity the click started.
        return list;
    }

    @Test
    public void runningMatchOpensItsRaceWithTheRanking() {
        // The role's characterId is needed for the direct join below.
        Role role = JobSupport.onlineRole("0a0000000024");
        // Status 2 is the case that sends the list to SportDetailActivity rather than
        // MatchDetailActivity.
        BackendStandIn.hold("matches", "{\"id\":24,\"name\":\"Hill race\",\"status\":2,\"days\":2,\"deviceId\":4,"
                + "\"startTime\":\"2026-01-01\",\"endTime\":\"2026-12-31\",\"matchRule\":\"Fastest up\",\"lineLength\":20}");
        MatchJoinRequest join = new MatchJoinRequest();
        join.matchId = 24;
        join.characterId = role.characterId;
        // Joining through the API before opening the screen makes this role the single entrant, so
        // the ranking has one row.
        assertEquals(0, NetworkApi.getInstance().joinMatch(join).errno);

        MatchListActivity list = openMatch("Hill race");
        SportDetailActivity race = JobSupport.follow(list, SportDetailActivity.class);
        // The list hands the match's state text to the race screen in the extra named state; this
        // is the text for status 2.
        assertEquals("进行中", race.getIntent().getStringExtra("state"));
        ListView ranking = race.findViewById(R.id.rank_lv);
        // The adapter is set only once the detail loads, so null is checked before the count.
        JobSupport.await(() -> ranking.getAdapter() != null && ranking.getAdapter().getCount() == 1);
        View first = ranking.getAdapter().getView(0, null, ranking);
        assertEquals("Ann", ((TextView) first.findViewById(R.id.item_name_tv)).getText().toString());
        // The row built by getView is kept by the adapter, so the cached view at position 0 is
        // that same row.
        assertEquals(first, ((MatchDetailAdapter) ranking.getAdapter()).getCachedView(0));
    }

    @Test
    public void endedMatchWithoutEntrantsShowsItsEnd() {
        JobSupport.onlineRole("0a0000000025");
        // Status 3 and no join make the race screen show its end dialog instead of a ranking.
        BackendStandIn.hold("matches", "{\"id\":25,\"name\":\"Past ride\",\"status\":3,\"days\":-5,\"deviceId\":4,"
                + "\"startTime\":\"2025-01-01\",\"endTime\":\"2025-01-31\",\"lineLength\":20}");
        SportDetailActivity race = JobSupport.follow(openMatch("Past ride"), SportDetailActivity.class);
        // The dialog appears only after loading, so wait for one before reading its name field.
        JobSupport.await(() -> ShadowDialog.getLatestDialog() != null);
        assertEquals("Past ride", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.name_over_tv)).getText().toString());
    }

    @Test
    public void matchListedShownJoinedAndItsPreviewPlayed() {
        Role role = JobSupport.onlineRole("0a0000000023");
        // Status 1 leads to MatchDetailActivity. matchReward splits on new lines with the first
        // line as a heading, so "Prizes\nGold\nSilver\nBronze" puts Gold in reward1.
        BackendStandIn.hold("matches", "{\"id\":23,\"name\":\"Lake ride\",\"status\":1,\"days\":-3,\"deviceId\":4,"
                + "\"openTime\":\"2026-01-01\",\"startTime\":\"2026-02-01\",\"endTime\":\"2026-02-28\","
                + "\"matchIntro\":\"Ride round the lake\",\"matchRule\":\"Most kilometres\","
                + "\"matchReward\":\"Prizes\\nGold\\nSilver\\nBronze\",\"previewUrl\":\"file:///sdcard/lake.mp4\"}");

        MatchListActivity list = openMatch("Lake ride");

        MatchDetailActivity detail = JobSupport.follow(list, MatchDetailActivity.class);
        Button enter = detail.findViewById(R.id.enter_bt);
        // The join button stays hidden until the detail has loaded, so its visibility marks the
        // screen as ready.
        JobSupport.await(() -> enter.getVisibility() == View.VISIBLE);
        assertEquals("Lake ride", ((TextView) detail.findViewById(R.id.name_tv)).getText().toString());
        assertEquals("Gold", ((TextView) detail.findViewById(R.id.reward1)).getText().toString());
        // Clicking join first opens a confirmation dialog, and its positive button sends the join.
        enter.performClick();
        Dialog attention = ShadowDialog.getLatestDialog();
        attention.findViewById(R.id.positiveButton).performClick();
        // Asks the backend directly whether the role is joined, alongside checking the button
        // label.
        MatchDetailRequest asked = new MatchDetailRequest();
        asked.matchId = 23;
        asked.characterId = role.characterId;
        // the screen shows it once the join has answered
        JobSupport.await(() -> NetworkApi.getInstance().getMatchDetail(asked).joined == 1 && "已报名".contentEquals(enter.getText()));
        assertEquals("已报名", enter.getText().toString());

        detail.findViewById(R.id.video_bt).performClick();
        VideoActivity video = JobSupport.follow(detail, VideoActivity.class);
        // Set before the player prepares, so the shadow player reports a 60000 ms clip with no
        // preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Advancing the main looper one second lets the queued prepare and start callbacks run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ShadowVideoView player = shadowOf((VideoView) video.findViewById(R.id.surfaceView1));
        // The path is the previewUrl held with the match.
        assertEquals("file:///sdcard/lake.mp4", player.getVideoPath());
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
    }

    @Test
    public void aJoinThatFailsLeavesTheMatchToJoin() {
        JobSupport.onlineRole("0a0000000026");
        BackendStandIn.hold("matches", "{\"id\":26,\"name\":\"River ride\",\"status\":1,\"days\":-3,\"deviceId\":4,"
                + "\"openTime\":\"2026-01-01\",\"startTime\":\"2026-02-01\",\"endTime\":\"2026-02-28\",\"matchReward\":\"Prizes\"}");
        MatchDetailActivity detail = JobSupport.follow(openMatch("River ride"), MatchDetailActivity.class);
        Button enter = detail.findViewById(R.id.enter_bt);
        JobSupport.await(() -> enter.getVisibility() == View.VISIBLE);
        // the backend does not answer the join
        System.setProperty(NetworkApi.SERVER_PROPERTY, "127.0.0.1:1");
        NetworkApi.configure(detail);
        try {
            enter.performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
            // execute() runs the tasks one at a time: this one ends after the join
            boolean[] joinDone = {false};
            new AsyncTask<Void, Void, Void>() {
                @Override
                protected Void doInBackground(Void... none) {
                    return null;
                }

                @Override
                protected void onPostExecute(Void none) {
                    // onPostExecute runs on the main thread only after the join queued ahead of
                    // this task has finished.
                    joinDone[0] = true;
                }
            }.execute();
            JobSupport.await(() -> joinDone[0]);
            // The failed join leaves the button with its label from before the join.
            assertEquals("立即报名", enter.getText().toString());
        } finally {
            // Done in finally so later tests reach BackendStandIn even if an assertion above
            // fails.
            BackendStandIn.start();
            NetworkApi.configure(detail);
        }
    }
}
