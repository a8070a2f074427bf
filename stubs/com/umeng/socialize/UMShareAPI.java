// Plain stand-in for Umeng share's UMShareAPI (com.umeng.socialize.UMShareAPI), the third-party sign-in service,
// which is not rebuilt here (no Maven registry serves Umeng share). Nothing is sent to any platform:
// getPlatformInfo hands a fixed test identity to the listener's onComplete, on the main thread, with the keys
// "uid" ("stub-<platform>-uid", e.g. "stub-qq-uid", stable per platform), "name" ("stub-<platform>-user") and
// "iconurl" (empty), and marks the platform as authorised; deleteOauth removes that mark and calls onComplete with
// no data. The marks live in memory for the life of the process.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class UMShareAPI {

    public static final int ACTION_DELETE = 1;
    public static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI sInstance;

    private final Set<SHARE_MEDIA> mAuthorized = EnumSet.noneOf(SHARE_MEDIA.class);
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private UMShareConfig mConfig = new UMShareConfig();

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    private UMShareAPI() {
    }

    public void setShareConfig(UMShareConfig config) {
        mConfig = config;
    }

    public boolean isAuthorize(Activity activity, SHARE_MEDIA platform) {
        synchronized (mAuthorized) {
            return mAuthorized.contains(platform);
        }
    }

    public void deleteOauth(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        synchronized (mAuthorized) {
            mAuthorized.remove(platform);
        }
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onComplete(platform, ACTION_DELETE, null);
            }
        });
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        synchronized (mAuthorized) {
            mAuthorized.add(platform);
        }
        String key = platform.name().toLowerCase(Locale.US);
        final Map<String, String> data = new HashMap<>();
        data.put("uid", "stub-" + key + "-uid");
        data.put("name", "stub-" + key + "-user");
        data.put("iconurl", "");
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onComplete(platform, ACTION_GET_PROFILE, data);
            }
        });
    }

    /** Results of other apps would come back here; nothing is waiting for them. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
