/*
 * Lazily created singleton that hands out one shared DisplayImageOptions for Universal Image
 * Loader, built on the first request to cache images in memory and on disk and to decode them as
 * ARGB_8888.
 */
package tv.lanbefen.utils.image;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public class ImageOptionsHolder {

	private static ImageOptionsHolder instance;
	private static DisplayImageOptions options;
	private static int initialValue = -1;


	public static ImageOptionsHolder getInstance() {
		if (instance == null) {
			instance = new ImageOptionsHolder();
		}
		return instance;
	}

	public DisplayImageOptions getOptions() {
		if (options == null) {
			options = new DisplayImageOptions.Builder()
			.cacheInMemory(true)
			.cacheOnDisk(true)
			.bitmapConfig(Bitmap.Config.ARGB_8888)
			.build();
		}
		return options;
	}

}
