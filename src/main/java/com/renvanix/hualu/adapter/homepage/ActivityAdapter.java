/*
 * Binds each ActivityModel to a row with a rounded cover image, its name and a start-to-end time
 * range. A tap opens a web view for the activity directly through JumpUtil; unlike the other
 * adapters here, the base adapter's item click listener is never called.
 */
package com.renvanix.hualu.adapter.homepage;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.adapter.BaseViewHolder;
import com.renvanix.hualu.model.homepage.activity.ActivityModel;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.TimeFormatUtil;
import com.renvanix.hualu.widget.CustomRoundAngleImageView;

import java.util.List;

public class ActivityAdapter extends BaseRecyclerViewAdapter<ActivityModel> {
    private Context mContext;
    public ActivityAdapter(Context context, List<ActivityModel> datas, int layoutId) {
        super(context, datas, layoutId);
        mContext = context;
    }

    @Override
    protected void bindData(BaseViewHolder holder, final ActivityModel data, final int position) {

        //这个是绑定数据的变量名为holder的时候使用
        CustomRoundAngleImageView activity_img = (CustomRoundAngleImageView) holder.getView(R.id.activity_img);
        TextView activity_title = (TextView) holder.getView(R.id.activity_title);
        TextView activity_time = (TextView) holder.getView(R.id.activity_time);

        // The placeholder drawable shows both while the cover loads and when the load fails.
        Glide.with(mContext).load(data.getCover()).error(R.drawable.placeholder).
                placeholder(R.drawable.placeholder).into(activity_img);
        activity_title.setText(data.getName());
        // Both times go through TimeFormatUtil.getString and are joined with " - ", giving text of
        // the form "start - end".
        activity_time.setText(TimeFormatUtil.getString(data.getStartTime()) +
                " - "+TimeFormatUtil.getString(data.getEndTime()) );
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the activity's content and its H5 link; the model is captured as final so
                // the listener uses this row's data.
                JumpUtil.startWebViewActivity(mContext, data.getContent(),data.getH5Link());
            }
        });

    }
}
