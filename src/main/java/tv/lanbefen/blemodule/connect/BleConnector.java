package tv.lanbefen.blemodule.connect;

import tv.lanbefen.blemodule.device.BaseDevice;
import tv.lanbefen.blemodule.model2.SportMode;

public interface BleConnector {

	void setSportType(SportMode sportType);

	/**
	 * ConnectManager returns null from this, from findTypeByName and from getNameOf.
	 */
	SportMode findType(String name);

	SportMode findTypeByName(String name);

	String getNameOf(String address);

	void connect(String address);

	void startScan(SportMode sportType);

	void stopScan();

	void disconnect();

	BaseDevice getProtocol();

	// the current machine's address (null with none), as the screens ask for it
	default String getAddress() {
		return getProtocol() == null ? null : getProtocol().getDeviceAddress();
	}
}
