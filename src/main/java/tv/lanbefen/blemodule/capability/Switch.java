package tv.lanbefen.blemodule.capability;

/**
 * On-off switch
 * 
 */
public interface Switch {
	/**
	 * Asks the machine for the switch state
	 * 
	 * @return true if the request was sent
	 */
	boolean querySwitch();
}
