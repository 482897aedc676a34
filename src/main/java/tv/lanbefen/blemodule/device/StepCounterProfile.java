/*
 * Counts each notification on the ffa6 characteristic, after the first, as one step, and reports
 * the count and an energy estimate from fixed height and weight. A Timer started in the
 * constructor ticks once a second on its own thread. It reports elapsed time every tick and a
 * speed every third tick, so these callbacks begin before any connection. onFrame and the tick
 * task share steps, seconds and the cached DeviceData, which is null until subscribe. setTag
 * resets the session whatever its argument, and stop ends the timer, which the next first frame
 * restarts.
 */
package tv.lanbefen.blemodule.device;

import android.content.Context;
import android.util.Log;

import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;

import tv.lanbefen.blemodule.capability.Tag;
import tv.lanbefen.blemodule.callback.BleCallback;
import tv.lanbefen.blemodule.model.DeviceCache;
import tv.lanbefen.blemodule.model.DeviceData;
import tv.lanbefen.blemodule.model2.MetricTypeShort;
import tv.lanbefen.blemodule.usb.EnergyCalculator;
import tv.lanbefen.blemodule.usb.HexUtil;

public class StepCounterProfile extends BaseBleDevice implements Tag {
    public static String runningSpeedCadenceService = "00001814-0000-1000-8000-00805f9b34fb";
    private String measureUuid = "0000ffa6-0000-1000-8000-00805f9b34fb";
    private DeviceData deviceData;
    private boolean started;
    private int warmupDone;
    private int steps;
    /**
     * Body values passed to EnergyCalculator; nothing in this class changes them.
     */
    private int heightCm = 175;
    private int weightKg = 60;
    private int seconds;
    private int lastSteps;
    private int speed;
    private TickTask tickTask;
    private Timer timer;

    public StepCounterProfile(Context context, BleCallback bleCallback) {
        super(context, bleCallback);
        startTimer();
        started = false;
    }

    @Override
    public void subscribe() {

        super.enableNotification(runningSpeedCadenceService, measureUuid);
        this.deviceData = DeviceCache.getInstance().getEntry(getDeviceAddress());
        deviceData.steps = 3;
    }

    @Override
    public boolean matchesUuid(UUID uuid) {

        return super.matchesCharacteristic(measureUuid, uuid);
    }

    @Override
    public void onFrame(String hex) {
        if (!started) {
            super.notifyConnected();
            started = true;
            // stop leaves timer null, so a reconnect restarts the ticks here.
            if (timer == null) {
                startTimer();
            }
        }

        // the first notification only arms the counter
        if (warmupDone == 0) {
            warmupDone++;
            return;
        }
        steps++;
        Log.d("pinlv-count", steps + "");
        if (steps > 0) {
            // The step count goes to onError and onProgress and into heartRate; the energy
            // estimate goes into maxSpeed.
            callback.onError(steps);
            callback.onProgress(steps, EnergyCalculator.estimateEnergy(heightCm, weightKg, steps));
            callback.onMeasureData(MetricTypeShort.STEP, steps + "");
            callback.onMeasureData(MetricTypeShort.CALORIE, EnergyCalculator.estimateEnergy(heightCm, weightKg, steps) + "");
            deviceData.heartRate = steps + "";
            deviceData.maxSpeed = EnergyCalculator.estimateEnergy(heightCm, weightKg, steps) + "";
            callback.onDeviceData(deviceData);
        }
    }

    @Override
    public boolean setTag(String jumpHex) {
        Log.d("dev--jump", jumpHex + "");
        steps = 0;
        // Re-arms the first-notification skip; lastSteps is left as is.
        warmupDone = 0;
        seconds=0;
        callback.onMeasureData(MetricTypeShort.STEP, 0 + "");
        callback.onMeasureData(MetricTypeShort.CALORIE, 0 + "");
        deviceData.heartRate = 0 + "";
        deviceData.maxSpeed = 0 + "";
        callback.onDeviceData(deviceData);
        return true;
    }

    @Override
    public String getTag() {
        return null;
    }

    @Override
    public void stop() {
        super.disconnect();
        stopTimer();
        started = false;
    }

    private void startTimer() {
        // Cancelling the previous task first keeps a single task from this method on the timer;
        // ticks start at once and repeat every 1000 ms.
        if (timer == null) {
            timer = new Timer();
        }
        if (tickTask != null) {
            tickTask.cancel();
        }
        tickTask = new TickTask();
        timer.schedule(tickTask, 0, 1000);
    }

    private void stopTimer() {
        if (timer != null) {
            // A cancelled Timer cannot schedule again, so it is dropped and startTimer builds a
            // new one.
            timer.cancel();
            timer = null;
        }
        if (tickTask != null) {
            tickTask.cancel();
        }
    }

    class TickTask extends TimerTask {

        @Override
        public void run() {
            seconds++;
            if (seconds % 3 == 0) {
                // Steps over three seconds times 20 gives steps per minute, e.g. 6 steps gives
                // 120. Math.abs keeps the value non-negative when setTag has dropped steps below
                // lastSteps, e.g. 2 against 50 gives 960, which the check below keeps from being
                // reported.
                speed = Math.abs((steps - lastSteps) * 20);//做平滑处理，每过3s更新一次速度
                lastSteps = steps;
                if (speed >= 0 && speed < 300) {
                    callback.onMeasureData(MetricTypeShort.SPEED, speed + "");
                    try {
                        deviceData.pace = speed + "";
                    } catch (Exception e) {
                    }
                }
            }

            callback.onMeasureData(MetricTypeShort.TIME, HexUtil.formatMinutesSeconds(seconds));
            // deviceData is null until subscribe while the timer runs from construction, so these
            // writes sit in a try that discards the exception.
            try {
                deviceData.time = HexUtil.formatMinutesSeconds(seconds);
                callback.onDeviceData(deviceData);
            } catch (Exception e) {
            }
        }
    }
}
