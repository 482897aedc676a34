package tv.lanbefen.netmodule.bean;

import com.j256.ormlite.field.DatabaseField;

public class PlanSlimming extends Plan {
    @DatabaseField
    public int id; //方案在MongoDB里里的ID标识
    @DatabaseField
    public long starttime; //方案开启时间
    @DatabaseField
    public long endtime; //方案截止时间
    @DatabaseField
    public float targetweight; //方案达成的目标体重
    @DatabaseField
    public float currentweight; //方案上次填写时的体重 如果变化了，那么需要把状态置为0
    @DatabaseField
    public int type; //方案减重期望项 0：表示降脂 1：表示减体脂 2：表示减体重
}
