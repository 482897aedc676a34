/*
 * Returns the Role character plus BaseResult errno and errmsg.
 */
package tv.lanbefen.netmodule.bean;

public class GetCharacterInfoResult extends BaseResult{
    public Role character;
}
