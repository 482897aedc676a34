/*
 * Starts a CloudServer and registers its content provider, then runs CyberSdk.init against them.
 * It pumps the main looper until the init callback arrives and checks that the SDK stored the
 * server's channel port. A send to a device address is then expected to come back with a failure
 * code.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.api.callback.SdkCallback;
import app.api.model.DeviceInfo;
import app.api.model.SdkMessage;
import app.api.model.SdkResult;
import cloud.CloudServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The SDK's start: the box names the application server, which names the peripheral channel. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CyberSdkTest {

    @Test
    public void initFindsThePeripheralChannelAndSendsOnlyToRegisteredDevices() throws Exception {
        CloudServer cloud = CloudServer.start();
        // The provider is registered under CloudServer.AUTHORITY, so the SDK's queries during init
        // reach this server.
        Robolectric.buildContentProvider(CloudServer.Provider.class).create(CloudServer.AUTHORITY);
        // A copy-on-write list lets the callbacks append from whichever thread delivers them while
        // the loop below reads.
        final List<String> results = new CopyOnWriteArrayList<>();
        try {
            CyberSdk.init(RuntimeEnvironment.getApplication(), new SdkCallback() {
                @Override
                public void onResult(SdkResult result) {
                    results.add("init " + result.code);
                }

                @Override
                public void onResultText(SdkResult result, String deviceId) {
                }

                @Override
                public void onResultCode(SdkResult result, String deviceId, int id) {
                    results.add("send " + deviceId + " " + result.code);
                }

                @Override
                public void onMessage(SdkMessage message, String deviceId, int id) {
                }
            });
            // The loop polls for up to 10 seconds, idling the main looper so that posted callbacks
            // run.
            long end = System.currentTimeMillis() + 10000;
            while (results.isEmpty() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            // Exactly one callback is expected so far: init, with code 0.
            assertEquals("[init 0]", results.toString());
            assertEquals(cloud.channelPort(), DeviceInfo.getInstance().getPort());

            CyberSdk.sendToDevice(new byte[] {(byte) 0xc0, 0}, "aa:bb", 1);
            // The send result is the second entry, reported with code -1 for "aa:bb".
            assertEquals("send aa:bb -1", results.get(1));
        } finally {
            // Stopping in finally frees the server even when an assertion fails.
            cloud.stop();
        }
    }
}
