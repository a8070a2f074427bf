/*
 * Lists story tasks as numbered titles with their point values, without completion state or click
 * handling. ItemView binds its two views through ButterKnife when created. onBindViewHolder writes
 * position plus one, the task name and the points from mList. update replaces the list and redraws
 * all rows, and a null list gives zero rows.
 */
package com.renvanix.hualu.adapter.story;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvanix.hualu.R;
import com.renvanix.hualu.model.story.StoryTaskModel;

import java.util.List;

public class StoryPlayTaskLabelAdapter extends RecyclerView.Adapter<StoryPlayTaskLabelAdapter.ItemView> {
    private Context mContext;
    private List<StoryTaskModel> mList;

    public StoryPlayTaskLabelAdapter(Context context, List<StoryTaskModel> list) {
        mContext = context;
        mList = list;
    }

    public void update(List<StoryTaskModel> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public ItemView onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.item_rv_story_play_task, viewGroup, false);
        return new ItemView(view);
    }

    @Override
    public void onBindViewHolder(ItemView holder, int position) {
        StoryTaskModel data = mList.get(position);
        // Numbering is 1-based from the position, so the third row (position 2) with task "Y"
        // reads "3.Y".
        holder.taskTitle.setText((position + 1) + "." + data.getTaskName());
        // A task value of 10 shows as "+10分", and the plus sign is added whatever the value.
        holder.taskNumber.setText("+" + data.getTaskValue() + "分");
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound before a list is set through the
        // constructor or update.
        if (mList == null)
            return 0;
        return mList.size();
    }

    class ItemView extends RecyclerView.ViewHolder {
        @BindView(R.id.task_title)
        TextView taskTitle;
        @BindView(R.id.task_number)
        TextView taskNumber;

        public ItemView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
