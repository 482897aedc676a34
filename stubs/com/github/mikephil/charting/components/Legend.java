/* Stand-in for MPAndroidChart: see ComponentBase and the README. */
package com.github.mikephil.charting.components;

/** The legend: the label of each data set under the chart. */
public class Legend extends ComponentBase {
}
