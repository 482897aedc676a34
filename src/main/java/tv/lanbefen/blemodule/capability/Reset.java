package tv.lanbefen.blemodule.capability;

/**
 * Capability of anything that can be reset.
 */
public interface Reset {
	/**
	 * Initiate the reset
	 */
	void reset();
}
