/*
 * Clicks the check-update button on TestServerActivity, waits for the TestResultActivity it starts
 * and checks the result extra that the intent carries. One test holds a releases answer and shows
 * it on the result screen. The other points the server property at a port where nothing listens
 * and still expects the result screen, with null as the text.
 */
package tv.lanbefen.netmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import backend.BackendStandIn;
import tv.lanbefen.netmodule.api.NetworkApi;

/** The server check screen asks the backend for an update and shows the answer on the result screen. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TestServerActivityTest {

    @After
    public void leaveTheSettingUnset() {
        // The second test sets the server property, and clearing it keeps later tests on the
        // default server.
        System.clearProperty(NetworkApi.SERVER_PROPERTY);
    }

    @Test
    public void checkUpdateResultIsShown() throws Exception {
        // The held answer's versionName 2.0 is what the result extra must contain.
        BackendStandIn.hold("releases", "{\"channel\":\"52cfa261f47419634200\",\"versionCode\":9,\"versionName\":\"2.0\"}");
        TestServerActivity server = Robolectric.setupActivity(TestServerActivity.class);
        server.findViewById(R.id.checkupdate_btn).performClick();

        Intent next = nextStarted(server);
        assertEquals(TestResultActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("result").contains("\"versionName\":\"2.0\""));

        // The result screen is built from the very intent that the server screen started.
        TestResultActivity result = Robolectric.buildActivity(TestResultActivity.class, next).setup().get();
        // The TextView must show the result extra word for word.
        assertEquals(next.getStringExtra("result"),
                ((TextView) result.findViewById(R.id.result_tv)).getText().toString());
    }

    @Test
    public void unreachableServerStillOpensTheResultScreen() throws Exception {
        // Port 1 on the local host normally has no listener, so the request fails instead of
        // reaching the backend.
        System.setProperty(NetworkApi.SERVER_PROPERTY, "127.0.0.1:1");
        TestServerActivity server = Robolectric.setupActivity(TestServerActivity.class);
        server.findViewById(R.id.checkupdate_btn).performClick();

        Intent next = nextStarted(server);
        // The extra is the text null rather than an absent extra, so a failed request still yields
        // a screen to show.
        assertEquals("null", next.getStringExtra("result"));
    }

    /**
     * The request runs off the main thread, so this polls up to 100 times, about 5 seconds, and
     * returns null if no activity was started.
     */
    private static Intent nextStarted(TestServerActivity server) throws InterruptedException {
        Intent next = null;
        for (int i = 0; i < 100 && next == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(server).getNextStartedActivity();
        }
        return next;
    }
}
