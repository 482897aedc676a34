/* Stand-in for MPAndroidChart: see components.ComponentBase and the README. */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import java.text.DecimalFormat;
import java.util.List;

/**
 * A line chart: a grid background, the y axis from 0 to the largest value, the x labels, one
 * polyline with circles per data set, and a legend. Without data it shows the no-data text.
 */
public class LineChart extends View {
    private static final int Y_STEPS = 4;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    /**
     * The right axis keeps its settings but is never drawn, unlike MPAndroidChart, which shows a
     * right axis by default.
     */
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DecimalFormat format = new DecimalFormat("#.#");
    private LineData data;
    private String description = "Description";
    private String noDataText = "No chart data available.";
    private String noDataTextDescription;
    private int gridBackgroundColor = Color.rgb(240, 240, 240);
    private boolean touchEnabled = true;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGridBackgroundColor(int color) {
        gridBackgroundColor = color;
    }

    public void setNoDataTextDescription(String text) {
        noDataTextDescription = text;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    /** Drops the data; the chart then shows its no-data text. */
    public void clear() {
        data = null;
        invalidate();
    }

    /**
     * Touch only reaches View's default handling here, while MPAndroidChart also drags, zooms and
     * highlights values on touch.
     */
    @Override
    public boolean onTouchEvent(android.view.MotionEvent event) {
        return touchEnabled && super.onTouchEvent(event);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setStyle(Paint.Style.FILL);
        if (data == null || data.getDataSets().isEmpty()) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(dp(12));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, paint);
            if (noDataTextDescription != null) {
                canvas.drawText(noDataTextDescription, getWidth() / 2f,
                        getHeight() / 2f + dp(16), paint);
            }
            return;
        }
        float left = dp(36), top = dp(12), right = getWidth() - dp(12);
        float bottom = getHeight() - dp(40);
        // Only a plain background is filled here, whereas MPAndroidChart also draws grid lines
        // across it by default.
        paint.setColor(gridBackgroundColor);
        canvas.drawRect(left, top, right, bottom, paint);

        float max = data.getYMax() > 0 ? data.getYMax() : 1;
        if (axisLeft.isEnabled()) {
            paint.setColor(axisLeft.getTextColor());
            paint.setTextSize(dp(axisLeft.getTextSize()));
            paint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i <= Y_STEPS; i++) {
                float y = bottom - (bottom - top) * i / Y_STEPS;
                canvas.drawText(format.format(max * i / Y_STEPS), left - dp(4), y, paint);
            }
        }
        List<String> xVals = data.getXVals();
        int count = Math.max(xVals.size(), 2);
        float step = (right - left) / (count - 1);
        if (xAxis.isEnabled()) {
            paint.setColor(xAxis.getTextColor());
            paint.setTextSize(dp(xAxis.getTextSize()));
            paint.setTextAlign(Paint.Align.CENTER);
            // Every position other than BOTTOM draws the labels above the grid here, whereas
            // MPAndroidChart also offers inside and both-sided placements.
            float y = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                    ? bottom + dp(xAxis.getTextSize()) + dp(4) : top - dp(2);
            for (int i = 0; i < xVals.size(); i++) {
                canvas.drawText(xVals.get(i), left + step * i, y, paint);
            }
        }
        float legendX = left;
        for (LineDataSet set : data.getDataSets()) {
            Path path = new Path();
            List<Entry> entries = set.getYVals();
            for (int i = 0; i < entries.size(); i++) {
                Entry e = entries.get(i);
                float x = left + step * e.getXIndex();
                float y = bottom - (bottom - top) * e.getVal() / max;
                if (i == 0) path.moveTo(x, y); else path.lineTo(x, y);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(set.getLineWidth()));
            paint.setColor(set.getColor());
            canvas.drawPath(path, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(dp(9));
            for (Entry e : entries) {
                float x = left + step * e.getXIndex();
                float y = bottom - (bottom - top) * e.getVal() / max;
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(x, y, dp(set.getCircleSize()), paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    canvas.drawCircle(x, y, dp(set.getCircleSize()) / 2, paint);
                }
                paint.setColor(data.getValueTextColor());
                canvas.drawText(format.format(e.getVal()), x, y - dp(6), paint);
            }
            if (legend.isEnabled()) {
                paint.setColor(set.getColor());
                canvas.drawRect(legendX, getHeight() - dp(14), legendX + dp(8),
                        getHeight() - dp(6), paint);
                paint.setColor(legend.getTextColor());
                paint.setTextSize(dp(legend.getTextSize()));
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(set.getLabel(), legendX + dp(12), getHeight() - dp(6), paint);
                legendX += dp(24) + paint.measureText(set.getLabel());
            }
        }
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description, right, bottom - dp(4), paint);
    }
}
