package tv.lanbefen.netmodule.bean;

import com.j256.ormlite.field.DatabaseField;

/**
 * Adds an id, a start time and a bmi value to the inherited Plan columns, each mapped as an
 * ORMLite field.
 */
public class PlanLearning extends Plan {
    @DatabaseField
    public int id; //方案在MongoDB里里的ID标识
    @DatabaseField
    public long starttime; //方案的开始时间
    @DatabaseField
    public float bmi; //方案的执行时的bmi, bmi = u.activePoint / 10000
}
