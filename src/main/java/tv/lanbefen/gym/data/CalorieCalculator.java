/*
 * Returns weight × speed × time × 6.07 / 1,000,000 truncated to int; e.g. 60, 10 and 3600 give
 * 13,111,200 / 1,000,000, so 13.
 */
package tv.lanbefen.gym.data;

/**
 * 卡洛里计算
 */
public class CalorieCalculator {

    /**
     * 卡洛里计算公式：卡洛里=（体重×速度×时间×6.07）／1000000
     */
    public static int calculate(int weight, int speed, int time) {
        float calorie = weight * speed * time * 6.07f;
        int result = (int) (calorie / 1000000);
        return result;
    }

}
