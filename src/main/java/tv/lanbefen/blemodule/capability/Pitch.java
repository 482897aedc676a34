package tv.lanbefen.blemodule.capability;

/**
 * Interface to set the time target
 */
public interface Pitch {

	/**
	 * Sets the time target
	 * 
	 * @param seconds
	 *            : the target time in seconds
	 */
	void setTimeTarget(int seconds);

	/**
	 * Asks the machine for the pitch
	 * 
	 * @return true if the request was sent
	 */
	boolean queryPitch();

}
