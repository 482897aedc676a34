/*
 * String getters and setters over PrefsHelper, one fixed key per value. They cover stored data for
 * rope skipping, the stationary bike, dumbbell and treadmill, and saved names for those devices
 * plus two more. Getters return whatever PrefsHelper.getString yields for a key, including one
 * never set.
 */
package tv.lanbefen.gym.data;

import android.content.Context;

import tv.lanbefen.utils.prefs.PrefsHelper;

public class WorkoutPrefs {

    // 跳绳
    public static void setJumpingRope(Context context, String value) {
        // The key string is the only link between each setter and its getter; changing it on one
        // side leaves values saved under the old key unread.
        PrefsHelper.putString(context, "jumpingRope", value);
    }

    public static String getJumpingRope(Context context) {
        return PrefsHelper.getString(context, "jumpingRope");
    }

    // 固定车
    public static void setStationary(Context context, String value) {
        PrefsHelper.putString(context, "stationary", value);
    }

    public static String getStationary(Context context) {
        return PrefsHelper.getString(context, "stationary");
    }

    // 哑铃
    public static void setDumbbell(Context context, String value) {
        PrefsHelper.putString(context, "dumbbell", value);
    }

    public static String getDumbbell(Context context) {
        return PrefsHelper.getString(context, "dumbbell");
    }


    // 跑步机数据
    public static void setRunningMachine(Context context, String value) {
        // Data and name for the same device use separate keys, e.g. runningMachine and
        // runningMachineName, so setting one never changes the other.
        PrefsHelper.putString(context, "runningMachine", value);
    }

    public static String getRunningMachine(Context context) {
        return PrefsHelper.getString(context, "runningMachine");
    }

    // 跳绳名字
    public static void setJumpingRopeName(Context context, String value) {
        PrefsHelper.putString(context, "jumpingRopeName", value);
    }

    public static String getJumpingRopeName(Context context) {
        return PrefsHelper.getString(context, "jumpingRopeName");
    }

    // 固定车名字
    public static void setStationaryName(Context context, String value) {
        PrefsHelper.putString(context, "stationaryName", value);
    }

    public static String getStationaryName(Context context) {
        return PrefsHelper.getString(context, "stationaryName");
    }

    // 哑铃名字
    public static void setDumbbellName(Context context, String value) {
        PrefsHelper.putString(context, "dumbbellName", value);
    }

    public static String getDumbbellName(Context context) {
        return PrefsHelper.getString(context, "dumbbellName");
    }


    // 跑步机名字
    public static void setRunningMachineName(Context context, String value) {
        PrefsHelper.putString(context, "runningMachineName", value);
    }

    public static String getRunningMachineName(Context context) {
        return PrefsHelper.getString(context, "runningMachineName");
    }

    // save ABPOWER name
    public static void setAbPowerName(Context context, String value){
        // These two keys are upper case with underscores, unlike the camelCase keys above; saved
        // values depend on the exact spelling.
        PrefsHelper.putString(context,"ABPOWER_NAME",value);
    }

    public static String getAbPowerName(Context context){
        return PrefsHelper.getString(context,"ABPOWER_NAME");
    }

    // save EMPOWER name
    public static void setEmpowerName(Context context, String name){
        PrefsHelper.putString(context,"EMPOWER_NAME",name);
    }

    public static String getEmpowerName(Context context){
        return PrefsHelper.getString(context,"EMPOWER_NAME");
    }
}
