/*
 * Computes whole-day differences by comparing one date against local midnight of the other date's
 * day. It also formats today's date as yyyy-MM-dd.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    public static long MILLIS_PER_DAY = 24 * 60 * 60 * 1000L;

    public static int getDaysBetween(Date d1, Date d2) {
        Date date = null;
        String newDate = null;
        // Digits and colons are not pattern letters, so the time prints literally as 00:00:00 and
        // parsing yields local midnight of d2's day.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd 00:00:00");

        try {
            newDate = sdf.format(d2);
            date = sdf.parse(newDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Division truncates toward zero, and a non-positive result falls back to the reversed
        // delta, negated. E.g. d1 = Jan 1 10:00 and d2 = Jan 3 15:00: this line gives -1d14h, so
        // -1. getDaysDelta(d2, d1) then gives 2d15h, so 2, and the method returns -2.
        int days = (int) ((d1.getTime() - date.getTime()) / MILLIS_PER_DAY);
        if (days > 0) {
            return days;
        }
        return -getDaysDelta(d2, d1);
    }

    public static String getCurrentDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        Date curDate = new Date();
        String str = sdf.format(curDate);
        return sdf.format(curDate);
    }

    public static int getDaysDelta(Date date1, Date date2) {
        Date date = null;
        String newDate = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd 00:00:00");

        try {
            newDate = sdf.format(date2);
            date = sdf.parse(newDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // The result is date1 minus midnight of date2's day, in whole days, truncated.
        return (int) ((date1.getTime() - date.getTime()) / MILLIS_PER_DAY);
    }
}
