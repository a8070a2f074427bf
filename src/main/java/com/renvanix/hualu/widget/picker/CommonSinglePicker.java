package com.renvanix.hualu.widget.picker;

import android.app.Activity;

import com.renvanix.hualu.model.picker.SingleChoiceEntry;

import java.util.List;

import cn.qqtheme.framework.picker.SinglePicker;

/**
 * Builds the app's single-choice wheel picker; the caller sets the selection, listener and
 * shows it.
 */
public class CommonSinglePicker {

    public static SinglePicker<SingleChoiceEntry> initSinglePickerStyle(Activity activity, List<SingleChoiceEntry> items) {
        return new SinglePicker<>(activity, items);
    }
}
