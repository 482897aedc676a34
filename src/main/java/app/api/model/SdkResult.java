/*
 * Result holder whose code and description default to the success values.
 */
package app.api.model;

public class SdkResult {
	// 0 = success
	public int code = 0;
	public String description = "成功";
}
