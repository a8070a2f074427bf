/*
 * Stand-in for Umeng analytics' AnalyticsConfig (com.umeng.umsdk:common), whose served classes fail
 * bytecode verification under Robolectric: the channel is the manifest's UMENG_CHANNEL meta-data,
 * or "" when there is none.
 */
package com.umeng.analytics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class AnalyticsConfig {

    public static String getChannel(Context context) {
        try {
            Bundle meta = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return meta != null && meta.getString("UMENG_CHANNEL") != null ? meta.getString("UMENG_CHANNEL") : "";
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
