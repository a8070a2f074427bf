// Stand-in for the darkeet library's DebugLog (me.darkeet.android.log), a personal library that no Maven registry
// serves: debug logging to logcat under the tag "DebugLog".
package me.darkeet.android.log;

import android.util.Log;

public final class DebugLog {

    private static final String TAG = "DebugLog";

    private DebugLog() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
