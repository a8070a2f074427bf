// Stand-in for WheelPicker's SinglePicker (cn.qqtheme.framework.picker.SinglePicker), a picker-dialog library that
// no Maven registry serves. A working widget: a dialog with one wheel of the items (shown by toString()); confirm
// reports the index and the item to the OnItemPickListener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class SinglePicker<T> extends WheelPicker {

    public interface OnItemPickListener<T> {
        void onItemPicked(int index, T item);
    }

    private final List<T> items;
    private int selectedIndex;
    private NumberPicker wheel;
    private OnItemPickListener<T> listener;

    public SinglePicker(Activity activity, List<T> items) {
        super(activity);
        this.items = items == null ? new ArrayList<T>() : items;
    }

    /** Selects the item equal to the given one (or, failing that, the one with the same text). */
    public void setSelectedItem(T item) {
        int index = items.indexOf(item);
        for (int i = 0; index < 0 && i < items.size(); i++) {
            if (String.valueOf(items.get(i)).equals(String.valueOf(item))) {
                index = i;
            }
        }
        if (index >= 0) {
            setSelectedIndex(index);
        }
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        if (wheel != null) {
            wheel.setValue(index);
        }
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        this.listener = listener;
    }

    @Override
    protected View makeCenterView() {
        wheel = makeWheel();
        String[] names = new String[Math.max(1, items.size())];
        names[0] = "";
        for (int i = 0; i < items.size(); i++) {
            names[i] = String.valueOf(items.get(i));
        }
        wheel.setMinValue(0);
        wheel.setMaxValue(names.length - 1);
        wheel.setDisplayedValues(names);
        wheel.setValue(Math.min(selectedIndex, names.length - 1));
        wheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                selectedIndex = newVal;
            }
        });
        return wheel;
    }

    @Override
    protected void onSubmit() {
        if (listener != null && selectedIndex < items.size()) {
            listener.onItemPicked(selectedIndex, items.get(selectedIndex));
        }
    }
}
