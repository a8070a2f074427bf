/*
 * Wires the vertical video screen's layout into fields of VerticalVideoInfoActivity, routes
 * thirteen clickable views to its single onViewClicked method, and later undoes both. The
 * constructor resolves every field by id under a root view, which defaults to the window's decor
 * view. For each clickable view it also keeps the plain View in a field of this binder and
 * attaches a debounced listener. unbind() first detaches the activity by nulling target, then
 * nulls each activity field, then uses the kept views to remove the listeners. Construction must
 * come first, and unbind may run only once.
 */
package com.renvanix.hualu.activity.video.verticalvideo;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XRefreshView;
import com.andview.refreshview.XScrollView;
import com.lzy.widget.CircleImageView;
import com.tencent.liteav.demo.play.view.TCPointSeekBar;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CircleView;
import com.renvanix.hualu.widget.VerticalViewPager;

public class VerticalVideoInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is null after unbind, which is how a second unbind is
   * detected and rejected.
   */
  private VerticalVideoInfoActivity target;

  /**
   * The thirteen clickable views are held here apart from the activity's fields. unbind nulls
   * those fields before it clears listeners, so it needs these references to reach the views. Each
   * listener captures the final target, so clearing them also drops that reference to the
   * activity.
   */
  private View drawerShadeClickView;
  private View replayVideoView;
  private View videoXianzhikaGetView;
  private View videoChoiseUploaderView;
  private View videoInfoGuanfangxinxiView;
  private View videoInfoDianzanView;
  private View videoInfoShareView;
  private View videoInfoCommentView;
  private View publishView;
  private View videoInfoCommentPublishBtnView;
  private View openView;
  private View ivBackView;
  private View ivPauseView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set when this runs; otherwise the required lookups find nothing and throw.
   */
  public VerticalVideoInfoActivity_ViewBinding(VerticalVideoInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Callers that already have the inflated root pass it directly. target is final so the anonymous
   * click listeners below can capture it.
   */
  public VerticalVideoInfoActivity_ViewBinding(final VerticalVideoInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. The view is fetched untyped once, and the same reference
    // serves the typed cast, the cached copy and the listener.
    View view;
    // Required lookups throw IllegalStateException naming the field when the id is absent under
    // source; the AsType form also rejects a view of another class. A failure stops construction
    // partway, with the fields bound before it already assigned and no later ones.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    target.vvpBackPlay = Utils.findRequiredViewAsType(source, R.id.vvp_back_play, "field 'vvpBackPlay'", VerticalViewPager.class);
    target.dlBackPlay = Utils.findRequiredViewAsType(source, R.id.dl_back_play, "field 'dlBackPlay'", DrawerLayout.class);
    // The description names both the field and the handler method, so an error for a missing view
    // says which click binding lacked its view.
    view = Utils.findRequiredView(source, R.id.drawer_shade_click, "field 'drawerShadeClick' and method 'onViewClicked'");
    // castView checks the already found view against TextView; the id and description are used
    // only in the error it throws on a mismatch.
    target.drawerShadeClick = Utils.castView(view, R.id.drawer_shade_click, "field 'drawerShadeClick'", TextView.class);
    drawerShadeClickView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the next
    // main-thread post. A fast double tap therefore reaches the handler once, and a tap on another
    // debounced view in that gap is dropped as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All thirteen listeners call the same handler with the clicked view, so the handler can
        // tell them apart only by that view, for example its id. A new clickable view needs
        // matching handling there.
        target.onViewClicked(clicked);
      }
    });
    target.rlBackRight = Utils.findRequiredViewAsType(source, R.id.rl_back_right, "field 'rlBackRight'", LinearLayout.class);
    target.verticalVideoRv = Utils.findRequiredViewAsType(source, R.id.vertical_video_rv, "field 'verticalVideoRv'", RecyclerView.class);
    target.verticalrecommendSeries = Utils.findRequiredViewAsType(source, R.id.vertical_video_recommend_series, "field 'verticalrecommendSeries'", RecyclerView.class);
    // Same four steps as the drawer shade: untyped lookup, typed cast, cache for unbind, debounced
    // listener.
    view = Utils.findRequiredView(source, R.id.replay_video, "field 'replayVideo' and method 'onViewClicked'");
    target.replayVideo = Utils.castView(view, R.id.replay_video, "field 'replayVideo'", ImageView.class);
    replayVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recommendSeriesParent = Utils.findRequiredViewAsType(source, R.id.recommend_series_parent, "field 'recommendSeriesParent'", RelativeLayout.class);
    target.video_parent = Utils.findRequiredViewAsType(source, R.id.video_parent, "field 'video_parent'", RelativeLayout.class);
    target.moreVideo = Utils.findRequiredViewAsType(source, R.id.more_video, "field 'moreVideo'", RelativeLayout.class);
    // The field name and the id differ here, so trace this view through the layout by the id
    // videoplayer. The view must be the player library's TXCloudVideoView.
    target.txvVideoParent = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'txvVideoParent'", TXCloudVideoView.class);
    target.haibaoImg = Utils.findRequiredViewAsType(source, R.id.haibao_img, "field 'haibaoImg'", ImageView.class);
    target.videoHaibaoParent = Utils.findRequiredViewAsType(source, R.id.video_haibao_parent, "field 'videoHaibaoParent'", LinearLayout.class);
    target.videoHintTitle = Utils.findRequiredViewAsType(source, R.id.video_hint_title, "field 'videoHintTitle'", TextView.class);
    target.videoDogParent = Utils.findRequiredViewAsType(source, R.id.video_dog_parent, "field 'videoDogParent'", RelativeLayout.class);
    target.recommendSeries = Utils.findRequiredViewAsType(source, R.id.recommend_series, "field 'recommendSeries'", RecyclerView.class);
    target.videoHintParent = Utils.findRequiredViewAsType(source, R.id.video_hint_parent, "field 'videoHintParent'", RelativeLayout.class);
    target.videoXianzhikaTitle = Utils.findRequiredViewAsType(source, R.id.video_xianzhika_title, "field 'videoXianzhikaTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.video_xianzhika_get, "field 'videoXianzhikaGet' and method 'onViewClicked'");
    target.videoXianzhikaGet = Utils.castView(view, R.id.video_xianzhika_get, "field 'videoXianzhikaGet'", TextView.class);
    videoXianzhikaGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.xianzhikaParentRl = Utils.findRequiredViewAsType(source, R.id.xianzhika_parent_rl, "field 'xianzhikaParentRl'", RelativeLayout.class);
    target.videoPlayerParent = Utils.findRequiredViewAsType(source, R.id.video_player_parent, "field 'videoPlayerParent'", RelativeLayout.class);
    // The uploader avatar must be the library CircleImageView, while the actor image further down
    // uses the app's own CircleView; swapping the widget in the layout means changing the class
    // here too.
    target.videoUploaderImg = Utils.findRequiredViewAsType(source, R.id.video_uploader_img, "field 'videoUploaderImg'", CircleImageView.class);
    target.videoUploaderName = Utils.findRequiredViewAsType(source, R.id.video_uploader_name, "field 'videoUploaderName'", TextView.class);
    target.videoUploaderTime = Utils.findRequiredViewAsType(source, R.id.video_uploader_time, "field 'videoUploaderTime'", TextView.class);
    // The cast target is Button, so this view in the layout must be a Button or a subclass of it.
    view = Utils.findRequiredView(source, R.id.video_choise_uploader, "field 'videoChoiseUploader' and method 'onViewClicked'");
    target.videoChoiseUploader = Utils.castView(view, R.id.video_choise_uploader, "field 'videoChoiseUploader'", Button.class);
    videoChoiseUploaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_info_guanfangxinxi, "field 'videoInfoGuanfangxinxi' and method 'onViewClicked'");
    // Here a LinearLayout container takes the click rather than a single widget, so taps anywhere
    // inside it that child views do not consume reach onViewClicked.
    target.videoInfoGuanfangxinxi = Utils.castView(view, R.id.video_info_guanfangxinxi, "field 'videoInfoGuanfangxinxi'", LinearLayout.class);
    videoInfoGuanfangxinxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvVideoInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_info_title, "field 'tvVideoInfoTitle'", TextView.class);
    // These two views must both exist in the activity layout even when they are driven together as
    // an expandable text block; neither lookup is optional.
    target.expandableText = Utils.findRequiredViewAsType(source, R.id.expandable_text, "field 'expandableText'", TextView.class);
    target.expandCollapse = Utils.findRequiredViewAsType(source, R.id.expand_collapse, "field 'expandCollapse'", ImageButton.class);
    target.videoHotNumber = Utils.findRequiredViewAsType(source, R.id.video_hot_number, "field 'videoHotNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.video_info_dianzan, "field 'videoInfoDianzan' and method 'onViewClicked'");
    target.videoInfoDianzan = Utils.castView(view, R.id.video_info_dianzan, "field 'videoInfoDianzan'", TextView.class);
    videoInfoDianzanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_info_share, "field 'videoInfoShare' and method 'onViewClicked'");
    target.videoInfoShare = Utils.castView(view, R.id.video_info_share, "field 'videoInfoShare'", TextView.class);
    videoInfoShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_info_comment, "field 'videoInfoComment' and method 'onViewClicked'");
    target.videoInfoComment = Utils.castView(view, R.id.video_info_comment, "field 'videoInfoComment'", TextView.class);
    videoInfoCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.historyVideoTitle = Utils.findRequiredViewAsType(source, R.id.history_video_title, "field 'historyVideoTitle'", TextView.class);
    target.videoEyerydayTitle = Utils.findRequiredViewAsType(source, R.id.video_eyeryday_title, "field 'videoEyerydayTitle'", TextView.class);
    target.videoInfoHistoryRecycleview = Utils.findRequiredViewAsType(source, R.id.video_info_history_recycleview, "field 'videoInfoHistoryRecycleview'", RecyclerView.class);
    target.recommendHandTitle = Utils.findRequiredViewAsType(source, R.id.recommend_hand_title, "field 'recommendHandTitle'", TextView.class);
    target.videoRecommendHandRecycleview = Utils.findRequiredViewAsType(source, R.id.video_recommend_hand_recycleview, "field 'videoRecommendHandRecycleview'", RecyclerView.class);
    target.chioseActorTitle = Utils.findRequiredViewAsType(source, R.id.chiose_actor_title, "field 'chioseActorTitle'", TextView.class);
    target.videoInfoChoiseActorRecycleview = Utils.findRequiredViewAsType(source, R.id.video_info_choise_actor_recycleview, "field 'videoInfoChoiseActorRecycleview'", RecyclerView.class);
    target.videoCommentsTitle = Utils.findRequiredViewAsType(source, R.id.video_comments_title, "field 'videoCommentsTitle'", TextView.class);
    target.videoInfoCommentRecycleview = Utils.findRequiredViewAsType(source, R.id.video_info_comment_recycleview, "field 'videoInfoCommentRecycleview'", RecyclerView.class);
    target.videoNoComment = Utils.findRequiredViewAsType(source, R.id.video_no_comment, "field 'videoNoComment'", TextView.class);
    // The scroll container and the refresh wrapper come from the refresh view library, and their
    // layout tags must name those exact classes or the type check throws.
    target.llScInfo = Utils.findRequiredViewAsType(source, R.id.ll_sc_info, "field 'llScInfo'", LinearLayout.class);
    target.csvSmaller = Utils.findRequiredViewAsType(source, R.id.csv_smaller, "field 'csvSmaller'", XScrollView.class);
    // The field name differs from its id, video_refresh.
    target.accountFreshView = Utils.findRequiredViewAsType(source, R.id.video_refresh, "field 'accountFreshView'", XRefreshView.class);
    target.videoErjiClose = Utils.findRequiredViewAsType(source, R.id.video_erji_close, "field 'videoErjiClose'", ImageView.class);
    // These two ids are also bound by the actor row binder. Here they are searched under the
    // activity's root, so the activity layout itself must contain a view with each id, and
    // whichever match the search returns is the one assigned.
    target.itemVideoInfoActorImage = Utils.findRequiredViewAsType(source, R.id.item_video_info_actor_image, "field 'itemVideoInfoActorImage'", CircleView.class);
    target.commentUserName = Utils.findRequiredViewAsType(source, R.id.comment_userName, "field 'commentUserName'", TextView.class);
    target.commentTime = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'commentTime'", TextView.class);
    target.commentHuifuNumber = Utils.findRequiredViewAsType(source, R.id.comment_huifu_number, "field 'commentHuifuNumber'", TextView.class);
    target.commentLike = Utils.findRequiredViewAsType(source, R.id.comment_like, "field 'commentLike'", TextView.class);
    target.itemVideoInfoActorTitle = Utils.findRequiredViewAsType(source, R.id.item_video_info_actor_title, "field 'itemVideoInfoActorTitle'", TextView.class);
    target.videoErjiRv = Utils.findRequiredViewAsType(source, R.id.video_erji_rv, "field 'videoErjiRv'", RecyclerView.class);
    target.accountAllRl = Utils.findRequiredViewAsType(source, R.id.account_all_rl, "field 'accountAllRl'", RelativeLayout.class);
    target.erjiNoData = Utils.findRequiredViewAsType(source, R.id.erji_no_data, "field 'erjiNoData'", TextView.class);
    target.videoErjiHuifuParent = Utils.findRequiredViewAsType(source, R.id.video_erji_huifu_parent, "field 'videoErjiHuifuParent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.publish, "field 'publish' and method 'onViewClicked'");
    target.publish = Utils.castView(view, R.id.publish, "field 'publish'", TextView.class);
    publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Plain text input between the two publish controls. It has no listener, so only the fields
    // and clicks above and below it reach the handler.
    target.videoInfoCommentEdit = Utils.findRequiredViewAsType(source, R.id.video_info_comment_edit, "field 'videoInfoCommentEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.video_info_comment_publish_btn, "field 'videoInfoCommentPublishBtn' and method 'onViewClicked'");
    target.videoInfoCommentPublishBtn = Utils.castView(view, R.id.video_info_comment_publish_btn, "field 'videoInfoCommentPublishBtn'", TextView.class);
    videoInfoCommentPublishBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.videoInfoEditParentLl = Utils.findRequiredViewAsType(source, R.id.video_info_edit_parent_ll, "field 'videoInfoEditParentLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.open, "field 'open' and method 'onViewClicked'");
    target.open = Utils.castView(view, R.id.open, "field 'open'", TextView.class);
    openView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_pause, "field 'ivPause' and method 'onViewClicked'");
    target.ivPause = Utils.castView(view, R.id.iv_pause, "field 'ivPause'", ImageView.class);
    ivPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Progress bar and time labels for the player; the seek bar must be the player library's
    // TCPointSeekBar class.
    target.seekbarProgress = Utils.findRequiredViewAsType(source, R.id.seekbar_progress, "field 'seekbarProgress'", TCPointSeekBar.class);
    target.tvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'tvCurrent'", TextView.class);
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    target.layoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layoutBottom'", LinearLayout.class);
    target.top_parent = Utils.findRequiredViewAsType(source, R.id.top_parent, "field 'top_parent'", LinearLayout.class);
    target.recommendLikeTitle = Utils.findRequiredViewAsType(source, R.id.recommend_like_title, "field 'recommendLikeTitle'", TextView.class);
    // This is the last lookup. If any earlier one threw, this field and every one after the
    // failure stay unassigned on the activity.
    target.videoRecommendLikeRecycleview = Utils.findRequiredViewAsType(source, R.id.video_recommend_like_recycleview, "field 'videoRecommendLikeRecycleview'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // target is read into a local first so the fields can still be cleared after this.target is
    // nulled.
    VerticalVideoInfoActivity target = this.target;
    // A second unbind finds null here and throws, so callers must call it at most once per binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every view field drops the activity's hold on the view tree. This list mirrors the
    // constructor, so a field bound there must also be cleared here.
    target.topView = null;
    target.vvpBackPlay = null;
    target.dlBackPlay = null;
    target.drawerShadeClick = null;
    target.rlBackRight = null;
    target.verticalVideoRv = null;
    target.verticalrecommendSeries = null;
    target.replayVideo = null;
    target.recommendSeriesParent = null;
    target.video_parent = null;
    target.moreVideo = null;
    target.txvVideoParent = null;
    target.haibaoImg = null;
    target.videoHaibaoParent = null;
    target.videoHintTitle = null;
    target.videoDogParent = null;
    target.recommendSeries = null;
    target.videoHintParent = null;
    target.videoXianzhikaTitle = null;
    target.videoXianzhikaGet = null;
    target.xianzhikaParentRl = null;
    target.videoPlayerParent = null;
    target.videoUploaderImg = null;
    target.videoUploaderName = null;
    target.videoUploaderTime = null;
    target.videoChoiseUploader = null;
    target.videoInfoGuanfangxinxi = null;
    target.tvVideoInfoTitle = null;
    target.expandableText = null;
    target.expandCollapse = null;
    target.videoHotNumber = null;
    target.videoInfoDianzan = null;
    target.videoInfoShare = null;
    target.videoInfoComment = null;
    target.historyVideoTitle = null;
    target.videoEyerydayTitle = null;
    target.videoInfoHistoryRecycleview = null;
    target.recommendHandTitle = null;
    target.videoRecommendHandRecycleview = null;
    target.chioseActorTitle = null;
    target.videoInfoChoiseActorRecycleview = null;
    target.videoCommentsTitle = null;
    target.videoInfoCommentRecycleview = null;
    target.videoNoComment = null;
    target.llScInfo = null;
    target.csvSmaller = null;
    target.accountFreshView = null;
    target.videoErjiClose = null;
    target.itemVideoInfoActorImage = null;
    target.commentUserName = null;
    target.commentTime = null;
    target.commentHuifuNumber = null;
    target.commentLike = null;
    target.itemVideoInfoActorTitle = null;
    target.videoErjiRv = null;
    target.accountAllRl = null;
    target.erjiNoData = null;
    target.videoErjiHuifuParent = null;
    target.publish = null;
    target.videoInfoCommentEdit = null;
    target.videoInfoCommentPublishBtn = null;
    target.videoInfoEditParentLl = null;
    target.open = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivPause = null;
    target.seekbarProgress = null;
    target.tvCurrent = null;
    target.tvDuration = null;
    target.layoutBottom = null;
    target.top_parent = null;
    target.recommendLikeTitle = null;
    target.videoRecommendLikeRecycleview = null;

    // Listeners are removed after the activity fields are nulled, which works only because these
    // cached references are separate from those fields. Removing each listener frees the target it
    // captured.
    drawerShadeClickView.setOnClickListener(null);
    drawerShadeClickView = null;
    replayVideoView.setOnClickListener(null);
    replayVideoView = null;
    videoXianzhikaGetView.setOnClickListener(null);
    videoXianzhikaGetView = null;
    videoChoiseUploaderView.setOnClickListener(null);
    videoChoiseUploaderView = null;
    videoInfoGuanfangxinxiView.setOnClickListener(null);
    videoInfoGuanfangxinxiView = null;
    videoInfoDianzanView.setOnClickListener(null);
    videoInfoDianzanView = null;
    videoInfoShareView.setOnClickListener(null);
    videoInfoShareView = null;
    videoInfoCommentView.setOnClickListener(null);
    videoInfoCommentView = null;
    publishView.setOnClickListener(null);
    publishView = null;
    videoInfoCommentPublishBtnView.setOnClickListener(null);
    videoInfoCommentPublishBtnView = null;
    openView.setOnClickListener(null);
    openView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    // Last of the thirteen cached views. Each must be non-null at this point, which holds only if
    // construction finished.
    ivPauseView.setOnClickListener(null);
    ivPauseView = null;
  }
}
