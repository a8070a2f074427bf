// Stand-in for the Tencent player demo's SuperPlayerGlobalConfig (com.tencent.liteav.demo.play), demo code that no
// Maven registry serves: the player settings shared by the app (the project reads maxCacheItem for its cache).
package com.tencent.liteav.demo.play;

public class SuperPlayerGlobalConfig {

    private static SuperPlayerGlobalConfig sInstance;

    /** How many videos the player's cache keeps. */
    public int maxCacheItem = 5;
    public boolean enableHWAcceleration = true;

    public static synchronized SuperPlayerGlobalConfig getInstance() {
        if (sInstance == null) {
            sInstance = new SuperPlayerGlobalConfig();
        }
        return sInstance;
    }

    private SuperPlayerGlobalConfig() {
    }
}
