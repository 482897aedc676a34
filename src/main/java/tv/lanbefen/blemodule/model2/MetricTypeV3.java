/*
 * Same constants and codes as MetricType: SPEED through PULSE are 60 to 64, and STEP is 68.
 */
package tv.lanbefen.blemodule.model2;

public enum MetricTypeV3 {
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

	private MetricTypeV3(int code) {
		this.code = code;
	}
}
