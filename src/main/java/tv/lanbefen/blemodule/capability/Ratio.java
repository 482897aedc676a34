package tv.lanbefen.blemodule.capability;

/**
 * Interface for setting a ratio
 */
public interface Ratio {
	/**
	 * Set the ratio
	 * 
	 * @param ratio
	 *            : ratio value
	 */
	void setRatio(float ratio);

	/**
	 * Returns the currently set ratio value
	 * 
	 * @return current ratio
	 */
	float getRatio();

	/**
	 * The maximum ratio
	 * 
	 * @return the maximum ratio
	 */
	float getMaxRatio();

	/**
	 * Asks the machine for the ratio
	 * 
	 * @return true if the request was sent
	 */
	boolean queryRatio();
}
