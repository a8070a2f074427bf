/*
 * Puts rightSpace pixels to the right of and bottomSpace pixels below each RecyclerView item,
 * setting just those two insets in getItemOffsets and leaving left and top as they are.
 */
package com.renvanix.hualu.widget.recycleview;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Space (px) to the right of and below every item.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int rightSpace;
    private final int bottomSpace;

    public SpaceItemDecoration(int rightSpace, int bottomSpace) {
        this.rightSpace = rightSpace;
        this.bottomSpace = bottomSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // No item is exempt, so the items along the right edge and in the last row also keep the
        // gap against the list's edges.
        outRect.right = rightSpace;
        outRect.bottom = bottomSpace;
    }
}
