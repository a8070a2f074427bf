/*
 * Shows a list of home-feed cards in a RecyclerView, using one row layout for every item. Callers
 * pass a list of HomeBannerModel at construction, then replace it with update or extend it with
 * addDatas, and both trigger a full refresh. Binding happens in the payload overload of
 * onBindViewHolder. It first resets the row's optional parts, then fills the channel and cover,
 * then episode or series details chosen by linkType, then a theme or circle section chosen by
 * careFrom, and it wires taps to JumpUtil screens. The color and strokeTextView fields are scratch
 * state that all binds share.
 */
package com.renvanix.hualu.adapter.homepage.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.adapter.homepage.LookJuDanDetailsLabelAdapter;
import com.renvanix.hualu.model.homepage.home.HomeBannerModel;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.ToastUtils;
import com.renvanix.hualu.widget.CircleView;
import com.renvanix.hualu.widget.CustomRoundAngleImageView;
import com.renvanix.hualu.widget.textview.StrokeTextView;

import java.util.ArrayList;
import java.util.List;

public class HomeVideoBaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter keeps the list object it is given, not a copy, so addDatas appends into the
     * caller's list and changes the caller makes later show up here.
     */
    private List<HomeBannerModel> homePageEpisodesModels = new ArrayList<>();
    private LayoutInflater mLayoutInflater;
    private Context context;

    public HomeVideoBaseAdapter(Context context, List<HomeBannerModel> homePageEpisodesModels) {
        mLayoutInflater = LayoutInflater.from(context);
        this.homePageEpisodesModels = homePageEpisodesModels;
        this.context = context;
    }

    /**
     * Swaps in a new list reference. A null list makes getItemCount report zero, but addDatas and
     * binding then need a non-null list again.
     */
    public void update(List<HomeBannerModel> homePageEpisodesModels) {
        this.homePageEpisodesModels = homePageEpisodesModels;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list and redraws every row rather than notifying an inserted range,
     * so all visible rows rebind.
     */
    public void addDatas(List<HomeBannerModel> list) {
        this.homePageEpisodesModels.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both branches inflate item_home_video into an Item1ViewHolder, and getItemViewType only
        // returns ITEM1, so every row shares this layout. attachToRoot is false because
        // RecyclerView attaches the view itself.
        if (viewType == ITEM_TYPE.ITEM1.ordinal())
            return new Item1ViewHolder(mLayoutInflater.inflate(R.layout.item_home_video, parent, false));
        return new Item1ViewHolder(mLayoutInflater.inflate(R.layout.item_home_video, parent, false));
    }

    /**
     * RecyclerView calls the overload with payloads, and that overload is overridden below without
     * calling this one, so RecyclerView never reaches this body.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // An empty payload list means a full bind. Refreshes from update and addDatas always
        // arrive this way.
        if (payloads.isEmpty()) {
            if (holder instanceof Item1ViewHolder) {
                // The click listeners below capture this model, so a tap acts on the item that was
                // bound, even after the list is replaced.
                HomeBannerModel homePageEpisodesModel = homePageEpisodesModels.get(position);
                // Listeners are set anew on every bind, which replaces the ones a recycled holder
                // carried from its previous row.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        JumpUtil.startBanner(context, homePageEpisodesModel, true);
                    }
                });
                Item1ViewHolder item1Holder = (Item1ViewHolder) holder;
                // A tap on the channel icon opens the channel's actor info by id, or shows a toast
                // when the item has no channel.
                item1Holder.homeVideoChannelIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (homePageEpisodesModel.getChannel() != null) {
                            JumpUtil.startActorInfoActivity(context, homePageEpisodesModel.getChannel().getId());
                        } else {
                            ToastUtils.showToast("数据有误");
                        }
                    }
                });
                // Both optional sections start hidden, and only the careFrom switch below can show
                // one again. This way a recycled row never keeps the previous item's section.
                item1Holder.homeVideoParent.setVisibility(View.GONE);
                item1Holder.videoQuanziParent.setVisibility(View.GONE);
                // Without a channel, the icon falls back to the default head and the name is cleared.
                if (homePageEpisodesModel.getChannel() != null) {
                    Glide.with(context).load(homePageEpisodesModel.getChannel().getProfilePhoto()).error(R.drawable.icon_head).into(item1Holder.homeVideoChannelIcon);
                    item1Holder.homeVideoChannelName.setText(homePageEpisodesModel.getChannel().getUserNickName());
                } else {
                    Glide.with(context).load(R.drawable.icon_head).into(item1Holder.homeVideoChannelIcon);
                    item1Holder.homeVideoChannelName.setText("");
                }
                // If the cover fails to load, the placeholder drawable is shown.
                Glide.with(context).load(homePageEpisodesModel.getImg()).error(R.drawable.placeholder).into(item1Holder.homeVideoImg);
                // linkType 2 reads the episode and 3 reads the series. 1, 4 and any other value
                // leave the episode-count label, tags, slogan, title and hot amount cleared.
                item1Holder.homepageVideoJishu.setVisibility(View.GONE);
                // Holders are reused, so without removing the nested adapter and the slogan views
                // here, a recycled row would show the tags and slogan of an earlier item.
                item1Holder.homeVideoLabels.setAdapter(null);
                item1Holder.relativeLayout.removeAllViews();
                item1Holder.homeVideoChannelTitle.setText("");
                item1Holder.homeVideoChannelBfl.setText("");
                switch (homePageEpisodesModel.getLinkType()) {
                    case 1:
                        break;
                    case 2://视频
                        // A missing episode breaks out here, before any getEpisode() call below
                        // could throw a NullPointerException.
                        if (homePageEpisodesModel.getEpisode() == null) break;
                        // This label is made visible here when the episode has update info.
                        if (homePageEpisodesModel.getEpisode().getUpdateInfoComplete() != null && homePageEpisodesModel.getEpisode().getUpdateInfoComplete().length() > 0) {
                            item1Holder.homepageVideoJishu.setText(homePageEpisodesModel.getEpisode().getUpdateInfoComplete());
                            item1Holder.homepageVideoJishu.setVisibility(View.VISIBLE);
                        }
                        if (homePageEpisodesModel.getEpisode().getLabels() != null && homePageEpisodesModel.getEpisode().getLabels().size() > 0) {
                            // Each bind builds a new horizontal layout manager and label adapter
                            // for the nested list. With no labels, the nested list is left
                            // without an adapter.
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            item1Holder.homeVideoLabels.setLayoutManager(linearLayoutManager);
                            // The episode's label list is handed to the nested adapter, with
                            // item_home_video_label as its row layout.
                            LookJuDanDetailsLabelAdapter lookTopicAdapter = new LookJuDanDetailsLabelAdapter(context, homePageEpisodesModel.getEpisode().getLabels(), R.layout.item_home_video_label, "");
                            // The fixed size and the disabled nested scrolling keep the inner
                            // horizontal strip from resizing the card or joining nested scrolling
                            // with the outer list.
                            item1Holder.homeVideoLabels.setHasFixedSize(true);
                            item1Holder.homeVideoLabels.setNestedScrollingEnabled(false);
                            item1Holder.homeVideoLabels.setAdapter(lookTopicAdapter);
                        }
                        if (homePageEpisodesModel.getEpisode() != null && homePageEpisodesModel.getEpisode().getSloganColor() != null) {
                            // The color goes into the shared color field. A value without '#' gets
                            // one prepended: for example, "FF5500" becomes "#FF5500", which
                            // Color.parseColor accepts. Text with '#' anywhere in it is passed
                            // unchanged, and a string that parseColor cannot read throws
                            // IllegalArgumentException.
                            color = homePageEpisodesModel.getEpisode().getSloganColor();
                            if (!color.contains("#")) color = "#" + color;
                            // Each bind builds a new StrokeTextView with the slogan color as
                            // outline and white as fill, at size 18 in the
                            // MainApplication.songyuan typeface. The strokeTextView field only
                            // keeps the most recent one.
                            strokeTextView = new StrokeTextView(context,
                                    Color.parseColor(color), //描边颜色
                                    context.getResources().getColor(R.color.white)); //填充的颜色
                            strokeTextView.setText(homePageEpisodesModel.getEpisode().getSlogan());
                            strokeTextView.setTextSize(18);
                            strokeTextView.setTypeface(MainApplication.songyuan);
                            // The container is emptied before the add, so it holds at most one
                            // slogan view.
                            item1Holder.relativeLayout.removeAllViews();
                            item1Holder.relativeLayout.addView(strokeTextView);
                        } else
                            item1Holder.relativeLayout.removeAllViews();
                        // Subject and hot amount are written whatever the label and slogan checks
                        // decided. String concatenation turns the amount into text.
                        item1Holder.homeVideoChannelTitle.setText(homePageEpisodesModel.getEpisode().getSubject());
                        item1Holder.homeVideoChannelBfl.setText(homePageEpisodesModel.getEpisode().getHotAmount() + "");
                        break;
                    case 3://剧单
                        // Series items follow the same steps as episodes, except that the update
                        // info is read after the slogan rather than first. A missing series skips
                        // them all.
                        if (homePageEpisodesModel.getSeries() == null) break;
                        if (homePageEpisodesModel.getSeries().getLabels() != null && homePageEpisodesModel.getSeries().getLabels().size() > 0) {
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            item1Holder.homeVideoLabels.setLayoutManager(linearLayoutManager);
                            LookJuDanDetailsLabelAdapter lookTopicAdapter = new LookJuDanDetailsLabelAdapter(context, homePageEpisodesModel.getSeries().getLabels(), R.layout.item_home_video_label, "");
                            item1Holder.homeVideoLabels.setHasFixedSize(true);
                            item1Holder.homeVideoLabels.setNestedScrollingEnabled(false);
                            item1Holder.homeVideoLabels.setAdapter(lookTopicAdapter);
                        }
                        if (homePageEpisodesModel.getSeries() != null && homePageEpisodesModel.getSeries().getSloganColor() != null) {
                            color = homePageEpisodesModel.getSeries().getSloganColor();
                            if (!color.contains("#")) color = "#" + color;
                            strokeTextView = new StrokeTextView(context,
                                    Color.parseColor(color), //描边颜色
                                    context.getResources().getColor(R.color.white)); //填充的颜色
                            strokeTextView.setText(homePageEpisodesModel.getSeries().getSlogan());
                            strokeTextView.setTextSize(18);
                            strokeTextView.setTypeface(MainApplication.songyuan);
                            item1Holder.relativeLayout.removeAllViews();
                            item1Holder.relativeLayout.addView(strokeTextView);
                        } else
                            item1Holder.relativeLayout.removeAllViews();
                        if (homePageEpisodesModel.getSeries().getUpdateInfoComplete() != null && homePageEpisodesModel.getSeries().getUpdateInfoComplete().length() > 0) {
                            item1Holder.homepageVideoJishu.setText(homePageEpisodesModel.getSeries().getUpdateInfoComplete());
                            item1Holder.homepageVideoJishu.setVisibility(View.VISIBLE);
                        }
                        item1Holder.homeVideoChannelTitle.setText(homePageEpisodesModel.getSeries().getSubject());
                        item1Holder.homeVideoChannelBfl.setText(homePageEpisodesModel.getSeries().getHotAmount() + "");
                        break;
                    case 4:
                        break;
                }
                // careFrom is applied after linkType, so its visibility choices override those
                // made above.
                switch (homePageEpisodesModel.getCareFrom()) {
                    case 1:
                        item1Holder.homeVideoParent.setVisibility(View.VISIBLE);
                        // Only the first theme is shown and opened. With no themes the section is
                        // hidden again.
                        if (homePageEpisodesModel.getThemes() != null && homePageEpisodesModel.getThemes().size() > 0) {
                            item1Holder.homeVideoTitle.setText(homePageEpisodesModel.getThemes().get(0).getLabel());
                            // Concatenating with an empty string makes the episode number text.
                            // Passing an int to setText would make Android read it as a string
                            // resource id.
                            item1Holder.homeVideoJishu.setText("" + homePageEpisodesModel.getThemes().get(0).getEpisodeNum());
                            item1Holder.homeVideoParent.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The listener reads the first theme at tap time, from the
                                    // model captured at bind.
                                    JumpUtil.startDongTaiActivity(context, homePageEpisodesModel.getThemes().get(0).getId());
                                }
                            });
                        } else {
                            item1Holder.homeVideoParent.setVisibility(View.GONE);
                        }
                        break;
                    case 2:
                        // careFrom 2 hides the episode-count label even when linkType 2 or 3 just
                        // made it visible. For example, a series with non-empty update info and
                        // careFrom 2 shows no label.
                        item1Holder.homepageVideoJishu.setVisibility(View.GONE);
                        break;
                    case 3:
                        // careFrom 3 shows the circle section with the first circle's label and
                        // top image, and a tap opens that circle by id. With no circles, the
                        // section is hidden again. Any other careFrom value leaves both sections
                        // hidden.
                        item1Holder.videoQuanziParent.setVisibility(View.VISIBLE);
                        if(homePageEpisodesModel.getCircles()!=null &&homePageEpisodesModel.getCircles().size()>0) {
                            item1Holder.homeQuanziTitle.setText(homePageEpisodesModel.getCircles().get(0).getLabel());
                            Glide.with(context).load(homePageEpisodesModel.getCircles().get(0).getTopImg()).error(R.drawable.placeholder).into(item1Holder.homeQuanziIcon);
                            item1Holder.videoQuanziParent.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    JumpUtil.startQuanZiActivity(context, homePageEpisodesModel.getCircles().get(0).getId());
                                }
                            });
                        } else {
                            item1Holder.videoQuanziParent.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        } else {//payloads不为空的情况
            // A non-empty payload list is a partial update. Only an Integer first payload is read,
            // along with the row's model, and no view changes, so such a notify leaves the row as
            // it was last fully bound.
            if (payloads.size() > 0) {//payloads不为空且第一个参数是Integer类型的情况
                Object object = payloads.get(0);
                if (object instanceof Integer) {
                    int type = (int) object;
                    HomeBannerModel model = homePageEpisodesModels.get(position);
                }
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports ITEM1, whose ordinal is 0. The other ITEM_TYPE values are never
        // returned here.
        return ITEM_TYPE.ITEM1.ordinal();
    }

    GradientDrawable gd;

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return homePageEpisodesModels == null ? 0 : homePageEpisodesModels.size();
    }

    /**
     * Together with color, these are scratch fields that each bind with a slogan color overwrites.
     * They hold no per-row state.
     */
    private StrokeTextView strokeTextView;
    private String mWeek;
    String color;

    public void updateItem(int position, int changeType) {
    }

    GenericDraweeHierarchyBuilder builder;

    float[] radius = new float[8];

    GenericDraweeHierarchy hierarchy;

    /**
     * The ordinal of each constant serves as a RecyclerView view type.
     */
    public enum ITEM_TYPE {
        ITEM1,
        ITEM2,
        ITEM3,
        ITEM4,
        ITEM5
    }

    /**
     * The fields stay package-private because the binding class in this package assigns them
     * directly. Making them private would break that assignment.
     */
    public static class Item1ViewHolder extends RecyclerView.ViewHolder {
        TextView homeVideoTitle;
        TextView homeVideoJishu;
        LinearLayout homeVideoParent;
        CustomRoundAngleImageView homeVideoImg;
        CircleView homeVideoChannelIcon;
        TextView homeVideoChannelName;
        TextView homeVideoChannelTitle;
        TextView homeVideoChannelBfl;
        TextView homeVideoSubject;
        RelativeLayout relativeLayout;
        RecyclerView homeVideoLabels;
        TextView homepageVideoJishu;
        CustomRoundAngleImageView homeQuanziIcon;
        TextView homeQuanziTitle;
        LinearLayout videoQuanziParent;

        public Item1ViewHolder(View itemView) {
            super(itemView);
            // A view id missing from item_home_video fails here, when the row is created, rather
            // than later during binding.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Item2ViewHolder and Item3ViewHolder keep only the root view.
     */
    public static class Item2ViewHolder extends RecyclerView.ViewHolder {

        public Item2ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class Item3ViewHolder extends RecyclerView.ViewHolder {

        public Item3ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class Item4ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The constructor never assigns this field, so it stays null.
         */
        RelativeLayout relativeLayout;

        public Item4ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static final int NOTIFY_TV = 10086;

    public static class Item5ViewHolder extends RecyclerView.ViewHolder {
        TextView video_bottom;
        RelativeLayout relativeLayout;

        /**
         * Finds its views by id directly rather than through ButterKnife. findViewById returns
         * null when the row has no view with that id.
         */
        public Item5ViewHolder(View itemView) {
            super(itemView);
            relativeLayout = itemView.findViewById(R.id.video_no_more_parent);
            video_bottom = itemView.findViewById(R.id.video_bottom);
        }
    }
}
