/*
 * Both public methods pass their text and a Toast duration to show(), which hands the Toast
 * creation to AppUtils.runOnUI instead of showing it on the caller's thread.
 */
package com.renvanix.hualu.utils;

import android.widget.Toast;

/**
 * Shows toasts on the application context, from any thread.
 */
public class ToastUtils {

    public static void showToast(final String text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(final String text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(final String text, final int duration) {
        AppUtils.runOnUI(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AppUtils.getAppContext(), text, duration).show();
            }
        });
    }
}
