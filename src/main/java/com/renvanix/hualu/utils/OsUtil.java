/*
 * Detects MIUI and Flyme devices, builds a device identifier and reads device info. isMIUI reads a
 * system property through getSystemProperty, which runs the getprop shell command. isFlyme instead
 * probes Build by reflection. getDeviceId tries each hardware or SIM source in a fixed order and
 * falls back to getUUID. getUUID keeps one random UUID in ACache under "uuid", so the fallback id
 * stays the same across calls while that cache entry lasts.
 */
package com.renvanix.hualu.utils;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import com.umeng.commonsdk.statistics.common.DeviceConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.UUID;

public class OsUtil {
	
	
	   /**
     * @return 判断手机是否是小米
     */
    public static boolean isMIUI() {
        // A missing property gives null or an empty line from getSystemProperty, and both count as
        // not MIUI.
        String property = getSystemProperty("ro.miui.ui.version.name");
        return !TextUtils.isEmpty(property);
    }

    /**
     * @return 判断手机是否是魅族
     */
    public static boolean isFlyme() {
        boolean isFlyme = false;
        try {
            //如果有这个方法,肯定是魅族
            Method method = Build.class.getMethod("hasSmartBar");
            isFlyme = method != null;
        } catch (Exception e) {
            isFlyme = false;
        }
        return isFlyme;
    }

    private static String getSystemProperty(String name) {
        String line;
        BufferedReader input = null;
        try {
            // Returns only the first line that getprop writes. readLine gives null when there is
            // no output, and an IOException from starting or reading the process also yields null.
            Process p = Runtime.getRuntime().exec("getprop " + name);
            input = new BufferedReader(new InputStreamReader(p.getInputStream()), 1024);
            line = input.readLine();
            input.close();
        } catch (IOException ex) {
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return line;
    }
	
/**
 * 获取设备标识
 * wifi_MAC地址  > device_id > sim_no > UUID存储
 * @return
 */
	public static String getDeviceId(Context context) {
		// Every result starts with "device_" plus a tag naming its source, for example
		// "device_wifi" followed by the MAC, or "device_imei" followed by the device id.
		StringBuilder deviceId = new StringBuilder();
		deviceId.append("device_");
		try {
			String wifiMac = ((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getMacAddress();
			// A MAC equal to this fixed constant is treated like an empty one, so lookup moves on
			// to the telephony id.
			if (!ValidatorsUtils.isEmpty(wifiMac) && !"02:00:00:00:00:00".equals(wifiMac)) {
				deviceId.append("wifi").append(wifiMac);
				return deviceId.toString();
			}
			TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			String device_id = telephonyManager.getDeviceId();
			if (!ValidatorsUtils.isEmpty(device_id)) {
				deviceId.append("imei").append(device_id);
				return deviceId.toString();
			}

			String sim = telephonyManager.getSimSerialNumber();
			if (!ValidatorsUtils.isEmpty(sim)) {
				deviceId.append("sn").append(sim);
				return deviceId.toString();
			}
			// If even the cached UUID is empty, control falls through and the bare "device_"
			// prefix is returned.
			String uuid = getUUID(context);
			if (!ValidatorsUtils.isEmpty(uuid)) {
				deviceId.append("id").append(uuid);
				return deviceId.toString();
			}
		} catch (Exception e) {
			e.printStackTrace();
			// Any exception above, such as a SecurityException from TelephonyManager when the app
			// lacks the permission, falls back to the stored UUID. Nothing is appended before a
			// return, so no partial tag is left in the builder.
			deviceId.append("id").append(getUUID(context));
		}

		return deviceId.toString();
	}

	public static String getUUID(Context context) {
		ACache aCache = ACache.get(context);
		String uuid = aCache.getAsString("uuid");
		// When no UUID is cached yet, a new random one is created and saved, so later calls return
		// that same value.
		if (ValidatorsUtils.isEmpty(uuid)) {
			uuid = UUID.randomUUID().toString();
			aCache.put("uuid", uuid);
		}
		return uuid;
	}

	public static String[] getTestDeviceInfo(Context context) {
		// Both slots stay null when context is null or when either DeviceConfig call throws,
		// because the exception is swallowed.
		String[] deviceInfo = new String[2];
		try {
			if (context != null) {
				deviceInfo[0] = DeviceConfig.getDeviceIdForGeneral(context);
				deviceInfo[1] = DeviceConfig.getMac(context);
			}
		} catch (Exception e) {
		}
		return deviceInfo;
	}
	
}
