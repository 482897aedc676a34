/*
 * Request for the devices of one character, keyed by long characterId.
 */
package tv.lanbefen.netmodule.bean;

public class CharacterDeviceRequest {
    public long characterId;
}
