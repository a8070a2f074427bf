/*
 * Stand-in for ImmersionBar (com.gyf.barlibrary), which no registry serves: a small working
 * version of the calls the app makes. It collects the settings for one activity's status and
 * navigation bars and applies them to the window on init(); addTag/getTag keep named copies of a
 * configuration.
 */
package com.gyf.barlibrary;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import java.util.HashMap;
import java.util.Map;

public class ImmersionBar {

    private final Activity activity;
    private final Map<String, Config> tags = new HashMap<>();
    private Config config = new Config();

    private static class Config implements Cloneable {
        int statusBarViewId;
        int statusBarColorRes = -1;
        int navigationBarColorRes = -1;
        boolean darkFont;
        Boolean fitsSystemWindows;
        boolean fullScreen;
        boolean keyboardEnable;
        BarHide barHide = BarHide.FLAG_SHOW_BAR;

        Config copy() {
            try {
                return (Config) clone();
            } catch (CloneNotSupportedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    /**
     * Each call builds a fresh instance with default settings, so a tag saved by addTag is found
     * by getTag only on that same object; the library instead hands back one instance per activity
     * until destroy().
     */
    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /**
     * Only the API 28 display cutout is checked, and getRootWindowInsets() is null until the decor
     * view is attached, so before that the answer is false; the library also asks vendor notch
     * APIs on older systems.
     */
    public static boolean hasNotchScreen(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return false;
        }
        View decor = activity.getWindow().getDecorView();
        return decor.getRootWindowInsets() != null && decor.getRootWindowInsets().getDisplayCutout() != null;
    }

    public ImmersionBar statusBarView(int viewId) {
        config.statusBarViewId = viewId;
        return this;
    }

    public ImmersionBar addTag(String tag) {
        tags.put(tag, config.copy());
        return this;
    }

    public ImmersionBar getTag(String tag) {
        Config saved = tags.get(tag);
        if (saved != null) {
            config = saved.copy();
        }
        return this;
    }

    public ImmersionBar keyboardEnable(boolean enable) {
        config.keyboardEnable = enable;
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        config.barHide = barHide;
        return this;
    }

    public ImmersionBar barColor(int colorRes) {
        config.statusBarColorRes = colorRes;
        config.navigationBarColorRes = colorRes;
        return this;
    }

    public ImmersionBar statusBarColor(int colorRes) {
        config.statusBarColorRes = colorRes;
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean darkFont) {
        config.darkFont = darkFont;
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        config.fitsSystemWindows = fits;
        return this;
    }

    public ImmersionBar fullScreen(boolean fullScreen) {
        config.fullScreen = fullScreen;
        return this;
    }

    public void init() {
        android.view.Window window = activity.getWindow();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (config.fullScreen) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
        }
        if (config.barHide == BarHide.FLAG_HIDE_STATUS_BAR || config.barHide == BarHide.FLAG_HIDE_BAR) {
            flags |= View.SYSTEM_UI_FLAG_FULLSCREEN;
        }
        if (config.barHide == BarHide.FLAG_HIDE_NAVIGATION_BAR || config.barHide == BarHide.FLAG_HIDE_BAR) {
            flags |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        if (config.darkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        window.getDecorView().setSystemUiVisibility(flags);
        window.setStatusBarColor(config.statusBarColorRes == -1 ? 0
                : activity.getResources().getColor(config.statusBarColorRes));
        if (config.navigationBarColorRes != -1) {
            window.setNavigationBarColor(activity.getResources().getColor(config.navigationBarColorRes));
        }
        if (config.keyboardEnable) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        ViewGroup content = window.findViewById(android.R.id.content);
        if (config.fitsSystemWindows != null && content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(config.fitsSystemWindows);
        }
        View statusBarView = config.statusBarViewId == 0 ? null : activity.findViewById(config.statusBarViewId);
        if (statusBarView != null) {
            ViewGroup.LayoutParams params = statusBarView.getLayoutParams();
            params.height = statusBarHeight();
            statusBarView.setLayoutParams(params);
        }
    }

    public void destroy() {
        tags.clear();
    }

    private int statusBarHeight() {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
