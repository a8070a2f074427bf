/*
 * Rebuilds every outgoing request with client identity headers: the stored token (an empty string
 * when none is stored), version code and name, device ID, Android release, device brand, analytics
 * channel and a sign value. The sign is an MD5 over the release, a fixed string, the device ID,
 * "android" and the version code, joined in that order; the values are also written to the log
 * before sending.
 */
package com.renvanix.hualu.http;

import android.os.Build;
import android.util.Log;

import com.umeng.analytics.AnalyticsConfig;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.utils.APKVersionCodeUtil;
import com.renvanix.hualu.utils.AppUtils;
import com.renvanix.hualu.utils.OsUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 添加请求头
 */

public final class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        int versionCodeInt = APKVersionCodeUtil.getVersionCode(AppUtils.getAppContext());
        // The version code becomes a decimal string, e.g. 42 becomes "42", and that same text goes
        // into both the sign and the version header.
        String versionCode = versionCodeInt + "";
        String versionName = APKVersionCodeUtil.getVerName(AppUtils.getAppContext());
        String systemModel = android.os.Build.VERSION.RELEASE;
        // Takes the second element of the array returned by OsUtil.getTestDeviceInfo; the same
        // value feeds both the deviceID header and the sign.
        String deviceID = OsUtil.getTestDeviceInfo(AppUtils.getAppContext())[1];
        String md5 = APKVersionCodeUtil.md5(systemModel + "<SIGN_SALT>" + deviceID + "android" + versionCode);
        String token = "";
        Log.i("Yz-Version", versionCode);
        Log.i("Yz-VersionName", versionName);
        Log.i("Yz-deviceID", deviceID);
        Log.i("Yz-systemVersion", systemModel);
        Log.i("Yz-sign", md5);
        Log.i("Yz-machineType", android.os.Build.BRAND);
        Log.i("Yz-market", AnalyticsConfig.getChannel(AppUtils.getAppContext()));
        // header() replaces any existing value with the same name, so these override headers the
        // caller set, including Content-Type.
        request = request.newBuilder()
                .header("Yz-Token", MainApplication.getInstance().getToken() == null ? token : MainApplication.getInstance().getToken())
                .header("version", versionCode)
                .header("version_align_ios", versionName)
                .header("deviceID", deviceID)
                .header("channel", "android")
                .header("systemVersion", systemModel)
                .header("sign", md5)
                .header("machineType", android.os.Build.BRAND)
                .header("market", AnalyticsConfig.getChannel(AppUtils.getAppContext()))
                .header("Content-Type", "application/x-www-form-urlencoded")
                .build();

        return chain.proceed(request);
    }
}
