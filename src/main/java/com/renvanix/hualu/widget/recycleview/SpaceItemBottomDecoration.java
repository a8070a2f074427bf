/*
 * Adds bottomSpace pixels under every RecyclerView item by setting only the bottom inset in
 * getItemOffsets.
 */
package com.renvanix.hualu.widget.recycleview;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Space (px) below every item.
 */
public class SpaceItemBottomDecoration extends RecyclerView.ItemDecoration {

    private final int bottomSpace;

    public SpaceItemBottomDecoration(int bottomSpace) {
        this.bottomSpace = bottomSpace;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The last item gets the gap too, so the list ends with bottomSpace of empty space below
        // it.
        outRect.bottom = bottomSpace;
    }
}
