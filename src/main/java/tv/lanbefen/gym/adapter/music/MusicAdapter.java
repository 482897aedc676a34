/*
 * Binds SongInfo rows, each with a title, a mm:ss duration and a check box. Each getView call
 * reads the check state again by parsing the "musics" preference into a Map and testing the title
 * as a key, so a changed preference shows at the next redraw without notifyDataSetChanged.
 */
package tv.lanbefen.gym.adapter.music;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import tv.lanbefen.gym.activity.music.R;
import tv.lanbefen.gym.bean.SongInfo;
import tv.lanbefen.utils.prefs.PrefsHelper;

/**
 * Rows of local tracks; a track is checked while its title is among the chosen tracks saved
 * under "musics".
 */
public class MusicAdapter extends BaseAdapter {

    private Context context;
    private List<SongInfo> songs = new ArrayList<SongInfo>();

    public MusicAdapter(Context context) {
        this.context = context;
    }

    public void setSongs(List<SongInfo> songs) {
        // Replaces the backing list and redraws the rows.
        this.songs = songs;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return songs.size();
    }

    @Override
    public Object getItem(int position) {
        return songs.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_musiclist, null);
        }
        SongInfo song = songs.get(position);
        // Parsed again for every row bound. A null parse result leaves the box unchecked.
        Map<?, ?> selected = new Gson().fromJson(PrefsHelper.getString(context, "musics"), Map.class);
        ((TextView) convertView.findViewById(R.id.txt_musicname)).setText(song.getTitle());
        // Duration is in milliseconds: 185000 gives 185 seconds, shown as 03:05.
        long seconds = song.getDuration() / 1000;
        ((TextView) convertView.findViewById(R.id.txt_namer)).setText(String.format("%02d:%02d", seconds / 60, seconds % 60));
        ((CheckBox) convertView.findViewById(R.id.music_cb)).setChecked(selected != null && selected.containsKey(song.getTitle()));
        return convertView;
    }
}
