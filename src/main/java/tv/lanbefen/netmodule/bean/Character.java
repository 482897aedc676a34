/*
 * Character stats: long id, rank, progress, total time, float mileage and float calorie.
 */
package tv.lanbefen.netmodule.bean;

public class Character {

    public long characterId;
    public int rank;
    public int progress;
    public int totalTime;
    public float totalMileage;
    public float calorie;
}
