/*
 * Sport kinds with int codes. RUNING comes after WALKING, so ordinal() and getCode() differ; the
 * _V variants are what updateSportMode picks during discovery.
 */
package tv.lanbefen.blemodule.model2;

public enum SportMode {
	NONE(0),
	JUMPING(1),
	WALKING(3),
	RUNING(2),
	RIDING(4),
	RIDING_V1(5),
	RIDING_V2(6),
	RIDING_V3(7),
	SHAKING(8),
	ABPOWER(9),
	EMPOWER(10),
	RIDING_V4(11),
	RIDING_V5(12),
	RUNING_V1(13),
	RIDING_V6(14);

	private final int code;

	public int getCode() {
		return code;
	}

	private SportMode(int code) {
		this.code = code;
	}
}
