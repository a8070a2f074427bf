/*
 * Lists story-game rooms in search results. Each SearchStoryGameModel row shows the creator's
 * photo and name, the occupancy and the room number, and a tap opens that room's screen.
 */
package com.renvanix.hualu.adapter.search;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.adapter.BaseViewHolder;
import com.renvanix.hualu.model.search.SearchStoryGameModel;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.widget.CircleView;

import java.util.List;

public class SearchResultRoomAdapter extends BaseRecyclerViewAdapter<SearchStoryGameModel> {

    private Context mContext;

    public SearchResultRoomAdapter(Context context, List<SearchStoryGameModel> list, int layoutId) {
        super(context, list, layoutId);
        this.mContext = context;
    }

    @Override
    protected void bindData(BaseViewHolder holder, final SearchStoryGameModel data, int position) {
        CircleView stroy_icon = (CircleView) holder.getView(R.id.search_story_room_icon);
        TextView story_name = (TextView) holder.getView(R.id.search_story_room_name);
        TextView story_roomPeopleNumber = (TextView) holder.getView(R.id.search_story_room_people_number);
        TextView story_roomNumber = (TextView) holder.getView(R.id.search_story_room_number);

        // The creator's photo is loaded into a CircleView with Glide's default options.
        Glide.with(mContext)
                .load(data.getCreatorProfilePhoto())
                .into(stroy_icon);
        story_name.setText(data.getCreatorName());
        // Shows getUserCount over getPerformerAmt, for example 3 and 5 give "3/5".
        story_roomPeopleNumber.setText(data.getUserCount() + "/" + data.getPerformerAmt());
        // The room's own id is shown as its number, after the prefix "房间号: ".
        story_roomNumber.setText("房间号: " + data.getId());

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the story id, chapter id, chapter number and room id, plus the fixed
                // source tag "ListInRoom".
                JumpUtil.startStoryGameRoomActivity(mContext, data.getStoryID(), data.getChapterID(), data.getChapterNum(), data.getId(), "ListInRoom");
            }
        });
    }
}
