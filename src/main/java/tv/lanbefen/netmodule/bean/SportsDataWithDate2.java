/*
 * Same date grouping as SportsDataWithDate, but it holds SportsData2 records; SportsDataResult
 * lists these.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

public class SportsDataWithDate2 {
    public String date;
    public List<SportsData2> sportData;
}
