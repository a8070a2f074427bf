package com.renvanix.hualu.widget.picker;

import android.app.Activity;

import cn.qqtheme.framework.picker.DatePicker;

/**
 * Builds the year-month-day picker of the profile screen; the caller sets the range, selection
 * and listener and shows it.
 */
public class UserInfoDatePicker {

    public static DatePicker initDatePickerStyle(Activity activity) {
        return new DatePicker(activity);
    }
}
