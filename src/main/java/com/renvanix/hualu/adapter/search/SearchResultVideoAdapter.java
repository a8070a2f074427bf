/*
 * Lists video search results as rows showing the cover, the subject, the uploader's avatar and the
 * uploader's nickname followed by an upload label, and passes row taps to a
 * RecycleViewItemClickListener as the adapter position. RecyclerView inflates a row in
 * onCreateViewHolder, ItemView binds its fields through ButterKnife, and onBindViewHolder fills
 * them from mList. update replaces the list and redraws all rows, and a null list yields zero
 * rows.
 */
package com.renvanix.hualu.adapter.search;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renvanix.hualu.R;
import com.renvanix.hualu.callback.RecycleViewItemClickListener;
import com.renvanix.hualu.model.video.VideoInfo;
import com.renvanix.hualu.widget.CircleView;
import com.renvanix.hualu.widget.CustomRoundAngleImageView;

import java.util.List;

public class SearchResultVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity mContext;
    private List<VideoInfo> mList;
    private RecycleViewItemClickListener mrecycleViewItemClickListener;

    public SearchResultVideoAdapter(Activity context, List<VideoInfo> list, RecycleViewItemClickListener recycleViewItemClickListener) {
        mContext = context;
        mList = list;
        this.mrecycleViewItemClickListener = recycleViewItemClickListener;
    }

    public void update(List<VideoInfo> list) {
        mList = list;
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // attachToRoot is false so the row gets the parent's layout params, and RecyclerView
        // itself attaches the view.
        final View view = inflater.inflate(R.layout.item_recyclerview_search_result_video, viewGroup, false);
        return new ItemView(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        ItemView holder = (ItemView) viewHolder;
        holder.searchResultVideoTitle.setText(mList.get(position).getSubject());
        // DiskCacheStrategy.RESULT caches the final transformed image on disk instead of the
        // source. dontAnimate skips the fade-in, so recycled rows switch images directly.
        Glide.with(mContext).load(mList.get(position).getCover()).diskCacheStrategy(DiskCacheStrategy.RESULT).dontAnimate().into(holder.searchResultVideoImage);
        // The uploader avatar loads into a CircleView with the same cache and animation settings
        // as the cover.
        Glide.with(mContext).load(mList.get(position).getUploaderProfilePhoto()).diskCacheStrategy(DiskCacheStrategy.RESULT).dontAnimate().into(holder.searchResultVideoHeadImg);
        // The two spaces separate the nickname from the label. A null nickname prints as "null"
        // through string concatenation.
        holder.searchResultVideoUploader.setText(mList.get(position).getUploaderNickName() + "  上传");
        // Here the whole row is clickable, and the listener receives the position the row had when
        // it was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called without a null check, so the constructor must be given a
                // non-null one.
                mrecycleViewItemClickListener.onItemClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        if (mList == null)
            return 0;
        return mList.size();
    }

    class ItemView extends RecyclerView.ViewHolder {
        @BindView(R.id.search_result_video_image)
        CustomRoundAngleImageView searchResultVideoImage;
        @BindView(R.id.search_result_video_title)
        TextView searchResultVideoTitle;
        @BindView(R.id.search_result_video_head_img)
        CircleView searchResultVideoHeadImg;
        @BindView(R.id.search_result_video_uploader)
        TextView searchResultVideoUploader;

        public ItemView(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
