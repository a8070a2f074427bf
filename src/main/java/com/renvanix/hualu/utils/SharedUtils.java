/*
 * Builds Umeng ShareAction requests for either a web link or an image file and starts them on the
 * chosen platform. Both share methods map the caller's platform index through PLATFORMS. They also
 * wrap the caller's ShareCallBackListener, so each Umeng callback (start, result, error, cancel)
 * reaches it unchanged. The call returns once sharing has started, and the outcome arrives only
 * through those callbacks.
 */
package com.renvanix.hualu.utils;

import android.app.Activity;
import android.content.Context;

import com.renvanix.hualu.callback.ShareCallBackListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

/**
 * Shares links and pictures through Umeng share. The platform is the index of the share
 * buttons: 0 WeChat friend, 1 WeChat moments, 2 QQ, 3 QQ zone, 4 Weibo.
 */
public class SharedUtils {

    /**
     * The array order is the button index, so an index outside 0..4 throws
     * ArrayIndexOutOfBoundsException before any sharing starts.
     */
    private static final SHARE_MEDIA[] PLATFORMS = {
            SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA};

    /** Shares a web page with its title, description and, when imageUrl is not null, a thumbnail. */
    public static void shareLink(Activity activity, Context context, int platform, String title, String imageUrl,
                                 String description, String url, ShareCallBackListener listener) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(description);
        // Without an imageUrl the link is shared with no thumbnail.
        if (imageUrl != null) {
            web.setThumb(new UMImage(context, imageUrl));
        }
        // The activity hosts the share, while context is used only to build the thumbnail image.
        new ShareAction(activity)
                .setPlatform(PLATFORMS[platform])
                .withMedia(web)
                .setCallback(forward(listener))
                .share();
    }

    /** Shares a picture file. */
    public static void shareImg(Activity activity, Context context, int platform, File image, ShareCallBackListener listener) {
        // The picture file is wrapped as a UMImage built with context, and the activity hosts the
        // share.
        new ShareAction(activity)
                .setPlatform(PLATFORMS[platform])
                .withMedia(new UMImage(context, image))
                .setCallback(forward(listener))
                .share();
    }

    /**
     * listener must not be null, because every callback calls it directly, and a null one would
     * fail at the first callback rather than here.
     */
    private static UMShareListener forward(final ShareCallBackListener listener) {
        return new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {
                listener.onStart(media);
            }

            @Override
            public void onResult(SHARE_MEDIA media) {
                listener.onResult(media);
            }

            @Override
            public void onError(SHARE_MEDIA media, Throwable throwable) {
                listener.onError(media, throwable);
            }

            @Override
            public void onCancel(SHARE_MEDIA media) {
                listener.onCancel(media);
            }
        };
    }
}
