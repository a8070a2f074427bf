/*
 * Shows a vertical list of actor groups, where each row holds a label and a horizontal nested
 * RecyclerView of that group's users driven by AddActorClassilyItemAdapter. Follow and unfollow
 * events from the inner list reach the listener given to this adapter: onItemClick and onLikeClick
 * are passed straight through with the inner item's id and position, and the other callbacks are
 * ignored. update replaces the list and redraws every row.
 */
package com.renvanix.hualu.adapter.actor;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.renvanix.hualu.R;
import com.renvanix.hualu.callback.VideoTopicItemClickListener;
import com.renvanix.hualu.model.actor.ActorModel;

import java.util.List;

public class AddActorClassilyAdapter extends RecyclerView.Adapter<AddActorClassilyAdapter.ItemView> {

    private List<ActorModel> mList;
    private Activity mContext;
    private VideoTopicItemClickListener videoTopicItemClickListener;

    public AddActorClassilyAdapter(Activity context, List<ActorModel> mList,
                                   VideoTopicItemClickListener videoTopicItemClickListener) {
        this.mContext = context;
        this.mList = mList;
        this.videoTopicItemClickListener = videoTopicItemClickListener;
    }

    public void update(List<ActorModel> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }


    @Override
    public ItemView onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemView itemView = new ItemView(inflater.inflate(R.layout.item_rv_add_actor_classily, parent, false));
        return itemView;
    }

    @Override
    public void onBindViewHolder(ItemView holder, int position) {
        // A null label falls back to the fixed default heading, so every row shows a title.
        holder.title.setText(mList.get(position).getLabel() == null ? "花路推荐" : mList.get(position).getLabel());
        // A fresh layout manager and inner adapter are built on each bind, so rebinding a row
        // resets its horizontal list to the group's current users.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        holder.actorRv.setLayoutManager(layoutManager);
        AddActorClassilyItemAdapter itemAdapter = new AddActorClassilyItemAdapter(mContext, mList.get(position).getUsers(), new VideoTopicItemClickListener() {
            @Override
            public void onItemClick(long id, int position) {
                // The position passed on is the index within this group's inner list, not this
                // outer row's position.
                videoTopicItemClickListener.onItemClick(id, position);
            }

            @Override
            public void onLikeClick(long id, int position) {
                videoTopicItemClickListener.onLikeClick(id, position);
            }

            // Reply, hate and dislike events are not produced for actor rows, so they are dropped
            // here.
            @Override
            public void onReplyClick(long id, int position) {

            }

            @Override
            public void onHateClick(int position) {

            }

            @Override
            public void onDislikeClick(int position) {

            }

            @Override
            public void onDisHateClick(int position) {

            }
        });
        holder.actorRv.setAdapter(itemAdapter);
        // The inner list does not resize with its content changes, and nested scrolling is turned
        // off so it does not take part in the outer list's scrolling.
        holder.actorRv.setHasFixedSize(true);
        holder.actorRv.setNestedScrollingEnabled(false);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mList == null ? 0 : mList.size();
    }


    class ItemView extends RecyclerView.ViewHolder {

        TextView title;
        RecyclerView actorRv;

        public ItemView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
