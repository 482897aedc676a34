package tv.lanbefen.gym.activity.logo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendStandIn;
import tv.lanbefen.gym.Start;
import tv.lanbefen.gym.activity.guidepage.GuidePageActivity;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.utils.prefs.PrefsHelper;

/** The logo screen's startup work: a newer release is offered and installed, offline data is re-sent. */
@RunWith(RobolectricTestRunner.class)
public class LogoActivityTest {

    private Application app;

    @Before
    public void box() {
        app = RuntimeEnvironment.getApplication();
        BackendStandIn.start();
        NetworkApi.configure(app);
        Start.bindServices(app);
    }

    @Test
    public void aNewerReleaseIsDownloadedAndInstalled() throws Exception {
        // Port 0 lets the system pick a free loopback port, read back when the release url is
        // built.
        HttpServer files = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        files.createContext("/gym.apk", ex -> {
            // Serves 4096 zero bytes with a matching length header; closing the body ends the
            // exchange.
            byte[] apk = new byte[4096];
            ex.sendResponseHeaders(200, apk.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(apk);
            }
        });
        files.start();
        // The url points at this test's server, so the download reads the 4096 bytes set up above.
        BackendStandIn.hold("releases", "{\"channel\":\"52cfa261f47419634200\",\"versionCode\":1000,\"versionName\":\"9.9\","
                + "\"comment\":\"Faster start\",\"url\":\"http://127.0.0.1:" + files.getAddress().getPort() + "/gym.apk\"}");
        LogoActivity logo = Robolectric.setupActivity(LogoActivity.class);
        Start.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog update = ShadowDialog.getLatestDialog();
        // The dialog heading is the updatedes string formatted with the held versionName.
        assertEquals(logo.getString(R.string.updatedes, "9.9"), ((TextView) update.findViewById(R.id.updateinfo_tv)).getText().toString());
        assertEquals("Faster start", ((TextView) update.findViewById(R.id.updatedes_tv)).getText().toString());
        update.findViewById(R.id.update_fl).performClick();
        // The test waits for the screen to finish before stopping the server and reading the
        // install intent.
        Start.await(logo::isFinishing);
        files.stop(0);
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The file named by the intent's data holds the 4096 bytes the server sent.
        assertEquals(4096, new File(install.getData().getPath()).length());
    }

    @Test
    public void anOptionalReleasePutOffGoesOnToTheNextScreen() {
        // below the release of the test above, which stays the newest in that test whichever runs first
        BackendStandIn.hold("releases", "{\"channel\":\"52cfa261f47419634200\",\"versionCode\":999,\"versionName\":\"9.8\"}");
        // Starting from the launcher intent and following the next started screen yields the
        // screen whose update dialog is checked.
        Activity logo = Start.next(Start.next(null, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), false), null, false);
        Start.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Cancelling puts off the optional release.
        ShadowDialog.getLatestDialog().findViewById(R.id.cancel_fl).performClick();
        // The screen started next is the guide page.
        assertEquals(GuidePageActivity.class, Start.next(logo, null, false).getClass());
    }

    @Test
    public void anOptionalReleaseThatFailsToDownloadGoesOnToTheNextScreen() {
        // nothing answers at its url; below the release of the first test, whose file server is stopped when it ends
        BackendStandIn.hold("releases", "{\"channel\":\"52cfa261f47419634200\",\"versionCode\":999,\"versionName\":\"9.8\","
                + "\"url\":\"http://127.0.0.1:1/gym.apk\"}");
        Activity logo = Start.next(Start.next(null, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), false), null, false);
        Start.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Accepting the update tries port 1, where the download fails, yet the flow still reaches
        // the guide page.
        ShadowDialog.getLatestDialog().findViewById(R.id.update_fl).performClick();
        assertEquals(GuidePageActivity.class, Start.next(logo, null, false).getClass());
    }

    @Test
    public void offlineSportDataIsSentAgainAtStart() {
        // One batch holding one sport record for role 5.
        PrefsHelper.putString(app, "OfflineData", "[{\"channel\":\"52cfa261f47419634200\",\"datas\":[{\"characterId\":5,"
                + "\"deviceId\":4,\"calorie\":12.5,\"totalTime\":600}]}]");
        Robolectric.setupActivity(LogoActivity.class);
        // Passes once the stored string is empty, which the startup work leaves after sending it.
        Start.await(() -> PrefsHelper.getString(app, "OfflineData").isEmpty());
    }
}
