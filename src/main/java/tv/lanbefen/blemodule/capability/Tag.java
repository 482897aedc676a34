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
	 * Matches a given string with the stored tag
	 * 
	 * @param tag
	 *            : tag to match
	 * @return true if is matches
	 */
	boolean matches(String tag);
}
