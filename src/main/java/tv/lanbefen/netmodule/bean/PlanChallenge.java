package tv.lanbefen.netmodule.bean;

import com.j256.ormlite.field.DatabaseField;

public class PlanChallenge extends Plan {
    @DatabaseField
    public int id;//方案在MongoDB里里的ID标识
    @DatabaseField
    public int difficulty; //方案的难度 0:简单 1:中等 2:困难
    @DatabaseField
    public long challengetime; //方案的达成时间
    @DatabaseField
    public int challenges; //方案的达成次数:0代表没有完成  1+代表重复的次数
}
