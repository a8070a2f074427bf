// Stand-in for the Weibo SDK's LogUtil (com.sina.weibo.sdk.utils.LogUtil): the served Weibo SDK
// (io.github.sinaweibosdk:core) has no such class. Writes to logcat.
package com.sina.weibo.sdk.utils;

import android.util.Log;

public final class LogUtil {

    private LogUtil() {
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }
}
