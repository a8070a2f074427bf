/*
 * Shows play-list banners on the search page as cover images and turns a tap into navigation
 * chosen by the banner's link type. Type 1 opens a play-list detail screen, types 2 and 3 open a
 * video detail screen, and any other type does nothing.
 */
package com.renvanix.hualu.adapter.search;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.BaseRecyclerViewAdapter;
import com.renvanix.hualu.adapter.BaseViewHolder;
import com.renvanix.hualu.model.homepage.home.HomeBannerModel;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.widget.CustomRoundAngleImageView;

import java.util.List;

public class SearchMainTvListTvAdapter extends BaseRecyclerViewAdapter<HomeBannerModel> {

    private Context mContext;

    public SearchMainTvListTvAdapter(Context context, List<HomeBannerModel> list, int layoutId) {
        super(context, list, layoutId);
        this.mContext = context;
    }

    @Override
    protected void bindData(BaseViewHolder holder, final HomeBannerModel data, int position) {
        CustomRoundAngleImageView imgCover = (CustomRoundAngleImageView) holder.getView(R.id.hot_img);


        // Covers are kept in the disk cache both as downloaded and as transformed, with a
        // placeholder until they load.
        Glide.with(mContext)
                .load(data.getImg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.placeholder)
                .dontAnimate()
                .into(imgCover);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 links carry the play-list id in their "id" parameter: "...?id=42" gives 42.
                // A link without a numeric id is ignored.
                if (data.getLinkType() == 1) {
                    String link = data.getLink();
                    try {
                        // A link without an id parameter makes getQueryParameter return null, and
                        // Long.parseLong(null) throws NumberFormatException, so that link lands in
                        // the same ignored case.
                        long juDanId = Long.parseLong(Uri.parse(link).getQueryParameter("id"));
                        JumpUtil.startJuDanDetailsActivity(mContext, juDanId);
                    } catch (NumberFormatException e) {
                        return;
                    }
                } else if (data.getLinkType() == 2 || data.getLinkType() == 3) {
                    // For these types the whole link string is the video id, so for example "315"
                    // opens video 315. No series id is passed (0L), and the last flag is false.
                    JumpUtil.startVideoInfoActivity(mContext, Integer.parseInt(data.getLink()), data.getIsVertical(), 0L, false);
                }
            }
        });
    }
}
