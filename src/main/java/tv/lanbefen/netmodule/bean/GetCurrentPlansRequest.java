/*
 * Current-plans request using snake_case fields user_id and character_id.
 */
package tv.lanbefen.netmodule.bean;

public class GetCurrentPlansRequest {
    public int user_id;
    public int character_id;
}
