/*
 * Lists the story's tasks at the end of a play, showing a number, the task name, its points and an
 * icon that shows whether the task was completed. ItemView binds its views through ButterKnife
 * when it is created, and onBindViewHolder fills them from mList. update swaps the list and
 * rebinds all rows, and a null list gives no rows.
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

import com.renvanix.hualu.R;
import com.renvanix.hualu.model.story.StoryTaskModel;

import java.util.List;

public class StoryPlayEndTasksAdapter extends RecyclerView.Adapter<StoryPlayEndTasksAdapter.ItemView> {
    private Context mContext;
    private List<StoryTaskModel> mList;

    public StoryPlayEndTasksAdapter(Context context, List<StoryTaskModel> list) {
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
        View view = inflater.inflate(R.layout.item_rv_story_play_end_task, viewGroup, false);
        return new ItemView(view);
    }

    @Override
    public void onBindViewHolder(ItemView holder, int position) {
        StoryTaskModel data = mList.get(position);
        // Numbering is 1-based and comes from the row position, so position 0 with task name "X"
        // shows "1.X".
        holder.taskTitle.setText((position + 1) + "." + data.getTaskName());
        // The plus sign is always added, so a taskValue of 5 shows "+5分" and a value of -5 would
        // show "+-5分".
        holder.taskNumber.setText("+" + data.getTaskValue() + "分");
        // Both branches set an image, so a recycled holder never keeps the previous task's status
        // icon.
        if (data.isComplete()) {
            holder.endTaskZhuangtai.setImageResource(R.drawable.end_task_success);
        } else {
            holder.endTaskZhuangtai.setImageResource(R.drawable.end_task_error);
        }
    }

    @Override
    public int getItemCount() {
        if (mList == null)
            return 0;
        return mList.size();
    }

    class ItemView extends RecyclerView.ViewHolder {
        @BindView(R.id.img)
        ImageView img;
        @BindView(R.id.task_title)
        TextView taskTitle;
        @BindView(R.id.task_number)
        TextView taskNumber;
        @BindView(R.id.end_task_zhuangtai)
        ImageView endTaskZhuangtai;

        public ItemView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
