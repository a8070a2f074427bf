package com.renvanix.hualu.activity.web;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * Shows the page's title in the toolbar and lets a page's file input pick a file through
 * WebViewActivity.openFileInput.
 */
public class DefaultWebChromeClient extends WebChromeClient {
    private WebViewActivity activity;
    private TextView titleView;

    public DefaultWebChromeClient(WebViewActivity activity, TextView titleView) {
        this.activity = activity;
        this.titleView = titleView;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        activity.openFileInput(null, filePathCallback, fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE);
        return true;
    }

    // Called by WebViews older than Android 5.0, which have no onShowFileChooser.
    public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
        activity.openFileInput(uploadMsg, null, false);
    }
}
