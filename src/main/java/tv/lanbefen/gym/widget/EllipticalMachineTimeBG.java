/*
 * Draws a filled pie wedge inside a square as wide as the view. The wedge starts at the left edge
 * (-180 degrees) and sweeps clockwise over the upper half by progress over max, so full progress
 * fills the top semicircle.
 */
package tv.lanbefen.gym.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class EllipticalMachineTimeBG extends View {
	
	private Paint paint = null;
	private float arcRadius = 100f;
	private int progress = 0;
	private int max = 100;
	private Context context;
	
	public EllipticalMachineTimeBG(Context context) {
		super(context);
		this.context = context;
		initPaint();
	}
	
	public EllipticalMachineTimeBG(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initPaint();
	}
	
	public EllipticalMachineTimeBG(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		initPaint();
	}

	private void initPaint() {
	 
		paint = new Paint();
		paint.setColor(Color.parseColor("#1ed1ae"));
		paint.setAntiAlias(true);
		
	}

	@Override
	protected void onDraw(Canvas canvas) {
	    super.onDraw(canvas);
	    // Integer sweep: progress 50 of 100 gives 90 degrees, which reaches the top, and max 0
	    // throws ArithmeticException.
	    canvas.drawArc(new RectF(0, 0, arcRadius * 2, arcRadius * 2), -180, 180*progress/max, true, paint);
	} 

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		// The measured width is available once super.onMeasure has run.
		arcRadius = getMeasuredWidth()/2;
		
	}
	
	public void setMax(int max) {
		// Does not redraw or re-cap the stored progress.
		this.max = max;
	}
	
	public void setProgress(int progress) {
		// Values above max are capped to max, and negative values are kept as given.
		this.progress = progress > max ? max :progress;
		postInvalidate();
	}

}
