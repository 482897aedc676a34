package tv.lanbefen.blemodule.capability;

/**
 * Capability of anything whose speed can be set.
 */
public interface Speed {
	/**
	 * Set the speed
	 * 
	 * @param speed
	 *            : the speed to set
	 */
	void setMaxSpeed(float speed);

	/**
	 * Asks the machine for the speed
	 * 
	 * @return true if the request was sent
	 */
	boolean querySpeed();
}
