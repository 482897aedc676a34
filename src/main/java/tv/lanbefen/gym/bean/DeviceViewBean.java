/*
 * Public-field holder for a device as listed, with binding state, version names and an upgrade
 * flag.
 */
package tv.lanbefen.gym.bean;

public class DeviceViewBean {
    public int id;
    public String name;
    public String mac_address;
    /** 产品是否已经绑定*/
    public boolean isBind;
    public String version;
    public String vname;
    public boolean isUpgrade;

}
