/*
 * Medal summary whose conditions array holds Condition entries, plus a type id.
 */
package tv.lanbefen.netmodule.bean;

public class ShareMedal {
    public int id; //勋章的id
    public String name;//勋章名字
    public String conditionDesc; //勋章达成条件
    public Condition[] conditions;
    public int typeId; //勋章类型
}
