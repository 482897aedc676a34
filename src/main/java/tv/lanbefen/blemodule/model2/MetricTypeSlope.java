/*
 * Like MetricType, except MODEL is 66 and SLOPE takes 67, the code MODEL has in MetricType.
 */
package tv.lanbefen.blemodule.model2;

public enum MetricTypeSlope {
	SPEED(60),
	TIME(61),
	DISTANCE(62),
	CALORIE(63),
	PULSE(64),
	MODEL(66),
	SLOPE(67),
	STEP(68),
	DEVICETIME(-1),
	OFFLINEDATA(-2),
	DATE(69),
	VERSION(70);

	private final int code;

	public int getCode() {
		return code;
	}

	private MetricTypeSlope(int code) {
		this.code = code;
	}
}
