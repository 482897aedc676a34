/* Stand-in for MPAndroidChart: see ComponentBase and the README. */
package com.github.mikephil.charting.components;

/** A y axis, left or right of the chart. */
public class YAxis extends ComponentBase {
    public enum AxisDependency { LEFT, RIGHT }
}
