// Stand-in for WheelPicker's DatePicker (cn.qqtheme.framework.picker.DatePicker), a picker-dialog library that no
// Maven registry serves. A working widget: a dialog with year, month and day wheels kept within the range set;
// confirm reports the date as strings ("1999", "10", "01": month and day two digits) to the listener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DatePicker extends WheelPicker {

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    private int startYear = 1970, startMonth = 1, startDay = 1;
    private int endYear = 2050, endMonth = 12, endDay = 31;
    private int year = 2000, month = 1, day = 1;
    private NumberPicker yearWheel, monthWheel, dayWheel;
    private OnYearMonthDayPickListener listener;

    public DatePicker(Activity activity) {
        super(activity);
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        month = today.get(Calendar.MONTH) + 1;
        day = today.get(Calendar.DAY_OF_MONTH);
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
        clamp();
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
        clamp();
    }

    public void setSelectedItem(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
        clamp();
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        this.listener = listener;
    }

    private static int key(int y, int m, int d) {
        return y * 10000 + m * 100 + d;
    }

    private static int daysIn(int y, int m) {
        return new GregorianCalendar(y, m - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /** Keeps the selected date a real date within the range, and the wheels' bounds in step with it. */
    private void clamp() {
        month = Math.max(1, Math.min(12, month));
        day = Math.max(1, Math.min(daysIn(year, month), day));
        int k = key(year, month, day);
        if (k < key(startYear, startMonth, startDay)) {
            year = startYear;
            month = startMonth;
            day = startDay;
        } else if (k > key(endYear, endMonth, endDay)) {
            year = endYear;
            month = endMonth;
            day = endDay;
        }
        if (yearWheel == null) {
            return;
        }
        yearWheel.setMinValue(startYear);
        yearWheel.setMaxValue(endYear);
        yearWheel.setValue(year);
        monthWheel.setMinValue(year == startYear ? startMonth : 1);
        monthWheel.setMaxValue(year == endYear ? endMonth : 12);
        monthWheel.setValue(month);
        dayWheel.setMinValue(year == startYear && month == startMonth ? startDay : 1);
        dayWheel.setMaxValue(year == endYear && month == endMonth ? endDay : daysIn(year, month));
        dayWheel.setValue(day);
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.HORIZONTAL);
        yearWheel = makeWheel();
        monthWheel = makeWheel();
        dayWheel = makeWheel();
        NumberPicker.OnValueChangeListener changed = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                year = yearWheel.getValue();
                month = monthWheel.getValue();
                day = dayWheel.getValue();
                clamp();
            }
        };
        for (NumberPicker wheel : new NumberPicker[]{yearWheel, monthWheel, dayWheel}) {
            wheel.setOnValueChangedListener(changed);
            row.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        clamp();
        return row;
    }

    @Override
    protected void onSubmit() {
        if (listener != null) {
            listener.onDatePicked(String.valueOf(year), String.format(Locale.US, "%02d", month),
                    String.format(Locale.US, "%02d", day));
        }
    }
}
