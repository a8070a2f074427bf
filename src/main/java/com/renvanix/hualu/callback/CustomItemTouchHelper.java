/*
 * Adapts ItemTouchHelper's callbacks to OnItemTouchCallbackListener, so the listener owns any
 * reordering of the adapter's data while this class only decides which gestures may start.
 */
package com.renvanix.hualu.callback;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * ItemTouchHelper callback that lets items be dragged in every direction and passes moves and
 * swipes on to the listener. Swiping is off.
 */
public class CustomItemTouchHelper extends ItemTouchHelper.Callback {
    /**
     * Must be non-null: it is called without a check on every move and swipe.
     */
    private final OnItemTouchCallbackListener listener;

    public CustomItemTouchHelper(OnItemTouchCallbackListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // The four direction bits go into the drag slot, and the 0 leaves every swipe direction
        // unset.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder srcHolder, @NonNull RecyclerView.ViewHolder targetHolder) {
        // The listener's boolean goes straight back to ItemTouchHelper, where true means the item
        // now sits at the target's adapter position.
        return listener.onMove(recyclerView, srcHolder, targetHolder);
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        listener.onSwiped(viewHolder, direction);
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        // Together with the 0 swipe flags, a touch on an item cannot start a swipe.
        return false;
    }
}
