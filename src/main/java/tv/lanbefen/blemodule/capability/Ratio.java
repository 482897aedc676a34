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
	 * If the ratio is valid
	 * 
	 * @return true if a valid value
	 */
	boolean isRatioValid();
}
