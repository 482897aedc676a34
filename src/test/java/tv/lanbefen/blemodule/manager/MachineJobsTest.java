/*
 * Drives the app's connector against simulated machines under Robolectric and checks both
 * directions of traffic. Most tests first call connect(), which starts a Machine, scans, connects
 * and checks the subscription. Then either the machine sends frames and the test checks the
 * strings the anonymous BleCallback recorded, or the test calls the connector's protocol and
 * checks the frames the machine received. The events list is shared by every callback; most
 * assertions test membership only, while the disconnect tests read its last entry. switchOff()
 * powers off any machine after each test.
 */
package tv.lanbefen.blemodule.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothProfile;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import machine.Machine;
import tv.lanbefen.blemodule.callback.BleCallback;
import tv.lanbefen.blemodule.capability.Level;
import tv.lanbefen.blemodule.capability.Ratio;
import tv.lanbefen.blemodule.capability.Toggle;
import tv.lanbefen.blemodule.connect.BleConnector;
import tv.lanbefen.blemodule.connect.ConnectorFactory;
import tv.lanbefen.blemodule.listener.DataListener;
import tv.lanbefen.blemodule.model2.ConnectState;
import tv.lanbefen.blemodule.model2.MetricType;
import tv.lanbefen.blemodule.model2.MetricTypeAlt;
import tv.lanbefen.blemodule.model2.MetricTypeShort;
import tv.lanbefen.blemodule.model2.MetricTypeSlope;
import tv.lanbefen.blemodule.model2.MetricTypeV2;
import tv.lanbefen.blemodule.model2.MetricTypeV3;
import tv.lanbefen.blemodule.model2.SportMode;

/**
 * The machine jobs through the app's BLE path: scan, connect, service discovery, device factory,
 * subscribe, frames in as the metrics the screens read, commands out as the codec's frames.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MachineJobsTest {

    /** What the screens get through BleCallback, one "METRIC=value" line per event. */
    private final List<String> events = new ArrayList<>();
    /**
     * Each override turns its callback into one plain string. Scan results become "found address
     * name", state changes become the state plus its sport mode (for example "STATE_OK RIDING"),
     * and errors become "count=n". Every metric callback becomes "TYPE=value", so tests compare
     * strings whatever callback carried them.
     */
    private final BleCallback screen = new BleCallback() {
        @Override
        public void onScanResult(String address, String name) {
            events.add("found " + address + " " + name);
        }

        @Override
        public void onConnectStateChanged(ConnectState state) {
            events.add(state + " " + state.getSportMode());
        }

        @Override
        public void onDeviceInfo(MetricTypeV2 type, String info) {
            events.add(type + "=" + info);
        }

        // The rope test expects its jump count to arrive here, as "count=3".
        @Override
        public void onError(int count) {
            events.add("count=" + count);
        }

        @Override
        public void onMeasureData(MetricTypeShort type, String data) {
            events.add(type + "=" + data);
        }

        @Override
        public void onReadResult(MetricType type, String data) {
            events.add(type + "=" + data);
        }

        @Override
        public void onStatusData(MetricTypeSlope type, String data) {
            events.add(type + "=" + data);
        }

        @Override
        public void onAlarmData(MetricTypeV3 type, String data) {
            events.add(type + "=" + data);
        }

        @Override
        public void onRunData(MetricTypeAlt type, String data) {
            events.add(type + "=" + data);
        }
    };
    /**
     * Set by connect() or by a test that builds its own connector; the command tests cast its
     * protocol to reach Level, Toggle and Ratio.
     */
    private BleConnector connector;
    /**
     * Kept so switchOff() can power it off; it stays null in tests that start no machine.
     */
    private Machine machine;

    @After
    public void switchOff() {
        // Ends the link's polling timers, so nothing of this test runs on into the next.
        if (machine != null) machine.powerOff();
        // Idling runs whatever the power-off queued on the main looper before the next test
        // begins.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scans for the machine's sport, connects the one found, and waits for its subscription. */
    private Machine connect(Machine.Kind kind, String address, SportMode sport) {
        machine = Machine.start(kind, address);
        // Transport 0 (BLE), as BLEService picks it on a box with Bluetooth.
        connector = ConnectorFactory.createConnector(RuntimeEnvironment.getApplication(), screen, 0);
        // The scan starts before the machine advertises, and the assertion right after advertise()
        // expects the result already recorded, with no looper idle in between.
        connector.startScan(sport);
        machine.advertise();
        // The failure message prints every event so far; the expected name is the machine kind's
        // bleName.
        assertTrue(events.toString(), events.contains("found " + address + " " + kind.bleName));
        connector.connect(address);
        // Idling runs the connection steps queued on the main looper; only after them is the
        // machine expected to report a subscription.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(machine.isSubscribed());
        return machine;
    }

    /**
     * Checks membership only, in any order and ignoring extra events; the message lists all
     * recorded events when one is missing.
     */
    private void assertEvents(String... expected) {
        for (String e : expected) {
            assertTrue(e + " not in " + events, events.contains(e));
        }
    }

    @Test
    public void ropeJumpsArriveAsCount() {
        Machine rope = connect(Machine.Kind.ROPE, "AA:00:00:00:00:01", SportMode.JUMPING);
        // Four workout frames carry jump counts 0, 1, 2 and 3. The last count is 3, and it is
        // reported both as count=3 and as STEP=3.
        for (int jump = 0; jump < 4; jump++) rope.send(rope.workout(0, 0, 0, 0, jump));
        assertEvents("STATE_OK JUMPING", "count=3", "STEP=3");
    }

    @Test
    public void bikeFramesArriveAsRidingMetrics() {
        Machine bike = connect(Machine.Kind.BIKE, "AA:F0:00:00:00:02", SportMode.RIDING);
        // Worked example from the assertion below: 95 seconds shows as TIME=01:35 and 123 as
        // DISTANCE=12.3, while 40 and 88 pass through as CALORIE and PULSE.
        bike.send(bike.workout(95, 123, 40, 88, 0));
        // status(5, 215) gives DAMP=5 and SPEED=21.5.
        bike.send(bike.status(5, 215));
        assertEvents("STATE_OK RIDING", "TIME=01:35", "DISTANCE=12.3", "CALORIE=40", "PULSE=88",
                "DAMP=5", "SPEED=21.5");
    }

    @Test
    public void treadmillFramesArriveAsRunningMetrics() {
        Machine treadmill = connect(Machine.Kind.TREADMILL, "AA:F1:00:00:00:03", SportMode.RUNING);
        treadmill.send(treadmill.limits(12, 160));
        // 61 seconds gives TIME=01:01 and 25 gives DISTANCE=2.5; 30, 120 and 400 pass through as
        // CALORIE, PULSE and STEP.
        treadmill.send(treadmill.workout(61, 25, 30, 120, 400));
        // status(3, 85) gives SLOPE=3 and SPEED=8.5; on the bike the same first slot is read as
        // DAMP.
        treadmill.send(treadmill.status(3, 85));
        assertEvents("STATE_OK RUNING", "TIME=01:01", "DISTANCE=2.5", "CALORIE=30", "PULSE=120",
                "STEP=400", "SPEED=8.5", "SLOPE=3");
    }

    @Test
    public void treadmillLimitsWithTypeByteAboveNineAreRead() {
        Machine treadmill = connect(Machine.Kind.TREADMILL, "AA:F1:00:00:00:0D", SportMode.RUNING);
        // A raw frame of type "20" built with frame() instead of limits(). The test passes only if
        // the workout frame after it is still decoded into TIME and STEP.
        treadmill.send(treadmill.frame("20", "000c0aa0a0"));
        treadmill.send(treadmill.workout(61, 25, 30, 120, 400));
        assertEvents("TIME=01:01", "STEP=400");
    }

    @Test
    public void dongleScanFindsATreadmillOfTheSecondRunningPrefix() {
        // Transport 1 gives a connector that is also a DataListener. No Machine is started, and
        // the address is fed straight to onDeviceFound; the result is expected under the name
        // "DefaultName".
        connector = ConnectorFactory.createConnector(RuntimeEnvironment.getApplication(), screen, 1);
        connector.startScan(SportMode.RUNING);
        ((DataListener) connector).onDeviceFound("AA:RU:AB:00:00:01");
        assertEvents("found AA:RU:AB:00:00:01 DefaultName");
    }

    @Test
    public void dumbbellFramesArriveAsShakingMetrics() {
        Machine dumbbell = connect(Machine.Kind.DUMBBELL, "AA:F3:00:00:00:04", SportMode.SHAKING);
        // 30 seconds gives TIME=00:30, and STEP and PULSE pass through. CALORIE=63 does not come
        // from the frame's calorie slot, which is 0 here.
        dumbbell.send(dumbbell.workout(30, 0, 0, 90, 1000));
        assertEvents("STATE_OK SHAKING", "TIME=00:30", "STEP=1000", "PULSE=90", "CALORIE=63");
    }

    @Test
    public void abdominalFramesArriveAsAbMetrics() {
        Machine ab = connect(Machine.Kind.ABDOMINAL, "AA:F4:00:00:00:05", SportMode.ABPOWER);
        // Only time, step and pulse are checked for this machine; 45 seconds reads as TIME=00:45.
        ab.send(ab.workout(45, 0, 0, 95, 20));
        assertEvents("STATE_OK ABPOWER", "TIME=00:45", "STEP=20", "PULSE=95");
    }

    @Test
    public void ellipticalFramesArriveAsEllipticalMetrics() {
        Machine elliptical = connect(Machine.Kind.ELLIPTICAL, "AA:F5:00:00:00:06", SportMode.EMPOWER);
        // 70 seconds reads as TIME=01:10 and 45 as DISTANCE=4.5.
        elliptical.send(elliptical.workout(70, 45, 0, 101, 300));
        assertEvents("STATE_OK EMPOWER", "TIME=01:10", "DISTANCE=4.5", "STEP=300", "PULSE=101");
    }

    @Test
    public void bikeDampReachesTheMachine() {
        Machine bike = connect(Machine.Kind.BIKE, "AA:F0:00:00:00:07", SportMode.RIDING);
        // The limits and status frames come before any command. With 16 given in limits, level 8
        // is sent and level 17 is not.
        bike.send(bike.limits(16, 0));
        bike.send(bike.status(2, 150));
        ((Level) connector.getProtocol()).setLevel(8);
        // The whole frame string made by bike.frame with type a2 must be among every command the
        // machine received.
        assertTrue(bike.commands().toString(), bike.commands().contains(bike.frame("a2", "0800009610")));
        // A level above the machine's highest is not sent.
        int sent = bike.commands().size();
        ((Level) connector.getProtocol()).setLevel(17);
        // The command count is unchanged, so nothing at all went out for level 17.
        assertEquals(sent, bike.commands().size());
    }

    @Test
    public void treadmillSpeedAndStartReachTheMachine() {
        Machine treadmill = connect(Machine.Kind.TREADMILL, "AA:F1:00:00:00:08", SportMode.RUNING);
        treadmill.send(treadmill.limits(12, 160));
        // Both expected frames are checked by membership only, so the order of the toggle and
        // ratio commands is not asserted.
        treadmill.send(treadmill.status(3, 85));
        ((Toggle) connector.getProtocol()).setToggle(true);
        ((Ratio) connector.getProtocol()).setRatio(6.5f);
        List<String> commands = treadmill.commands();
        assertTrue(commands.toString(), commands.contains(treadmill.frame("a2", "00000000f3")));
        assertTrue(commands.toString(), commands.contains(treadmill.frame("a2", "0003004110")));
    }

    @Test
    public void machineSwitchedOffIsReportedDisconnected() {
        Machine bike = connect(Machine.Kind.BIKE, "AA:F0:00:00:00:09", SportMode.RIDING);
        bike.powerOff();
        shadowOf(Looper.getMainLooper()).idle();
        // Only the last event counts: after power-off and idling, the final callback must be the
        // disconnected state, still carrying RIDING.
        assertEquals("STATE_DISCONNECTED RIDING", events.get(events.size() - 1));
    }

    @Test
    public void handshakeRequestIsAnsweredWithTheMacKeyedFrame() {
        Machine dumbbell = connect(Machine.Kind.DUMBBELL, "AA:F3:00:00:00:0A", SportMode.SHAKING);
        dumbbell.send(dumbbell.frame("30", ""));
        // A type "30" frame with an empty payload asks for the handshake; the reply is the last
        // command recorded. Its 22 hex characters are 11 bytes, made of the parts listed below.
        String answer = dumbbell.commands().get(dumbbell.commands().size() - 1);
        // head, b0, the random key, the six address bytes encoded with it, the check byte
        assertTrue(answer, answer.startsWith("faf3b0") && answer.length() == 22);
    }

    @Test
    public void failedConnectionAttemptIsReportedDisconnected() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        connector = ConnectorFactory.createConnector(app, screen, 0);
        connector.startScan(SportMode.RIDING);
        connector.connect("AA:F0:00:00:00:0C");
        // No bike answers: the link attempt fails (status 133) before it was ever made.
        shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:F0:00:00:00:0C"))
                .simulateGattConnectionChange(133, BluetoothProfile.STATE_DISCONNECTED);
        // The state change is handled on the main looper. The last event must then be the
        // disconnect, carrying the sport mode that the scan set.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("STATE_DISCONNECTED RIDING", events.get(events.size() - 1));
    }

    @Test
    public void disconnectFromTheAppIsReported() {
        connect(Machine.Kind.TREADMILL, "AA:F1:00:00:00:0B", SportMode.RUNING);
        // Here the app asks for the disconnect, not the machine. After idling, the final event
        // must report STATE_DISCONNECTED with RUNING.
        connector.disconnect();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("STATE_DISCONNECTED RUNING", events.get(events.size() - 1));
    }
}
