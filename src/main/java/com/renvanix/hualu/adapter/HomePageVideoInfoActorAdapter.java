/*
 * Shows a horizontal or vertical RecyclerView list of actors, each row with a circular profile
 * photo and the user's nickname. onCreateViewHolder always inflates one actor row layout, and
 * onBindViewHolder fills it from the ActorModel at that position and makes the photo open the
 * actor's detail page. update replaces the list and redraws every row.
 */
package com.renvanix.hualu.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renvanix.hualu.R;
import com.renvanix.hualu.model.actor.ActorModel;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.widget.CircleView;

import java.util.List;

public class HomePageVideoInfoActorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    /**
     * Used both as the Glide context for the photos and as the starting point for the actor page.
     */
    private Activity mContext;
    private List<ActorModel> mList;


    public HomePageVideoInfoActorAdapter(Activity context, List<ActorModel> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Replaces the list reference and rebinds all visible rows; a null list shows no rows.
     */
    public void update(List<ActorModel> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        return new ItemView(inflater.inflate(R.layout.item_video_info_actor, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int p) {
        // This cast holds because onCreateViewHolder only ever returns ItemView.
        ItemView h = (ItemView) holder;

        final int position = p;
        // Each ActorModel must carry user info; a null getUserInfo result throws here.
        h.itemVideoInfoActorTitle.setText(mList.get(position).getUserInfo().getUserNickName());
        Glide.with(mContext)
                .load(mList.get(position).getUserInfo().getProfilePhoto())
                .into(h.itemVideoInfoActorImage);


        // The click looks up mList at click time, so after update it reads the new list at the
        // same index rather than the actor that was bound.
        h.itemVideoInfoActorImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JumpUtil.startActorInfoActivity(mContext, mList.get(position).getUserInfo().getId());
            }
        });


    }


    @Override
    public int getItemCount() {
        if (mList == null) {
            return 0;
        }

        return mList.size();
    }

    class ItemView extends RecyclerView.ViewHolder {
        @BindView(R.id.item_video_info_actor_image)
        CircleView itemVideoInfoActorImage;
        @BindView(R.id.item_video_info_actor_title)
        TextView itemVideoInfoActorTitle;
        @BindView(R.id.item_video_info_actor_chiose)
        TextView itemVideoInfoActorChiose;

        public ItemView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
