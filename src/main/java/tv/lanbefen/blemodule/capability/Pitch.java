package tv.lanbefen.blemodule.capability;

/**
 * Interface to set a pitch
 */
public interface Pitch {

	/**
	 * Set a pitch
	 * 
	 * @param pitch
	 *            : the pitch to set
	 */
	void setPitch(int pitch);

	/**
	 * Asks the machine for the pitch
	 * 
	 * @return true if the request was sent
	 */
	boolean queryPitch();

}
