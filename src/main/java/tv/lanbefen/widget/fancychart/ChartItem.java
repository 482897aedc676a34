/*
 * One plotted point with integer coordinates, optional title and subtitle text, per-item colors
 * and a highlight flag.
 */
package tv.lanbefen.widget.fancychart;

public class ChartItem {
    public int x;
    public int y;

    public int lineColor;
    public int textColor;

    public String title = "";
    public String subtitle = "";
    public boolean highlighted;

    public ChartItem(int x, int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return x + ", " + y;
    }
}
