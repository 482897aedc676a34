package tv.lanbefen.blemodule.capability;

/**
 * Interface for setting a counter value
 */
public interface Counter {
	/**
	 * Set counter value
	 * 
	 * @param counter
	 *            : the value to set
	 */
	void setCount(int counter);

	/**
	 * Returns the counter value
	 * 
	 * @return the counter value
	 */
	int getCount();

	/**
	 * Asks the machine for the counter value
	 * 
	 * @return true if the request was sent
	 */
	boolean queryCount();
}
