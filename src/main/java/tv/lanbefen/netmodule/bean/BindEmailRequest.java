/*
 * Request linking an email address to a numeric userId.
 */
package tv.lanbefen.netmodule.bean;

public class BindEmailRequest {
    public String email;
    public int userId;
}
