/*
 * Request binding a tvCharacterId to a phoneCharacterId, with an int createTime.
 */
package tv.lanbefen.netmodule.bean;

public class CharacterBindRequest {
    public int tvCharacterId;
    public int phoneCharacterId;
    public int createTime;
}
