/*
 * Plots ChartData series as filled line charts. Callers add or clear series, and each onDraw maps
 * every item from data units into the padded view area. For each series it paints the area under
 * the line first and then strokes the line on top.
 */
package tv.lanbefen.widget.fancychart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws each ChartData series as a line through its items, filled below with the series' fill
 * colour. Item x runs along the secondary axis and y along the primary axis, each scaled from the
 * axis' minimum to its maximum across the view.
 */
public class FancyChart extends View {

    /**
     * Series are drawn in the order they were added, so later ones paint over earlier ones;
     * addSeries and clearSeries do not request a redraw themselves.
     */
    private final List<ChartData> series = new ArrayList<ChartData>();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public FancyChart(Context context) {
        super(context);
        init();
    }

    public FancyChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FancyChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(3);
        fillPaint.setStyle(Paint.Style.FILL);
    }

    public void addSeries(ChartData data) {
        series.add(data);
    }

    public void clearSeries() {
        series.clear();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float bottom = getHeight() - getPaddingBottom();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        for (ChartData data : series) {
            List<ChartItem> items = data.getItems();
            // A series without items is skipped, because the fill path starts from xs[0].
            if (items.isEmpty()) {
                continue;
            }
            double xMin = data.getSecondaryMin();
            double xRange = data.getSecondaryMax() - xMin;
            double yMin = data.getPrimaryMin();
            double yRange = data.getPrimaryMax() - yMin;
            float[] xs = new float[items.size()];
            float[] ys = new float[items.size()];
            for (int i = 0; i < items.size(); i++) {
                ChartItem item = items.get(i);
                // With left padding 10, width 200, an axis from 0 to 10 and x = 5, the point lands
                // at 10 + 0.5 × 200 = 110. A range of zero or less puts the point at the left edge
                // (or, for y, on the bottom) instead of dividing by it. Y is subtracted from the
                // bottom because screen y grows downward.
                xs[i] = left + (xRange > 0 ? (float) ((item.x - xMin) / xRange) * width : 0);
                ys[i] = bottom - (yRange > 0 ? (float) ((item.y - yMin) / yRange) * height : 0);
            }
            Path fill = new Path();
            // The fill starts on the baseline under the first point, follows the line and drops
            // back under the last point, so close() seals the shaded area.
            fill.moveTo(xs[0], bottom);
            for (int i = 0; i < xs.length; i++) {
                fill.lineTo(xs[i], ys[i]);
            }
            fill.lineTo(xs[xs.length - 1], bottom);
            fill.close();
            fillPaint.setColor(data.getFillColor());
            canvas.drawPath(fill, fillPaint);
            linePaint.setColor(data.getColor());
            // Starting at 1 pairs each point with the one before it; a single-item series gets its
            // fill but no line.
            for (int i = 1; i < xs.length; i++) {
                canvas.drawLine(xs[i - 1], ys[i - 1], xs[i], ys[i], linePaint);
            }
        }
    }
}
