/*
 * Plain holder of a reply's id, stated length and data bytes.
 */
package app.api.model;

public class ResponseMessage {
	public int id;
	public int length;
	public byte[] data;
}
