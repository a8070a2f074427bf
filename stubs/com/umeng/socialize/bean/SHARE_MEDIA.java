// Stand-in for Umeng share (com.umeng.socialize.bean.SHARE_MEDIA), a service that is not rebuilt here (no Maven
// registry serves Umeng share): the platforms the app shares to and signs in with.
package com.umeng.socialize.bean;

import com.umeng.socialize.shareboard.SnsPlatform;

public enum SHARE_MEDIA {
    GENERIC, QQ, QZONE, SINA, WEIXIN, WEIXIN_CIRCLE;

    public SnsPlatform toSnsPlatform() {
        SnsPlatform platform = new SnsPlatform();
        platform.mPlatform = this;
        platform.mKeyword = name().toLowerCase(java.util.Locale.US);
        return platform;
    }
}
