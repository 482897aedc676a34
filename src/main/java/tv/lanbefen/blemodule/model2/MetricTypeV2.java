/*
 * Codes in hex: SPEED through PULSE are 60 to 64, with DAMP 65, MODEL 66, DATE 67 and VERSION 70.
 */
package tv.lanbefen.blemodule.model2;

public enum MetricTypeV2 {
	SPEED(0x3c),
	TIME(0x3d),
	DISTANCE(0x3e),
	CALORIE(0x3f),
	PULSE(0x40),
	DAMP(0x41),
	MODEL(0x42),
	DEVICETIME(-1),
	OFFLINEDATA(-2),
	DATE(0x43),
	VERSION(0x46);

	private final int code;

	public int getCode() {
		return code;
	}

	private MetricTypeV2(int code) {
		this.code = code;
	}
}
