/*
 * Checks that HorizontalScrollViewUnmove passes over-scroll positions to its ScrollListener by
 * calling onOverScrolled directly and recording each position given to onPositionChanged.
 */
package tv.lanbefen.widget;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A registered listener hears the first over-scroll at each edge. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HorizontalScrollViewUnmoveTest {

    @Test
    public void listenerHearsEdgeHits() {
        HorizontalScrollViewUnmove view =
                new HorizontalScrollViewUnmove(RuntimeEnvironment.getApplication(), null);
        final List<Integer> positions = new ArrayList<Integer>();
        view.setListener(new HorizontalScrollViewUnmove.ScrollListener() {
            @Override
            public void onPositionChanged(int position) {
                positions.add(position);
            }
        });
        // A second clamped call at x 0 is not reported again, while the one at x 40 is, so the
        // listener hears 0 then 40.
        view.onOverScrolled(0, 0, true, false);
        view.onOverScrolled(0, 0, true, false);
        view.onOverScrolled(40, 0, true, false);

        assertEquals(Arrays.asList(0, 40), positions);
    }
}
