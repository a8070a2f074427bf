// Stand-in for the Tencent player demo's DensityUtil (com.tencent.liteav.demo.play.utils), demo code that no Maven
// registry serves: dp to pixels with the display's density.
package com.tencent.liteav.demo.play.utils;

import android.content.Context;

public final class DensityUtil {

    private DensityUtil() {
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
