package com.renvanix.hualu.callback;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

/**
 * Drag and swipe of a RecyclerView item, passed on by CustomItemTouchHelper.
 */
public interface OnItemTouchCallbackListener {
    boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder srcHolder, @NonNull RecyclerView.ViewHolder targetHolder);

    void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction);
}
