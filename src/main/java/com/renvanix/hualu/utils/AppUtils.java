/*
 * Process-wide helpers that share a Context and a UI-thread reference, both stored in static
 * fields by init, plus a Handler on the main looper. init must run first, on the UI thread,
 * because the context getters, isUIThread and the clipboard methods read what it stores. The other
 * helpers cover posting work to the main thread, naming the top activity or a fragment, click
 * debouncing, the notification-permission check, an app-store link and a network check.
 */
package com.renvanix.hualu.utils;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.NotificationManagerCompat;
import android.text.TextUtils;

import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.base.BaseFragment;

/**
 * app相关静态方法的整合
 */

public class AppUtils {

    /**
     * Null until init runs. Before then, getAssets, getResource and the clipboard methods throw
     * NullPointerException, and getAppContext returns null.
     */
    private static Context mContext;
    /**
     * Bound to the main looper at class load, so posted work runs on the UI thread whichever
     * thread calls runOnUI.
     */
    private static Handler sHandler = new Handler(Looper.getMainLooper());
    private static Thread mUiThread;

    public static void init(Context mContext) {
        AppUtils.mContext = mContext;
        // isUIThread compares against the thread that called init, so init must be called on the
        // UI thread. Before init runs, isUIThread returns false.
        mUiThread = Thread.currentThread();
    }

    public static Context getAppContext() {
        return mContext;
    }

    public static AssetManager getAssets() {
        return mContext.getAssets();
    }

    public static Resources getResource() {
        return mContext.getResources();
    }

    public static boolean isUIThread() {
        return Thread.currentThread() == mUiThread;
    }

    public static void runOnUI(Runnable r) {
        sHandler.post(r);
    }

    public static void runOnUIDelayed(Runnable r, long delayMillis) {
        sHandler.postDelayed(r, delayMillis);
    }

    public static void removeRunnable(Runnable r) {
        if (r == null) {
            // With null, every pending callback and message on the shared handler is cleared,
            // including ones posted by other callers.
            sHandler.removeCallbacksAndMessages(null);
        } else {
            sHandler.removeCallbacks(r);
        }
    }

    /**
     * 获取正在运行的activity
     */
    public static String getRunningActivityName() {
        ActivityManager manager = (ActivityManager) MainApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        // Takes the top activity of the most recent task; get(0) throws if that list comes back
        // empty.
        String runningActivity = manager.getRunningTasks(1).get(0).topActivity.getClassName();
        // Keeps the text after the last dot, so "com.x.ui.MainActivity" becomes "MainActivity".
        runningActivity = runningActivity.substring(runningActivity.lastIndexOf(".") + 1, runningActivity.length());
        return runningActivity;
    }

    /**
     * 获取当前fragment
     */
    public static String getCurrentFragmentName(BaseFragment fragment) {
        String fragmentActivity = fragment.getClass().toString();
        // Class.toString yields "class com.x.HomeFragment", so this gives "HomeFragment". A nested
        // class keeps its outer name, as in "Outer$Inner".
        fragmentActivity = fragmentActivity.substring(fragmentActivity.lastIndexOf(".") + 1, fragmentActivity.length());
        return fragmentActivity;
    }

    private static long lastClickTime;

    /**
     * 距上次点击是否已超过最小间隔，超过时返回true
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        boolean isFast = true;
        if (time - lastClickTime < MIN_CLICK_DELAY_TIME) {
            isFast = false;
        }
        // lastClickTime is updated on every call, even a rejected one. Calls at 0, 500 and 1200 ms
        // return true, false and false, because 1200 − 500 is under 1000.
        lastClickTime = time;
        return isFast;
    }

    private static final int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * 判断是否开启了通知权限
     *
     * @return true 表示开启
     */
    public static boolean isNotificationEnabled(Context context) {
        boolean bool = false;
        try {
            bool = NotificationManagerCompat.from(context)
                    .areNotificationsEnabled();
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception from the check is treated as notifications being off.
            return false;
        }
        return bool;
    }

    /**
     * 复制到剪贴板
     *
     * @param copyText 要复制的文字
     */
    public static void copy(String copyText) {
        // Null or empty text leaves the clipboard unchanged.
        if (!TextUtils.isEmpty(copyText)) {
            ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            cmb.setText(copyText.trim());

            ClipData clipData = ClipData.newPlainText(null, copyText);
            cmb.setPrimaryClip(clipData);
        }
    }

    /**
     * 从剪贴板获取文子
     */
    public static String getClipContent() {
        String content = "";
        ClipboardManager clipboardManager = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboardManager != null) {
            if (clipboardManager.hasPrimaryClip()
                    && clipboardManager.getPrimaryClip().getItemCount() > 0) {
                CharSequence text = clipboardManager.getPrimaryClip().getItemAt(0).getText();
                // An item without text, such as a URI-only clip, yields "".
                content = text == null ? "" : text.toString();
                if (!TextUtils.isEmpty(content)) {
                    return content;
                }
            }
        }
        return "";
    }

    /**
     * 清空剪贴板
     */
    public static void clearClipboard() {
        ClipboardManager cmm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmm != null) {
            try {
                ClipData data = cmm.getPrimaryClip();
                cmm.setPrimaryClip(data);
                cmm.setText(null);
            } catch (Exception e) {
                //ignore
            }
        }
    }

    /**
     * 去应用市场打开应用详情
     *
     * @param appPkg 应用包名
     */
    public static void launchAppDetail(Context context,String appPkg,String marketPkg){
        try {
            if (TextUtils.isEmpty(appPkg)) return;

            Uri uri = Uri.parse("market://details?id=" + appPkg);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            if(!TextUtils.isEmpty(marketPkg)) {
                // 指定应用市场
                intent.setPackage(marketPkg);
            }

            // Starting an activity from a Context that is not an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            // If no app can handle the link, the ActivityNotFoundException ends here and the call
            // returns quietly.
            e.printStackTrace();
        }
    }

    public static boolean getActiveNetworkInfo(Context context) {
        ConnectivityManager connectivityManager=(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // Returns false when there is no active network at all, or when the active one reports
        // that it is not available.
        return networkInfo != null && networkInfo.isAvailable();
    }

}
