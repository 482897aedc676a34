package tv.lanbefen.blemodule.capability;

/**
 * Interface for setting a gain
 */
public interface Gain {
	/**
	 * Set gain
	 * 
	 * @param gain
	 *            : the gain value
	 */
	void setGain(float gain);

	/**
	 * Checks if it's muted
	 * 
	 * @return true if muted
	 */
	boolean isMuted();
}
