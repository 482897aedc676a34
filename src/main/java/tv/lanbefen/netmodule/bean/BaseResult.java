/*
 * Common error fields errno and errmsg, inherited by every result class that extends it.
 */
package tv.lanbefen.netmodule.bean;

public class BaseResult {

    public int errno;
    public String errmsg;

}
