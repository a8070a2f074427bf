// Stand-in for the Tencent LiteAV SDK's VOD player settings (com.tencent.rtmp.TXVodPlayConfig). The stand-in
// player (see TXVodPlayer) loads nothing, so it caches nothing: the settings are only kept.
package com.tencent.rtmp;

public class TXVodPlayConfig {

    private String mCacheFolderPath;
    private int mMaxCacheItems;

    public void setCacheFolderPath(String path) {
        mCacheFolderPath = path;
    }

    public void setMaxCacheItems(int maxCacheItems) {
        mMaxCacheItems = maxCacheItems;
    }
}
