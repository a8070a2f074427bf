/*
 * Shows actor cards with an avatar, nickname, description, follower count and a follow toggle.
 * Binding goes through the payload overload: an empty payload fills every view, while the
 * NOTIFY_TV payload repaints only the toggle from the model's isPicked value. A tap on the toggle
 * by a logged-in user flips isPicked on the model, requests a NOTIFY_TV partial refresh, and
 * reports the change to the listener: onItemClick when unfollowing (1 to 0) and onLikeClick when
 * following. A logged-out tap opens login instead, and a tap elsewhere on the card opens the
 * actor's details.
 */
package com.renvanix.hualu.adapter.actor;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renvanix.hualu.R;
import com.renvanix.hualu.callback.VideoTopicItemClickListener;
import com.renvanix.hualu.model.actor.ActorModel;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.NumberUtils;
import com.renvanix.hualu.widget.CircleView;

import java.util.List;

public class AddActorClassilyItemAdapter extends RecyclerView.Adapter<AddActorClassilyItemAdapter.ItemView> {

    private Activity mContext;
    private List<ActorModel> allActorModelArrayList;
    private VideoTopicItemClickListener videoTopicItemClickListener;
    /**
     * Payload marker sent with notifyItemChanged and matched in the payload branch to repaint only
     * the toggle.
     */
    public static final int NOTIFY_TV = 10086;

    public AddActorClassilyItemAdapter(Activity context, List<ActorModel> data, VideoTopicItemClickListener videoTopicItemClickListener) {
        this.mContext = context;
        this.allActorModelArrayList = data;
        this.videoTopicItemClickListener = videoTopicItemClickListener;

    }

    public void update(List<ActorModel> searchAuthorModels) {
        this.allActorModelArrayList = searchAuthorModels;
        notifyDataSetChanged();
    }


    @Override
    public ItemView onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemView itemView = new ItemView(inflater.inflate(R.layout.item_recyclerview_search_result_channel, parent, false));
        return itemView;
    }

    /**
     * Needed because the base declares it abstract; RecyclerView calls the payload overload below,
     * which does all the work without delegating here.
     */
    @Override
    public void onBindViewHolder(ItemView itemView, final int position) {
        // 一定要写onBindViewHolder(TestViewHolder viewHolder, int i)这个方法
    }

    @Override
    public void onBindViewHolder(ItemView holder, final int position, List payloads) {
        final Boolean like = allActorModelArrayList.get(position).isPick();
        // Read once at bind time; each toggle calls notifyItemChanged, which rebinds and recreates
        // the click listener with the new value, so successive taps alternate between unfollow and
        // follow.
        int isPickNew = allActorModelArrayList.get(position).getIsPicked();
        // An empty payload means a full bind, which sets text, avatar, count and toggle state.
        if (payloads.isEmpty()) {
            holder.searchResultChannelName.setText(allActorModelArrayList.get(position).getUserNickName());
            Glide.with(mContext)
                    .load(allActorModelArrayList.get(position).getProfilePhoto())
                    .dontAnimate()
                    .into(holder.searchResultChannelIcon);
            holder.subject.setText(allActorModelArrayList.get(position).getDescriptions());
            // The picked amount is cast to int before NumberUtils formats it, and the count suffix
            // is appended to that string.
            holder.number.setText(NumberUtils.intChangeStr((int) allActorModelArrayList.get(position).getPickedAmount()) + "个关注");
            // A value of 1 means already followed, so the toggle shows the highlighted background
            // and the unfollow text; any other value shows the follow style.
            if (allActorModelArrayList.get(position).getIsPicked() == 1) {
                holder.searchResultChannelChiose.setBackgroundResource(R.drawable.bg_quanzi_guanzhu);
                holder.searchResultChannelChiose.setText(mContext.getResources().getText(R.string.string_choise_actor_unfocus));
                holder.searchResultChannelChiose.setTextColor(mContext.getResources().getColor(R.color.quanzi_guanzhu));
            } else {
                holder.searchResultChannelChiose.setBackgroundResource(R.drawable.bg_quanzi_weiguanzhu);
                holder.searchResultChannelChiose.setText(mContext.getResources().getText(R.string.string_choise_actor_focus));
                holder.searchResultChannelChiose.setTextColor(mContext.getResources().getColor(R.color.black));
            }
        } else {
            // Only the first payload is checked, and only the NOTIFY_TV integer repaints the
            // toggle; any other payload leaves the views as they were.
            if (payloads.size() > 0 && payloads.get(0) instanceof Integer) {
                if ((int) payloads.get(0) == NOTIFY_TV) {
                    if (allActorModelArrayList.get(position).getIsPicked() == 1) {
                        holder.searchResultChannelChiose.setBackgroundResource(R.drawable.bg_quanzi_guanzhu);
                        holder.searchResultChannelChiose.setText(mContext.getResources().getText(R.string.string_choise_actor_unfocus));
                        holder.searchResultChannelChiose.setTextColor(mContext.getResources().getColor(R.color.quanzi_guanzhu));
                    } else {
                        holder.searchResultChannelChiose.setBackgroundResource(R.drawable.bg_quanzi_weiguanzhu);
                        holder.searchResultChannelChiose.setText(mContext.getResources().getText(R.string.string_choise_actor_focus));
                        holder.searchResultChannelChiose.setTextColor(mContext.getResources().getColor(R.color.black));
                    }
                }
            }

        }
        // Both listeners are set again on every bind, partial ones included, and each captures
        // that bind's position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpUtil.startActorInfoActivity(mContext, allActorModelArrayList.get(position).getId());
            }
        });
        holder.searchResultChannelChiose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (JumpUtil.getIsLogin()) {
                    if (isPickNew == 1) {
                        allActorModelArrayList.get(position).setIsPicked(0);
                        // The model is changed before notifyItemChanged so the partial rebind
                        // paints the new state, and the listener is told after the view update is
                        // queued.
                        notifyItemChanged(position, NOTIFY_TV);
                        videoTopicItemClickListener.onItemClick(allActorModelArrayList.get(position).getId(), position);
                    } else {
                        allActorModelArrayList.get(position).setIsPicked(1);
                        notifyItemChanged(position, NOTIFY_TV);
                        videoTopicItemClickListener.onLikeClick(allActorModelArrayList.get(position).getId(), position);
                    }
                } else {
                    // Logged-out users are sent to login and the model stays unchanged.
                    JumpUtil.startLoginActivity(mContext, 0);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return allActorModelArrayList == null ? 0 : allActorModelArrayList.size();
    }


    class ItemView extends RecyclerView.ViewHolder {

        CircleView searchResultChannelIcon;
        TextView searchResultChannelName;
        TextView searchResultChannelChiose;
        TextView subject;
        TextView number;

        public ItemView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
