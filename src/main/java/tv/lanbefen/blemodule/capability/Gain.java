package tv.lanbefen.blemodule.capability;

/**
 * Interface for setting the distance target
 */
public interface Gain {
	/**
	 * Sets the distance target
	 * 
	 * @param distance
	 *            : the target distance
	 */
	void setDistanceTarget(float distance);

	/**
	 * Asks the machine for the gain
	 * 
	 * @return true if the request was sent
	 */
	boolean queryGain();
}
