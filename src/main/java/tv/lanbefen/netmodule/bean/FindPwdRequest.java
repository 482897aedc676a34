/*
 * Password recovery request with username and emailAddr strings.
 */
package tv.lanbefen.netmodule.bean;

public class FindPwdRequest {

    public String username;
    public String emailAddr;
}
