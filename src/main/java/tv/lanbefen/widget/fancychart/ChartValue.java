/*
 * A numeric axis tick with its display label; instances sort ascending by value, and compareTo
 * throws ClassCastException for anything that is not a ChartValue.
 */
package tv.lanbefen.widget.fancychart;

public class ChartValue implements Comparable {
    public double value;
    public String label;


    public ChartValue(double value, String label) {
        this.value = value;
        this.label = label;
    }

    public int compareByValue(ChartValue another) {
        return Double.compare(value, another.value);
    }

    @Override
    public int compareTo(Object another) {
        return compareByValue((ChartValue) another);
    }
}
