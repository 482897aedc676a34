/*
 * Carries the devices list of CharacterDevice entries plus error fields.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

public class CharacterDeviceResult extends BaseResult {
    public List<CharacterDevice> devices;
}
