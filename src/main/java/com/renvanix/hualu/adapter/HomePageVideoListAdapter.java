/*
 * Turns a list of episode models into home-page video cards in a RecyclerView, with four card
 * layouts rotating by position and one extra footer row after the last model. getItemCount reports
 * one more row than the list holds, and getItemViewType sends that last position to the footer
 * layout, so every other position indexes straight into the list. All binding happens in the
 * three-argument onBindViewHolder. With no payload it fills a whole card: a Glide static cover, a
 * Fresco animated cover via showThumb, slogan text, label chip, hot count, episode line and click
 * handlers. With the NOTIFY_TV payload sent by updateItem it only re-decides whether the
 * animated-cover view is shown. The list, the tab string mWeek and the scratch fields (color,
 * strokeTextView, builder, hierarchy, gd, radius) are shared by every bind.
 */
package com.renvanix.hualu.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.drawable.ScalingUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.image.ImageInfo;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.tencent.liteav.demo.play.utils.DensityUtil;
import com.renvanix.hualu.MainApplication;
import com.renvanix.hualu.R;
import com.renvanix.hualu.event.TaskGoToPageEventModel;
import com.renvanix.hualu.model.homepage.HomePageEpisodesModel;
import com.renvanix.hualu.utils.HuaLuNetUtil;
import com.renvanix.hualu.utils.JumpUtil;
import com.renvanix.hualu.utils.NumberUtils;
import com.renvanix.hualu.widget.textview.StrokeTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomePageVideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Payload that updateItem passes to notifyItemChanged. The payload branch of onBindViewHolder
     * compares the first payload with this value and, on a match, rebinds only the animated-cover
     * view instead of the whole card.
     */
    public static final int NOTIFY_TV = 10086;
    /**
     * Position i of the RecyclerView shows element i; position size() is the footer. The
     * constructor replaces this initial empty list with the reference it is given, and addDatas
     * later appends to that same list object.
     */
    private List<HomePageEpisodesModel> homePageEpisodesModels = new ArrayList<>();
    private Context context;
    private LayoutInflater mLayoutInflater;
    /**
     * Scratch reference reassigned on every bind that has a slogan. A new StrokeTextView is
     * created each time, so no two rows share one text view.
     */
    private StrokeTextView strokeTextView;
    /**
     * Scratch builder and hierarchy, rebuilt every time a row needs a new Fresco hierarchy for its
     * animated-cover view.
     */
    GenericDraweeHierarchyBuilder builder;
    GenericDraweeHierarchy hierarchy;
    /**
     * Tab key that binding compares against fixed strings. "subscibe" skips animated covers, "昨天"
     * and "今天" choose the analytics event names, and "" hides the footer. It must be non-null,
     * because the card binds call mWeek.equals on it.
     */
    private String mWeek;
    /**
     * Shared holder for a colour string while a leading "#" is added. The slogan path and
     * applyLabelColor both overwrite it, so it only holds the latest value.
     */
    String color;
    /**
     * Eight corner radii in pixels for GradientDrawable.setCornerRadii: x/y pairs for top-left,
     * top-right, bottom-right and bottom-left. The constructor fills them, and every label chip
     * uses the same array.
     */
    float[] radius = new float[8];

    /**
     * Stores the caller's list reference as is, along with the tab key. It also fixes the
     * label-chip corner shape once, so binds never need to recompute it.
     */
    public HomePageVideoListAdapter(Context context, List<HomePageEpisodesModel> homePageEpisodesModels, String mWeek) {
        this.homePageEpisodesModels = homePageEpisodesModels;
        this.context = context;
        this.mWeek = mWeek;
        mLayoutInflater = LayoutInflater.from(context);
        // Indices 0-3 are the top-left and top-right pairs and stay 0. Indices 4-7 are the
        // bottom-right and bottom-left pairs and are set to 36. The chip therefore has square top
        // corners and rounded bottom corners.
        radius[0]=0f;
        radius[1]=0f;
        radius[2]=0f;
        radius[3]=0f;
        radius[4]=36f;
        radius[5]=36f;
        radius[6]=36f;
        radius[7]=36f;
    }





    /**
     * Swaps in a new list reference and redraws every row. The footer moves to the new size, and
     * an empty list leaves only the footer row.
     */
    public void update(List<HomePageEpisodesModel> homePageEpisodesModels) {
        this.homePageEpisodesModels = homePageEpisodesModels;
        notifyDataSetChanged();
    }





    /**
     * Records a play state for one card and asks RecyclerView for a partial rebind with NOTIFY_TV,
     * so only the animated-cover visibility changes. For example, with 8 models, updateItem(8, 1)
     * targets the footer and returns at the first check. A model with no animated cover is left
     * unchanged because there is nothing to play. A position above size() or below 0 makes get
     * throw.
     */
    public void updateItem(int position, int play) {
        if (position == homePageEpisodesModels.size()) {
            return;
        }
        if (homePageEpisodesModels.get(position).getAnimatedCover()==null){
            return;
        }
        homePageEpisodesModels.get(position).setPlay(play);
        notifyItemChanged(position, NOTIFY_TV);
    }

    /**
     * Appends to the held list and then redraws every row. The footer shifts to the new end
     * because getItemCount and getItemViewType both read the list size.
     */
    public void addDatas(List<HomePageEpisodesModel> homePageEpisodesModels){
        this.homePageEpisodesModels.addAll(homePageEpisodesModels);
        notifyDataSetChanged();
    }

    // 创建ViewHolder
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View-type ints are ITEM_TYPE ordinals from getItemViewType. Types 0-3 inflate the four
        // card layouts, type 4 inflates the footer layout, and any other value falls back to
        // layout one.
        if (viewType == ITEM_TYPE.ITEM1.ordinal()) {
            return new Item1ViewHolder(mLayoutInflater.inflate(R.layout.item_recyclerview_homepage_video_list_one, parent, false));
        } else if (viewType == ITEM_TYPE.ITEM2.ordinal()) {
            return new Item2ViewHolder(mLayoutInflater.inflate(R.layout.item_recyclerview_homepage_video_list_two, parent, false));
        } else if (viewType == ITEM_TYPE.ITEM3.ordinal()) {
            return new Item3ViewHolder(mLayoutInflater.inflate(R.layout.item_recyclerview_homepage_video_list_three, parent, false));
        } else if (viewType == ITEM_TYPE.ITEM4.ordinal()) {
            return new Item4ViewHolder(mLayoutInflater.inflate(R.layout.item_recyclerview_homepage_video_list_four, parent, false));
        } else if (viewType == ITEM_TYPE.ITEM5.ordinal()) {
            return new Item5ViewHolder(mLayoutInflater.inflate(R.layout.item_recyclerview_homepage_video_list_foot, parent, false));
        } else {
            return new Item1ViewHolder(mLayoutInflater.inflate(R.layout.item_recyclerview_homepage_video_list_one, parent, false));
        }
    }

    //将要开始显示的时候
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    //将要隐藏
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);

    }

    /**
     * When a card holder is recycled, its SimpleDraweeView's controller is told it has been
     * detached, so Fresco can stop and release the animated image for that row. Item5ViewHolder
     * has no drawee and is skipped. The null checks cover holders whose drawee never got a
     * controller, which happens when showThumb returned early.
     */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof Item1ViewHolder) {//如果已经回收则释放控制器
            Item1ViewHolder viewHolder = (Item1ViewHolder) holder;
            if (viewHolder.imgHomepageVideoOnePlay.getController() != null)
                viewHolder.imgHomepageVideoOnePlay.getController().onDetach();
        } else if (holder instanceof Item2ViewHolder) {
            Item2ViewHolder viewHolder = (Item2ViewHolder) holder;
            if (viewHolder.imgHomepageVideoTwoPlay.getController() != null)
                viewHolder.imgHomepageVideoTwoPlay.getController().onDetach();
        } else if (holder instanceof Item3ViewHolder) {
            Item3ViewHolder viewHolder = (Item3ViewHolder) holder;
            if (viewHolder.imgHomepageVideoThreePlay.getController() != null)
                viewHolder.imgHomepageVideoThreePlay.getController().onDetach();
        } else if (holder instanceof Item4ViewHolder) {
            Item4ViewHolder viewHolder = (Item4ViewHolder) holder;
            if (viewHolder.imgHomepageVideoFourPlay.getController() != null)
                viewHolder.imgHomepageVideoFourPlay.getController().onDetach();
        }
    }

    /**
     * Left empty on purpose. RecyclerView calls the three-argument overload, and because that
     * overload is overridden below, this two-argument one is never reached through it. All binding
     * work goes in the overload below.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {

    }

    /**
     * An empty payload list means a full bind. A non-empty list means a partial update that only
     * looks at the first payload. Click listeners capture the position from bind time; a full
     * notifyDataSetChanged rebinds every row and replaces them.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position, List payloads) {
        if (payloads.isEmpty()) {
            if (holder instanceof Item1ViewHolder) {
                // Card rows have a model at this position. Only the footer position equals size(),
                // and that goes to Item5ViewHolder.
                final HomePageEpisodesModel homePageEpisodesModel = homePageEpisodesModels.get(position);


                // The static cover goes into the plain ImageView through Glide, with disk caching
                // and a placeholder. The SimpleDraweeView is handled separately, for the animated
                // cover only.
                Glide.with(context).load(homePageEpisodesModel.getCover()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder).centerCrop().into(((Item1ViewHolder) holder).imgHomepageVideoOnePlaySon);
                // The subscription tab never gets an animated-cover request, so its drawee keeps
                // whatever controller it already had.
                if (!mWeek.equals("subscibe")) {
                    showThumb(((Item1ViewHolder) holder).imgHomepageVideoOnePlay, homePageEpisodesModels.get(position).getAnimatedCover(), true);
                }

                // A slogan is drawn only when both its text and its colour are present. Otherwise
                // the slogan container is cleared, so a recycled holder does not keep the previous
                // row's slogan.
                if (homePageEpisodesModel.getSlogan() != null && homePageEpisodesModel.getSloganColor() != null) {

                    color = homePageEpisodesModel.getSloganColor();
                    // Adds a leading "#" only when none appears anywhere in the string, so
                    // "FF5500" becomes "#FF5500". The result must be a colour string that
                    // Color.parseColor accepts, because the exception it throws is not caught on
                    // this path.
                    if (!color.contains("#")) {
                        color = "#" + color;
                    }
                    // Built with the parsed slogan colour and white as its two colours, at text
                    // size 18 and with the application's songyuan typeface.
                    strokeTextView = new StrokeTextView(context, Color.parseColor(color), context.getResources().getColor(R.color.white));
                    strokeTextView.setText(homePageEpisodesModel.getSlogan());
                    strokeTextView.setTextSize((float) 18);
                    strokeTextView.setTypeface(MainApplication.songyuan);

                    ((Item1ViewHolder) holder).relativeLayout.removeAllViews();
                    ((Item1ViewHolder) holder).relativeLayout.addView(strokeTextView);
                } else {
                    ((Item1ViewHolder) holder).relativeLayout.removeAllViews();

                }

                // Visibility of the animated-cover drawee depends on the play flag. If play is 0
                // and a static cover exists, the drawee is hidden. If play is non-zero and an
                // animated cover exists, it gets a fresh hierarchy and is shown. If play is
                // non-zero and only a static cover exists, it is hidden. If there is no cover at
                // all, visibility stays as the recycled holder left it.
                if (homePageEpisodesModel.getPlay()==0){
                    if (homePageEpisodesModels.get(position).getCover()!=null){
                        ((Item1ViewHolder) holder).imgHomepageVideoOnePlay.setVisibility(View.GONE);
                    }
                }else {
                    if (homePageEpisodesModels.get(position).getAnimatedCover()!=null){
                        // The fresh hierarchy fades in over 800 ms and uses a transparent,
                        // centre-cropped placeholder. Nothing opaque is drawn in the drawee while
                        // the animated cover is still loading.
                        builder = new GenericDraweeHierarchyBuilder(context.getResources());
                        hierarchy = builder
                                .setFadeDuration(800)
                                .build();
                        hierarchy.setPlaceholderImage(R.color.transparence, ScalingUtils.ScaleType.CENTER_CROP);
                        ((Item1ViewHolder) holder).imgHomepageVideoOnePlay.setHierarchy(hierarchy);
                        ((Item1ViewHolder) holder).imgHomepageVideoOnePlay.setVisibility(View.VISIBLE);
                    }else if (homePageEpisodesModels.get(position).getCover()!=null){
                        ((Item1ViewHolder) holder).imgHomepageVideoOnePlay.setVisibility(View.GONE);
                    }
                }
                ((Item1ViewHolder) holder).tvHomepageVideoOneSubject.setText(homePageEpisodesModels.get(position).getSubject());


                ((Item1ViewHolder) holder).tv_homepage_video_one_subject.setText(NumberUtils.intChangeStr(homePageEpisodesModels.get(position).getHotAmount()));

                // Label chip. A new GradientDrawable is made on every bind because drawables are
                // mutable, so one shared instance would recolour every visible chip. A null rgb
                // leaves the chip without a fill, as applyLabelColor returns early.
                if (homePageEpisodesModels.get(position).getLabel() != null) {
                    ((Item1ViewHolder) holder).biaoqian.setVisibility(View.VISIBLE);
                    ((Item1ViewHolder) holder).biaoqian.setText(homePageEpisodesModels.get(position).getLabel().getLabel());
                    gd = new GradientDrawable();
                    applyLabelColor(gd, homePageEpisodesModels.get(position).getLabel().getRgb());//指定颜色
                    gd.setCornerRadii(radius);
                    gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                    ((Item1ViewHolder) holder).biaoqian.setBackground(gd);
                } else {
                    ((Item1ViewHolder) holder).biaoqian.setVisibility(View.GONE);
                }



                ((Item1ViewHolder) holder).jishu.setText("更新至" + homePageEpisodesModels.get(position).getLatestOrderName());
                ((Item1ViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    // The "昨天" and "今天" tabs each send their own event name, with the model id as
                    // a string under "videoID". Any other tab sends no event. Every tab then opens
                    // the video detail page, passing the model's id and isVertical values.
                    @Override
                    public void onClick(View v) {
                        if("昨天".equals(mWeek)) {
                            HashMap map = new HashMap();
                            map.put("videoID",homePageEpisodesModels.get(position).getId()+"");
                            HuaLuNetUtil.onEventParent(context, "YZ_YesterdayPageEpisode_Click_Event", map);
                        } else if ("今天".equals(mWeek)) {
                            HashMap map = new HashMap();
                            map.put("videoID",homePageEpisodesModels.get(position).getId()+"");
                            HuaLuNetUtil.onEventParent(context, "YZ_TodayPageEpisode_Click_Event", map);
                        }
                        JumpUtil.startVideoInfoActivity(context, homePageEpisodesModels.get(position).getId(), homePageEpisodesModels.get(position).getIsVertical(), 0, false);

                    }
                });
                ((Item1ViewHolder) holder).imgHomepageVideoOneRank.setOnClickListener(new View.OnClickListener() {
                    // Only layout one has the rank button. It opens the ranking screen without
                    // reading the model.
                    @Override
                    public void onClick(View v) {
                        JumpUtil.startRankingMainActivity(context);

                    }
                });
            } else if (holder instanceof Item2ViewHolder) {
                // Same full bind as layout one, with two differences. When play is 0 the drawee is
                // hidden even if there is no static cover. When play is non-zero the existing
                // drawee hierarchy is kept rather than rebuilt.
                final HomePageEpisodesModel homePageEpisodesModel = homePageEpisodesModels.get(position);
                Glide.with(context).load(homePageEpisodesModel.getCover()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder).centerCrop().into(((Item2ViewHolder) holder).imgHomepageVideoTwoPlaySon);
                if (!mWeek.equals("subscibe")) {
                    showThumb(((Item2ViewHolder) holder).imgHomepageVideoTwoPlay, homePageEpisodesModels.get(position).getAnimatedCover(), true);
                }

                if (homePageEpisodesModel.getSlogan() != null && homePageEpisodesModel.getSloganColor() != null) {
                    color = homePageEpisodesModel.getSloganColor();
                    if (!color.contains("#")) {
                        color = "#" + color;
                    }
                    strokeTextView = new StrokeTextView(context, Color.parseColor(color), context.getResources().getColor(R.color.white));
                    strokeTextView.setText(homePageEpisodesModel.getSlogan());
                    strokeTextView.setTextSize((float) 18);
                    strokeTextView.setTypeface(MainApplication.songyuan);

                    ((Item2ViewHolder) holder).relativeLayout.removeAllViews();
                    ((Item2ViewHolder) holder).relativeLayout.addView(strokeTextView);
                } else {
                    ((Item2ViewHolder) holder).relativeLayout.removeAllViews();

                }

                // Unlike the other layouts, this check does not also require a static cover before
                // hiding the drawee.
                if (homePageEpisodesModel.getPlay()==0){
                    ((Item2ViewHolder) holder).imgHomepageVideoTwoPlay.setVisibility(View.GONE);
                }else {
                    if (homePageEpisodesModels.get(position).getAnimatedCover()!=null){
                        ((Item2ViewHolder) holder).imgHomepageVideoTwoPlay.setVisibility(View.VISIBLE);
                    }else if (homePageEpisodesModels.get(position).getCover()!=null){
                        ((Item2ViewHolder) holder).imgHomepageVideoTwoPlay.setVisibility(View.GONE);
                    }
                }
                ((Item2ViewHolder) holder).tvHomepageVideoTwoSubject.setText(homePageEpisodesModels.get(position).getSubject());
                ((Item2ViewHolder) holder).tv_homepage_video_two_subject.setText(NumberUtils.intChangeStr(homePageEpisodesModels.get(position).getHotAmount()));
                if (homePageEpisodesModels.get(position).getLabel() != null) {
                    ((Item2ViewHolder) holder).biaoqian.setVisibility(View.VISIBLE);
                    ((Item2ViewHolder) holder).biaoqian.setText(homePageEpisodesModels.get(position).getLabel().getLabel());
                    gd = new GradientDrawable();
                    applyLabelColor(gd, homePageEpisodesModels.get(position).getLabel().getRgb());//指定颜色
                    gd.setCornerRadii(radius);
                    gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                    ((Item2ViewHolder) holder).biaoqian.setBackground(gd);
                } else {
                    ((Item2ViewHolder) holder).biaoqian.setVisibility(View.GONE);
                }

                ((Item2ViewHolder) holder).jishu.setText("更新至" + homePageEpisodesModels.get(position).getLatestOrderName());
                ((Item2ViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if("昨天".equals(mWeek)) {
                            HashMap map = new HashMap();
                            map.put("videoID",homePageEpisodesModels.get(position).getId()+"");
                            HuaLuNetUtil.onEventParent(context, "YZ_YesterdayPageEpisode_Click_Event", map);
                        } else if ("今天".equals(mWeek)) {
                            HashMap map = new HashMap();
                            map.put("videoID",homePageEpisodesModels.get(position).getId()+"");
                            HuaLuNetUtil.onEventParent(context, "YZ_TodayPageEpisode_Click_Event", map);
                        }
                        JumpUtil.startVideoInfoActivity(context, homePageEpisodesModels.get(position).getId(), homePageEpisodesModels.get(position).getIsVertical(), 0, false);
                    }
                });
            } else if (holder instanceof Item3ViewHolder) {
                // Layouts three and four bind like layout two, keeping the existing hierarchy on a
                // full bind. The only change is the false flag passed to showThumb.
                final HomePageEpisodesModel homePageEpisodesModel = homePageEpisodesModels.get(position);

                Glide.with(context).load(homePageEpisodesModel.getCover()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder).centerCrop().into(((Item3ViewHolder) holder).imgHomepageVideoThreePlaySon);
                if (!mWeek.equals("subscibe")) {
                    showThumb(((Item3ViewHolder) holder).imgHomepageVideoThreePlay, homePageEpisodesModels.get(position).getAnimatedCover(), false);
                }

                if (homePageEpisodesModel.getSlogan() != null && homePageEpisodesModel.getSloganColor() != null) {
                    color = homePageEpisodesModel.getSloganColor();
                    if (!color.contains("#")) {
                        color = "#" + color;
                    }
                    strokeTextView = new StrokeTextView(context, Color.parseColor(color), context.getResources().getColor(R.color.white));
                    strokeTextView.setText(homePageEpisodesModel.getSlogan());
                    strokeTextView.setTextSize((float) 18);
                    strokeTextView.setTypeface(MainApplication.songyuan);

                    ((Item3ViewHolder) holder).relativeLayout.removeAllViews();
                    ((Item3ViewHolder) holder).relativeLayout.addView(strokeTextView);
                } else {
                    ((Item3ViewHolder) holder).relativeLayout.removeAllViews();

                }

                // Same visibility rule as layout one: hiding when play is 0 needs a static cover,
                // and with no covers at all the recycled visibility is kept.
                if (homePageEpisodesModel.getPlay()==0){
                    if (homePageEpisodesModels.get(position).getCover()!=null){
                        ((Item3ViewHolder) holder).imgHomepageVideoThreePlay.setVisibility(View.GONE);
                    }
                }else {
                    if (homePageEpisodesModels.get(position).getAnimatedCover()!=null){
                        ((Item3ViewHolder) holder).imgHomepageVideoThreePlay.setVisibility(View.VISIBLE);
                    }else if (homePageEpisodesModels.get(position).getCover()!=null){
                        ((Item3ViewHolder) holder).imgHomepageVideoThreePlay.setVisibility(View.GONE);
                    }
                }
                ((Item3ViewHolder) holder).tvHomepageVideoThreeSubject.setText(homePageEpisodesModels.get(position).getSubject());
                ((Item3ViewHolder) holder).tv_homepage_video_three_subject.setText(NumberUtils.intChangeStr(homePageEpisodesModels.get(position).getHotAmount()));
                if (homePageEpisodesModels.get(position).getLabel() != null) {
                    ((Item3ViewHolder) holder).biaoqian.setVisibility(View.VISIBLE);
                    ((Item3ViewHolder) holder).biaoqian.setText(homePageEpisodesModels.get(position).getLabel().getLabel());
                    gd = new GradientDrawable();
                    applyLabelColor(gd, homePageEpisodesModels.get(position).getLabel().getRgb());//指定颜色
                    gd.setCornerRadii(radius);
                    gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                    ((Item3ViewHolder) holder).biaoqian.setBackground(gd);
                } else {
                    ((Item3ViewHolder) holder).biaoqian.setVisibility(View.GONE);
                }
                ((Item3ViewHolder) holder).jishu.setText("更新至" + homePageEpisodesModels.get(position).getLatestOrderName());
                ((Item3ViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if("昨天".equals(mWeek)) {
                            HashMap map = new HashMap();
                            map.put("videoID",homePageEpisodesModels.get(position).getId()+"");
                            HuaLuNetUtil.onEventParent(context, "YZ_YesterdayPageEpisode_Click_Event", map);
                        } else if ("今天".equals(mWeek)) {
                            HashMap map = new HashMap();
                            map.put("videoID",homePageEpisodesModels.get(position).getId()+"");
                            HuaLuNetUtil.onEventParent(context, "YZ_TodayPageEpisode_Click_Event", map);
                        }
                        JumpUtil.startVideoInfoActivity(context, homePageEpisodesModels.get(position).getId(), homePageEpisodesModels.get(position).getIsVertical(), 0, false);

                    }
                });

            } else if (holder instanceof Item4ViewHolder) {
                final HomePageEpisodesModel homePageEpisodesModel = homePageEpisodesModels.get(position);

                Glide.with(context).load(homePageEpisodesModel.getCover()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.placeholder).centerCrop().into(((Item4ViewHolder) holder).imgHomepageVideoFourPlaySon);
                if (!mWeek.equals("subscibe")) {
                    showThumb(((Item4ViewHolder) holder).imgHomepageVideoFourPlay, homePageEpisodesModels.get(position).getAnimatedCover(), false);
                }
                if (homePageEpisodesModel.getSlogan() != null && homePageEpisodesModel.getSloganColor() != null) {
                    color = homePageEpisodesModel.getSloganColor();
                    if (!color.contains("#")) {
                        color = "#" + color;
                    }
                    strokeTextView = new StrokeTextView(context, Color.parseColor(color), context.getResources().getColor(R.color.white));
                    strokeTextView.setText(homePageEpisodesModel.getSlogan());
                    strokeTextView.setTextSize((float) 18);
                    strokeTextView.setTypeface(MainApplication.songyuan);

                    ((Item4ViewHolder) holder).relativeLayout.removeAllViews();
                    ((Item4ViewHolder) holder).relativeLayout.addView(strokeTextView);
                } else {
                    ((Item4ViewHolder) holder).relativeLayout.removeAllViews();

                }
                // Reads through the local model, which is the same list element the other layouts
                // fetch again with get(position).
                if (homePageEpisodesModel.getPlay()==0){
                    if (homePageEpisodesModel.getCover()!=null){
                        ((Item4ViewHolder) holder).imgHomepageVideoFourPlay.setVisibility(View.GONE);
                    }
                }else {
                    if (homePageEpisodesModel.getAnimatedCover()!=null){
                        ((Item4ViewHolder) holder).imgHomepageVideoFourPlay.setVisibility(View.VISIBLE);
                    }else if (homePageEpisodesModel.getCover()!=null){
                        ((Item4ViewHolder) holder).imgHomepageVideoFourPlay.setVisibility(View.GONE);
                    }
                }
                ((Item4ViewHolder) holder).tvHomepageVideoFourSubject.setText(homePageEpisodesModels.get(position).getSubject());
                ((Item4ViewHolder) holder).tv_homepage_video_four_subject.setText(NumberUtils.intChangeStr(homePageEpisodesModels.get(position).getHotAmount()));
                if (homePageEpisodesModels.get(position).getLabel() != null) {
                    ((Item4ViewHolder) holder).biaoqian.setVisibility(View.VISIBLE);
                    ((Item4ViewHolder) holder).biaoqian.setText(homePageEpisodesModels.get(position).getLabel().getLabel());
                    gd = new GradientDrawable();
                    applyLabelColor(gd, homePageEpisodesModels.get(position).getLabel().getRgb());//指定颜色
                    gd.setCornerRadii(radius);
                    gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
                    ((Item4ViewHolder) holder).biaoqian.setBackground(gd);
                } else {
                    ((Item4ViewHolder) holder).biaoqian.setVisibility(View.GONE);
                }
                ((Item4ViewHolder) holder).jishu.setText("更新至" + homePageEpisodesModels.get(position).getLatestOrderName());
                ((Item4ViewHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if("昨天".equals(mWeek)) {
                            HashMap map = new HashMap();
                            map.put("videoID",homePageEpisodesModels.get(position).getId()+"");
                            HuaLuNetUtil.onEventParent(context, "YZ_YesterdayPageEpisode_Click_Event", map);
                        } else if ("今天".equals(mWeek)) {
                            HashMap map = new HashMap();
                            map.put("videoID",homePageEpisodesModels.get(position).getId()+"");
                            HuaLuNetUtil.onEventParent(context, "YZ_TodayPageEpisode_Click_Event", map);
                        }
                        JumpUtil.startVideoInfoActivity(context, homePageEpisodesModels.get(position).getId(), homePageEpisodesModels.get(position).getIsVertical(), 0, false);

                    }
                });
            } else if (holder instanceof Item5ViewHolder) {
                // Footer row. For any non-empty tab key it shows the footer container and sets the
                // fangzheng typeface on its text. For an empty key the container is hidden, but
                // the row still counts in getItemCount.
                if (!"".equals(mWeek)) {
                    ((Item5ViewHolder) holder).relativeLayout.setVisibility(View.VISIBLE);
                    ((Item5ViewHolder) holder).video_bottom.setTypeface(MainApplication.fangzhengttf);
                }else {
                    ((Item5ViewHolder) holder).relativeLayout.setVisibility(View.GONE);
                }

                ((Item5ViewHolder) holder).relativeLayout.setOnClickListener(new View.OnClickListener() {
                    // On "今天" an analytics event is logged first, with no parameters. Every tab
                    // then posts a TaskGoToPageEventModel with gotoLook set, and any EventBus
                    // subscriber for that type receives it.
                    @Override
                    public void onClick(View v) {
                        if("今天".equals(mWeek)) {
                            HuaLuNetUtil.onEventParent(context, "YZ_TodayPageToDiscovery_Click_Event", null);
                        }
                        TaskGoToPageEventModel taskGoToPageEventModel = new TaskGoToPageEventModel();
                        taskGoToPageEventModel.setGotoLook("gotoLook");
                        EventBus.getDefault().post(taskGoToPageEventModel);
                    }
                });
            }
        }else if (payloads.size()>0){
            // When several notifyItemChanged calls with payloads arrive before one bind,
            // RecyclerView can gather them into this list. Only the first entry is checked, and
            // only the NOTIFY_TV integer does anything. Any other payload leaves the holder as it
            // is.
            if (payloads.get(0) instanceof Integer){
                int status = (Integer) payloads.get(0);
                final HomePageEpisodesModel homePageEpisodesModel = homePageEpisodesModels.get(position);
                // Partial rebind for updateItem. It uses the same visibility rules as the full
                // bind, but layout one's new hierarchy fades over 1000 ms here instead of 800. The
                // footer holder matches none of the branches, which does not matter because
                // updateItem never sends it a payload.
                if (status == NOTIFY_TV){
                    if (holder instanceof Item1ViewHolder) {
                        if (homePageEpisodesModel.getPlay()==0){
                            if (homePageEpisodesModels.get(position).getCover()!=null){
                                ((Item1ViewHolder) holder).imgHomepageVideoOnePlay.setVisibility(View.GONE);
                            }
                        }else {
                            if (homePageEpisodesModels.get(position).getAnimatedCover()!=null){
                                ((Item1ViewHolder) holder).imgHomepageVideoOnePlay.setVisibility(View.VISIBLE);
                                // The hierarchy is rebuilt on every play change, so the animated
                                // cover fades in again, over a transparent placeholder, each time
                                // the row is switched on.
                                builder = new GenericDraweeHierarchyBuilder(context.getResources());
                                hierarchy = builder
                                        .setFadeDuration(1000)
                                        .build();
                                hierarchy.setPlaceholderImage(R.color.transparence, ScalingUtils.ScaleType.CENTER_CROP);
                                ((Item1ViewHolder) holder).imgHomepageVideoOnePlay.setHierarchy(hierarchy);
                            }else if (homePageEpisodesModels.get(position).getCover()!=null){
                                ((Item1ViewHolder) holder).imgHomepageVideoOnePlay.setVisibility(View.GONE);
                            }
                        }
                    } else if (holder instanceof Item2ViewHolder) {
                        // In the partial path, layout two does require a static cover before
                        // hiding, unlike its full bind. Its new hierarchy fades over 500 ms.
                        if (homePageEpisodesModel.getPlay()==0){
                            if (homePageEpisodesModels.get(position).getCover()!=null){
                                ((Item2ViewHolder) holder).imgHomepageVideoTwoPlay.setVisibility(View.GONE);
                            }
                        }else {
                            if (homePageEpisodesModels.get(position).getAnimatedCover()!=null){
                                ((Item2ViewHolder) holder).imgHomepageVideoTwoPlay.setVisibility(View.VISIBLE);
                                builder = new GenericDraweeHierarchyBuilder(context.getResources());
                                hierarchy = builder
                                        .setFadeDuration(500)
                                        .build();
                                hierarchy.setPlaceholderImage(R.color.transparence, ScalingUtils.ScaleType.CENTER_CROP);
                                ((Item2ViewHolder) holder).imgHomepageVideoTwoPlay.setHierarchy(hierarchy);
                            }else if (homePageEpisodesModels.get(position).getCover()!=null){
                                ((Item2ViewHolder) holder).imgHomepageVideoTwoPlay.setVisibility(View.GONE);
                            }
                        }
                    } else if (holder instanceof Item3ViewHolder) {
                        if (homePageEpisodesModel.getPlay()==0){
                            if (homePageEpisodesModels.get(position).getCover()!=null){
                                ((Item3ViewHolder) holder).imgHomepageVideoThreePlay.setVisibility(View.GONE);
                            }
                        }else {
                            // Layouts three and four build the hierarchy before making the drawee
                            // visible. Both fade over 500 ms.
                            if (homePageEpisodesModels.get(position).getAnimatedCover()!=null){
                                builder = new GenericDraweeHierarchyBuilder(context.getResources());
                                hierarchy = builder
                                        .setFadeDuration(500)
                                        .build();
                                hierarchy.setPlaceholderImage(R.color.transparence, ScalingUtils.ScaleType.CENTER_CROP);
                                ((Item3ViewHolder) holder).imgHomepageVideoThreePlay.setHierarchy(hierarchy);
                                ((Item3ViewHolder) holder).imgHomepageVideoThreePlay.setVisibility(View.VISIBLE);
                            }else if (homePageEpisodesModels.get(position).getCover()!=null){
                                ((Item3ViewHolder) holder).imgHomepageVideoThreePlay.setVisibility(View.GONE);
                            }
                        }
                    } else if (holder instanceof Item4ViewHolder) {
                        if (homePageEpisodesModel.getPlay()==0){
                            if (homePageEpisodesModels.get(position).getCover()!=null){
                                ((Item4ViewHolder) holder).imgHomepageVideoFourPlay.setVisibility(View.GONE);
                            }
                        }else {
                            if (homePageEpisodesModels.get(position).getAnimatedCover()!=null){
                                builder = new GenericDraweeHierarchyBuilder(context.getResources());
                                hierarchy = builder
                                        .setFadeDuration(500)
                                        .build();
                                hierarchy.setPlaceholderImage(R.color.transparence, ScalingUtils.ScaleType.CENTER_CROP);
                                ((Item4ViewHolder) holder).imgHomepageVideoFourPlay.setHierarchy(hierarchy);
                                ((Item4ViewHolder) holder).imgHomepageVideoFourPlay.setVisibility(View.VISIBLE);
                            }else if (homePageEpisodesModels.get(position).getCover()!=null){
                                ((Item4ViewHolder) holder).imgHomepageVideoFourPlay.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取数据的数量
     */
    @Override
    public int getItemCount() {

        // One row more than the list, for the footer: 8 models give 9 rows, and position 8 is the
        // footer. A null list gives 0 rows, so no footer is drawn and getItemViewType is never
        // called.
        return homePageEpisodesModels == null ? 0 : homePageEpisodesModels.size() + 1;
    }

    // Fills the label background; a missing or unparseable colour leaves it without a fill.
    private void applyLabelColor(GradientDrawable drawable, String rgb) {
        // Also overwrites the shared color field. The "#" test uses contains, not a prefix check:
        // "E03A3A" becomes "#E03A3A", but "E03A3A#" is left as is, fails to parse, and the chip
        // gets no fill.
        if (rgb == null) {
            return;
        }
        color = rgb.contains("#") ? rgb : "#" + rgb;
        try {
            drawable.setColor(Color.parseColor(color));
        } catch (IllegalArgumentException e) {
            // Leave the drawable without a fill colour.
        }
    }

    //控制加载动态封面时候图片大小
    void showThumb(SimpleDraweeView view, String url, boolean isTwo) {
        // With a null or empty URL, or no view, the method returns without setting a controller.
        // The drawee keeps whatever controller it had before, and the visibility logic in the bind
        // decides whether that is seen.
        if (url == null || "".equals(url))
            return;
        if (view == null)
            return;
        // Fresco decodes the animated cover resized to the 130 by 80 values, each passed through
        // DensityUtil.dip2px with the view's context. Decoded frames then match the card slot
        // rather than the source size.
        ImageRequest request =
                ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                        .setResizeOptions(new ResizeOptions(DensityUtil.dip2px(view.getContext(), 130f), DensityUtil.dip2px(view.getContext(), 80f)))
                        .build();
        DraweeController controller;

        // Every call from the card binds comes from a non-subscription tab, so those calls attach
        // controllerListener and the animation starts by itself. setOldController hands Fresco the
        // view's existing controller to reuse instead of allocating a new one on every bind.
        if (!mWeek.equals("subscibe")) {
            controller = Fresco.newDraweeControllerBuilder().setImageRequest(request)
                    .setOldController(view.getController()).setControllerListener(controllerListener)
                    .build();
        } else {
            controller = Fresco.newDraweeControllerBuilder().setImageRequest(request).setOldController(view.getController()).build();
        }


        view.setController(controller);
    }

    /**
     * A single listener shared by all rows. When Fresco sets the final image and it is animated,
     * the listener starts it; static images arrive with a null animatable and are left alone.
     */
    ControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
        @Override
        public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
            if (animatable != null) {
                //动画启动
                animatable.start();
            }
        }

        // Only defers to the base class. Nothing extra is cleaned up when a controller releases
        // its image.
        @Override
        public void onRelease(String id) {
            super.onRelease(id);
        }
    };
    /**
     * Scratch drawable, reassigned on every label bind so that each chip owns its own instance.
     */
    GradientDrawable gd;

    /**
     * Views of layout one. tv_homepage_video_one_subject is looked up from the hot-number id and
     * receives the formatted hot amount. tvHomepageVideoOneSubject gets the subject text. biaoqian
     * shows the label chip, jishu the latest-episode line, and relativeLayout holds the slogan
     * view.
     */
    public static class Item1ViewHolder extends RecyclerView.ViewHolder {
        ImageView imgHomepageVideoOneNumber, imgHomepageVideoOnePlaySon;
        ImageView imgHomepageVideoOneRank;
        SimpleDraweeView imgHomepageVideoOnePlay;
        TextView tvHomepageVideoOneSubject, biaoqian, tv_homepage_video_one_subject, jishu;
        RelativeLayout relativeLayout;

        public Item1ViewHolder(View itemView) {
            super(itemView);
            imgHomepageVideoOneNumber = (ImageView) itemView.findViewById(R.id.img_homepage_video_one_number);
            imgHomepageVideoOneRank = (ImageView) itemView.findViewById(R.id.img_homepage_video_one_rank);
            imgHomepageVideoOnePlay = (SimpleDraweeView) itemView.findViewById(R.id.img_homepage_video_one_play);
            imgHomepageVideoOnePlaySon = (ImageView) itemView.findViewById(R.id.img_homepage_video_one_play_son);
            tvHomepageVideoOneSubject = (TextView) itemView.findViewById(R.id.tv_homepage_video_one_subject);
            tv_homepage_video_one_subject = (TextView) itemView.findViewById(R.id.video_one_hot_number);
            biaoqian = (TextView) itemView.findViewById(R.id.home_video_biaoqian);
            jishu = (TextView) itemView.findViewById(R.id.homepage_video_jishu);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.miaobian_rl);
        }
    }

    /**
     * Views of layout two, in the same roles as layout one apart from the rank button and the
     * number image, which this layout does not look up.
     */
    public static class Item2ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView imgHomepageVideoTwoPlay;
        ImageView imgHomepageVideoTwoPlaySon;
        TextView tvHomepageVideoTwoSubject, tv_homepage_video_two_subject, biaoqian, jishu;
        RelativeLayout relativeLayout;

        public Item2ViewHolder(View itemView) {
            super(itemView);
            imgHomepageVideoTwoPlay = (SimpleDraweeView) itemView.findViewById(R.id.img_homepage_video_two_play);
            imgHomepageVideoTwoPlaySon = (ImageView) itemView.findViewById(R.id.img_homepage_video_two_play_son);
            tvHomepageVideoTwoSubject = (TextView) itemView.findViewById(R.id.tv_homepage_video_two_subject);
            tv_homepage_video_two_subject = (TextView) itemView.findViewById(R.id.video_two_hot_number);
            biaoqian = (TextView) itemView.findViewById(R.id.home_video_biaoqian);
            jishu = (TextView) itemView.findViewById(R.id.homepage_video_jishu);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.miaobian_rl);
        }
    }

    /**
     * Views of layout three. The hot-number id again feeds tv_homepage_video_three_subject, and
     * the label, episode-line and slogan-container ids are shared by all four card layouts.
     */
    public static class Item3ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView imgHomepageVideoThreePlay;
        ImageView imgHomepageVideoThreePlaySon;
        TextView tvHomepageVideoThreeSubject, tv_homepage_video_three_subject, biaoqian, jishu;
        RelativeLayout relativeLayout;

        public Item3ViewHolder(View itemView) {
            super(itemView);
            imgHomepageVideoThreePlay = (SimpleDraweeView) itemView.findViewById(R.id.img_homepage_video_three_play);
            imgHomepageVideoThreePlaySon = (ImageView) itemView.findViewById(R.id.img_homepage_video_three_play_son);
            tvHomepageVideoThreeSubject = (TextView) itemView.findViewById(R.id.tv_homepage_video_three_subject);
            tv_homepage_video_three_subject = (TextView) itemView.findViewById(R.id.video_three_hot_number);
            biaoqian = (TextView) itemView.findViewById(R.id.home_video_biaoqian);
            jishu = (TextView) itemView.findViewById(R.id.homepage_video_jishu);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.miaobian_rl);
        }
    }

    /**
     * Views of layout four, following the same pattern as layouts two and three with its own play,
     * cover, subject and hot-number ids.
     */
    public static class Item4ViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView imgHomepageVideoFourPlay;
        ImageView imgHomepageVideoFourPlaySon;
        TextView tvHomepageVideoFourSubject, tv_homepage_video_four_subject, biaoqian, jishu;
        RelativeLayout relativeLayout;

        public Item4ViewHolder(View itemView) {
            super(itemView);
            imgHomepageVideoFourPlay = (SimpleDraweeView) itemView.findViewById(R.id.img_homepage_video_four_play);
            imgHomepageVideoFourPlaySon = (ImageView) itemView.findViewById(R.id.img_homepage_video_four_play_son);
            tvHomepageVideoFourSubject = (TextView) itemView.findViewById(R.id.tv_homepage_video_four_subject);
            tv_homepage_video_four_subject = (TextView) itemView.findViewById(R.id.video_four_hot_number);
            biaoqian = (TextView) itemView.findViewById(R.id.home_video_biaoqian);
            jishu = (TextView) itemView.findViewById(R.id.homepage_video_jishu);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.miaobian_rl);
        }
    }

    /**
     * Footer row. relativeLayout is the container that is shown or hidden depending on mWeek and
     * that handles the click; video_bottom is the text that gets the typeface.
     */
    public static class Item5ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout relativeLayout;
        TextView video_bottom;

        public Item5ViewHolder(View itemView) {
            super(itemView);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.video_no_more_parent);
            video_bottom = (TextView) itemView.findViewById(R.id.video_bottom);
        }
    }

    /**
     * Only the ordinals are used, as view-type ints, by onCreateViewHolder and getItemViewType.
     * Both must keep referring to the enum rather than hard-coded numbers, so that reordering the
     * constants stays consistent.
     */
    public enum ITEM_TYPE {
        ITEM1,
        ITEM2,
        ITEM3,
        ITEM4,
        ITEM5
    }


    /**
     * The footer check comes first, so position size() is always ITEM5 whatever its remainder. For
     * the other non-negative positions the type is position % 4: with 8 models, positions 0-7 give
     * ITEM1, ITEM2, ITEM3, ITEM4, ITEM1, ITEM2, ITEM3, ITEM4, and position 8 gives ITEM5.
     */
    @Override
    public int getItemViewType(int position) {
        if (position==homePageEpisodesModels.size()){
            return ITEM_TYPE.ITEM5.ordinal();

        }else if (position != 0 && position % 4 == 0 || position == 0) {
            return ITEM_TYPE.ITEM1.ordinal();
        } else if (position == 1 || position % 4 == 1) {
            return ITEM_TYPE.ITEM2.ordinal();
        } else if (position == 2 || position % 4 == 2) {
            return ITEM_TYPE.ITEM3.ordinal();
        } else if (position == 3 || position % 4 == 3) {
            return ITEM_TYPE.ITEM4.ordinal();
        } else {
            return ITEM_TYPE.ITEM1.ordinal();
        }
    }


}
