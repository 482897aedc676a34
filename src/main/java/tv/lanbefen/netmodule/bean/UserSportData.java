/*
 * Per-character summary: id, head image, name and a float done range.
 */
package tv.lanbefen.netmodule.bean;

public class UserSportData {
    public int characterId;
    public String headImg;
    public String name;
    public float doneRange;
}
