/* Stand-in for MPAndroidChart: see ComponentBase and the README. */
package com.github.mikephil.charting.components;

/** The x axis: where its labels are drawn. */
public class XAxis extends ComponentBase {
    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.TOP;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }
}
