/*
 * Public-field data holder for a device entry: display name, icon and MAC address.
 */
package tv.lanbefen.gym.bean;

public class DeviceItem {
    public String name;
    public String icon;
    public String mac_address;
}
