/*
 * Turns epoch milliseconds into date strings in the device's default time zone and locale, and a
 * count of seconds into an hours:minutes:seconds string. Each method builds its own
 * SimpleDateFormat per call, so no formatter instance is shared between threads.
 */
package tv.lanbefen.utils.date;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    public static String formatDate(long milliseconds) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        return formatter.format(new Date(milliseconds));
    }

    public static String formatDateSlash(long milliseconds) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy/MM/dd");
        return formatter.format(new Date(milliseconds));
    }

    /**
     * Shifts the date by 1 - offset days before formatting. Offset 1 gives the same day, offset 7
     * gives six days earlier and offset 0 gives the next day.
     */
    public static String formatDateOffset(long milliseconds, int offset) {
        Calendar calender = Calendar.getInstance();
        calender.setTime(new Date(milliseconds));
        calender.add(Calendar.DATE, -offset + 1);
        Date date = calender.getTime();
        SimpleDateFormat formatte = new SimpleDateFormat("yyyy-MM-dd");
        return formatte.format(date);
    }

    /**
     * Applies the same day shift as formatDateOffset but prints only the month and day.
     */
    public static String formatShortDateOffset(long milliseconds, int offset) {
        Calendar calender = Calendar.getInstance();
        calender.setTime(new Date(milliseconds));
        calender.add(Calendar.DATE, -offset + 1);
        Date date = calender.getTime();
        SimpleDateFormat formatte = new SimpleDateFormat("MM/dd");
        return formatte.format(date);
    }

    /**
     * Treats duration as seconds. For 3725 this gives hour 1, minute 2 and second 5, printed as
     * 01:02:05. Hours do not wrap, so 90000 prints 25:00:00.
     */
    public static String formatDuration(long duration) {
        int sec = (int) duration % 60;
        int min = (int) (duration / 60) % 60;
        int hour = (int) duration / 60 / 60;

        StringBuffer buffer = new StringBuffer();
        buffer.append(String.format("%02d", hour)).append(":");
        buffer.append(String.format("%02d", min)).append(":");
        buffer.append(String.format("%02d", sec));

        return buffer.toString();
    }

}
