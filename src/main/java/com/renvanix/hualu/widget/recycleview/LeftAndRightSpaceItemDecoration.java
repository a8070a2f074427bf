/*
 * Gives each RecyclerView item the same horizontal gap: getItemOffsets sets only the left and
 * right insets and leaves top and bottom untouched.
 */
package com.renvanix.hualu.widget.recycleview;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Space (px) to the left and to the right of every item.
 */
public class LeftAndRightSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int leftSpace;
    private final int rightSpace;

    public LeftAndRightSpaceItemDecoration(int leftSpace, int rightSpace) {
        this.leftSpace = leftSpace;
        this.rightSpace = rightSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Both sides apply to every item, so two side-by-side items are leftSpace plus rightSpace
        // apart, e.g. 10 and 10 px give 20.
        outRect.left = leftSpace;
        outRect.right = rightSpace;
    }
}
