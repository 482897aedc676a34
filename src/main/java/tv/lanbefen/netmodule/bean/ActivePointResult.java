/*
 * Inherited errno and errmsg plus the int activePoint count.
 */
package tv.lanbefen.netmodule.bean;

public class ActivePointResult extends BaseResult{
    public int activePoint;
}
