package tv.lanbefen.blemodule.capability;

/**
 * Capability of anything whose calorie target can be set.
 */
public interface Speed {
	/**
	 * Sets the calorie target
	 * 
	 * @param calories
	 *            : the target calories
	 */
	void setCalorieTarget(float calories);

	/**
	 * Asks the machine for the speed
	 * 
	 * @return true if the request was sent
	 */
	boolean querySpeed();
}
