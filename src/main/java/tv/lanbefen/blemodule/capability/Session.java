package tv.lanbefen.blemodule.capability;

import com.transport.core.Connection;

/**
 * Handles Session
 */
public interface Session {
	/**
	 * Starts the firmware (OTA) upgrade
	 * 
	 * @param path
	 *            : the firmware file
	 */
	void startOtaUpgrade(String path);

	/**
	 * Returns the upgrade progress
	 * 
	 * @return "percent;x;y", or null when no upgrade runs
	 */
	String getOtaProgress();

	/**
	 * Returns the OTA manager that writes the firmware
	 * 
	 * @return the OTA manager
	 */
	Connection getOtaManager();

	/**
	 * Returns if the session is open
	 * 
	 * @return true if it's open
	 */
	boolean isSessionActive();
}
