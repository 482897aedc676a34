/*
 * Carries the devices list of Device entries plus BaseResult error fields.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

public class DevicesResult extends BaseResult {
    public List<Device> devices;
}
