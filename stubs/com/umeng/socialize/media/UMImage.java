// Stand-in for Umeng share (com.umeng.socialize.media.UMImage), a service that is not rebuilt here (no Maven
// registry serves Umeng share): a picture to share, given by url or file. Only held; nothing is uploaded.
package com.umeng.socialize.media;

import android.content.Context;

import java.io.File;

public class UMImage {

    private final String mUrl;
    private final File mFile;

    public UMImage(Context context, String url) {
        mUrl = url;
        mFile = null;
    }

    public UMImage(Context context, File file) {
        mUrl = null;
        mFile = file;
    }

    public String asUrlImage() {
        return mUrl;
    }

    public File asFileImage() {
        return mFile;
    }
}
