package com.renvanix.hualu.utils;

import com.renvanix.hualu.model.homepage.look.HomePageCalendarDefinedModel;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Date and time texts of the app. The server sends its times (createdTime, startTime, endTime,
 * seerTime, birthday, ...) as strings of epoch milliseconds; "yyyy-MM-dd HH:mm:ss" and
 * "yyyy-MM-dd" strings are read too. "Now" is the device clock, in its time zone.
 */
public class TimeFormatUtil {

    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;
    private static final String[] WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /** Epoch milliseconds of a server time string. */
    private static long toMillis(String time) {
        if (time.matches("\\d+")) {
            return Long.parseLong(time);
        }
        try {
            return new SimpleDateFormat(time.length() > 10 ? "yyyy-MM-dd HH:mm:ss" : "yyyy-MM-dd", Locale.CHINA)
                    .parse(time).getTime();
        } catch (ParseException e) {
            throw new IllegalArgumentException("not a time: " + time, e);
        }
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static String format(String pattern, String time) {
        return format(pattern, new Date(toMillis(time)));
    }

    /** Short date of a server time, e.g. "2020.02.01" (quest start/end, letter lists). */
    public static String strToDateLong(String time) {
        return format("yyyy.MM.dd", time);
    }

    /** Date of a server time as a letter is dated, e.g. "2020年02月01日". */
    public static String toYMD(String time) {
        return format("yyyy年MM月dd日", time);
    }

    /** "yyyy-MM-dd" of a server time (birthday, activity period); "" when there is none. */
    public static String getString(String time) {
        if (time == null || time.isEmpty()) {
            return "";
        }
        return format("yyyy-MM-dd", time);
    }

    /** "yyyy-MM-dd" of a server time (messages, person wall). */
    public static String getStringTDate(String time) {
        return format("yyyy-MM-dd", time);
    }

    /** "yyyy-MM-dd HH:mm" of a server time (when an episode was published). */
    public static String getStringToLongDate(String time) {
        return format("yyyy-MM-dd HH:mm", time);
    }

    /**
     * How long ago a time in epoch milliseconds was: "刚刚", "N分钟前", "N小时前", "N天前" within a
     * week, then its date "yyyy-MM-dd".
     */
    public static String getTimePoint(long time) {
        long ago = System.currentTimeMillis() - time;
        if (ago < MINUTE) {
            return "刚刚";
        } else if (ago < HOUR) {
            return ago / MINUTE + "分钟前";
        } else if (ago < DAY) {
            return ago / HOUR + "小时前";
        } else if (ago < 7 * DAY) {
            return ago / DAY + "天前";
        }
        return format("yyyy-MM-dd", new Date(time));
    }

    /**
     * The viewing state of content open from start to end: 0 when it has no open time, 1 when
     * now is inside it, 2 when now is outside it (a seer card is needed). A missing bound leaves
     * that side open.
     */
    public static int getIsLookVideo(String start, String end) {
        boolean noStart = start == null || start.isEmpty();
        boolean noEnd = end == null || end.isEmpty();
        if (noStart && noEnd) {
            return 0;
        }
        long now = System.currentTimeMillis();
        if ((noStart || toMillis(start) <= now) && (noEnd || now <= toMillis(end))) {
            return 1;
        }
        return 2;
    }

    /** Whole days from b to a (a - b), e.g. the length of a quest or the days left on a card. */
    public static long getDays(String a, String b) {
        return (toMillis(a) - toMillis(b)) / DAY;
    }

    /** Whole days from start until now. */
    public static long getNowDays(String start) {
        return (System.currentTimeMillis() - toMillis(start)) / DAY;
    }

    /** Reads a "yyyyMMdd" date such as "20200201"; null if it is not one. */
    public static Date strToDateNew(String yyyyMMdd) {
        return new SimpleDateFormat("yyyyMMdd", Locale.CHINA).parse(yyyyMMdd, new ParsePosition(0));
    }

    /** "yyyyMMdd" of a date, the form of onlineDateYYYYMMDD. */
    public static String formatDataPaiQI(Date date) {
        return format("yyyyMMdd", date);
    }

    /** Reads a "yyyy-M-d" date such as "1999-10-1"; null if it is not one. */
    public static Date strToDate(String date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date, new ParsePosition(0));
    }

    /** {year, month, day} of a date, e.g. {"2020", "02", "01"}. */
    public static String[] getYearMonthDay(Date date) {
        return format("yyyy-MM-dd", date).split("-");
    }

    /**
     * One entry per day from firstDay to endDay (both included), as the schedule strip shows
     * them: its date, month (1 to 12), weekday "周一", day of month, "yyyyMMdd" and the month end.
     */
    public static List<HomePageCalendarDefinedModel> getHomePageCalendarDefined(Date firstDay, Date endDay, Date monthEndDay) {
        List<HomePageCalendarDefinedModel> days = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(firstDay);
        while (!calendar.getTime().after(endDay)) {
            Date date = calendar.getTime();
            HomePageCalendarDefinedModel day = new HomePageCalendarDefinedModel();
            day.setDate(date);
            day.setMonth(calendar.get(Calendar.MONTH) + 1);
            day.setWeek(WEEK[calendar.get(Calendar.DAY_OF_WEEK) - 1]);
            day.setOnlineDate(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
            day.setOnlineDateYYYYMMDD(formatDataPaiQI(date));
            day.setMonthEndDate(monthEndDay);
            days.add(day);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return days;
    }

    /** Today's weekday, e.g. "周三". */
    public static String dateToWeek() {
        return WEEK[Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** Today's day of month, "01" to "31". */
    public static String getDay() {
        return format("dd", new Date());
    }

    /** Today's month, "01" to "12". */
    public static String getMouth() {
        return format("MM", new Date());
    }

    /** A played length in seconds as "mm:ss", or "HH:mm:ss" from one hour on. */
    public static String secToTime(int seconds) {
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        int secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, secs);
    }
}
