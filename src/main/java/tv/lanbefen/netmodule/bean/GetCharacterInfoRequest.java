/*
 * Request naming an int userId and characterId for character info.
 */
package tv.lanbefen.netmodule.bean;

public class GetCharacterInfoRequest {
    public int userId;
    public int characterId;
}
