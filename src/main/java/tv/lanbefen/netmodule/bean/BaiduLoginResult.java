/*
 * Login reply: user id, token, email, a Medal array and the Role character.
 */
package tv.lanbefen.netmodule.bean;

public class BaiduLoginResult extends BaseResult {

    public int userId;
    public String token;
    public String email;
    public Medal[] medals;
    public Role character;
}
