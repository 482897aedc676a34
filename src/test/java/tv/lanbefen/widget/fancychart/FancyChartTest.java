/*
 * Fills a ChartData series with three points, lays out a FancyChart at 200 by 100 and draws it on
 * a canvas that records every drawLine call. The assertion expects exactly the two segments that
 * join consecutive points, so any other line the chart draws would fail it.
 */
package tv.lanbefen.widget.fancychart;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The jump screen's series is drawn as a line through its values, scaled to the view. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FancyChartTest {

    @Test
    public void drawsSeriesThroughItsValues() {
        FancyChart chart = new FancyChart(RuntimeEnvironment.getApplication());
        ChartData series = new ChartData("#3b86c4");
        // The values 0, 10 and 5 sit at x 0, 1 and 2, and each point also gets a secondary label
        // at its x and a primary label at x times 5.
        int[] history = {0, 10, 5};
        for (int j = 0; j < history.length; j++) {
            series.addItem(j, history[j]);
            series.addSecondaryValue(j, String.valueOf(j));
            series.addPrimaryValue(j * 5, String.valueOf(j));
        }
        // clearSeries runs first so the chart draws this series alone.
        chart.clearSeries();
        chart.addSeries(series);
        // The exact measure specs and the layout fix the drawing area at 200 by 100 pixels, which
        // the expected coordinates depend on.
        chart.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 200, 100);

        final List<String> lines = new ArrayList<String>();
        // The overridden drawLine logs each segment as integer endpoints, with fractions cut off,
        // before drawing it as usual.
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawLine(float x0, float y0, float x1, float y1, Paint paint) {
                lines.add((int) x0 + "," + (int) y0 + "-" + (int) x1 + "," + (int) y1);
                super.drawLine(x0, y0, x1, y1, paint);
            }
        };
        chart.draw(canvas);

        // x 0..2 spans 0..200, y 0..10 spans 100..0
        assertEquals("[0,100-100,0, 100,0-200,50]", lines.toString());
    }
}
