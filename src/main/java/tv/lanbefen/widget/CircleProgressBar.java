/*
 * Draws a circular progress ring with one shared stroke Paint: a faint full circle as the track
 * and an opaque arc starting at twelve o'clock for the progress. The radius comes from half the
 * measured width, and the setters for the maximum and current value both request a redraw. A
 * one-shot message 200 ms after construction forces one more redraw.
 */
package tv.lanbefen.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressBar extends View {

    private Context context;
    private Paint paint;
    private int color = Color.parseColor("#ed7479");
    /**
     * Still 60 when init sets the stroke width, so the stroke is 30 pixels wide whatever the
     * radius becomes later.
     */
    private int radius = 60;
    private int progress = 0;
    private int maxValue = 60;
    private LinearGradient gradient = null;
    /**
     * Each message this handler receives triggers a redraw through postInvalidate.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            postInvalidate();
        }
    };

    public CircleProgressBar(Context context) {
        super(context);
        init(context);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        paint = new Paint();
        paint.setStrokeWidth(radius / 2);
        paint.setStyle(Paint.Style.STROKE);
        paint.setAntiAlias(true);
        // Sets a provisional radius of a sixth of the screen width. It is replaced by half the
        // measured width once onMeasure runs.
        radius = getResources().getDisplayMetrics().widthPixels / 6;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        }, 200);
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
        postInvalidate();
    }

    public void setProgressValue(int progress) {
        this.progress = progress;
        postInvalidate();
    }

    /**
     * Applies whatever gradient holds, which means a plain color when it is null, at full opacity
     * for the progress arc.
     */
    private void setProgressPaint() {
        paint.setShader(gradient);
        paint.setColor(color);
        paint.setAlpha(255);
    }

    /**
     * Alpha 100 of 255 with no shader gives the dimmed track.
     */
    private void setTrackPaint() {
        paint.setShader(null);
        paint.setColor(color);
        paint.setAlpha(100);
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // One Paint serves both passes, so it is reconfigured before each. Drawing the track first
        // puts the arc on top of the circle.
        setTrackPaint();
        canvas.drawCircle(radius, radius, radius - paint.getStrokeWidth(), paint);
        setProgressPaint();
        // The sweep uses integer math: progress 15 of maxValue 60 gives 90 degrees, and 1 of 7
        // gives 51. maxValue must not be 0, or the division throws. The arc starts at -90 degrees,
        // the top, inset by the stroke width like the track circle.
        canvas.drawArc(new RectF(paint.getStrokeWidth(),
                paint.getStrokeWidth(),
                radius * 2 - paint.getStrokeWidth(),
                radius * 2 - paint.getStrokeWidth()),
                -90, progress * 360 / maxValue, false, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured width is set by the super call above, so it is valid on the first measure.
        this.radius = getMeasuredWidth() / 2;
    }

}
