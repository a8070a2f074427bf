/*
 * Binds each HomePageEpisodesModel to a cell with cover, subject and description. A tap on the
 * image first sends a statistics event carrying the episode id and then opens the video detail
 * page for that id; the base adapter's item click listener is not used.
 */
package com.renvanix.hualu.adapter.homepage;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.adapter.BaseViewHolder;
import com.renvanix.hualu.model.homepage.HomePageEpisodesModel;
import com.renvanix.hualu.utils.HuaLuNetUtil;
import com.renvanix.hualu.utils.JumpUtil;

import java.util.HashMap;
import java.util.List;


public class HomepageLookAllVideoAdapter extends BaseRecyclerViewAdapter<HomePageEpisodesModel> {
    private Context mContext;

    public HomepageLookAllVideoAdapter(Context context, List<HomePageEpisodesModel> datas, int layoutId) {
        super(context, datas, layoutId);
        mContext = context;
    }

    @Override
    protected void bindData(BaseViewHolder holder, final HomePageEpisodesModel data, final int position) {
        ImageView imageView = (ImageView) holder.getView(R.id.item_look_img);
        TextView title = (TextView) holder.getView(R.id.item_look_title);
        TextView desc = (TextView) holder.getView(R.id.item_look_desc);
        // The placeholder shows while loading and on failure; center-crop fills the cell.
        Glide.with(mContext).load(data.getCover()).
                placeholder(R.drawable.placeholder).
                error(R.drawable.placeholder).
                centerCrop().into(imageView);
        title.setText(data.getSubject());
        // A null description is shown as empty text so nothing stays from a recycled cell.
        desc.setText(data.getDescriptions() == null ? "" : data.getDescriptions());

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> map = new HashMap<>();
                // Concatenating with "" turns the numeric id into the string value the event map
                // needs.
                map.put("lookHotVideo", data.getId() + "");
                HuaLuNetUtil.onEventParent(mContext, "YZ_DiscoveryAds_Click_Event", map);
                // Opens the page with the same id that was just reported, plus the model's
                // orientation flag; the last two arguments are fixed at 0 and false.
                JumpUtil.startVideoInfoActivity(mContext, data.getId(), data.getIsVertical(), 0, false);
            }
        });

    }
}
