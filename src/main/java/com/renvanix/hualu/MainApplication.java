package com.renvanix.hualu;

import android.app.Application;
import android.graphics.Typeface;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.renvanix.hualu.constant.Constants;
import com.renvanix.hualu.manager.RongCloudManager;
import com.renvanix.hualu.model.login.LoginDataModel;
import com.renvanix.hualu.utils.AppUtils;
import com.renvanix.hualu.utils.PageUsageCommitThread;
import com.renvanix.hualu.utils.SPLoginUserInfoUtils;
import com.renvanix.hualu.utils.SharedPreferencesUtil;

/**
 * Holds the session: the token (kept in the preferences under "X-YZ-Token"), the logged-in user
 * (kept by SPLoginUserInfoUtils), the server time header, the story room the user is in, and the
 * app's two fonts. On start it also sets up image loading and the story rooms' chat client.
 */
public class MainApplication extends Application {

    public static final String TOKEN_KEY = "X-YZ-Token";

    private static MainApplication instance;

    public static Typeface fangzhengttf;
    public static Typeface songyuan;

    private String token;
    private String seer_timestamp;
    private LoginDataModel userInfo;
    private String roomID;
    private int isFirstOpenApp;

    public static MainApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        AppUtils.init(this);
        fangzhengttf = Typeface.createFromAsset(getAssets(), "fonts/fangzheng.ttf");
        songyuan = Typeface.createFromAsset(getAssets(), "fonts/songyuan.ttf");
        Fresco.initialize(this);
        RongCloudManager.init(this, Constants.APPKEY);
        token = SharedPreferencesUtil.getInstance().getString(TOKEN_KEY);
        if (token != null) {
            userInfo = SPLoginUserInfoUtils.getUserInfo(this);
        }
        startPageUsageRecords();
    }

    /**
     * Records the page in use every two minutes, for as long as the app runs.
     */
    private void startPageUsageRecords() {
        final PageUsageCommitThread commit = new PageUsageCommitThread();
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    commit.run();
                }
            }
        }, "page-usage");
        thread.setDaemon(true);
        thread.start();
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
        SharedPreferencesUtil.getInstance().putString(TOKEN_KEY, token);
    }

    public String getSeer_timestamp() {
        return seer_timestamp;
    }

    public void setSeer_timestamp(String seer_timestamp) {
        this.seer_timestamp = seer_timestamp;
    }

    /**
     * The server's time as its last reply gave it, else this device's time.
     */
    public long getServer_time() {
        return seer_timestamp != null ? Long.parseLong(seer_timestamp) : System.currentTimeMillis();
    }

    /**
     * Null while nobody is logged in.
     */
    public LoginDataModel getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(LoginDataModel userInfo) {
        this.userInfo = userInfo;
        if (userInfo != null) {
            SPLoginUserInfoUtils.storeUser(this, userInfo);
        }
    }

    public void userLoginOut() {
        userInfo = null;
        SPLoginUserInfoUtils.clearUser(this);
        setToken(null);
    }

    public String getRoomID() {
        return roomID;
    }

    public void setRoomID(String roomID) {
        this.roomID = roomID;
    }

    public int getIsFirstOpenApp() {
        return isFirstOpenApp;
    }

    public void setIsFirstOpenApp(int isFirstOpenApp) {
        this.isFirstOpenApp = isFirstOpenApp;
    }
}
