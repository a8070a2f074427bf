package com.renvanix.hualu.callback;

/**
 * Click on an item of a RecyclerView list; onScrollTo asks the screen to scroll to a position.
 */
public interface RecycleViewItemClickListener {
    void onItemClick(int position);

    void onScrollTo(int position);
}
