/*
 * History plans request with snake_case user_id and character_id.
 */
package tv.lanbefen.netmodule.bean;

public class GetHistoryPlansRequest {
    public int user_id;
    public int character_id;
}
