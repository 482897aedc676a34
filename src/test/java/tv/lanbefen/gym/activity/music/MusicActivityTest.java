/*
 * Checks that tracks picked on MusicActivity are saved and handed to BackMusicService. A content
 * provider registered under the media authority answers queries with three rows, two of them
 * pointing at real temp files. The screen lists two, and clicking both stores a title-to-path map
 * as JSON under the musics preference. The service built afterwards reads that choice, and its
 * private playedMusic map is read by reflection to follow which tracks have had a turn.
 */
package tv.lanbefen.gym.activity.music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.MediaStore.Audio.AudioColumns;
import android.widget.ListView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

import backend.BackendStandIn;
import tv.lanbefen.gym.Start;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.gym.service.BackMusicService;
import tv.lanbefen.utils.prefs.PrefsHelper;

/** The tracks chosen on the music screen are saved and the background music service plays them. */
@RunWith(RobolectricTestRunner.class)
public class MusicActivityTest {

    /** The device's media store, holding the test's tracks. */
    public static class Media extends ContentProvider {
        /**
         * Set by the test before the provider is registered; query reads its first two entries.
         */
        static File[] files;

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // Columns named after the media store's audio columns.
            MatrixCursor c = new MatrixCursor(new String[] {AudioColumns.TITLE, AudioColumns.SIZE,
                    AudioColumns.DATA, AudioColumns.DURATION, AudioColumns.ALBUM});
            c.addRow(new Object[] {"Morning", 10, files[0].getPath(), 180000, "A"});
            // A 500 ms track whose path does not exist; the screen's list of two leaves this row
            // out.
            c.addRow(new Object[] {"Short", 10, "/none", 500, "A"});
            c.addRow(new Object[] {"Evening", 10, files[1].getPath(), 200000, "A"});
            return c;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues v) {
            return null;
        }

        @Override
        public int delete(Uri uri, String s, String[] a) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues v, String s, String[] a) {
            return 0;
        }
    }

    @Test
    public void chosenTracksAreSavedAndPlayed() throws Exception {
        Media.files = new File[] {Files.createTempFile("m", ".mp3").toFile(), Files.createTempFile("e", ".mp3").toFile()};
        // Registered under the media authority, so queries of the media store's audio URI reach
        // this provider.
        Robolectric.setupContentProvider(Media.class, "media");
        BackendStandIn.start();
        NetworkApi.configure(RuntimeEnvironment.getApplication());
        Start.bindServices(RuntimeEnvironment.getApplication());
        MusicActivity music = Robolectric.setupActivity(MusicActivity.class);
        ListView list = music.findViewById(R.id.listv_music);
        assertEquals(2, list.getAdapter().getCount());
        // Positions 0 and 1 of the two listed rows, Morning then Evening.
        list.performItemClick(null, 0, 0);
        list.performItemClick(null, 1, 1);
        Map<String, String> chosen = new HashMap<>();
        chosen.put("Morning", Media.files[0].getPath());
        chosen.put("Evening", Media.files[1].getPath());
        // Gson reads the saved JSON object as a Map of strings, compared entry by entry with the
        // expected map.
        assertEquals(chosen, new Gson().fromJson(PrefsHelper.getString(music, "musics"), Map.class));

        // Each track reports 1000 ms and prepares at once, so the service can start playing.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        BackMusicService service = Robolectric.setupService(BackMusicService.class);
        // playedMusic is private, so reflection reads the service's live map.
        Field played = BackMusicService.class.getDeclaredField("playedMusic");
        played.setAccessible(true);
        Map<?, ?> playing = (Map<?, ?>) played.get(service);
        // After creation exactly one of the chosen tracks has had its turn.
        assertEquals(1, playing.size());
        assertTrue(chosen.entrySet().containsAll(playing.entrySet()));
        service.startMusic();
        assertTrue(service.isPlaying());
        // the next track takes its turn: with both played, the round starts over
        service.startPlayer();
        assertTrue(playing.isEmpty());
    }
}
