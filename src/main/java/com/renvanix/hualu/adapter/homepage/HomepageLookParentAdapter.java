/*
 * Shows a vertical list of sections, each a title plus a two-column grid of its ads. For every
 * bound section a fresh HomepageLookAdapter is built from that section's ad list, with the section
 * subject passed as the title used in its click events. update swaps in a new list and context and
 * rebinds everything; a null list gives an empty adapter.
 */
package com.renvanix.hualu.adapter.homepage;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renvanix.hualu.R;
import com.renvanix.hualu.model.homepage.look.LookDiscoveryAdvertisementsModel;

import java.util.List;

public class HomepageLookParentAdapter extends RecyclerView.Adapter<HomepageLookParentAdapter.ItemView> {
    private List<LookDiscoveryAdvertisementsModel> mList;
    private Context mContext;

    public HomepageLookParentAdapter(List<LookDiscoveryAdvertisementsModel> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    /**
     * Replaces the list reference rather than copying it, then notifyDataSetChanged rebinds every
     * visible row with the new data.
     */
    public void update(List<LookDiscoveryAdvertisementsModel> list, Context context) {
        this.mList = list;
        this.mContext = context;
        notifyDataSetChanged();
    }

    @Override
    public ItemView onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
        return new ItemView(mInflater.inflate(R.layout.item_recyclerview_look_parent, parent, false));
    }

    @Override
    public void onBindViewHolder(ItemView viewHolder, int position) {
        viewHolder.homepageLookParentRvTitle.setText(mList.get(position).getSubject());

        // A new two-column vertical grid manager and a new child adapter are created on every
        // bind, so a recycled row shows only the current section.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false);
        viewHolder.homepageLookParentRv.setLayoutManager(gridLayoutManager);
        // The section's subject is passed twice: as the row title above and as the child adapter's
        // titleParent for statistics events.
        HomepageLookAdapter homepageLookAdapter = new HomepageLookAdapter(mContext, mList.get(position).getAds(), R.layout.item_recyclerview_look,
                mList.get(position).getSubject());
        viewHolder.homepageLookParentRv.setAdapter(homepageLookAdapter);
        // Fixed size tells the inner list that its size does not depend on its contents; with
        // nested scrolling off, scroll gestures are left to the outer scrolling container.
        viewHolder.homepageLookParentRv.setHasFixedSize(true);
        viewHolder.homepageLookParentRv.setNestedScrollingEnabled(false);

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    /**
     * 把item转成一个类 并且用绑定
     */
    class ItemView extends RecyclerView.ViewHolder {

        RecyclerView homepageLookParentRv;
        TextView homepageLookParentRvTitle;

        public ItemView(View view) {
            super(view);
            // The two fields above are filled by ButterKnife.bind from the item view;
            // onBindViewHolder depends on both being set.
            ButterKnife.bind(this, view);
        }
    }

}
