/*
 * Lists the device's audio tracks from MediaStore and lets the user toggle tracks into a saved
 * selection. initView first loads the saved title-to-path map, falling back to an empty map, and
 * installs the click handler that toggles entries and writes the map back after each click.
 * loadSongs then fills songs from the media query, keeping only tracks within the duration limits,
 * and updates the count text, the empty-state view and the adapter.
 */
package tv.lanbefen.gym.activity.music;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.MediaStore.Audio.AudioColumns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import tv.lanbefen.utils.LogUtils;
import tv.lanbefen.utils.prefs.PrefsHelper;
import tv.lanbefen.gym.adapter.music.MusicAdapter;
import tv.lanbefen.gym.base.BaseSportActivity;
import tv.lanbefen.gym.bean.SongInfo;

public class MusicActivity extends BaseSportActivity {

	private MusicAdapter musicAdapter;
	private ListView listView;
	private List<SongInfo> songs = new ArrayList<SongInfo>();
	private TextView countText;
	private LinearLayout emptyView;
	/**
	 * Maps song title to file path; after initView it is never null, so the click handler can use
	 * it unchecked.
	 */
	private Map<String, String> selected = null;
	private Gson gson = new Gson();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setSportState(false, true, null);
		View view = View.inflate(activity, R.layout.music_fragment, null);
		setContentView(view);
		initView(view);
		loadSongs();

	}

	@Override
	protected String getPageName() {
		return "MusicActivity";
	}

	@Override
	protected void initView(View view) {
		// The saved choice is read from "musics", where clicks write it and BackMusicService reads it.
		String strsel = PrefsHelper.getString(activity, "musics");
		Type type = new TypeToken<Map<String, String>>() {
		}.getType();
		// Malformed JSON is logged, and the finally block turns a failed or null parse into an
		// empty map.
		try {
			selected = gson.fromJson(strsel, type);
		} catch (Exception e) {
			LogUtils.logException(e);
		} finally {
			if (selected == null) {
				selected = new HashMap<String, String>();
			}
		}
		LogUtils.logInfo("没对啊 555555" + selected);
		countText = (TextView) view.findViewById(R.id.music_text);
		emptyView = (LinearLayout) view.findViewById(R.id.music_null_text);
		listView = (ListView) view.findViewById(R.id.listv_music);
		musicAdapter = new MusicAdapter(this);
		listView.setAdapter(musicAdapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Entries are keyed by title, so two tracks with the same title share one entry
				// and toggle together, and the stored path is that of the last one added.
				if (selected.get(songs.get(position).getTitle()) == null) {
					selected.put(songs.get(position).getTitle(), songs.get(position)
							.getUrl());
				} else {
					selected.remove(songs.get(position).getTitle());
				}
				// The whole map is saved after every toggle, and the list is rebound so the rows
				// reflect the change.
				PrefsHelper.putString(activity, "musics", gson.toJson(selected));
				musicAdapter.notifyDataSetChanged();
			}

		});

	}

	private void loadSongs() {
		// A null projection, selection and sort order return every column of every external audio
		// row in the provider's default order.
		Cursor cursor = getContentResolver().query(
				MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, null, null, null,
				null);
		// If the query returns no cursor, the count text and adapter are left untouched.
		if (cursor != null) {
			cursor.moveToFirst();
			if (cursor.moveToFirst()) {
				do {
					String title = cursor.getString(cursor
							.getColumnIndex(AudioColumns.TITLE));
					long size = cursor.getLong(cursor
							.getColumnIndex(AudioColumns.SIZE));
					String url = cursor.getString(cursor
							.getColumnIndex(AudioColumns.DATA));
					long time = cursor.getLong(cursor
							.getColumnIndex(AudioColumns.DURATION));
					cursor.getString(cursor
							.getColumnIndex(AudioColumns.ALBUM));
					// only tracks between 1 second and 15 minutes are listed
					if (time < 1000 || time > 900000) {
						continue;
					}
					SongInfo bean = new SongInfo();
					bean.setTitle(title);
					bean.setSize(size);
					bean.setUrl(url);
					bean.setDuration(time);
					songs.add(bean);
				} while (cursor.moveToNext());

			}
			cursor.close();
			// The count shows only the tracks that passed the duration filter.
			countText.setText("共" + songs.size() + "首");
			if (songs.size() == 0) {
				listView.setVisibility(View.GONE);
				emptyView.setVisibility(View.VISIBLE);
			}
			musicAdapter.setSongs(songs);
		}
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		getSportManager().release();
	}

}
