// Stand-in for Umeng share (com.umeng.socialize.UMShareListener), a service that is not rebuilt here (no Maven
// registry serves Umeng share): the listener of a share (see ShareAction).
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
