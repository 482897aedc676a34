/*
 * Four measured-value kinds, with the same codes their namesakes have in MetricType.
 */
package tv.lanbefen.blemodule.model2;

public enum MetricTypeShort {
	SPEED(60),
	TIME(61),
	STEP(68),
	CALORIE(63);

	private final int code;

	private MetricTypeShort(int code) {
		this.code = code;
	}
}
