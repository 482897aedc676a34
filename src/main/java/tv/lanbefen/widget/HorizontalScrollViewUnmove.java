/*
 * Scrolls normally while no listener is set. Once a listener is set, scroll changes and
 * over-scrolls are no longer passed to the base class. Instead, separate left and right counters
 * let over-scroll positions reach the listener at a reduced rate.
 */
package tv.lanbefen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

/**
 * Horizontal scroll view that slows fling to a crawl. Setting a listener disables scrolling; it
 * then turns over-scroll callbacks into throttled position events.
 */
public class HorizontalScrollViewUnmove extends HorizontalScrollView {

    private ScrollListener listener;
    /**
     * True exactly while no listener is set, so setListener(null) turns scrolling back on.
     */
    private boolean scrollEnabled = true;
    private int leftOverCount = 0;
    private int rightOverCount = 0;

    public HorizontalScrollViewUnmove(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Runs before any listener exists, so scrollEnabled is true and the call goes to the base
        // class.
        onOverScrolled(1,0,false,false);
    }

    public void setListener(ScrollListener listener) {
        this.listener = listener;
        this.scrollEnabled = listener == null;
    }

    @Override
    public void fling(int velocityX) {
        // Every fling becomes velocity 2 or 1. Any velocity at or below 1, negative ones included,
        // becomes 1.
        if (velocityX > 1) {
            super.fling(2);
        } else if (velocityX <= 1) {
            super.fling(1);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (scrollEnabled) {
            super.onScrollChanged(l, t, oldl, oldt);
        }
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        if (scrollEnabled) {
            super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        } else {
            if (listener != null) {
                // Positions of 0 or 1 count as the left edge and anything larger as the right
                // edge. Each side keeps its own counter.
                if (scrollX <= 1) {
                    leftOverCount++;
                    // Only the first call of each cycle is reported. The left counter resets on
                    // its ninth call, so calls 1, 10 and 19 report.
                    if (leftOverCount <= 1) {
                        listener.onPositionChanged(scrollX);
                    }
                    if (leftOverCount == 9) {
                        leftOverCount = 0;
                    }
                } else if (scrollX > 1) {
                    rightOverCount++;
                    if (rightOverCount <= 1) {
                        listener.onPositionChanged(scrollX);
                    }
                    // The right cycle is eleven calls long, so calls 1, 12 and 23 report.
                    if (rightOverCount == 11) {
                        rightOverCount = 0;
                    }
                }
            }
        }
    }

    public interface ScrollListener {
        void onPositionChanged(int position);
    }
}
