/*
 * Turns a list of story models into StackLayout cards: each holder inflates one item layout,
 * onBindViewHolder loads the story's background image with Glide, and tapping the image opens the
 * story details with the item's id and played flag. update swaps in a new list reference, while
 * addData appends to the current list in place; both redraw every item.
 */
package com.renvanix.hualu.adapter.account;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renvanix.hualu.R;
import com.renvanix.hualu.model.story.StoryListModel;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.widget.CustomRoundAngleImageView;
import com.renvanix.hualu.widget.StackLayout;
import com.renvanix.hualu.widget.textview.StrokeTextView;

import java.util.ArrayList;
import java.util.List;

public class AccountAllStoryListAdapter extends StackLayout.Adapter<AccountAllStoryListAdapter.StoryItemHolder> {
    /**
     * Assigned by reference from the constructor or update, so addData appends into the caller's
     * own list object.
     */
    private List<StoryListModel> handAccountAllDatasModels = new ArrayList<>();    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private static final int TYPE_STORY = 1;
    private StrokeTextView strokeTextView;
    private int how = 0;

    public AccountAllStoryListAdapter(Context mContext, List<StoryListModel> handAccountAllDatasModels, int how) {
        this.handAccountAllDatasModels = handAccountAllDatasModels;
        this.mContext = mContext;
        this.mLayoutInflater = LayoutInflater.from(mContext);
        this.how = how;
    }

    public void update(List<StoryListModel> handAccountAllDatasModels) {
        this.handAccountAllDatasModels = handAccountAllDatasModels;
        notifyDataSetChanged();
    }

    /**
     * Needs a non-null current list; getItemCount tolerates null but addAll here would throw.
     */
    public void addData(List<StoryListModel> storyList) {
        this.handAccountAllDatasModels.addAll(storyList);
        notifyDataSetChanged();
    }

    public List<StoryListModel> getData() {
        return this.handAccountAllDatasModels;
    }

    @Override
    public StoryItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = mLayoutInflater.inflate(R.layout.item_recyclerview_hand_account_story_new, parent, false);
        return new StoryItemHolder(mView);
    }


    @Override
    public void onBindViewHolder(StoryItemHolder holder, final int position) {
        // The placeholder shows while loading, and dontAnimate skips the crossfade into the
        // rounded image view.
        Glide.with(mContext)
                .load(handAccountAllDatasModels.get(position).getBgImg())
                .placeholder(R.drawable.placeholder)
                .dontAnimate()
                .into(holder.storyImg);

        // A new listener is set on every bind and captures the position of that bind.
        holder.storyImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpUtil.startStoryAllInfoActivity(mContext, handAccountAllDatasModels.get(position).getId(),
                        handAccountAllDatasModels.get(position).getHasPlayed());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the layout shows no cards instead of failing.
        return handAccountAllDatasModels == null ? 0 : handAccountAllDatasModels.size();
    }

    /**
     * Its storyImg field is filled by ButterKnife.bind through the generated binding class.
     */
    public static class StoryItemHolder extends StackLayout.ViewHolder {
        CustomRoundAngleImageView storyImg;

        public StoryItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
