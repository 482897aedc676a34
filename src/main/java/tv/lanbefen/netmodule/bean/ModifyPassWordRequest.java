/*
 * Carries a user id with the old and new password strings.
 */
package tv.lanbefen.netmodule.bean;

public class ModifyPassWordRequest {
    public int userId;
    public String oldPassword;
    public String newPassword;
}
