/*
 * Login response with the user id, the role and a list of medals.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

public class UserLoginResult extends BaseResult {

    public Role character;
    public int userId;
    public List<Medal> medals;
}
