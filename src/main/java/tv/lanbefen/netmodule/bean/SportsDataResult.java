/*
 * Response that holds sport records grouped by date, on top of the shared result base.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

public class SportsDataResult extends BaseResult{
    public List<SportsDataWithDate2> data;
}
