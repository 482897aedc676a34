/*
 * Keeps one static Toast and reuses it, so a new message replaces the text on screen. The duration
 * is set only when that Toast is first created; later calls change the text alone.
 */
package tv.lanbefen.gym.data;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

    private static Toast toast;

    public static void showToast(Context ctx, CharSequence s) {
        if (toast == null) {
            toast = Toast.makeText(ctx, s, Toast.LENGTH_SHORT);
        } else {
            toast.setText(s);
        }
        toast.show();
    }

    public static void showToast(Context ctx, int resId) {
        if (toast == null) {
            toast = Toast.makeText(ctx, resId, Toast.LENGTH_SHORT);
        } else {
            toast.setText(resId);
        }
        toast.show();
    }

    public static void showLongToast(Context ctx, CharSequence s) {
        if (toast == null) {
            toast = Toast.makeText(ctx, s, Toast.LENGTH_LONG);
        } else {
            toast.setText(s);
        }
        toast.show();
    }

}
