package tv.lanbefen.blemodule.capability;

/**
 * Status checker Returns a boolean depending on status
 */
public interface Status {
	/**
	 * Returns the current status
	 * 
	 * @return true = ok
	 */
	boolean checkStatus();

}
