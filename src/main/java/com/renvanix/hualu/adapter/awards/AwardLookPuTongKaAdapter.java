/*
 * Binds each UserCardModel to a row that shows only its cover image, and passes row taps to the
 * item click listener held by BaseRecyclerViewAdapter. The base class holds the list, inflates the
 * layout id given to the constructor and calls bindData for each visible position.
 */
package com.renvanix.hualu.adapter.awards;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.adapter.BaseViewHolder;
import com.renvanix.hualu.model.awards.UserCardModel;

import java.util.List;

public class AwardLookPuTongKaAdapter  extends BaseRecyclerViewAdapter<UserCardModel> {

    private Context mContext;

    public AwardLookPuTongKaAdapter(Context context, List<UserCardModel> datas, int layoutId) {
        super(context, datas, layoutId);
        this.mContext = context;
    }

    @Override
    protected void bindData(final BaseViewHolder holder, UserCardModel data, final int position) {
        ImageView img = (ImageView) holder.getView(R.id.putong_img);
        // No placeholder is set for the loading phase; a failed load shows the placeholder
        // drawable, and center-crop fills the view.
        Glide.with(mContext).load(data.getCover()).error(R.drawable.placeholder).centerCrop().into(img);


        //这个是绑定事件的变量为holder的时候使用
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener may be unset. The position reported is the one captured when this
                // row was last bound.
                if (onItemClickListner != null) {
                    onItemClickListner.onItemClickListner(holder.getRootView(), position);
                }
            }
        });
    }
}
