package tv.lanbefen.netmodule.bean;

import com.j256.ormlite.field.DatabaseField;

public class PlanKeep extends Plan {
    @DatabaseField
    public int id;//方案在MongoDB里里的ID标识
    @DatabaseField
    public float index; //减重指数 =（u.weight - u.last_weight）/u.weight
    @DatabaseField
    public long starttime; //方案开始时间
    @DatabaseField
    public long endtime; //方案终结时间
    @DatabaseField
    public int type; //方案减重期望项 0：表示降脂 1：表示减体脂 2：表示减体重
}
