/*
 * Makes a LinearLayout that is focusable itself and draws the test_foucus drawable as its
 * background; every constructor calls initFocus.
 */
package tv.lanbefen.gym.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import tv.lanbefen.gym.base.R;

public class RectFoucsLayout extends LinearLayout {


    public RectFoucsLayout(Context context) {
        super(context);
        initFocus(context);
    }

    public RectFoucsLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initFocus(context);
    }

    public RectFoucsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFocus(context);
    }

    private void initFocus(Context context) {
        this.setBackgroundResource(R.drawable.test_foucus);
        this.setFocusable(true);
        // FOCUS_BEFORE_DESCENDANTS gives this layout the chance to take focus before any of its
        // children are offered it.
        this.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
    }
}
