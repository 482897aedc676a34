package tv.lanbefen.blemodule.capability;

/**
 * Interface to handle string tags
 */
public interface Tag {
	/**
	 * Get a String tag
	 * 
	 * @return : the tag
	 */
	String getTag();

	/**
	 * Sends a tag to the machine
	 * 
	 * @param tag
	 *            : tag to send
	 * @return true if it was taken
	 */
	boolean setTag(String tag);
}
