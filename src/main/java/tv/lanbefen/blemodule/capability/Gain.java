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
	 * Asks the machine for the gain
	 * 
	 * @return true if the request was sent
	 */
	boolean queryGain();
}
