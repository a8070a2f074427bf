/*
 * Connects a VideoInfoActivity's view fields to views in a layout tree and sends clicks on six of
 * those views to the activity's single onViewClicked handler. The constructor finds each required
 * view by resource id and casts it to the field's type. For clickable views it also sets a
 * debouncing listener and keeps the view in a private field. unbind is meant to run once, later,
 * on the UI thread: it nulls the activity's view fields, removes every stored listener and drops
 * its own references, and a second call throws.
 */
package com.renvanix.hualu.activity.homepagevideo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.andview.refreshview.XScrollView;
import com.lzy.widget.CircleImageView;
import com.tencent.liteav.demo.play.SuperPlayerView;
import com.renvanix.hualu.R;

public class VideoInfoActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as cleared, which is how a
   * repeated unbind is detected.
   */
  private VideoInfoActivity target;

  /**
   * These six fields keep the clickable views so unbind can still reach them to remove their
   * listeners after the activity's own fields have been nulled.
   */
  private View shareView;
  private View commentView;
  private View dianzanView;
  private View commentPublishBtnView;
  private View choiseUploaderView;
  private View guanfangxinxiView;

  @UiThread
  public VideoInfoActivity_ViewBinding(VideoInfoActivity target) {
    // Binds against the window's decor view, so every id below must be found somewhere in the
    // activity's whole window hierarchy, not only in one sub-layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoInfoActivity_ViewBinding(final VideoInfoActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup: the view is found once as a plain View, then cast for the
    // activity field and also stored in a private field here.
    View view;
    // findRequiredView fails if the id is missing from source, and the description string is what
    // that failure reports, so a missing view names the field it was meant for.
    target.topView = Utils.findRequiredView(source, R.id.top_view, "field 'topView'");
    view = Utils.findRequiredView(source, R.id.video_info_share, "field 'videoInfoShare' and method 'onViewClicked'");
    target.videoInfoShare = Utils.castView(view, R.id.video_info_share, "field 'videoInfoShare'", TextView.class);
    shareView = view;
    // The debouncing listener from Butter Knife drops a click that comes too soon after an
    // accepted one, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six listeners hand the clicked view to the same onViewClicked, so that method must
        // tell the sources apart itself, for example by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_info_comment, "field 'videoInfoComment' and method 'onViewClicked'");
    target.videoInfoComment = Utils.castView(view, R.id.video_info_comment, "field 'videoInfoComment'", TextView.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.video_info_dianzan, "field 'videoInfoDianzan' and method 'onViewClicked'");
    target.videoInfoDianzan = Utils.castView(view, R.id.video_info_dianzan, "field 'videoInfoDianzan'", TextView.class);
    dianzanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call; a view of the wrong class
    // fails here with the field's name rather than later inside the activity.
    target.tvVideoInfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_info_title, "field 'tvVideoInfoTitle'", TextView.class);
    target.videoInfoHistoryRecycleview = Utils.findRequiredViewAsType(source, R.id.video_info_history_recycleview, "field 'videoInfoHistoryRecycleview'", RecyclerView.class);
    target.videoInfoChoiseActorRecycleview = Utils.findRequiredViewAsType(source, R.id.video_info_choise_actor_recycleview, "field 'videoInfoChoiseActorRecycleview'", RecyclerView.class);
    target.llScInfo = Utils.findRequiredViewAsType(source, R.id.ll_sc_info, "field 'llScInfo'", LinearLayout.class);
    target.csvSmaller = Utils.findRequiredViewAsType(source, R.id.csv_smaller, "field 'csvSmaller'", XScrollView.class);
    target.videoInfoCommentRecycleview = Utils.findRequiredViewAsType(source, R.id.video_info_comment_recycleview, "field 'videoInfoCommentRecycleview'", RecyclerView.class);
    target.videoInfoEditParent = Utils.findRequiredViewAsType(source, R.id.video_info_edit_parent_ll, "field 'videoInfoEditParent'", LinearLayout.class);
    target.videoInfoCommentEdit = Utils.findRequiredViewAsType(source, R.id.video_info_comment_edit, "field 'videoInfoCommentEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.video_info_comment_publish_btn, "field 'videoInfoCommentPublishBtn' and method 'onViewClicked'");
    target.videoInfoCommentPublishBtn = Utils.castView(view, R.id.video_info_comment_publish_btn, "field 'videoInfoCommentPublishBtn'", TextView.class);
    commentPublishBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The player field must be a SuperPlayerView in the layout, because the cast is checked
    // against that exact class.
    target.mSuperPlayerView = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'mSuperPlayerView'", SuperPlayerView.class);
    target.videoHotNumber = Utils.findRequiredViewAsType(source, R.id.video_hot_number, "field 'videoHotNumber'", TextView.class);
    target.historyVideoTitle = Utils.findRequiredViewAsType(source, R.id.history_video_title, "field 'historyVideoTitle'", TextView.class);
    target.chioseActorTitle = Utils.findRequiredViewAsType(source, R.id.chiose_actor_title, "field 'chioseActorTitle'", TextView.class);
    target.videoCommentsTitle = Utils.findRequiredViewAsType(source, R.id.video_comments_title, "field 'videoCommentsTitle'", TextView.class);
    target.videoNoComment = Utils.findRequiredViewAsType(source, R.id.video_no_comment, "field 'videoNoComment'", TextView.class);
    target.videoUploaderImg = Utils.findRequiredViewAsType(source, R.id.video_uploader_img, "field 'videoUploaderImg'", CircleImageView.class);
    target.videoUploaderName = Utils.findRequiredViewAsType(source, R.id.video_uploader_name, "field 'videoUploaderName'", TextView.class);
    target.videoUploaderTime = Utils.findRequiredViewAsType(source, R.id.video_uploader_time, "field 'videoUploaderTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.video_choise_uploader, "field 'videoChoiseUploader' and method 'onViewClicked'");
    target.videoChoiseUploader = Utils.castView(view, R.id.video_choise_uploader, "field 'videoChoiseUploader'", Button.class);
    choiseUploaderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recommendHandTitle = Utils.findRequiredViewAsType(source, R.id.recommend_hand_title, "field 'recommendHandTitle'", TextView.class);
    target.videoRecommendHandRecycleview = Utils.findRequiredViewAsType(source, R.id.video_recommend_hand_recycleview, "field 'videoRecommendHandRecycleview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.video_info_guanfangxinxi, "field 'videoInfoGuanfangxinxi' and method 'onViewClicked'");
    target.videoInfoGuanfangxinxi = Utils.castView(view, R.id.video_info_guanfangxinxi, "field 'videoInfoGuanfangxinxi'", LinearLayout.class);
    guanfangxinxiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each lookup is independent of the others, so the order of these bindings does not matter as
    // long as every id is present.
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoInfoActivity target = this.target;
    // Precondition: unbind works only once per binding; the null target left by the first call
    // makes any later call throw instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that, even if a step below throws, a retry is
    // rejected instead of running half a second time.
    this.target = null;

    // After these assignments any activity code that reads a bound field sees null, so such code
    // must not run after unbind.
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

    // Listeners are removed through the stored views because the activity fields are already null.
    // Removing each anonymous listener drops its hold on the activity, and then the stored view
    // reference is released too.
    shareView.setOnClickListener(null);
    shareView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    dianzanView.setOnClickListener(null);
    dianzanView = null;
    commentPublishBtnView.setOnClickListener(null);
    commentPublishBtnView = null;
    choiseUploaderView.setOnClickListener(null);
    choiseUploaderView = null;
    guanfangxinxiView.setOnClickListener(null);
    guanfangxinxiView = null;
  }
}
