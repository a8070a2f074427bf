/*
 * Tilts a stacked page about its parent's bottom-center point as it is swiped off the front. The
 * rotation is interpolated between the two angles given at construction.
 */
package com.renvanix.hualu.widget.transformer;

import android.view.View;

import com.renvanix.hualu.widget.StackLayout;

public final class AngleTransformer extends StackLayout.PageTransformer {

    private float mMinAngle = -30;
    private float mMaxAngle = 0;


    public AngleTransformer(float minAngle, float maxAngle) {
            mMinAngle = minAngle;
            mMaxAngle = maxAngle;
    }

    public AngleTransformer() {
        this(-30, 0);
    }

    @Override
    public void transformPage(View view, float position, boolean isRtl) {
        View parent = (View) view.getParent();
        int height = parent.getMeasuredHeight();
        int width = parent.getMeasuredWidth();
            view.setPivotX(width / 2);
        view.setPivotY(height);
        // Only a page leaving the front, with position in (-1, 0], is tilted. With the defaults,
        // position -0.5 gives 0 - 30 * 0.5 = -15, which is applied as 15 degrees unless the layout
        // is RTL.
        if ((position > -1) && position <= 0.0f) {
                view.setVisibility(View.VISIBLE);
                float rotation = mMaxAngle - (mMaxAngle - mMinAngle) *
                        Math.abs(position);

                view.setRotation((isRtl) ? rotation : -rotation);
            } else {
                    view.setRotation(mMaxAngle);
            }
    }

}
