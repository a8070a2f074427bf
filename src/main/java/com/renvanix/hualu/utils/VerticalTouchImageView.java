/*
 * onTouchEvent keeps the finger's raw Y and the view's translation from ACTION_DOWN. Each move
 * then sets the translation to that start value plus the finger's travel, once the travel has
 * passed the slop. ACTION_UP performs a click only when no drag started. The three touch fields
 * are reset on every ACTION_DOWN.
 */
package com.renvanix.hualu.utils;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * An image the user can drag up and down with a finger. A touch that does not move further than
 * the touch slop is a click.
 */
public class VerticalTouchImageView extends AppCompatImageView {

    private final int touchSlop;
    private float downY;
    private float downTranslationY;
    private boolean dragging;

    public VerticalTouchImageView(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen Y is used because the view's own coordinates move with its
                // translation, so getY would shift while dragging.
                downY = event.getRawY();
                downTranslationY = getTranslationY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getRawY() - downY;
                // Once set, dragging stays true until the next down, so the image keeps following
                // the finger even back inside the slop; e.g. with a slop of 8px, a 5px move does
                // nothing, and at 12px the image jumps to downTranslationY + 12.
                if (Math.abs(dy) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    setTranslationY(downTranslationY + dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
