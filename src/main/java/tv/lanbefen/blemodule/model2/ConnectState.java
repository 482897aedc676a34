/*
 * Connection states reported through the callback, each with a numeric code; the last two use 101
 * and 102. Each constant also holds a settable sport mode that all its users share.
 */
package tv.lanbefen.blemodule.model2;

/**
 * 连接状态枚举类
 *
 */
public enum ConnectState {
	STATE_CONNECTED(0), STATE_CONNECTING(1), STATE_DISCONNECTED(
			2), STATE_REMOVE(3), STATE_OK(4), STATE_DISCONNECTING(5),
	SERVICEFAIL(101), MACADDRESS_INVALID(102);

	private SportMode sportMode;

	public void setSportMode(SportMode sportMode) {
		this.sportMode = sportMode;
	}

	public SportMode getSportMode() {
		return sportMode;
	}

	private final int code;

	public int getCode() {
		return code;
	}

	private ConnectState(int code) {
		this.code = code;
	}

}
