/*
 * Returns friends as Role entries in data, plus BaseResult error fields.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

public class FriendListResult extends BaseResult{
    public List<Role> data;
}
