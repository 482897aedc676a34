package app.api.model;

// A message sent by a device to the app.
public class SdkMessage {
	/**
	 * length is set on its own, and nothing here ties it to data.length.
	 */
	public int id;
	public int length;
	public byte[] data;
}
