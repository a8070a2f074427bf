// Stand-in for the Tencent LiteAV SDK's video view (com.tencent.rtmp.ui.TXCloudVideoView). The served LiteAV AAR
// can't load on the JVM (VerifyError under Robolectric) and renders through native code, so this is a plain
// FrameLayout: it holds a black surface where the picture would be, and nothing is ever drawn on it.
package com.tencent.rtmp.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {

    private View mVideoView;

    public TXCloudVideoView(Context context) {
        this(context, null);
    }

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mVideoView = new View(context);
        mVideoView.setBackgroundColor(Color.BLACK);
        addView(mVideoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Takes the video surface out of this view. */
    public void removeVideoView() {
        if (mVideoView != null) {
            removeView(mVideoView);
            mVideoView = null;
        }
    }

    /** Called when the page goes away: releases the video surface. */
    public void onDestroy() {
        removeVideoView();
    }
}
