/*
 * Lays pages out as a receding stack. The page at position 0 sits full size in front, and each
 * later page shrinks by a tenth and shifts right and upward. A page dragged off the front stays
 * full size until it passes -1. StackLayout calls transformPage for each page; clickability is
 * cleared on every call and restored only at position 0.
 */
package com.renvanix.hualu.widget.transformer;

import android.util.Log;
import android.view.View;

import com.renvanix.hualu.utils.ScreenUtils;
import com.renvanix.hualu.widget.StackLayout;

public final class StackPageTransformer extends StackLayout.PageTransformer {

    private float mPowBase;
    private float mMinScale;
    private float mMaxScale;

    private int mStackCount;

    private boolean isFrist;

    public StackPageTransformer(float minScale, float maxScale, int stackCount) {
        mMinScale = minScale;
        mMaxScale = maxScale;
        mStackCount = stackCount;
        isFrist = true;

        // Equal scales are accepted; only a maximum below the minimum is rejected.
        if (mMaxScale < mMinScale) {
            throw new IllegalArgumentException("The Argument: maxScale must bigger than minScale !");
        }

        // This is the per-level ratio that takes maxScale down to minScale over stackCount levels.
        // The defaults give 0.7 to the power 1/4, about 0.915.
        mPowBase = (float) Math.pow(mMinScale / mMaxScale, 1.0f / stackCount);
    }

    public StackPageTransformer() {
        this(0.7f, 1.0f, 4);
    }

    @Override
    public final void transformPage(View view, float position, boolean isRtl) {
        View parent = (View) view.getParent();
        int height = parent.getMeasuredHeight();
        int width = parent.getMeasuredWidth();

        view.setPivotX(width / 2);
        view.setPivotY(height);

        // Pages are shown only below stackCount - 1, so with the defaults positions up to, but not
        // including, 3 are visible.
        int top = mStackCount - 1;

        // Every page is made unclickable first, so only the page at position 0 ends up taking
        // touches.
        if (view.isClickable()){
            view.setClickable(false);
        }

        if (position <= -1f) {
            view.setVisibility(View.GONE);
        } else if (position < 0.0f) {
            // Negative positions above -1 stay full size with no horizontal offset.
            view.setVisibility(View.VISIBLE);
            view.setTranslationX(0.0f);
            view.setScaleX(mMaxScale);
            view.setScaleY(mMaxScale);
        } else if (position < top) {
            float nextPow = (float) Math.pow(mPowBase, (int) position + 1);
            float curPow = (float) Math.pow(mPowBase, (int) position);
            float powScale = (float) Math.pow(mPowBase, position);
            Log.i("story_list", ""+position);
            view.setVisibility(View.VISIBLE);

            if (isFrist){
            // The offset grows by a tenth of 281 dp per level, so position 2 shifts right by 56.2
            // dp, converted to pixels.
            view.setTranslationX(ScreenUtils.dpToPx(281f) / 10f * position);
                if (position == 0.0f){
                    // The flag is cleared once a page reaches exactly position 0.
                    isFrist = false;
                }
            }else {
                view.setTranslationX(ScreenUtils.dpToPx(281f) / 10f * position);
            }

            //  缩放
            view.setScaleX(1.0f - 0.1f * position);
            // Scale falls linearly by 0.1 per level, so position 2 gives 0.8.
            view.setScaleY(1.0f - 0.1f * position);

            //  移动
            view.setY(-ScreenUtils.dpToPx(411f) / 20f * position);
            // Only the page at exactly position 0 gets back the clickability removed at the top of
            // the method.
            if (position == 0.0f){
                if (!view.isClickable()){
                    view.setClickable(true);
                }
            }
        } else {
            // Positions at or beyond stackCount - 1 are hidden.
            view.setVisibility(View.GONE);
        }

    }


}
