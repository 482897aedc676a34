/*
 * Login body holding the username and password as plain strings.
 */
package tv.lanbefen.netmodule.bean;

public class UserLoginRequest {
    public String password;
    public String username;
}
