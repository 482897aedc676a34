/*
 * Holds one track's title, location, size and duration behind getters and setters. MusicAdapter
 * divides the duration by 1000 to get seconds and uses the title as its selection key.
 */
package tv.lanbefen.gym.bean;

/**
 * One local audio track as MusicActivity reads it from the media store.
 */
public class SongInfo {
    private String title;
    private String url;
    private long size;
    private long duration;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }
}
