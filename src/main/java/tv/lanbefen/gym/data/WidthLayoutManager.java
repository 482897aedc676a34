/*
 * LinearLayoutManager that sizes the RecyclerView from its first item. Height is that item's
 * measured height. Width is the size from the width spec, or the item width times a multiplier
 * when one above zero is set.
 */
package tv.lanbefen.gym.data;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class WidthLayoutManager extends LinearLayoutManager {
    private int widthMultiplier;   // 宽度乘数。大于0时宽度为item宽度乘以该值；否则使用测量规格中的宽度

    public WidthLayoutManager(Context context) {
        super(context);
    }

    public WidthLayoutManager(Context context, int widthMultiplier) {
        super(context);
        this.widthMultiplier = widthMultiplier;
    }

    public void setWidthMultiplier(int widthMultiplier) {
        this.widthMultiplier = widthMultiplier;
    }


    @Override
    public void onMeasure(RecyclerView.Recycler recycler, RecyclerView.State state, int widthSpec, int heightSpec) {
        try {
            // getViewForPosition throws when there is no item at position 0; the catch then falls
            // back to standard measuring.
            View view = recycler.getViewForPosition(0);
            if (view != null) {
                measureChild(view, widthSpec, heightSpec);

                int measuredWidth = View.MeasureSpec.getSize(widthSpec);
                if (widthMultiplier > 0) {
                    // Example: a 120-pixel item with multiplier 3 gives a width of 360, whatever
                    // the spec says.
                    measuredWidth = view.getMeasuredWidth() * widthMultiplier;
                }
                int measuredHeight = view.getMeasuredHeight();
                setMeasuredDimension(measuredWidth, measuredHeight);
            }
        } catch (Exception e) {
            super.onMeasure(recycler, state, widthSpec, heightSpec);
        }
    }
}
