/*
 * Holds the points of one chart series plus labelled tick values for its two axes, primary for y
 * and secondary for x. Points are added with chainable addItem calls; the build methods then
 * derive ten-step axes from the largest coordinate, or ticks are added one by one and kept sorted.
 * The min and max getters read the first and last tick, so they depend on the lists being in
 * ascending order.
 */
package tv.lanbefen.widget.fancychart;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChartData {
    private static final String TAG = ChartData.class.getName();
    private int color;
    private int fillColor;
    private List<ChartValue> primaryValues = new ArrayList<>();
    private List<ChartValue> secondaryValues = new ArrayList<>();
    private List<ChartItem> items = new ArrayList<>();

    /**
     * Expects a six-digit #RRGGBB string: the fill prefixes alpha 0x33, so "#FF0000" gives
     * "#33FF0000", the same red at about 20% opacity, while an eight-digit input would give ten
     * digits and make parseColor throw.
     */
    public ChartData(String color) {
        this.color = Color.parseColor(color);
        this.fillColor = Color.parseColor("#33" + color.replace("#", ""));
    }

    public int getColor() {
        return color;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void addPrimaryValue(double d, String s) {
        primaryValues.add(new ChartValue(d, s));
        // Re-sorting after every insert keeps the min and max getters correct.
        Collections.sort(primaryValues);
    }

    public void addSecondaryValue(double d, String s) {
        secondaryValues.add(new ChartValue(d, s));
        Collections.sort(secondaryValues);
    }

    public List<ChartValue> getSecondaryValues() {
        return secondaryValues;
    }

    public List<ChartValue> getPrimaryValues() {
        return primaryValues;
    }

    public ChartData addItem(int x, int y, String title, String subtitle) {
        ChartItem item = new ChartItem(x, y);
        item.title = title;
        item.subtitle = subtitle;
        items.add(item);
        return this;
    }

    public ChartData addItem(int x, int y) {
        // Passes null, so title and subtitle end up null rather than the empty defaults.
        addItem(x, y, null, null);
        return this;
    }

    public void buildSecondaryAxis() {
        double max = 0;
        for (ChartItem item : items) {
            max = Double.compare(item.x, max) > 0 ? item.x : max;
        }

        // Example: a largest x of 50 gives step 5 and ticks 0, 5, ... 45; the maximum itself is
        // not added because the loop stops once v reaches it. If every x is 0 or less, max stays 0
        // and no ticks are added.
        double step = max / 10.0;
        for (double v = 0; Double.compare(v, max) < 0; v += step) {
            String label = Integer.toString((int) v);
            // A fractional step needs decimal labels.
            if (Double.compare(step, 1) < 0)
                label = String.format("%.3f", v);

            secondaryValues.add(new ChartValue(v, label));
        }
    }

    public void buildPrimaryAxis() {
        double max = 0;

        for (ChartItem item : items) {
            max = Double.compare(item.y, max) > 0 ? item.y : max;
        }

        double step = max / 10.0;
        for (double v = 0; Double.compare(v, max) < 0; v += step) {
            String label = Integer.toString((int) v);
            if (Double.compare(step, 1) < 0)
                label = String.format("%.3f", v);

            primaryValues.add(new ChartValue(v, label));
        }
    }

    public double getSecondaryMin() {
        return secondaryValues.size() == 0 ? 0 : secondaryValues.get(0).value;
    }

    public double getSecondaryMax() {
        return secondaryValues.size() == 0 ? 0 : secondaryValues.get(secondaryValues.size() - 1).value;
    }

    public double getPrimaryMin() {
        return primaryValues.size() == 0 ? 0 : primaryValues.get(0).value;
    }

    public double getPrimaryMax() {
        return primaryValues.size() == 0 ? 0 : primaryValues.get(primaryValues.size() - 1).value;
    }

    public void clear() {
        secondaryValues.clear();
        primaryValues.clear();
        items.clear();
    }

    public List<ChartItem> getItems() {
        return items;
    }
}
