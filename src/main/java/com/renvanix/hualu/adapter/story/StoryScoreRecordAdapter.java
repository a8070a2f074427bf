/*
 * Shows a list of story score records, one row per StoryScoreRecordModel, with the story and
 * chapter subjects, the performer's name and photo, and the score. The adapter keeps the caller's
 * list: update swaps in a new one, addData appends to the current one, and both redraw every row.
 * onCreateViewHolder inflates a row whose views ItemView binds, and onBindViewHolder fills that
 * row from the model at its position.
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

import com.bumptech.glide.Glide;
import com.renvanix.hualu.R;
import com.renvanix.hualu.model.storygame.StoryScoreRecordModel;
import com.renvanix.hualu.widget.CircleView;

import java.util.List;

public class StoryScoreRecordAdapter extends RecyclerView.Adapter<StoryScoreRecordAdapter.ItemView> {


    private Context mContext;
    private List<StoryScoreRecordModel> mList;


    public StoryScoreRecordAdapter(Context mContext, List<StoryScoreRecordModel> mList) {
        this.mContext = mContext;
        this.mList = mList;
    }


    public void update(List<StoryScoreRecordModel> mList){
        this.mList = mList;
        notifyDataSetChanged();
    }

    public void addData(List<StoryScoreRecordModel> mList){

        // Appends into the list held now, which is the one given to the constructor or to the last
        // update, so the caller's list grows too.
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }


    @Override
    public ItemView onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.item_rv_story_score_record, parent, false);
        return new ItemView(view);
    }

    @Override
    public void onBindViewHolder( ItemView holder, int position) {

        StoryScoreRecordModel model = mList.get(position);

        holder.title.setText(model.getStorySubject());
        holder.sub.setText(model.getChapterSubject());
        holder.name.setText(model.getPerformerName());
        Glide.with(mContext).load(model.getPerformerPhoto()).placeholder(R.drawable.icon_head).dontAnimate().into(holder.icon);
        // Shows the score followed by the character 分, so a score of 85 reads "85分".
        holder.score.setText(model.getScore()+"分");

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is bound.
        if(mList == null)
            return 0;
        return mList.size();
    }


    class ItemView extends RecyclerView.ViewHolder{

        @BindView(R.id.title)
        TextView title;
        @BindView(R.id.sub)
        TextView sub;
        @BindView(R.id.icon)
        CircleView icon;
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.score)
        TextView score;

        public ItemView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
