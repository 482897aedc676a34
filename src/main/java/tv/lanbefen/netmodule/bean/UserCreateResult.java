/*
 * Registration response that extends the result base with one int field.
 */
package tv.lanbefen.netmodule.bean;

public class UserCreateResult extends BaseResult {

    public int userId; //当注册成功时返回，客户端不要继续登录
}
