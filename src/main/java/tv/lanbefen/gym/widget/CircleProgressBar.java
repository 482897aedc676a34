/*
 * Draws a circular progress indicator: a faint full ring in one colour, then an arc on the same
 * circle that starts at the top and sweeps clockwise in proportion to progress over maxValue. The
 * setters store a value and request a redraw. onDraw switches the one shared Paint between a flat
 * translucent style for the ring and an opaque, optionally gradient style for the arc, so each
 * style helper has to run just before its shape. The radius comes from the measured width, and a
 * message posted at construction forces one redraw 200 ms later.
 */
package tv.lanbefen.gym.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

public class CircleProgressBar extends View {
	
	private int color = Color.parseColor("#ed7479");
	private int radius = 60;
	private Paint paint;
	private int progress = 0;
	private int maxValue = 60;
	private Context context;
	private LinearGradient gradient = null;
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
		// Runs while radius is still 60, so the stroke is 30 pixels and stays 30 after radius is
		// replaced below and in onMeasure.
		paint.setStrokeWidth(radius/2);
		paint.setStyle(Paint.Style.STROKE);
		paint.setAntiAlias(true);
		radius = getResources().getDisplayMetrics().widthPixels / 6;
		handler.postDelayed(new Runnable() {
			
			@Override
			public void run() {
				handler.sendEmptyMessage(0);
			}
		}, 200);
		
	}

	public void setColorWithGradient(int color,boolean withGradient) {
		this.color = color;
		if(withGradient) {
			gradient =  new LinearGradient(0,radius/2,radius+radius/2,radius/2, new int[]{Color.parseColor("#E71B23"),Color.parseColor("#E1205A"),Color.parseColor("#DD2597")}, null, Shader.TileMode.CLAMP);
			paint.setShader(gradient);
		}
	}

	public void setMaxValue(int max) {
		this.maxValue = max;
		postInvalidate();
	}

	public void setProgressValue(int pro) {
		this.progress = pro;
		postInvalidate();
	}

	private void drawProgressStyle() {
		paint.setShader(gradient);
		paint.setColor(color);
		paint.setAlpha(255);
	}

	private void drawBackgroundStyle() {
		paint.setShader(null);
		paint.setColor(color);
		paint.setAlpha(70);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		drawBackgroundStyle();
		canvas.drawCircle(radius, radius, radius-paint.getStrokeWidth(), paint);

		drawProgressStyle();
		// Integer sweep: progress 15 of 60 gives 15*360/60 = 90 degrees, and maxValue 0 throws
		// ArithmeticException.
		canvas.drawArc(new RectF(paint.getStrokeWidth(), paint.getStrokeWidth(), radius * 2 - paint.getStrokeWidth(), radius * 2 - paint.getStrokeWidth()), -90, progress * 360 / maxValue, false, paint);
		
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		// super.onMeasure has just set the measured width, so radius follows it from the first
		// measure on.
		radius = getMeasuredWidth()/2;
		
	}
	
	
}
