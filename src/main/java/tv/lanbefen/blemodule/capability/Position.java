package tv.lanbefen.blemodule.capability;

/**
 * Interface for a position(x,y)
 */
public interface Position {
	/**
	 * Set the position
	 * 
	 * @param x
	 *            : the position to set
	 * @param y
	 *            : the position to set
	 */
	void setPosition(int x, int y);

	/**
	 * Asks the machine for the position
	 * 
	 * @return true if the request was sent
	 */
	boolean queryPosition();
}
