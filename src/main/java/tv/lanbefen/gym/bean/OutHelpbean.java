package tv.lanbefen.gym.bean;

/**
 * Plain data holder for workout figures; time stays a string.
 */
public class OutHelpbean {
    public int rate;//速率
    public float calorie;//卡路里
    public float done;//强度
    public float distance;//路程
    public String time;//时间
    public float speed;//哑铃速度
}
