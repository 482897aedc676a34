/*
 * Returns the types as a SportType array plus errno and errmsg.
 */
package tv.lanbefen.netmodule.bean;

public class GetSportTypeResult extends BaseResult {
    public SportType[] types;
}
