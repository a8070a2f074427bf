package com.renvanix.hualu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the single-layout list adapters: every row inflates layoutRes into a BaseViewHolder and
 * the subclass fills it in bindData. The list may be null until update() hands one over.
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    private Context context;
    private List<T> datas;
    private int layoutRes;
    protected OnItemClickListner onItemClickListner;

    public BaseRecyclerViewAdapter(Context context, List<T> datas, int layoutRes) {
        this.context = context;
        this.datas = datas;
        this.layoutRes = layoutRes;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(context).inflate(layoutRes, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        bindData(holder, datas.get(position), position);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    protected abstract void bindData(BaseViewHolder holder, T item, int position);

    /** Shows the given list (kept as it is, not copied). */
    public void update(List<T> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /** Appends a page to the rows shown. */
    public void addData(List<T> more) {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        datas.addAll(more);
        notifyDataSetChanged();
    }

    public void setOnItemClickListner(OnItemClickListner onItemClickListner) {
        this.onItemClickListner = onItemClickListner;
    }

    public interface OnItemClickListner {
        void onItemClickListner(View view, int position);
    }
}
