/*
 * Draws a two-state switch itself and animates its thumb. performClick flips checked, starts a 200
 * ms ValueAnimator that moves thumbFraction from its current value to the new end, and calls the
 * listener at once, before the slide ends; each animation frame stores the fraction and redraws.
 * setChecked cancels any running slide and jumps the thumb to its end without calling the
 * listener. onDraw reads checked for the track colour, which therefore switches at the tap, and
 * thumbFraction for the thumb position.
 */
package com.renvanix.hualu.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * On/off switch drawn in code: a rounded track with a round thumb that slides to the right when
 * checked. A tap toggles it and tells the OnCheckedChangeListener; setChecked only sets it.
 */
public class SwitchButton extends View {

    private static final int COLOR_ON = Color.parseColor("#4CD964");
    private static final int COLOR_OFF = Color.parseColor("#DDDDDD");

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked;
    /** 0 = thumb at the left (off), 1 = at the right (on). */
    private float thumbFraction;
    /**
     * Kept so that setChecked can cancel a slide started by a tap; otherwise a later frame would
     * overwrite the fraction that setChecked sets.
     */
    private ValueAnimator animator;
    private OnCheckedChangeListener mOnCheckedChangeListener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without this, taps would not reach performClick through the standard click handling.
        setClickable(true);
    }

    public void setChecked(boolean checked) {
        if (animator != null) {
            animator.cancel();
        }
        this.checked = checked;
        thumbFraction = checked ? 1 : 0;
        invalidate();
    }

    @Override
    public boolean performClick() {
        checked = !checked;
        // Starting from the current fraction rather than from 0 or 1 lets a tap in mid-slide turn
        // the thumb back from where it is, e.g. from 0.4 back to 0.
        animator = ValueAnimator.ofFloat(thumbFraction, checked ? 1 : 0);
        animator.setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                thumbFraction = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.OnCheckedChanged(checked);
        }
        return super.performClick();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // The wished size is 50 by 30 dp, e.g. 100 by 60 px at density 2; resolveSize lets an
        // exact or smaller limit from the parent win.
        setMeasuredDimension(resolveSize((int) (50 * density), widthMeasureSpec),
                resolveSize((int) (30 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight();
        float radius = height / 2;
        track.set(0, 0, getWidth(), height);
        paint.setColor(checked ? COLOR_ON : COLOR_OFF);
        canvas.drawRoundRect(track, radius, radius, paint);
        paint.setColor(Color.WHITE);
        // The inset leaves a ring of track around the thumb: a height of 60 gives an inset of 4,
        // so the thumb radius is 26.
        float inset = height / 15;
        // The thumb centre runs from radius to width minus radius: at 100 by 60 px, cx goes from
        // 30 at fraction 0 to 30 + 40 = 70 at fraction 1.
        float cx = radius + (getWidth() - height) * thumbFraction;
        canvas.drawCircle(cx, radius, radius - inset, paint);
    }

    public void setmOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        mOnCheckedChangeListener = onCheckedChangeListener;
    }

    public interface OnCheckedChangeListener {
        void OnCheckedChanged(boolean isChecked);
    }
}
