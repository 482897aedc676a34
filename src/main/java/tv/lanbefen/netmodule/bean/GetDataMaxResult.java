/*
 * Best values as floats, each paired with its own string field ending in _time.
 */
package tv.lanbefen.netmodule.bean;

public class GetDataMaxResult extends BaseResult {

    public float calorie;
    public String calorie_time;
    public float average_speed;
    public String average_speed_time;
    public float total_mileage;
    public String total_mileage_time;

}
