/*
 * Stand-in for MPAndroidChart (com.github.mikephil.charting), which no reachable registry
 * serves: a small working replacement with only the members the app calls. See README.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;

/** Text colour, size and visibility shared by the axes and the legend. */
public abstract class ComponentBase {
    protected boolean enabled = true;
    protected int textColor = Color.BLACK;
    protected float textSize = 10f;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextColor(int color) {
        textColor = color;
    }

    public int getTextColor() {
        return textColor;
    }

    /** Size in dp, as the library takes it. */
    public void setTextSize(float size) {
        // Not clamped here; the library keeps the size within 6 to 24.
        textSize = size;
    }

    public float getTextSize() {
        return textSize;
    }
}
