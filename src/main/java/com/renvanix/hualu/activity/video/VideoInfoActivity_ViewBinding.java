/*
 * Binds VideoInfoActivity's view fields to views in a layout and wires click handling for a subset
 * of those views. The constructor looks up each view by resource id, casts it to the field's
 * declared type and stores it on the activity. Clickable views also get a debounced listener that
 * forwards to the activity's single onViewClicked method, and each one is kept in a private field
 * here. unbind reverses the work: it nulls every activity field, then detaches each stored
 * listener, and it may run only once per binding.
 */
package com.renvanix.hualu.activity.video;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CircleView;

/**
 * Holds its own references to the clickable views so their listeners can still be detached after
 * the activity's view fields have been nulled.
 */
public class VideoInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind runs; unbind also uses it as the "still bound" flag,
   * so a second unbind sees null and throws.
   */
  private VideoInfoActivity target;

  /**
   * Each of these fields mirrors one activity field that also has a click listener; unbind reads
   * them rather than the activity fields, which it has already cleared by then.
   */
  private View videoInfoShareView;
  private View videoInfoCommentView;
  private View videoInfoDianzanView;
  private View videoInfoCommentPublishBtnView;
  private View videoChoiseUploaderView;
  private View videoInfoGuanfangxinxiView;
  private View videoFullShareZhezhaoView;
  private View shareWeixinFriendView;
  private View shareWeixinQuanView;
  private View shareQqView;
  private View shareQqKongjianView;
  private View shareWeiboView;
  private View danmuEditBtnView;
  private View videoErjiCloseView;
  private View videoXianzhikaGetView;
  private View publishView;

  /**
   * Binds against the window's decor view, so it only works once the activity's content view is
   * set; before that, the first required lookup fails with an exception.
   */
  public VideoInfoActivity_ViewBinding(VideoInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below is required: a missing id or a view of the wrong class throws immediately,
   * so the layout and the activity's field types must stay in step with this list.
   */
  public VideoInfoActivity_ViewBinding(final VideoInfoActivity target, View source) {
    this.target = target;

    // Scratch slot reused for each clickable view between finding it, casting it, storing it and
    // attaching its listener.
    View view;
    // The quoted string appears only in the exception message when the id is missing; it has no
    // effect on which view is found.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    // Clickable views are found first as plain Views so the same instance can be cast for the
    // field, saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.video_info_share, "field 'videoInfoShare' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView, naming the field in the message, so
    // changing the widget in the layout requires changing the field type too.
    target.videoInfoShare = Utils.castView(view, R.id.video_info_share, "field 'videoInfoShare'", TextView.class);
    // Saved here because unbind clears target.videoInfoShare before it detaches listeners.
    videoInfoShareView = view;
    // DebouncingOnClickListener drops a click that arrives before its re-enable runnable has run
    // on the main thread, so a fast double tap across any of these views delivers only the first
    // one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls the same method, so onViewClicked must tell them apart by
        // p0's id; adding a listener here without a matching branch there makes the click do
        // nothing.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_info_comment, "field 'videoInfoComment' and method 'onViewClicked'");
    target.videoInfoComment = Utils.castView(view, R.id.video_info_comment, "field 'videoInfoComment'", TextView.class);
    videoInfoCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_info_dianzan, "field 'videoInfoDianzan' and method 'onViewClicked'");
    target.videoInfoDianzan = Utils.castView(view, R.id.video_info_dianzan, "field 'videoInfoDianzan'", TextView.class);
    videoInfoDianzanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the find and the cast in one step and is used for views that
    // need no listener.
    target.tvVideoInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_info_title, "field 'tvVideoInfoTitle'", TextView.class);
    target.videoInfoHistoryRecycleview = Utils.findRequiredViewAsType(source, R.id.video_info_history_recycleview, "field 'videoInfoHistoryRecycleview'", RecyclerView.class);
    target.videoInfoChoiseActorRecycleview = Utils.findRequiredViewAsType(source, R.id.video_info_choise_actor_recycleview, "field 'videoInfoChoiseActorRecycleview'", RecyclerView.class);
    target.llScInfo = Utils.findRequiredViewAsType(source, R.id.ll_sc_info, "field 'llScInfo'", LinearLayout.class);
    target.csvSmaller = Utils.findRequiredViewAsType(source, R.id.csv_smaller, "field 'csvSmaller'", XScrollView.class);
    target.videoInfoCommentRecycleview = Utils.findRequiredViewAsType(source, R.id.video_info_comment_recycleview, "field 'videoInfoCommentRecycleview'", RecyclerView.class);
    target.videoInfoEditParent = Utils.findRequiredViewAsType(source, R.id.video_info_edit_parent_ll, "field 'videoInfoEditParent'", LinearLayout.class);
    target.videoInfoCommentEdit = Utils.findRequiredViewAsType(source, R.id.video_info_comment_edit, "field 'videoInfoCommentEdit'", EditText.class);
    // The comment-publish control follows the same find, cast, save and listen sequence as the
    // share control above.
    view = Utils.findRequiredView(source, R.id.video_info_comment_publish_btn, "field 'videoInfoCommentPublishBtn' and method 'onViewClicked'");
    target.videoInfoCommentPublishBtn = Utils.castView(view, R.id.video_info_comment_publish_btn, "field 'videoInfoCommentPublishBtn'", TextView.class);
    videoInfoCommentPublishBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The field name and the resource id differ here (videoplayer); the id alone decides which
    // view is bound.
    target.mSuperPlayerView = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'mSuperPlayerView'", SuperPlayerView.class);
    target.videoHotNumber = Utils.findRequiredViewAsType(source, R.id.video_hot_number, "field 'videoHotNumber'", TextView.class);
    target.historyVideoTitle = Utils.findRequiredViewAsType(source, R.id.history_video_title, "field 'historyVideoTitle'", TextView.class);
    target.chioseActorTitle = Utils.findRequiredViewAsType(source, R.id.chiose_actor_title, "field 'chioseActorTitle'", TextView.class);
    target.videoCommentsTitle = Utils.findRequiredViewAsType(source, R.id.video_comments_title, "field 'videoCommentsTitle'", TextView.class);
    target.videoNoComment = Utils.findRequiredViewAsType(source, R.id.video_no_comment, "field 'videoNoComment'", TextView.class);
    target.videoUploaderImg = Utils.findRequiredViewAsType(source, R.id.video_uploader_img, "field 'videoUploaderImg'", CircleImageView.class);
    target.videoUploaderName = Utils.findRequiredViewAsType(source, R.id.video_uploader_name, "field 'videoUploaderName'", TextView.class);
    target.videoUploaderTime = Utils.findRequiredViewAsType(source, R.id.video_uploader_time, "field 'videoUploaderTime'", TextView.class);
    // Bound as a Button, unlike most clickable views here, so the layout element must be a Button
    // or a subclass of it.
    view = Utils.findRequiredView(source, R.id.video_choise_uploader, "field 'videoChoiseUploader' and method 'onViewClicked'");
    target.videoChoiseUploader = Utils.castView(view, R.id.video_choise_uploader, "field 'videoChoiseUploader'", Button.class);
    videoChoiseUploaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recommendHandTitle = Utils.findRequiredViewAsType(source, R.id.recommend_hand_title, "field 'recommendHandTitle'", TextView.class);
    target.videoRecommendHandRecycleview = Utils.findRequiredViewAsType(source, R.id.video_recommend_hand_recycleview, "field 'videoRecommendHandRecycleview'", RecyclerView.class);
    // A LinearLayout is the click target here, so taps anywhere inside it that children do not
    // consume reach onViewClicked.
    view = Utils.findRequiredView(source, R.id.video_info_guanfangxinxi, "field 'videoInfoGuanfangxinxi' and method 'onViewClicked'");
    target.videoInfoGuanfangxinxi = Utils.castView(view, R.id.video_info_guanfangxinxi, "field 'videoInfoGuanfangxinxi'", LinearLayout.class);
    videoInfoGuanfangxinxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound without a listener; only the typed reference is stored.
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", RelativeLayout.class);
    // Only a plain View is needed for this field, so it is assigned straight from the lookup with
    // no cast and any widget class is accepted in the layout.
    view = Utils.findRequiredView(source, R.id.video_full_share_zhezhao, "field 'videoFullShareZhezhao' and method 'onViewClicked'");
    target.videoFullShareZhezhao = view;
    videoFullShareZhezhaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The five share entries that follow are all LinearLayouts that report through the same
    // onViewClicked, so their ids are what distinguish them.
    view = Utils.findRequiredView(source, R.id.share_weixin_friend, "field 'shareWeixinFriend' and method 'onViewClicked'");
    target.shareWeixinFriend = Utils.castView(view, R.id.share_weixin_friend, "field 'shareWeixinFriend'", LinearLayout.class);
    shareWeixinFriendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_weixin_quan, "field 'shareWeixinQuan' and method 'onViewClicked'");
    target.shareWeixinQuan = Utils.castView(view, R.id.share_weixin_quan, "field 'shareWeixinQuan'", LinearLayout.class);
    shareWeixinQuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq, "field 'shareQq' and method 'onViewClicked'");
    target.shareQq = Utils.castView(view, R.id.share_qq, "field 'shareQq'", LinearLayout.class);
    shareQqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq_kongjian, "field 'shareQqKongjian' and method 'onViewClicked'");
    target.shareQqKongjian = Utils.castView(view, R.id.share_qq_kongjian, "field 'shareQqKongjian'", LinearLayout.class);
    shareQqKongjianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_weibo, "field 'shareWeibo' and method 'onViewClicked'");
    target.shareWeibo = Utils.castView(view, R.id.share_weibo, "field 'shareWeibo'", LinearLayout.class);
    shareWeiboView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Container view bound with no listener; its children above carry the click handling.
    target.videoFullShare = Utils.findRequiredViewAsType(source, R.id.video_full_share, "field 'videoFullShare'", RelativeLayout.class);
    // The edit field and its button are bound separately; only the button gets a listener.
    target.danmuEdit = Utils.findRequiredViewAsType(source, R.id.danmu_edit, "field 'danmuEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.danmu_edit_btn, "field 'danmuEditBtn' and method 'onViewClicked'");
    target.danmuEditBtn = Utils.castView(view, R.id.danmu_edit_btn, "field 'danmuEditBtn'", TextView.class);
    danmuEditBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.danmuEditParent = Utils.findRequiredViewAsType(source, R.id.danmu_edit_parent, "field 'danmuEditParent'", LinearLayout.class);
    // Container bound by type only; required like the rest, so it must be present in the activity
    // layout even when hidden.
    target.videoErjiHuifuParent = Utils.findRequiredViewAsType(source, R.id.video_erji_huifu_parent, "field 'videoErjiHuifuParent'", LinearLayout.class);
    // Bound as an ImageView, so the close control must be an image view in the layout.
    view = Utils.findRequiredView(source, R.id.video_erji_close, "field 'videoErjiClose' and method 'onViewClicked'");
    target.videoErjiClose = Utils.castView(view, R.id.video_erji_close, "field 'videoErjiClose'", ImageView.class);
    videoErjiCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Despite the item_ and comment_ id prefixes, these lookups run against the activity's own
    // view tree, so each id must exist there or construction throws.
    target.itemVideoInfoActorImage = Utils.findRequiredViewAsType(source, R.id.item_video_info_actor_image, "field 'itemVideoInfoActorImage'", CircleView.class);
    target.commentUserName = Utils.findRequiredViewAsType(source, R.id.comment_userName, "field 'commentUserName'", TextView.class);
    target.commentTime = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'commentTime'", TextView.class);
    target.commentHuifuNumber = Utils.findRequiredViewAsType(source, R.id.comment_huifu_number, "field 'commentHuifuNumber'", TextView.class);
    target.commentLike = Utils.findRequiredViewAsType(source, R.id.comment_like, "field 'commentLike'", TextView.class);
    target.itemVideoInfoActorTitle = Utils.findRequiredViewAsType(source, R.id.item_video_info_actor_title, "field 'itemVideoInfoActorTitle'", TextView.class);
    target.videoErjiRv = Utils.findRequiredViewAsType(source, R.id.video_erji_rv, "field 'videoErjiRv'", RecyclerView.class);
    target.erjiNoData = Utils.findRequiredViewAsType(source, R.id.erji_no_data, "field 'erjiNoData'", TextView.class);
    // Another case where field and id names differ: video_xianzhika_title feeds videoNewTitle, and
    // renaming the field only changes the error text.
    target.videoNewTitle = Utils.findRequiredViewAsType(source, R.id.video_xianzhika_title, "field 'videoNewTitle'", TextView.class);
    target.xianzhikaParentRl = Utils.findRequiredViewAsType(source, R.id.xianzhika_parent_rl, "field 'xianzhikaParentRl'", RelativeLayout.class);
    target.videoEyerydayTitle = Utils.findRequiredViewAsType(source, R.id.video_eyeryday_title, "field 'videoEyerydayTitle'", TextView.class);
    target.videoHintTitle = Utils.findRequiredViewAsType(source, R.id.video_hint_title, "field 'videoHintTitle'", TextView.class);
    target.videoHintParent = Utils.findRequiredViewAsType(source, R.id.video_hint_parent, "field 'videoHintParent'", RelativeLayout.class);
    // Last listener in this block before the player-area views; like the others it forwards to
    // onViewClicked.
    view = Utils.findRequiredView(source, R.id.video_xianzhika_get, "field 'videoXianzhikaGet' and method 'onViewClicked'");
    target.videoXianzhikaGet = Utils.castView(view, R.id.video_xianzhika_get, "field 'videoXianzhikaGet'", TextView.class);
    videoXianzhikaGetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.videoPlayerParent = Utils.findRequiredViewAsType(source, R.id.video_player_parent, "field 'videoPlayerParent'", RelativeLayout.class);
    target.accountAllRl = Utils.findRequiredViewAsType(source, R.id.account_all_rl, "field 'accountAllRl'", RelativeLayout.class);
    // The XRefreshView is bound from video_refresh into accountFreshView; the id, not the field
    // name, ties it to the layout.
    target.accountFreshView = Utils.findRequiredViewAsType(source, R.id.video_refresh, "field 'accountFreshView'", XRefreshView.class);
    target.haibaoImg = Utils.findRequiredViewAsType(source, R.id.haibao_img, "field 'haibaoImg'", ImageView.class);
    target.videoHaibaoParent = Utils.findRequiredViewAsType(source, R.id.video_haibao_parent, "field 'videoHaibaoParent'", LinearLayout.class);
    target.videoDogParent = Utils.findRequiredViewAsType(source, R.id.video_dog_parent, "field 'videoDogParent'", RelativeLayout.class);
    // The id is publish, distinct from video_info_comment_publish_btn above, so onViewClicked sees
    // two different ids for the two publish-style controls.
    view = Utils.findRequiredView(source, R.id.publish, "field 'publish' and method 'onViewClicked'");
    target.publish = Utils.castView(view, R.id.publish, "field 'publish'", TextView.class);
    publishView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recommendSeries = Utils.findRequiredViewAsType(source, R.id.recommend_series, "field 'recommendSeries'", RecyclerView.class);
    // imageH and image_h_full are two separate required LinearLayouts; both ids must be present at
    // once.
    target.imageH = Utils.findRequiredViewAsType(source, R.id.image_h, "field 'imageH'", LinearLayout.class);
    target.image_h_full = Utils.findRequiredViewAsType(source, R.id.image_h_full, "field 'image_h_full'", LinearLayout.class);
    target.recommendLikeTitle = Utils.findRequiredViewAsType(source, R.id.recommend_like_title, "field 'recommendLikeTitle'", TextView.class);
    target.videoRecommendLikeRecycleview = Utils.findRequiredViewAsType(source, R.id.video_recommend_like_recycleview, "field 'videoRecommendLikeRecycleview'", RecyclerView.class);
    // Bound as a plain View with no listener here, so any clicks on it are handled by code outside
    // this binding.
    target.video_click_view = Utils.findRequiredView(source, R.id.video_click_view, "field 'video_click_view'");
  }

  /**
   * Must be called at most once per binding; the activity should call it when its views are torn
   * down so it stops holding them.
   */
  @Override
  public void unbind() {
    VideoInfoActivity target = this.target;
    // A repeat call lands here because the field was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so even if a later step throws, the binding already counts as
    // unbound.
    this.target = null;

    // Nulls every activity view field this binding set, including the clickable ones; the activity
    // must not touch these fields after unbind.
    target.topView = null;
    target.videoInfoShare = null;
    target.videoInfoComment = null;
    target.videoInfoDianzan = null;
    target.tvVideoInfoTitle = null;
    target.videoInfoHistoryRecycleview = null;
    target.videoInfoChoiseActorRecycleview = null;
    target.llScInfo = null;
    target.csvSmaller = null;
    target.videoInfoCommentRecycleview = null;
    target.videoInfoEditParent = null;
    target.videoInfoCommentEdit = null;
    target.videoInfoCommentPublishBtn = null;
    target.mSuperPlayerView = null;
    target.videoHotNumber = null;
    target.historyVideoTitle = null;
    target.chioseActorTitle = null;
    target.videoCommentsTitle = null;
    target.videoNoComment = null;
    target.videoUploaderImg = null;
    target.videoUploaderName = null;
    target.videoUploaderTime = null;
    target.videoChoiseUploader = null;
    target.recommendHandTitle = null;
    target.videoRecommendHandRecycleview = null;
    target.videoInfoGuanfangxinxi = null;
    target.activityMain = null;
    target.videoFullShareZhezhao = null;
    target.shareWeixinFriend = null;
    target.shareWeixinQuan = null;
    target.shareQq = null;
    target.shareQqKongjian = null;
    target.shareWeibo = null;
    target.videoFullShare = null;
    target.danmuEdit = null;
    target.danmuEditBtn = null;
    target.danmuEditParent = null;
    target.videoErjiHuifuParent = null;
    target.videoErjiClose = null;
    target.itemVideoInfoActorImage = null;
    target.commentUserName = null;
    target.commentTime = null;
    target.commentHuifuNumber = null;
    target.commentLike = null;
    target.itemVideoInfoActorTitle = null;
    target.videoErjiRv = null;
    target.erjiNoData = null;
    target.videoNewTitle = null;
    target.xianzhikaParentRl = null;
    target.videoEyerydayTitle = null;
    target.videoHintTitle = null;
    target.videoHintParent = null;
    target.videoXianzhikaGet = null;
    target.videoPlayerParent = null;
    target.accountAllRl = null;
    target.accountFreshView = null;
    target.haibaoImg = null;
    target.videoHaibaoParent = null;
    target.videoDogParent = null;
    target.publish = null;
    target.recommendSeries = null;
    target.imageH = null;
    target.image_h_full = null;
    target.recommendLikeTitle = null;
    target.videoRecommendLikeRecycleview = null;
    target.video_click_view = null;

    // Each anonymous listener captured the final target, so a view that outlives this binding
    // would keep the activity reachable until its listener is removed here.
    videoInfoShareView.setOnClickListener(null);
    videoInfoShareView = null;
    videoInfoCommentView.setOnClickListener(null);
    videoInfoCommentView = null;
    videoInfoDianzanView.setOnClickListener(null);
    videoInfoDianzanView = null;
    videoInfoCommentPublishBtnView.setOnClickListener(null);
    videoInfoCommentPublishBtnView = null;
    videoChoiseUploaderView.setOnClickListener(null);
    videoChoiseUploaderView = null;
    videoInfoGuanfangxinxiView.setOnClickListener(null);
    videoInfoGuanfangxinxiView = null;
    videoFullShareZhezhaoView.setOnClickListener(null);
    videoFullShareZhezhaoView = null;
    shareWeixinFriendView.setOnClickListener(null);
    shareWeixinFriendView = null;
    shareWeixinQuanView.setOnClickListener(null);
    shareWeixinQuanView = null;
    shareQqView.setOnClickListener(null);
    shareQqView = null;
    shareQqKongjianView.setOnClickListener(null);
    shareQqKongjianView = null;
    shareWeiboView.setOnClickListener(null);
    shareWeiboView = null;
    danmuEditBtnView.setOnClickListener(null);
    danmuEditBtnView = null;
    videoErjiCloseView.setOnClickListener(null);
    videoErjiCloseView = null;
    videoXianzhikaGetView.setOnClickListener(null);
    videoXianzhikaGetView = null;
    // The stored views are nulled after detaching so this binding holds no view references once
    // unbind returns.
    publishView.setOnClickListener(null);
    publishView = null;
  }
}
