/*
 * Holds the bluetooth list of BluetoothBean entries plus BaseResult error fields.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

public class BluetoothResult extends BaseResult {
    public List<BluetoothBean> bluetooth;
}
