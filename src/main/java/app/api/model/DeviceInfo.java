/*
 * Holds one process-wide ip and port pair, created lazily by the synchronized getInstance; ip is
 * null and port 0 until set.
 */
package app.api.model;

// Address of the peripheral component's private data channel ("ip:port").
public class DeviceInfo {

	private static DeviceInfo instance;
	private String ip;
	private int port;

	public static synchronized DeviceInfo getInstance() {
		if (instance == null) {
			instance = new DeviceInfo();
		}
		return instance;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}
}
