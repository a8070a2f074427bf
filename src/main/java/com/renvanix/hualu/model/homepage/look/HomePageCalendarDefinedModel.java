/*
 * Holds calendar values for one date in the look section: month bounds as day numbers and weekday
 * strings, the date itself, week range strings and an online date in two string forms. Unlike the
 * other models here it is not Serializable. It does no computation: each field is filled by its
 * setter and nothing keeps the fields consistent, for example monthEndDay and monthEndDate can
 * differ.
 */
package com.renvanix.hualu.model.homepage.look;

import java.util.Date;

public class HomePageCalendarDefinedModel {
    /**
     * Any int is accepted; nothing limits it to a calendar month range.
     */
    private int month;//月数
    private int monthFirstDay;//月第一天
    private int monthEndDay;// 月末天
    private String monthFirstWeekDay;
    private String monthEndWeekDay;
    /**
     * java.util.Date is mutable and stored by reference, so changing the Date object passed to
     * setDate later also changes what getDate returns; the same holds for monthEndDate.
     */
    private Date date;
    private String week;
    private String onlineDate;
    /**
     * Kept independently of onlineDate; setting one does not update the other, and neither
     * string's format is checked.
     */
    private String onlineDateYYYYMMDD;
    /**
     * A day number set by the caller; no check ties it to the range between monthFirstDay and
     * monthEndDay.
     */
    private int todayInMonth;//日期
    private String firstDay;//一周的开始时间
    private String endDay;//一周的结束时间
    private Date monthEndDate;//月末日期

    public String getFirstDay() {
        return firstDay;
    }

    public void setFirstDay(String firstDay) {
        this.firstDay = firstDay;
    }

    public String getEndDay() {
        return endDay;
    }

    public void setEndDay(String endDay) {
        this.endDay = endDay;
    }

    public Date getMonthEndDate() {
        return monthEndDate;
    }

    public void setMonthEndDate(Date monthEndDate) {
        this.monthEndDate = monthEndDate;
    }

    public String getOnlineDate() {
        return onlineDate;
    }

    public void setOnlineDate(String onlineDate) {
        this.onlineDate = onlineDate;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getOnlineDateYYYYMMDD() {
        return onlineDateYYYYMMDD;
    }

    public void setOnlineDateYYYYMMDD(String onlineDateYYYYMMDD) {
        this.onlineDateYYYYMMDD = onlineDateYYYYMMDD;
    }

    public String getMonthFirstWeekDay() {
        return monthFirstWeekDay;
    }

    public void setMonthFirstWeekDay(String monthFirstWeekDay) {
        this.monthFirstWeekDay = monthFirstWeekDay;
    }

    public String getMonthEndWeekDay() {
        return monthEndWeekDay;
    }

    public void setMonthEndWeekDay(String monthEndWeekDay) {
        this.monthEndWeekDay = monthEndWeekDay;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getMonthFirstDay() {
        return monthFirstDay;
    }

    public void setMonthFirstDay(int monthFirstDay) {
        this.monthFirstDay = monthFirstDay;
    }

    public int getTodayInMonth() {
        return todayInMonth;
    }

    public void setTodayInMonth(int todayInMonth) {
        this.todayInMonth = todayInMonth;
    }

    public int getMonthEndDay() {
        return monthEndDay;
    }

    public void setMonthEndDay(int monthEndDay) {
        this.monthEndDay = monthEndDay;
    }
}
