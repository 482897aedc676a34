/*
 * Lays out children in a grid that fades them in and out and shrinks each one by its position.
 * Adding a child scales it from its index, and gaining focus rescales the first six children.
 * Losing focus removes the child and adds it back, which moves it to the end, gives it that
 * position's scale and reruns the fade animations.
 */
package tv.lanbefen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.GridLayout;

public class HorizontalGalleryLayout extends GridLayout implements View.OnFocusChangeListener {

    private static final String TAG = HorizontalGalleryLayout.class.getSimpleName();

    public HorizontalGalleryLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public HorizontalGalleryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalGalleryLayout(Context context) {
        super(context);
    }


    @Override
    public void addView(View child) {
        AlphaAnimation animation = new AlphaAnimation(0, 1);
        animation.setDuration(300);
        animation.setStartOffset(500);
        child.setAnimation(animation);
        super.addView(child);
        child.setOnFocusChangeListener(this);
        // The index is read after super.addView, so the new child's own position counts. Scale is
        // 1.1 at index 0, 1.0 at index 1 and 0.9 at index 2, and it stays at the floor of 0.2 from
        // index 9 on.
        float scaleValue = 1 - (super.indexOfChild(child) - 1) * 0.1f;
        if (scaleValue <= 0.2) {
            scaleValue = 0.2f;
        }
        child.setScaleX(scaleValue);
        child.setScaleY(scaleValue);
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int i) {
        // Reverses the drawing order so the first child is drawn last, on top of the children with
        // larger indexes.
        return childCount - 1 - i;
    }


    @Override
    public void removeView(View child) {
        // A fade-out is attached to the child, and then the child is removed from the layout
        // straight away.
        AlphaAnimation animation = new AlphaAnimation(1, 0);
        animation.setDuration(300);
        animation.setStartOffset(500);
        child.setAnimation(animation);
        super.removeView(child);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            int count = super.getChildCount();
            // Only the first six children are rescaled, with scales from 1.1 down to 0.6.
            count = count > 6 ? 6 : count;
            for (int i = 0; i < count; i++) {
                View v = super.getChildAt(i);
                float scaleValue = 1 - (i - 1) * 0.1f;
                if (scaleValue <= 0.2) {
                    scaleValue = 0.2f;
                }

                if (v != null) {
                    v.setScaleX(scaleValue);
                    v.setScaleY(scaleValue);
                }
            }
        } else {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // Scrolls horizontally by the child's on-screen x. The remove and re-add that follow
            // then put the child at the last index.
            scrollBy(location[0], 0);
            removeView(view);
            addView(view);
        }
    }
}
