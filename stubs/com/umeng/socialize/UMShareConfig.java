// Stand-in for Umeng share (com.umeng.socialize.UMShareConfig), a service that is not rebuilt here (no Maven
// registry serves Umeng share): share settings; the stand-in UMShareAPI only keeps them.
package com.umeng.socialize;

public class UMShareConfig {

    private boolean needAuthOnGetUserInfo;

    public UMShareConfig isNeedAuthOnGetUserInfo(boolean need) {
        needAuthOnGetUserInfo = need;
        return this;
    }

    public boolean isNeedAuthOnGetUserInfo() {
        return needAuthOnGetUserInfo;
    }
}
