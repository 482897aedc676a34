/*
 * Response that returns an int activePoint beside the inherited result fields.
 */
package tv.lanbefen.netmodule.bean;

/**
 * 设置运动数据值接口
 */
public class UserActiveResult extends BaseResult {

    public int activePoint;
}
