// Stand-in for the Tencent player demo's TCTimeUtils (com.tencent.liteav.demo.play.utils), demo code that no Maven
// registry serves: formats a play time in seconds as "mm:ss", or "hh:mm:ss" from one hour on.
package com.tencent.liteav.demo.play.utils;

import java.util.Locale;

public final class TCTimeUtils {

    private TCTimeUtils() {
    }

    public static String formattedTime(long seconds) {
        long s = Math.max(0, seconds);
        long hours = s / 3600;
        long minutes = s % 3600 / 60;
        long secs = s % 60;
        if (hours > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }
}
