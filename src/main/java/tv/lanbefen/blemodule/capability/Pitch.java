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
	 * Returns if a pitch is locked
	 * 
	 * @return true if pitch is locked
	 */
	boolean isPitchLocked();

}
