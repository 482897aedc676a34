/*
 * Same constants and codes as MetricType, but a separate type, so their values cannot be mixed.
 */
package tv.lanbefen.blemodule.model2;

public enum MetricTypeAlt {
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

	private MetricTypeAlt(int code) {
		this.code = code;
	}
}
