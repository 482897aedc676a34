/* Stand-in for MPAndroidChart: see components.ComponentBase and the README. */
package com.github.mikephil.charting.data;

/** One value at an index of the x labels. */
public class Entry {
    private final float val;
    private final int xIndex;

    public Entry(float val, int xIndex) {
        this.val = val;
        this.xIndex = xIndex;
    }

    public float getVal() {
        return val;
    }

    public int getXIndex() {
        return xIndex;
    }
}
