/*
 * Bluetooth entry with id, name, firm and an int array named device.
 */
package tv.lanbefen.netmodule.bean;

public class BluetoothBean {
    public int id;
    public String name;
    public String firm;
    public int[] device;
}
