/*
 * Converts between epoch timestamps, calendar days and strings in the default time zone and
 * locale. Callers may pass timestamps in seconds or milliseconds. normalizeToMillis guesses the
 * unit from the digit count, and formatDate and getTimeAgo both pass through it.
 */
package app.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils {

    public static String formatDate(String format,long timestamp) {
        return new SimpleDateFormat(format).format(new Date(normalizeToMillis(timestamp)));
    }

    /**
     * A 10-digit value is multiplied by 1000 and a 16-digit value is divided by 1000. Any other
     * length is returned unchanged, and negatives become 0.
     */
    public static long normalizeTimestamp(long timestamp) {
        int length = String.valueOf(timestamp).length();
        if (timestamp < 0) {
            return 0;
        }
        if (length == 10) {
            timestamp *= 1000;
        } else if (length == 16) {
            timestamp /= 1000;
        }
        return timestamp;
    }

    /**
     * month is zero-based as in Calendar, so 0 is January. The result is local midnight of that
     * day in the current year.
     */
    public static long getDateMillis(int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR), month, day, 0, 0, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Values of up to 10 digits count as seconds, so 1234567890 becomes 1234567890000. Zero and
     * negatives pass through unchanged.
     */
    public static long normalizeToMillis(long timestamp) {
        int length = String.valueOf(timestamp).length();
        if (timestamp <= 0)
            return timestamp;
        if (length <= 10)
            return timestamp * 1000;
        return timestamp;
    }

    /**
     * Returns -1 when time does not match the pattern.
     */
    public static long parseDateTime(String time) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        long date = -1;
        try {
            date = sdf.parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Starts from whole minutes and divides s by each unit size until it fits. For example, 90
     * minutes gives s=90, then 90/60=1, which is 1 hour ago. Future times are clamped to zero and
     * read as just now.
     */
    public static String getTimeAgo(long _time) {
        long currTime = System.currentTimeMillis();
        long time = normalizeToMillis(_time);
        Long diffInMilli = currTime - time;
        if (diffInMilli < 0) {
            diffInMilli = 0L;
        }

        // 以分钟为起始单位
        Long s = diffInMilli / 60000;
        int divide = 60;
        String timeUnitMin = "分钟前";
        String timeUnitHour = "小时前";
        String timeUnitDate = "天前";
        String timeUnitWeek = "周前";
        String timeUnitMonth = "月前";
        String timeUnitYear = "年前";
        int index = 0;
        while (s >= 0) {
            switch (index) {
                case 0:
                    divide = 60;
                    if (s < 1) {
                        return "刚刚";
                    } else if (s >= 1 && s < 60) {
                        return s + timeUnitMin;
                    }
                    break;
                case 1:
                    divide = 24;
                    if (s < 24) {
                        return s + timeUnitHour;
                    }
                    break;
                case 2:
                    divide = 30;
                    // Under 7 days stays in days, and 7 to 27 becomes whole weeks, so 20 gives 2.
                    // 28 and 29 read as one month, and 30 or more falls through to months.
                    if (s < 7) {
                        return s + timeUnitDate;
                    } else {
                        Long week = s / 7;
                        if (week == 0) {
                            return "1" + timeUnitWeek;
                        } else if (s >= 28 && s < 30) {
                            return "1" + timeUnitMonth;
                        } else if (s < 28) {
                            return week + timeUnitWeek;
                        }
                    }
                    break;
                case 3:
                    divide = 12;
                    if (s < divide) {
                        return s + timeUnitMonth;
                    }
                    break;
                case 4:
                    // Reached with s in years, for example 400 days, then 13 months, then 1 year.
                    return s + timeUnitYear;
            }
            s = s / divide;
            index++;
        }
        return null;
    }

    public static long getTomorrowStartMillis() {
        // Adds a fixed 86,400,000 ms to today's local midnight.
        return getTodayStartMillis() + 24 * 3600 * 1000L;
    }

    public static long getTodayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        return getDateMillis(calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public static String getTodayDateString() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
        return dateFormat.format(new Date());
    }
}
