package tv.lanbefen.utils.image;

import android.graphics.Bitmap;

import com.b.a.b.c_2;

public class ImageOptionsHolder {

	private static ImageOptionsHolder instance;
	private static c_2 options;
	private static int initialValue = -1;


	/**
	 * Lazy singleton with no synchronization; concurrent first calls can create two instances.
	 */
	public static ImageOptionsHolder getInstance() {
		if (instance == null) {
			instance = new ImageOptionsHolder();
		}
		return instance;
	}

	/**
	 * The options are built once and shared, because the field is static.
	 */
	public c_2 getOptions() {
		if (options == null) {
			options = new c_2.a_2()
			.a(true)
			.b(true)
			.a(Bitmap.Config.ARGB_8888)
			.a();
		}
		return options;
	}

}
