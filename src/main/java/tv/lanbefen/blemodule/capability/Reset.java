package tv.lanbefen.blemodule.capability;

/**
 * Capability of anything that can be reset.
 */
public interface Reset {
	/**
	 * Answers the machine.s handshake request
	 */
	void requestStatus();
}
