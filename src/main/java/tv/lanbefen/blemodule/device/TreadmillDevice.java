/*
 * Drives a BLE treadmill over one service: subscribe() enables notifications, reports the
 * connection once and queries the device after 300 ms, and onFrame parses each notification with
 * RunningModule and forwards metrics through onStatusData. An info frame (1011) stores the speed
 * and incline limits and starts a 1-second main-looper loop. It sends buildStartCommand until a
 * run-state frame sets running to "01", then resends the current incline, speed and run state each
 * second. DeviceState is read and written both by the frame handler and by the Ratio, Counter,
 * Toggle and Tag methods; stop() cancels the loop and clears the flags.
 */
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
	 * Sends message 0 back into the handler, so each run of the loop schedules the next after 1000
	 * ms.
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
				// running stays "00" until a 1012 frame reports "01", so setToggle(true) alone
				// does not switch the loop to config commands.
				if (state.running.equals("01"))
					writeCommand(TreadmillDevice.this.protocol.buildConfigCommand(
							TreadmillDevice.this.state.incline, TreadmillDevice.this.state.resistance,
							TreadmillDevice.this.state.running));
				else {
					writeCommand(TreadmillDevice.this.protocol.buildStartCommand());
				}
				// Clears every pending post on this handler, including the delayed query from
				// subscribe() if it has not yet run, so one pollTask stays queued.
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
		return super.writeCharacteristic(SERVICE_UUID, WRITE_UUID, command);
	}

	@Override
	public void subscribe() {
		super.enableNotification(SERVICE_UUID, NOTIFY_UUID);

		// notifyConnected fires once per connection; stop() clears the flag so a later subscribe()
		// reports readiness again.
		if (!started) {
			super.notifyConnected();
			started = true;
		}

		// Posted on the shared handler, so stop() before 300 ms cancels the query.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				writeCommand(protocol.buildQuery());
			}
		}, 300);
	}

	@Override
	public boolean matchesUuid(UUID uuid) {
		return super.matchesCharacteristic(NOTIFY_UUID, uuid);
	}

	@Override
	public void onFrame(String data) {
		Log.d("V4----", data);

		DeviceMessage msg = protocol.parseResponse(data);
		if (msg == null)
			return;

		switch (msg.type) {
		// Types 1 to 4 are handled identically: store the model and forward model, time, distance,
		// calorie and pulse.
		case 1:
			state.model = msg.model;
			callback.onStatusData(MetricTypeSlope.MODEL, msg.model);
			callback.onStatusData(MetricTypeSlope.TIME, msg.time);
			callback.onStatusData(MetricTypeSlope.DISTANCE, msg.distance);
			callback.onStatusData(MetricTypeSlope.CALORIE, msg.calorie);
			callback.onStatusData(MetricTypeSlope.PULSE, msg.pulse);
			break;
		case 2:
			state.model = msg.model;
			callback.onStatusData(MetricTypeSlope.MODEL, msg.model);
			callback.onStatusData(MetricTypeSlope.TIME, msg.time);
			callback.onStatusData(MetricTypeSlope.DISTANCE, msg.distance);
			callback.onStatusData(MetricTypeSlope.CALORIE, msg.calorie);
			callback.onStatusData(MetricTypeSlope.PULSE, msg.pulse);
			break;
		case 3:
			state.model = msg.model;
			callback.onStatusData(MetricTypeSlope.MODEL, msg.model);
			callback.onStatusData(MetricTypeSlope.TIME, msg.time);
			callback.onStatusData(MetricTypeSlope.DISTANCE, msg.distance);
			callback.onStatusData(MetricTypeSlope.CALORIE, msg.calorie);
			callback.onStatusData(MetricTypeSlope.PULSE, msg.pulse);
			break;
		case 4:
			state.model = msg.model;
			callback.onStatusData(MetricTypeSlope.MODEL, msg.model);
			callback.onStatusData(MetricTypeSlope.TIME, msg.time);
			callback.onStatusData(MetricTypeSlope.DISTANCE, msg.distance);
			callback.onStatusData(MetricTypeSlope.CALORIE, msg.calorie);
			callback.onStatusData(MetricTypeSlope.PULSE, msg.pulse);
			break;
		case 1011:
			// The limits come from the info block: speed becomes the top speed for setRatio and
			// incline the top level for setCount. Both stay 0 until this arrives, so earlier set
			// calls are dropped.
			state.speed = msg.motionData.speed;
			state.level = msg.motionData.incline;
			handler.sendEmptyMessage(0);
			callback.onStatusData(MetricTypeSlope.MODEL, "00");

			break;
		case 1012:
			// Only "01" changes running; it returns to "00" through setToggle(false) or
			// setTag("00").
			if (msg.runState.equals("01")) {
				state.running = "01";
			}
			break;

		case 1013:
			callback.onStatusData(MetricTypeSlope.TIME, msg.time);
			callback.onStatusData(MetricTypeSlope.DISTANCE, msg.distance);
			callback.onStatusData(MetricTypeSlope.CALORIE, msg.calorie);
			callback.onStatusData(MetricTypeSlope.PULSE, msg.pulse);

			if (state.running.equals("01")) {
				// Model is read as decimal and prefixed with 1, e.g. state.model "02" is reported
				// as "12".
				callback.onStatusData(MetricTypeSlope.MODEL, "1" + Integer.valueOf(state.model));
				if (msg.runState.equals("00")) {
					setToggle(false);
				}
			}

			// After a reported change the next frame always clears the flag without reporting,
			// e.g. incline "00", frames "05", "06", "06" report 5, skip, then report 6, leaving
			// incline at "05" in between.
			if (!slopeSent && !state.incline.equals(msg.slope)) {
				slopeSent = true;
				state.incline = msg.slope;
				callback.onStatusData(MetricTypeSlope.SLOPE, "" + HexUtil.parseHex(msg.slope));
			} else {
				slopeSent = false;
			}

			if (!speedSent && !(state.resistance.equals(msg.speed))) {
				speedSent = true;
				state.resistance = msg.speed;
				// The hex speed is parsed to an int before formatting, e.g. "1e" becomes 30; the
				// same alternate-frame rule as slope applies.
				callback.onStatusData(MetricTypeSlope.SPEED, HexUtil.formatTenths(Integer.parseInt(msg.speed, 16)));
			} else {
				speedSent = false;
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Clearing started makes the next subscribe() report the connection again; removing posts
	 * stops the 1 s loop.
	 */
	@Override
	public void stop() {
		super.disconnect();
		handler.removeCallbacksAndMessages(null);
		started = false;
		slopeSent = false;
		speedSent = false;
	}

	@Override
	public boolean queryRatio() {
		return true;
	}

	@Override
	public boolean setTag(String status) {
		// Only "00" acts: state is zeroed, config commands go out with run state "02" then "00",
		// then the reset command, and every displayed metric is set back to zero.
		if (status.equals("00")) {
			state.model = "00";
			state.running = "00";
			state.incline = "00";
			state.resistance = "00";
			writeCommand(protocol.buildConfigCommand(state.incline, state.resistance, "02"));
			writeCommand(protocol.buildConfigCommand(state.incline, state.resistance, "00"));
			writeCommand(protocol.buildResetCommand());
			callback.onStatusData(MetricTypeSlope.TIME, "00:00");
			callback.onStatusData(MetricTypeSlope.DISTANCE, "0");
			callback.onStatusData(MetricTypeSlope.CALORIE, "0");
			callback.onStatusData(MetricTypeSlope.PULSE, "0");
			callback.onStatusData(MetricTypeSlope.SLOPE, "0");
			callback.onStatusData(MetricTypeSlope.SPEED, "0");
			callback.onStatusData(MetricTypeSlope.MODEL, "00");
		}
		return true;
	}

	@Override
	public String getTag() {
		return null;
	}

	@Override
	public void setTimeTarget(int value) {
		writeCommand(protocol.buildSetTimeCommand(value));
	}

	@Override
	public boolean queryPitch() {
		return false;
	}

	@Override
	public void setDistanceTarget(float value) {
		writeCommand(protocol.buildDistanceCommand(value));
	}

	@Override
	public boolean queryGain() {
		return false;
	}

	@Override
	public void setCalorieTarget(float value) {
		writeCommand(protocol.buildShortDistanceCommand(value));
	}

	@Override
	public boolean querySpeed() {
		return false;
	}

	@Override
	public void setToggle(boolean isStart) {
		// Sends run state "01" with the current values but leaves state.running unchanged until a
		// 1012 frame confirms it.
		if (isStart) {
			writeCommand(protocol.buildConfigCommand(state.incline, state.resistance, "01"));
		} else {
			// Values are zeroed before the writes, so both config commands carry incline and speed
			// "00", run state "02" and then "00"; "f4" is then reported as the model.
			state.running = "00";
			state.incline = "00";
			state.resistance = "00";
			writeCommand(protocol.buildConfigCommand(state.incline, state.resistance, "02"));
			writeCommand(protocol.buildConfigCommand(state.incline, state.resistance, state.running));
			callback.onStatusData(MetricTypeSlope.MODEL, "f4");
		}
	}

	@Override
	public boolean queryToggle() {
		return true;
	}

	@Override
	public float getMaxRatio() {
		return state.speed;
	}

	@Override
	public float getRatio() {
		return 0;
	}

	@Override
	public void setRatio(float value) {
		// Speed is sent in tenths as a hex byte, e.g. limit 12.0 and value 8.5 give 85; values
		// above the limit, or any value before a 1011 frame sets it, are ignored.
		if (state.speed >= value) {
			writeCommand(protocol.buildConfigCommand(state.incline,
					HexUtil.formatByteHex((int) (value * 10)), state.running));
		}
	}

	@Override
	public boolean queryCount() {
		return true;
	}

	@Override
	public int getCount() {
		return state.level;
	}

	@Override
	public void setCount(int value) {
		// The level goes out as a hex byte in the incline slot only while it does not exceed the
		// limit from the 1011 frame.
		if (state.level >= value)
			writeCommand(protocol.buildConfigCommand(HexUtil.formatByteHex(value),
					state.resistance, state.running));
	}

	@Override
	public boolean queryPosition() {
		return false;
	}

	@Override
	public boolean checkStatus() {
		return false;
	}

	@Override
	public void setPosition(int mode, int value) {
		// mode and value are ignored; every call performs the full reset of setTag("00").
		setTag("00");
	}

	/**
	 * incline, resistance and running are two-digit hex strings sent as-is in config commands, and
	 * resistance holds the speed field from 1013 frames; speed and level are the limits from the
	 * 1011 frame.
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
