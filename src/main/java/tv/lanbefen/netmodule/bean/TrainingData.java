/*
 * One stored training session: the total time as a long, calories, distance, heart rate, progress,
 * and start and upload times as strings.
 */
package tv.lanbefen.netmodule.bean;

public class TrainingData {
    public long sumtime;
    public float calories;
    public float distance;
    public int heart;
    public float done;
    public float average;
    public String starttime;
    public String uploaddate;
}
