package tv.lanbefen.blemodule.capability;

/**
 * On-off switch
 * 
 */
public interface Switch {
	/**
	 * Checks if is on
	 * 
	 * @return true if on, else false
	 */
	boolean isOn();
}
