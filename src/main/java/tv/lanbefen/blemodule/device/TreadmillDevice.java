package tv.lanbefen.blemodule.device;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import java.util.UUID;

import tv.lanbefen.blemodule.capability.Gain;
import tv.lanbefen.blemodule.capability.Counter;
import tv.lanbefen.blemodule.capability.Pitch;
import tv.lanbefen.blemodule.capability.Position;
import tv.lanbefen.blemodule.capability.Ratio;
import tv.lanbefen.blemodule.capability.Speed;
import tv.lanbefen.blemodule.capability.Status;
import tv.lanbefen.blemodule.capability.Tag;
import tv.lanbefen.blemodule.capability.Toggle;
import tv.lanbefen.blemodule.callback.BleCallback;
import tv.lanbefen.blemodule.model.DeviceMessage;
import tv.lanbefen.blemodule.model2.MetricTypeSlope;
import tv.lanbefen.blemodule.protocol.RunningModule;
import tv.lanbefen.blemodule.usb.HexUtil;

/**
 * 跑步机
 */
public class TreadmillDevice extends BaseDevice implements Speed, Gain, Tag,
		Toggle, Position, Counter, Ratio,
		Pitch, Status {
	public static String SERVICE_UUID = "49535343-fe7d-4ae5-8fa9-9fafd205e455";

	private String NOTIFY_UUID = "49535343-1e4d-4bd9-ba61-23c647249616";
	private String WRITE_UUID = "49535343-8841-43f4-a8d4-ecbe34729bb3";

	private DeviceState state = null;
	private RunningModule protocol;
	private Handler handler;
	/**
	 * Posting this task only re-enters the handler callback, which reschedules the next poll.
	 */
	private Runnable pollTask = new Runnable() {
		@Override
		public void run() {
			TreadmillDevice.this.handler.sendEmptyMessage(0);
		}
	};
	private boolean started;
	private boolean slopeSent;
	private boolean speedSent;

	public TreadmillDevice(Context context, BleCallback callback) {
		super(context, callback);
		state = new DeviceState();
		protocol = new RunningModule();
		this.handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
			@Override
			public boolean handleMessage(Message msg) {
				// The poll loop sends a config frame carrying the cached incline, resistance and
				// run flag once the device reports running "01", and a start frame until then.
				// Each pass clears the queue and reposts itself one second later, so exactly one
				// poll stays pending.
				if (state.running.equals("01"))
					writeCommand(TreadmillDevice.this.protocol.buildConfigCommand(
							TreadmillDevice.this.state.incline, TreadmillDevice.this.state.resistance,
							TreadmillDevice.this.state.running));
				else {
					writeCommand(TreadmillDevice.this.protocol.buildStartCommand());
				}
				handler.removeCallbacksAndMessages(null);
				handler.postDelayed(TreadmillDevice.this.pollTask, 1000L);
				return false;
			}
		});
		this.started = false;
		this.slopeSent = false;
		this.speedSent = false;
	}

	public boolean writeCommand(String command) {
		return super.write(SERVICE_UUID, WRITE_UUID, command);
	}

	@Override
	public void start() {
		super.subscribe(SERVICE_UUID, NOTIFY_UUID);

		// onDeviceReady fires once per connection; stop() clears the flag so a later start()
		// reports readiness again.
		if (!started) {
			super.onDeviceReady();
			started = true;
		}

		// The query is delayed 300 ms after subscribing; its answer (type 1011) fills the speed
		// and level limits and starts the poll loop.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				writeCommand(protocol.buildQuery());
			}
		}, 300);
	}

	@Override
	public boolean acceptsUuid(UUID uuid) {
		return super.uuidMatches(NOTIFY_UUID, uuid);
	}

	@Override
	public void onData(String data) {
		Log.d("V4----", data);

		DeviceMessage msg = protocol.parseResponse(data);
		if (msg == null)
			return;

		switch (msg.type) {
		case 1:
			state.model = msg.model;
			super.dataListener.update(MetricTypeSlope.MODEL, msg.model);
			super.dataListener.update(MetricTypeSlope.TIME, msg.time);
			super.dataListener.update(MetricTypeSlope.DISTANCE, msg.distance);
			super.dataListener.update(MetricTypeSlope.CALORIE, msg.calorie);
			super.dataListener.update(MetricTypeSlope.PULSE, msg.pulse);
			break;
		case 2:
			state.model = msg.model;
			super.dataListener.update(MetricTypeSlope.MODEL, msg.model);
			super.dataListener.update(MetricTypeSlope.TIME, msg.time);
			super.dataListener.update(MetricTypeSlope.DISTANCE, msg.distance);
			super.dataListener.update(MetricTypeSlope.CALORIE, msg.calorie);
			super.dataListener.update(MetricTypeSlope.PULSE, msg.pulse);
			break;
		case 3:
			state.model = msg.model;
			super.dataListener.update(MetricTypeSlope.MODEL, msg.model);
			super.dataListener.update(MetricTypeSlope.TIME, msg.time);
			super.dataListener.update(MetricTypeSlope.DISTANCE, msg.distance);
			super.dataListener.update(MetricTypeSlope.CALORIE, msg.calorie);
			super.dataListener.update(MetricTypeSlope.PULSE, msg.pulse);
			break;
		case 4:
			state.model = msg.model;
			super.dataListener.update(MetricTypeSlope.MODEL, msg.model);
			super.dataListener.update(MetricTypeSlope.TIME, msg.time);
			super.dataListener.update(MetricTypeSlope.DISTANCE, msg.distance);
			super.dataListener.update(MetricTypeSlope.CALORIE, msg.calorie);
			super.dataListener.update(MetricTypeSlope.PULSE, msg.pulse);
			break;
		case 1011:
			// The limits come from the info block: version becomes the top speed for setSpeed and
			// firmware the top level for setLevel. Both stay 0 until this arrives, so earlier set
			// calls are dropped.
			state.speed = msg.info.version;
			state.level = msg.info.firmware;
			handler.sendEmptyMessage(0);
			super.dataListener.update(MetricTypeSlope.MODEL, "00");

			break;
		case 1012:
			// Only the transition into running is taken from this frame; a stop is detected from
			// the periodic status in type 1013.
			if (msg.runState.equals("01")) {
				state.running = "01";
			}
			break;

		case 1013:
			super.dataListener.update(MetricTypeSlope.TIME, msg.time);
			super.dataListener.update(MetricTypeSlope.DISTANCE, msg.distance);
			super.dataListener.update(MetricTypeSlope.CALORIE, msg.calorie);
			super.dataListener.update(MetricTypeSlope.PULSE, msg.pulse);

			if (state.running.equals("01")) {
				// While running, the model is reported with a leading "1", e.g. model "3" is sent
				// as "13".
				super.dataListener.update(MetricTypeSlope.MODEL, "1" + Integer.valueOf(state.model));
				if (msg.runState.equals("00")) {
					setStarted(false);
				}
			}

			// A changed incline is reported on one frame and the flag is cleared on the next, so a
			// value that keeps changing is reported at most every other frame.
			if (!slopeSent && !state.incline.equals(msg.slope)) {
				slopeSent = true;
				state.incline = msg.slope;
				super.dataListener.update(MetricTypeSlope.SLOPE, "" + HexUtil.parseHex(msg.slope));
			} else {
				slopeSent = false;
			}

			if (!speedSent && !(state.resistance.equals(msg.speed))) {
				speedSent = true;
				state.resistance = msg.speed;
				// Speed arrives as hex tenths, e.g. "2d" is 45 and is shown as tenths of 4.5.
				super.dataListener.update(MetricTypeSlope.SPEED, HexUtil.formatTenths(Integer.parseInt(msg.speed, 16)));
			} else {
				speedSent = false;
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void stop() {
		super.disconnect();
		handler.removeCallbacksAndMessages(null);
		started = false;
		slopeSent = false;
		speedSent = false;
	}

	@Override
	public boolean hasDistance() {
		return true;
	}

	@Override
	public boolean setMode(String status) {
		// Only "00" does anything: it zeroes the cache, sends a pause-like "02" config, a "00"
		// config and a reset, then clears every displayed metric. Any other value is ignored but
		// still returns true.
		if (status.equals("00")) {
			state.model = "00";
			state.running = "00";
			state.incline = "00";
			state.resistance = "00";
			writeCommand(protocol.buildConfigCommand(state.incline, state.resistance, "02"));
			writeCommand(protocol.buildConfigCommand(state.incline, state.resistance, "00"));
			writeCommand(protocol.buildResetCommand());
			super.dataListener.update(MetricTypeSlope.TIME, "00:00");
			super.dataListener.update(MetricTypeSlope.DISTANCE, "0");
			super.dataListener.update(MetricTypeSlope.CALORIE, "0");
			super.dataListener.update(MetricTypeSlope.PULSE, "0");
			super.dataListener.update(MetricTypeSlope.SLOPE, "0");
			super.dataListener.update(MetricTypeSlope.SPEED, "0");
			super.dataListener.update(MetricTypeSlope.MODEL, "00");
		}
		return true;
	}

	@Override
	public String getVersion() {
		return null;
	}

	@Override
	public void applySetting(int value) {
		writeCommand(protocol.buildSetTimeCommand(value));
	}

	@Override
	public boolean queryState() {
		return false;
	}

	@Override
	public void setTargetSpeed(float value) {
		writeCommand(protocol.buildDistanceCommand(value));
	}

	@Override
	public boolean hasSlope() {
		return false;
	}

	@Override
	public void setTargetDistance(float value) {
		writeCommand(protocol.buildShortDistanceCommand(value));
	}

	@Override
	public boolean canPause() {
		return false;
	}

	@Override
	public void setStarted(boolean isStart) {
		if (isStart) {
			writeCommand(protocol.buildConfigCommand(state.incline, state.resistance, "01"));
		} else {
			state.running = "00";
			state.incline = "00";
			state.resistance = "00";
			// Stopping sends "02" and then "00" with incline and resistance already zeroed, and
			// reports model "f4" to the listener.
			writeCommand(protocol.buildConfigCommand(state.incline, state.resistance, "02"));
			writeCommand(protocol.buildConfigCommand(state.incline, state.resistance, state.running));
			super.dataListener.update(MetricTypeSlope.MODEL, "f4");
		}
	}

	@Override
	public boolean hasSpeedControl() {
		return true;
	}

	@Override
	public float getMaxSpeed() {
		return state.speed;
	}

	@Override
	public float getMinSpeed() {
		return 0;
	}

	@Override
	public void setSpeed(float value) {
		// Requests above the reported maximum are silently dropped. The value is sent in tenths as
		// one hex byte, e.g. 3.5 becomes 35, "23".
		if (state.speed >= value) {
			writeCommand(protocol.buildConfigCommand(state.incline,
					HexUtil.formatByteHex((int) (value * 10)), state.running));
		}
	}

	@Override
	public boolean hasLevel() {
		return true;
	}

	@Override
	public int getMaxLevel() {
		return state.level;
	}

	@Override
	public void setLevel(int value) {
		// Levels above the reported maximum are dropped; the level goes in the incline slot of the
		// config frame.
		if (state.level >= value)
			writeCommand(protocol.buildConfigCommand(HexUtil.formatByteHex(value),
					state.resistance, state.running));
	}

	@Override
	public boolean hasCalories() {
		return false;
	}

	@Override
	public boolean hasStartStop() {
		return false;
	}

	@Override
	public void resetDevice(int mode, int value) {
		setMode("00");
	}

	/**
	 * Holds the last values sent or reported. Incline, resistance and running are hex byte
	 * strings, starting at "00".
	 */
	private final class DeviceState {
		public String model;
		public float speed;
		public int level;
		public String incline;
		public String resistance;
		public String running;

		public DeviceState() {
			model = "00";
			speed = 0;
			level = 0;
			incline = "00";
			resistance = "00";
			running = "00";
		}
	}
}
