/*
 * Shows messages through one shared Toast that is reused for every call, so a new message replaces
 * the visible text rather than queuing behind it. A handler cancels the toast five seconds after
 * the latest call.
 */
package tv.lanbefen.utils.toast;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

public class ToastUtils {

	/**
	 * Bound to the looper of the thread that loads this class; hideRunnable runs there.
	 */
	private static Handler handler = new Handler();
	private static Toast toast;

	private static Runnable hideRunnable = new Runnable() {
		@Override
		public void run() {
			toast.cancel();
		}
	};

	public static void showShort(Context context, String text) {
		// Dropping the pending cancel first restarts the five-second timer for each message.
		handler.removeCallbacks(hideRunnable);
		if (toast != null) {
			toast.setText(text);
		} else {
			// The duration chosen here stays with the shared Toast. Later calls change only its
			// text.
			toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
		}
		handler.postDelayed(hideRunnable, 5 * 1000);
		toast.show();
	}

	public static void showShortRes(Context context, int resId) {
		String text = context.getResources().getString(resId);
		showShort(context,text);
	}

	public static void showLong(Context context, String text) {
		handler.removeCallbacks(hideRunnable);
		if (toast != null) {
			toast.setText(text);
		} else {
			toast = Toast.makeText(context, text, Toast.LENGTH_LONG);
		}
		handler.postDelayed(hideRunnable, 5 * 1000);
		toast.show();
	}

	public static void showLongRes(Context context, int resId) {
		String text = context.getResources().getString(resId);
		showLong(context,text);
	}
}
