package com.renvanix.hualu.activity.web;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

/**
 * Keeps http(s) links inside the web view and hands other schemes (tel:, mailto:, app links) to
 * the system. When a page has finished loading, its title is put in the toolbar through the
 * activity's message handler.
 */
public class DefaultWebViewClient extends WebViewClient {
    private Handler messageHandler;
    private WebViewActivity activity;
    private TextView titleView;

    public DefaultWebViewClient(Handler messageHandler, WebViewActivity activity, TextView titleView) {
        this.messageHandler = messageHandler;
        this.activity = activity;
        this.titleView = titleView;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            return false;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // No app handles this scheme: the page stays as it is.
        }
        return true;
    }

    @Override
    public void onPageFinished(final WebView view, String url) {
        super.onPageFinished(view, url);
        final String title = view.getTitle();
        if (!TextUtils.isEmpty(title)) {
            messageHandler.post(new Runnable() {
                @Override
                public void run() {
                    titleView.setText(title);
                }
            });
        }
    }
}
