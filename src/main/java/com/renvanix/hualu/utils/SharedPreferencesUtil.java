/*
 * Lazily created singleton with typed reads and writes on one private preferences file named by
 * FILE_NAME. Each call looks the file up again through the application context, so the instance
 * holds no state of its own. Writes use apply, which updates the in-memory values at once and
 * saves them to disk in the background.
 */
package com.renvanix.hualu.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings, in one private preferences file of the application context. Missing keys
 * read as 0, false or null.
 */
public class SharedPreferencesUtil {

    public static final String FILE_NAME = "hualu";

    private static SharedPreferencesUtil instance;

    /**
     * Synchronized so that concurrent first calls still create a single instance.
     */
    public static synchronized SharedPreferencesUtil getInstance() {
        if (instance == null) {
            instance = new SharedPreferencesUtil();
        }
        return instance;
    }

    private SharedPreferences preferences() {
        return AppUtils.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    /**
     * If the key holds a value of another type, SharedPreferences throws ClassCastException
     * instead of returning the default.
     */
    public int getInt(String key, int defValue) {
        return preferences().getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences().edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key) {
        return preferences().getBoolean(key, false);
    }

    public void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        return preferences().getString(key, null);
    }

    public void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public long getLong(String key) {
        return preferences().getLong(key, 0L);
    }

    public void putLong(String key, long value) {
        preferences().edit().putLong(key, value).apply();
    }

    /**
     * After removal, reads of the key return their defaults again.
     */
    public void remove(String key) {
        preferences().edit().remove(key).apply();
    }
}
