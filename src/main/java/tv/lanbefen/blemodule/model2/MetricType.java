/*
 * Kinds of measured values with int codes; DEVICETIME and OFFLINEDATA use negative codes.
 */
package tv.lanbefen.blemodule.model2;

public enum MetricType {
	SPEED(60),
	TIME(61),
	DISTANCE(62),
	CALORIE(63),
	PULSE(64),
	MODEL(67),
	STEP(68),
	DEVICETIME(-1),
	OFFLINEDATA(-2),
	DATE(69),
	VERSION(70);

	private final int code;

	public int getCode() {
		return code;
	}

	private MetricType(int code) {
		this.code = code;
	}
}
