/*
 * Shows the ranked players at the end of a story game, each row with an avatar, a nickname, a
 * score and a rank marker. The first three rows get badge images and later rows get a number. Rank
 * comes only from the row position, so mList must already be in rank order. ItemView binds its
 * views when created, onBindViewHolder fills them, update swaps the list and rebinds everything,
 * and a null list gives zero rows.
 */
package com.renvanix.hualu.adapter.story;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renvanix.hualu.R;
import com.renvanix.hualu.model.storygame.GameUserModel;
import com.renvanix.hualu.widget.CircleView;

import java.util.List;

public class StoryPlayEndUsersAdapter extends RecyclerView.Adapter<StoryPlayEndUsersAdapter.ItemView> {

    private Context mContext;
    private List<GameUserModel> mList;

    public StoryPlayEndUsersAdapter(Context context, List<GameUserModel> list) {
        mContext = context;
        mList = list;
    }

    public void update(List<GameUserModel> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ItemView onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.item_rv_story_play_end_users, viewGroup, false);
        return new ItemView(view);
    }

    @Override
    public void onBindViewHolder(ItemView holder, int position) {
        GameUserModel data = mList.get(position);
        // The placeholder shows icon_head while the photo loads, so a recycled row does not show
        // the previous player's avatar in the meantime. dontAnimate skips the fade-in.
        Glide.with(mContext) // 上下文
                .load(data.getProfilePhoto()) // 图片地址
                .placeholder(R.drawable.icon_head)
                .dontAnimate()
                .into(holder.storyGameRoomUsersIcon);

        // Both markers are hidden first and then exactly one is shown, so a recycled row never
        // shows a badge and a number together. INVISIBLE keeps their space so the row layout does
        // not shift.
        holder.storyGameRoomUsersLabel.setVisibility(View.INVISIBLE);
        holder.paimingNumber.setVisibility(View.INVISIBLE);
        // Positions 0, 1 and 2 get the end_one, end_two and end_three badges. Position 3 falls to
        // the last branch and shows "4".
        if (position == 0) {
            holder.storyGameRoomUsersLabel.setVisibility(View.VISIBLE);
            holder.storyGameRoomUsersLabel.setImageResource(R.drawable.end_one);
        } else if (position == 1) {
            holder.storyGameRoomUsersLabel.setVisibility(View.VISIBLE);
            holder.storyGameRoomUsersLabel.setImageResource(R.drawable.end_two);
        } else if (position == 2) {
            holder.storyGameRoomUsersLabel.setVisibility(View.VISIBLE);
            holder.storyGameRoomUsersLabel.setImageResource(R.drawable.end_three);
        } else {
            holder.paimingNumber.setVisibility(View.VISIBLE);
            // Appending "" turns the int into a String, because setText with an int would be taken
            // as a string resource id.
            holder.paimingNumber.setText((position + 1) + "");
        }
        holder.storyGameRoomUsersUsername.setText(data.getUserNickName());
        // The score from getIsScore is printed with the points suffix, so 12 shows as "12分".
        holder.performerUsername.setText(data.getIsScore() + "分");
    }

    @Override
    public int getItemCount() {
        if (mList == null)
            return 0;
        return mList.size();
    }

    class ItemView extends RecyclerView.ViewHolder {
        @BindView(R.id.story_game_room_users_icon)
        CircleView storyGameRoomUsersIcon;
        @BindView(R.id.zb)
        TextView zb;
        @BindView(R.id.story_game_room_users_label)
        ImageView storyGameRoomUsersLabel;
        @BindView(R.id.paiming_number)
        TextView paimingNumber;
        @BindView(R.id.story_game_room_users_username)
        TextView storyGameRoomUsersUsername;
        @BindView(R.id.performer_username)
        TextView performerUsername;

        public ItemView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
