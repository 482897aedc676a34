package tv.lanbefen.blemodule.capability;

/**
 * Interface to set a mode
 */
public interface Mode {

	/**
	 * Set a mode
	 * 
	 * @param mode
	 *            : the mode to set
	 */
	void setMode(int mode);

	/**
	 * Returns if a mode is set
	 * 
	 * @return true if a mode is set
	 */
	boolean isModeSet();

}
