/*
 * Inflates a layout by an id from an R class in the tree and checks that the inflated view
 * contains a known child. It also looks that id up by name, to confirm the resource APK and the R
 * class give the same number to the same resource.
 */
package tv.lanbefen.gym;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The resource APK built by aapt gives each resource the id that the tree's R classes hold. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourceIdTest {

    @Test
    public void layoutInflatesByTheIdsOfTheTreesRClass() {
        // A wrong id here would make inflation fail or produce a different layout.
        View view = LayoutInflater.from(RuntimeEnvironment.getApplication())
                .inflate(tv.lanbefen.gym.activity.aboutus.R.layout.aboutus_layout_gym, null);
        TextView version = view.findViewById(tv.lanbefen.gym.activity.aboutus.R.id.version);
        assertNotNull(version);
        // Looking up the name from the id checks the mapping in the other direction as well.
        assertEquals("aboutus_layout_gym", RuntimeEnvironment.getApplication().getResources()
                .getResourceEntryName(tv.lanbefen.gym.activity.aboutus.R.layout.aboutus_layout_gym));
    }
}
