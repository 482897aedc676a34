package tv.lanbefen.widget.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * Draws a SeekBar vertically, like VerticalSeekBar, but rotates the canvas by +90 degrees, so the
 * minimum sits at the top and the maximum at the bottom. Width and height are swapped in measuring
 * and in size changes so SeekBar lays out a long track. onTouchEvent computes progress from the
 * touch's Y position itself instead of delegating to SeekBar.
 */
public class VerticalSeekBar_Reverse extends SeekBar {
    public VerticalSeekBar_Reverse(Context context , AttributeSet attrs, int defStyle){
    	super(context, attrs, defStyle);
    }

    public VerticalSeekBar_Reverse(Context context , AttributeSet attrs){
        super(context, attrs);
    }

    protected void onSizeChanged(int w , int h , int oldw, int oldh){
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight() , getMeasuredWidth());
    }

    protected void onDraw(Canvas c){
        c.rotate(90);
        // With the +90 rotation, a track point at x lands at screen y = x, so progress 0 is drawn
        // at the top.
        c.translate(0 , -getWidth());

        super.onDraw(c);

    }
    
    @Override
    public boolean onTouchEvent(MotionEvent event){
        if(!isEnabled()){
            return false;
        }

        switch(event.getAction()){
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_MOVE:
                int i = 0;
                // This equals max * y / height when max is 100; with height 400, y = 100 gives 100
                // - (100 - 25) = 25, so the top gives 0 and the bottom gives 100.
                i = 100-(getMax() - (int) (getMax()* event.getY()/getHeight()));

                setProgress(i);
                Log.i("Progress", getProgress()+"");
                // Re-applies the swapped size so the track and thumb are positioned again for the
                // new progress.
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
        }
        // When enabled, every action is consumed here, and SeekBar's own touch handling never
        // runs.
        return true;
    }

}
