/*
 * Pins the texts TimeFormatUtil gives for relative comment ages, server times given in
 * milliseconds or as date text, the viewing state of a time window, whole-day counts, the schedule
 * strip, birthdays and played lengths. Tests that start from System.currentTimeMillis add a margin
 * past each boundary, such as five minutes and ten seconds. That way the time that passes while
 * the test runs does not tip a result into the next unit. Expected dates are built with Calendar
 * or SimpleDateFormat in the default time zone.
 */
package com.renvanix.hualu.utils;

import com.renvanix.hualu.model.homepage.look.HomePageCalendarDefinedModel;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;

/**
 * The times the screens show: comment ages, dates of server times, the viewing window of a
 * chapter or episode, quest and seer card day counts, the schedule strip and played lengths.
 */
public class TimeFormatUtilTest {

    /**
     * Lengths in milliseconds: MINUTE is 60000, HOUR 3600000 and DAY 86400000; the 1000L keeps
     * every product a long.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    @Test
    public void commentAgesCountMinutesHoursAndDaysThenShowTheDate() {
        long now = System.currentTimeMillis();
        assertEquals("刚刚", TimeFormatUtil.getTimePoint(now - 10 * 1000L));
        // Five minutes plus ten seconds stays above five whole minutes, so the count is still 5
        // after a little time has passed.
        assertEquals("5分钟前", TimeFormatUtil.getTimePoint(now - 5 * MINUTE - 10 * 1000L));
        assertEquals("3小时前", TimeFormatUtil.getTimePoint(now - 3 * HOUR - MINUTE));
        assertEquals("2天前", TimeFormatUtil.getTimePoint(now - 2 * DAY - HOUR));
        long old = now - 8 * DAY;
        // At eight days the age is shown as a yyyy-MM-dd date, formatted here in the default time
        // zone to get the expected text.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(old)),
                TimeFormatUtil.getTimePoint(old));
    }

    @Test
    public void serverTimesInMillisOrAsDateTextGiveTheSameDates() {
        Calendar calendar = Calendar.getInstance();
        // clear() drops every field taken from the current time, including milliseconds, so the
        // instant is exactly 2020-02-01 09:05:00.000 in the default zone.
        calendar.clear();
        calendar.set(2020, Calendar.FEBRUARY, 1, 9, 5, 0);
        String millis = String.valueOf(calendar.getTimeInMillis());
        assertEquals("2020.02.01", TimeFormatUtil.strToDateLong(millis));
        // The same moment given as date text gives the same result, so strToDateLong accepts both
        // forms.
        assertEquals("2020.02.01", TimeFormatUtil.strToDateLong("2020-02-01 09:05:00"));
        assertEquals("2020年02月01日", TimeFormatUtil.toYMD(millis));
        assertEquals("2020-02-01 09:05", TimeFormatUtil.getStringToLongDate(millis));
        assertEquals("2020-02-01", TimeFormatUtil.getString(millis));
        // A null time gives an empty string instead of throwing.
        assertEquals("", TimeFormatUtil.getString(null));
    }

    @Test
    public void viewingStateIsFreeOpenOrClosedByTheWindowAroundNow() {
        long now = System.currentTimeMillis();
        // As used here, 0 means no window (null start, empty end). 1 means now lies inside the
        // window, or no start is given and the end is later. 2 means the window lies wholly after
        // or wholly before now.
        assertEquals(0, TimeFormatUtil.getIsLookVideo(null, ""));
        assertEquals(1, TimeFormatUtil.getIsLookVideo(String.valueOf(now - HOUR), String.valueOf(now + HOUR)));
        assertEquals(1, TimeFormatUtil.getIsLookVideo("", String.valueOf(now + HOUR)));
        assertEquals(2, TimeFormatUtil.getIsLookVideo(String.valueOf(now + HOUR), String.valueOf(now + 2 * HOUR)));
        assertEquals(2, TimeFormatUtil.getIsLookVideo(String.valueOf(now - 2 * HOUR), String.valueOf(now - HOUR)));
    }

    @Test
    public void questLengthAndSeerCardDaysLeftCountWholeDays() {
        long now = System.currentTimeMillis();
        // A quest of ten days, three and a bit of them gone; a seer card with 2.5 days left.
        assertEquals(10, TimeFormatUtil.getDays("2020-02-11 08:00:00", "2020-02-01 08:00:00"));
        // Three days and an hour ago counts 3, so the part day is dropped.
        assertEquals(3, TimeFormatUtil.getNowDays(String.valueOf(now - 3 * DAY - HOUR)));
        // Two and a half days ahead counts 2, so getDays also drops the part day and accepts
        // millisecond text as well as date text.
        assertEquals(2, TimeFormatUtil.getDays(String.valueOf(now + 2 * DAY + 12 * HOUR), String.valueOf(now)));
    }

    @Test
    public void scheduleStripListsEveryDayOfTheRangeWithItsWeekday() {
        List<HomePageCalendarDefinedModel> days = TimeFormatUtil.getHomePageCalendarDefined(
                TimeFormatUtil.strToDateNew("20200131"), TimeFormatUtil.strToDateNew("20200202"),
                TimeFormatUtil.strToDateNew("20200229"));
        // 31 January to 2 February 2020 inclusive gives three entries; the third argument, 29
        // February, does not extend the list.
        assertEquals(3, days.size());
        assertEquals("周五", days.get(0).getWeek());
        // The month follows each day: 1 for 31 January and 2 for 1 February, whose onlineDate is
        // "1" with no leading zero.
        assertEquals(1, days.get(0).getMonth());
        assertEquals("周六", days.get(1).getWeek());
        assertEquals(2, days.get(1).getMonth());
        assertEquals("1", days.get(1).getOnlineDate());
        assertEquals("20200202", days.get(2).getOnlineDateYYYYMMDD());
        // A range that ends now (the strip of the current month) ends with today.
        Calendar start = Calendar.getInstance();
        // Starting two days back gives three entries up to and including today.
        start.add(Calendar.DAY_OF_MONTH, -2);
        String startDay = TimeFormatUtil.formatDataPaiQI(start.getTime());
        List<HomePageCalendarDefinedModel> toToday = TimeFormatUtil.getHomePageCalendarDefined(
                TimeFormatUtil.strToDateNew(startDay), new Date(), new Date());
        assertEquals(3, toToday.size());
        assertEquals(TimeFormatUtil.formatDataPaiQI(new Date()), toToday.get(2).getOnlineDateYYYYMMDD());
        assertEquals(TimeFormatUtil.dateToWeek(), toToday.get(2).getWeek());
    }

    @Test
    public void pickedBirthdayWithoutLeadingZerosIsRead() {
        // A month and day without leading zeros, as in 1999-10-1, still parse to 1 October 1999.
        Date birthday = TimeFormatUtil.strToDate("1999-10-1");
        assertEquals("1999-10-01", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(birthday));
        String[] today = TimeFormatUtil.getYearMonthDay(new Date());
        // Indexes 1 and 2 of the array hold the month and day texts, which must match getMouth and
        // getDay for today.
        assertEquals(TimeFormatUtil.getMouth(), today[1]);
        assertEquals(TimeFormatUtil.getDay(), today[2]);
    }

    @Test
    public void playedLengthShowsHoursOnlyFromOneHourOn() {
        // 65 s is 1 min 5 s, shown as 01:05; 3725 s is 1 h 2 min 5 s, so the hour field appears as
        // 01:02:05.
        assertEquals("01:05", TimeFormatUtil.secToTime(65));
        assertEquals("01:02:05", TimeFormatUtil.secToTime(3725));
    }
}
