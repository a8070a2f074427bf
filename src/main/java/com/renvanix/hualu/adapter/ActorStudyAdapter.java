/*
 * Binds each actor row with the thumbnail and nickname from the actor's user info. Taps are
 * reported to the base adapter's item listener with the root view and bound position, but only
 * taps on the image, not on the whole row.
 */
package com.renvanix.hualu.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvanix.hualu.R;
import com.renvanix.hualu.model.actor.ActorModel;

import java.util.List;

public class ActorStudyAdapter extends BaseRecyclerViewAdapter<ActorModel> {

    private Context mContext;

    public ActorStudyAdapter(Context context, List<ActorModel> dataRes, int layoutId) {
        super(context, dataRes, layoutId);
        this.mContext = context;
    }

    @Override
    protected void bindData(final BaseViewHolder holder, ActorModel item, final int position) {
        ImageView actorIv = holder.getView(R.id.actor_study_image);
        TextView actorTv = holder.getView(R.id.actor_study_name);

        // getUserInfo() must be non-null for every item, since both the image and the name read
        // from it.
        Glide.with(mContext).load(item.getUserInfo().getThumbnail()).into(actorIv);
        actorTv.setText(item.getUserInfo().getUserNickName());
        actorIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListner != null) {
                    onItemClickListner.onItemClickListner(holder.getRootView(), position);
                }
            }
        });
    }
}
