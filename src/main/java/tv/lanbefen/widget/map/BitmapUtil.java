/*
 * Provides a helper that crops a bitmap to a circle.
 */
package tv.lanbefen.widget.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

public class BitmapUtil {
	 public static Bitmap circleCrop(Bitmap bitmap, int diameter) {
	        Paint bitmapPaint = new Paint();
	        bitmapPaint.setAntiAlias(true);

	        Bitmap ret = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888);
	        Canvas canvas = new Canvas(ret);
	        canvas.drawCircle(diameter / 2, diameter / 2, diameter / 2, bitmapPaint);
	        // SRC_IN keeps the image's pixels only where the circle was painted, leaving the
	        // corners transparent; the image is drawn unscaled at the origin, so callers size it
	        // to the diameter first.
	        bitmapPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
	        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
	        return ret;
	}
	

	
}
