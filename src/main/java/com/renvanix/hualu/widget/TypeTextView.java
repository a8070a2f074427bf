package com.renvanix.hualu.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView that types its text out one character at a time (typewriter effect).
 */
public class TypeTextView extends TextView {

    /** Delay between two characters, in ms. */
    private static final int TYPE_INTERVAL = 80;

    private String mText = "";
    private int mTyped;
    private OnTypeViewListener mOnTypeViewListener;

    private final Runnable mTypeRunnable = new Runnable() {
        @Override
        public void run() {
            mTyped++;
            setText(mText.substring(0, mTyped));
            if (mTyped < mText.length()) {
                postDelayed(this, TYPE_INTERVAL);
            } else if (mOnTypeViewListener != null) {
                mOnTypeViewListener.onTypeOver();
            }
        }
    };

    public TypeTextView(Context context) {
        super(context);
    }

    public TypeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Clears the view and types the given text; a typing still running is dropped.
     */
    public void start(String text) {
        removeCallbacks(mTypeRunnable);
        mText = text;
        mTyped = 0;
        setText("");
        if (mOnTypeViewListener != null) {
            mOnTypeViewListener.onTypeStart();
        }
        if (mText.isEmpty()) {
            if (mOnTypeViewListener != null) {
                mOnTypeViewListener.onTypeOver();
            }
        } else {
            postDelayed(mTypeRunnable, TYPE_INTERVAL);
        }
    }

    /**
     * Stops typing and leaves the text typed so far; the caller sets the full text itself.
     */
    public void stop() {
        removeCallbacks(mTypeRunnable);
    }

    public void setOnTypeViewListener(OnTypeViewListener onTypeViewListener) {
        mOnTypeViewListener = onTypeViewListener;
    }

    public interface OnTypeViewListener {
        void onTypeStart();

        void onTypeOver();
    }
}
