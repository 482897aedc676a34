/*
 * Registration body with a username, password, email, device MAC and channel.
 */
package tv.lanbefen.netmodule.bean;

/**
 * 用户注册请求
 */
public class UserCreateRequest {
    public String username;
    public String password;
    public String email;
    public String mac;
    public String channel;
}
