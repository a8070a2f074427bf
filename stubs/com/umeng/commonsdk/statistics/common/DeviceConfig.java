/*
 * Stand-in for Umeng's DeviceConfig (com.umeng.umsdk:common), whose served classes fail bytecode
 * verification under Robolectric: the device id is the system's ANDROID_ID and the MAC address is
 * the one the Wi-Fi service reports.
 */
package com.umeng.commonsdk.statistics.common;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.provider.Settings;

public class DeviceConfig {

    public static String getDeviceIdForGeneral(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getMac(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifi.getConnectionInfo().getMacAddress();
    }
}
