/*
 * Turns a connector code into a BleConnector: 0 builds the manager package's ConnectManager, 1
 * builds this package's ConnectManager, and 2 builds the USB manager.
 */
package tv.lanbefen.blemodule.connect;

import android.content.Context;

import tv.lanbefen.blemodule.callback.BleCallback;
import tv.lanbefen.blemodule.usbmanager.UsbConnectManager;

public class ConnectorFactory {

    public static BleConnector createConnector(Context context, BleCallback callback, int connector) {
        BleConnector bleConnector = null;
        switch (connector) {
            case 0:
                bleConnector = new tv.lanbefen.blemodule.manager.ConnectManager(context, callback);
                break;
            case 1:
                bleConnector = new ConnectManager(context, callback);
                break;
            case 2:
                bleConnector = new UsbConnectManager(context, callback);
                break;
        }

        // Any other code leaves the result null, so callers must check it.
        return bleConnector;

    }
}
