/*
 * Binds each LookDiscoveryAdvertisementsModel to a grid cell with image, subject, description and
 * an optional label. It is the inner adapter built by HomepageLookParentAdapter for one section,
 * which passes that section's subject in as titleParent. Only a tap on the image is handled; it
 * may send a statistics event and open a video detail page.
 */
package com.renvanix.hualu.adapter.homepage;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.adapter.BaseViewHolder;
import com.renvanix.hualu.model.homepage.look.LookDiscoveryAdvertisementsModel;
import com.renvanix.hualu.utils.HuaLuNetUtil;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.widget.CustomRoundAngleImageView;

import java.util.HashMap;
import java.util.List;

public class HomepageLookAdapter extends BaseRecyclerViewAdapter<LookDiscoveryAdvertisementsModel> {
    private Context mContext;
    /**
     * Section title sent as the "title" value of every click event from this adapter.
     */
    private String titleParent = "";

    public HomepageLookAdapter(Context context, List<LookDiscoveryAdvertisementsModel> datas, int layoutId, String titleParent) {
        super(context, datas, layoutId);
        this.mContext = context;
        this.titleParent = titleParent;
    }

    @Override
    protected void bindData(BaseViewHolder holder, final LookDiscoveryAdvertisementsModel data, final int position) {
        CustomRoundAngleImageView imageView = (CustomRoundAngleImageView) holder.getView(R.id.item_look_img);
        TextView title = (TextView) holder.getView(R.id.item_look_title);
        TextView desc = (TextView) holder.getView(R.id.item_look_desc);

        TextView label = (TextView) holder.getView(R.id.look_label);

        // A label object without text still makes the view visible; only a null label object hides
        // it, which also clears any label left from a recycled cell.
        if (data.getLabel() != null) {
            label.setVisibility(View.VISIBLE);
            label.setText(data.getLabel().getLabel());

        } else {
            label.setVisibility(View.GONE);

        }

        Glide.with(mContext).
                load(data.getImg()).
                placeholder(R.drawable.placeholder).
                error(R.drawable.placeholder).
                centerCrop().
                into(imageView);
        title.setText(data.getSubject());
        // A null description becomes an empty string so the recycled view's previous text does not
        // remain.
        desc.setText(data.getDescriptions() == null ? "" : data.getDescriptions());

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Link type 1 does nothing. For any other type the link is parsed as an integer
                // video ID. A non-numeric link opens nothing, after the event has already been
                // sent.
                if (data.getLinkType() != 1) {
                    //发起统计
                    HashMap<String, String> map = new HashMap<>();
                    // The raw link string is sent as videoId whether or not it later parses as a
                    // number.
                    map.put("videoId", data.getLink());
                    map.put("title", titleParent);
                    // Sent before the jump is attempted, so every tap on a non-type-1 item is
                    // counted.
                    HuaLuNetUtil.onEventParent(mContext, "YZ_Banner_Click_Look_And_Title", map);
                    //进入详情页
                    try {
                        JumpUtil.startVideoInfoActivity(mContext, Integer.parseInt(data.getLink()),
                                data.getIsVertical(), 0, false);
                    } catch (NumberFormatException e) {
                        // Not a video ID; no detail page to open.
                    }
                }
            }
        });


    }
}
