/*
 * Medal query naming an int userId and characterId.
 */
package tv.lanbefen.netmodule.bean;

public class GetMedalRequest {
    public int userId;
    public int characterId;
}
