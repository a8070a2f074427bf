package com.renvanix.hualu.callback;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Outcome of a share started through utils.SharedUtils.
 */
public interface ShareCallBackListener {
    void onStart(SHARE_MEDIA media);

    void onResult(SHARE_MEDIA media);

    void onError(SHARE_MEDIA media, Throwable throwable);

    void onCancel(SHARE_MEDIA media);
}
