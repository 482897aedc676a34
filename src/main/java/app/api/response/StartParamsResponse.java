/*
 * Result code and description, with a device channel string kept behind accessors.
 */
package app.api.response;

public class StartParamsResponse {
	public int resultCode;
	public String resultDescription;
	private String deviceChannel;

	public String getDeviceChannel() {
		return deviceChannel;
	}

	public void setDeviceChannel(String deviceChannel) {
		this.deviceChannel = deviceChannel;
	}
}
