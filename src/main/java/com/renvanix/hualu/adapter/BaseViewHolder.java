/*
 * Row holder that caches child views by id in a SparseArray, so binding a recycled row again skips
 * findViewById.
 */
package com.renvanix.hualu.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;

public class BaseViewHolder extends RecyclerView.ViewHolder{
    private SparseArray<View> views;

    public BaseViewHolder(View itemView) {
        super(itemView);
        this.views = new SparseArray<View>();
    }

    /**
     * 通过view的id获取对应的控件，如果没有则加入views
     */
    public <T extends View> T getView(int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // A null result is stored too, but SparseArray.get cannot tell it from a miss, so
            // lookups for an absent id repeat the search.
            views.put(viewId, view);
        }
        // This cast is unchecked and T is inferred from the caller's variable, so a wrong type
        // fails with ClassCastException at that assignment, not here.
        return (T)view;
    }

    /**
     * 获取当前的布局
     */
    public View getRootView() {
        return itemView;
    }
}
