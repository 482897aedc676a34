/*
 * Base columns inherited by every Plan subclass here; @DatabaseField makes each field an ORMLite
 * column named after it.
 */
package tv.lanbefen.netmodule.bean;

import com.j256.ormlite.field.DatabaseField;

public class Plan {
    @DatabaseField
    public String name; //方案名字
    @DatabaseField
    public int user_id; //创建人的user_id
    @DatabaseField
    public int character_id; //创建人在多动app里的id
    @DatabaseField
    public long createtime; //创建时间
    @DatabaseField
    public int states; //方案操作状态，0：已进行 1: 已删除
}
