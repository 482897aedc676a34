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
	 * Asks the machine for the level
	 * 
	 * @return true if the request was sent
	 */
	boolean hasLevel();

}
