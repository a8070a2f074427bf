package com.renvanix.hualu.activity.web;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.renvanix.hualu.MainApplication;

/**
 * Hands a file link that a web page starts to download to the system (usually the browser).
 */
public class FileDownLoadListener implements DownloadListener {

    @Override
    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        MainApplication.getInstance().startActivity(intent);
    }
}
