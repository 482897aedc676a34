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
	void setToggled(boolean toggled);

	/**
	 * Returns if toggle is true
	 * 
	 * @return true if toggle is set
	 */
	boolean isToggled();
}
