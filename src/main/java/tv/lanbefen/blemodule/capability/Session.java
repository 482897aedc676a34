package tv.lanbefen.blemodule.capability;

import com.transport.core.Connection;

/**
 * Handles Session
 */
public interface Session {
	/**
	 * Set the session id to use
	 * 
	 * @param session
	 *            : the session id
	 */
	void setSessionId(String session);

	/**
	 * Returns the current session id
	 * 
	 * @return the session id
	 */
	String getSessionId();

	/**
	 * Returns the connection of this session
	 * 
	 * @return the connection
	 */
	Connection getSessionData();

	/**
	 * Returns if the session is open
	 * 
	 * @return true if it's open
	 */
	boolean isSessionActive();
}
