package tv.lanbefen.blemodule.capability;

/**
 * Interface to toggle states
 */
public interface Toggle {
	/**
	 * Set the toggle state
	 * 
	 * @param toggled
	 *            : the toggle to set
	 */
	void setToggle(boolean toggled);

	/**
	 * Asks the machine for the toggle state
	 * 
	 * @return true if the request was sent
	 */
	boolean queryToggle();
}
