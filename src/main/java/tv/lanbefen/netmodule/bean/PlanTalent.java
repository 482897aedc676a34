/*
 * Same added columns as PlanShaping: an id and an end time.
 */
package tv.lanbefen.netmodule.bean;

import com.j256.ormlite.field.DatabaseField;

public class PlanTalent extends Plan {
    @DatabaseField
    public int id; //方案在MongoDB里里的ID标识
    @DatabaseField
    public long endtime; //方案截止的时间
}
