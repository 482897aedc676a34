package tv.lanbefen.blemodule.capability;

/**
 * Level setter
 */
public interface Level {
	/**
	 * Set level
	 * 
	 * @param level
	 *            : the level to set
	 */
	void setLevel(int level);

	/**
	 * Get level
	 * 
	 * @return level
	 */
	int getLevel();

	/**
	 * Checks if the level is full
	 * 
	 * @return true if full
	 */
	boolean isFull();

}
