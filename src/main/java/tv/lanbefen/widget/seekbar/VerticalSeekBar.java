package tv.lanbefen.widget.seekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * Draws a SeekBar vertically by giving SeekBar swapped width and height in measuring and in size
 * changes, then rotating the canvas by -90 degrees, so the minimum sits at the bottom.
 * onTouchEvent maps the touch's Y position straight to progress instead of passing the event to
 * SeekBar.
 */
public class VerticalSeekBar extends SeekBar {
    public VerticalSeekBar(Context context , AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }

    public VerticalSeekBar(Context context , AttributeSet attrs){
        super(context, attrs);
    }

    protected void onSizeChanged(int w , int h , int oldw, int oldh){
        // Reports a tall view to SeekBar as a wide one, so its track and thumb are laid out along
        // the view's height.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        // Measuring with swapped specs and then swapping the result makes the bar take a tall
        // slot.
        setMeasuredDimension(getMeasuredHeight() , getMeasuredWidth());
    }

    protected void onDraw(Canvas c){
        c.rotate(-90);
        // Together with the rotation, this maps a track point at x to screen y = height - x, so
        // progress 0 is drawn at the bottom.
        c.translate(-getHeight() , 0);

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
                // Touches at the top give max and touches at the bottom give 0; with max 100 and
                // height 400, y = 100 gives 100 - 25 = 75, and out-of-view Y values are clamped by
                // setProgress.
                i = getMax() - (int) (getMax()* event.getY()/getHeight());

                setProgress(i);
                Log.i("Progress", getProgress()+"");
                // Re-applies the swapped size so the track and thumb are positioned again for the
                // new progress.
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;
            case MotionEvent.ACTION_CANCEL:
                break;
        }
        return true;
    }

}
