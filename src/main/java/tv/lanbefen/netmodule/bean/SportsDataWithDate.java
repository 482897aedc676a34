/*
 * Groups the sport records of one date string under that date.
 */
package tv.lanbefen.netmodule.bean;

import java.util.List;

public class SportsDataWithDate {
    public String date;
    public List<SportsData> sportData;
}
