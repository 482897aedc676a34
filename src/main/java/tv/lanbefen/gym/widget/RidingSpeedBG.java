/*
 * Draws a filled pie-slice gauge whose sweep follows progress out of max, and redraws it each time
 * setProgress runs.
 */
package tv.lanbefen.gym.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class RidingSpeedBG extends View {

    private float radius = 100f;
    private Paint paint = null;
    private int progress = 0;
    private int max = 100;

    public RidingSpeedBG(Context context) {
        super(context);
        initPaint();
    }

    public RidingSpeedBG(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public RidingSpeedBG(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setColor(Color.parseColor("#2A7743"));
        paint.setAntiAlias(true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Android measures angles clockwise from 3 o'clock, so the slice starts at lower left and
        // a full 270-degree sweep ends at lower right. The math is integer: progress 50 of max 100
        // gives 13500 / 100 = 135 degrees. max must not be 0.
        canvas.drawArc(new RectF(0, 0, 2 * radius, 2 * radius), -225, 270 * progress / max, true, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Integer division of the width, so a width of 201 gives a radius of 100; the square
        // bounds ignore the height.
        radius = getMeasuredWidth() / 2;
    }

    public void setMax(int max) {
        // Only stores max; progress is not re-clamped and nothing is redrawn here.
        this.max = max;
    }

    public void setProgress(int progress) {
        // Values above max are clamped to max, and lower values pass through unchanged.
        // postInvalidate allows this to be called from a thread other than the UI thread.
        this.progress = (progress > max) ? max : progress;
        postInvalidate();
    }

}
