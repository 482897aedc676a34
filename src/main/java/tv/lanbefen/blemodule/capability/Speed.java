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
	void setSpeed(float speed);

	/**
	 * Checks if it's active
	 * 
	 * @return true if active
	 */
	boolean isActive();
}
