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
	void setWorkMode(int mode);

	/**
	 * Asks the machine for the mode
	 * 
	 * @return true if the request was sent
	 */
	boolean queryWorkMode();

}
