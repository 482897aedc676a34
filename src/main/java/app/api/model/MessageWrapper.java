/*
 * Pairs an arbitrary payload object with the id of its device.
 */
package app.api.model;

public class MessageWrapper {
	public Object payload;
	public String deviceId;
}
