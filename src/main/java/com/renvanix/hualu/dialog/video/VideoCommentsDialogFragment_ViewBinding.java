/*
 * Fills VideoCommentsDialogFragment's view fields from source and attaches debounced click
 * listeners to the publish button and the reply panel's close. A missing or mistyped id throws at
 * once with the quoted description. unbind() reverses all of this: it nulls every bound field,
 * detaches the two listeners and clears target, so it may run only once. The two clickable views
 * are also kept in this class's fields, so unbind can still reach them after the target's fields
 * are nulled.
 */
package com.renvanix.hualu.dialog.video;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CircleView;

/**
 * Binds the views of VideoCommentsDialogFragment and routes clicks on publish and on the reply
 * panel's close to its onViewClicked.
 */
public class VideoCommentsDialogFragment_ViewBinding implements Unbinder {
  /**
   * A null value marks the bindings as already cleared.
   */
  private VideoCommentsDialogFragment target;

  /**
   * Kept so that unbind can remove this view's listener.
   */
  private View videoInfoCommentPublishBtnView;

  private View videoErjiCloseView;

  /**
   * Must run on the main thread, before the fragment touches any of these fields.
   */
  @UiThread
  public VideoCommentsDialogFragment_ViewBinding(final VideoCommentsDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.videoInfoCommentEdit = Utils.findRequiredViewAsType(source, R.id.video_info_comment_edit, "field 'videoInfoCommentEdit'", EditText.class);
    // Found first as a plain View, so the same instance serves both the field cast and the
    // listener.
    view = Utils.findRequiredView(source, R.id.video_info_comment_publish_btn, "field 'videoInfoCommentPublishBtn' and method 'onViewClicked'");
    target.videoInfoCommentPublishBtn = Utils.castView(view, R.id.video_info_comment_publish_btn, "field 'videoInfoCommentPublishBtn'", TextView.class);
    videoInfoCommentPublishBtnView = view;
    // The debouncing listener drops clicks that arrive before the main thread has run the reset
    // posted by the previous click, so a fast double tap publishes once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both clickable views call the same onViewClicked, which must tell them apart by the view
        // it is passed.
        target.onViewClicked(p0);
      }
    });
    target.itemVideoInfoActorImage = Utils.findRequiredViewAsType(source, R.id.item_video_info_actor_image, "field 'itemVideoInfoActorImage'", CircleView.class);
    target.commentUserName = Utils.findRequiredViewAsType(source, R.id.comment_user_name, "field 'commentUserName'", TextView.class);
    target.commentTime = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'commentTime'", TextView.class);
    target.itemVideoInfoActorTitle = Utils.findRequiredViewAsType(source, R.id.item_video_info_actor_title, "field 'itemVideoInfoActorTitle'", TextView.class);
    target.commentLike = Utils.findRequiredViewAsType(source, R.id.comment_like, "field 'commentLike'", TextView.class);
    target.commentHuifuNumber = Utils.findRequiredViewAsType(source, R.id.comment_huifu_number, "field 'commentHuifuNumber'", TextView.class);
    target.accountAllRl = Utils.findRequiredViewAsType(source, R.id.account_all_rl, "field 'accountAllRl'", RelativeLayout.class);
    target.videoErjiHuifuParent = Utils.findRequiredViewAsType(source, R.id.video_erji_huifu_parent, "field 'videoErjiHuifuParent'", LinearLayout.class);
    target.verticalVideoCommentsTitle = Utils.findRequiredViewAsType(source, R.id.vertical_video_comments_title, "field 'verticalVideoCommentsTitle'", TextView.class);
    target.videoInfoCommentRecycleview = Utils.findRequiredViewAsType(source, R.id.video_info_comment_recycleview, "field 'videoInfoCommentRecycleview'", RecyclerView.class);
    // Bound the same way as the publish button, with its own debounced listener and kept view.
    view = Utils.findRequiredView(source, R.id.video_erji_close, "field 'videoErjiClose' and method 'onViewClicked'");
    target.videoErjiClose = Utils.castView(view, R.id.video_erji_close, "field 'videoErjiClose'", ImageView.class);
    videoErjiCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.videoErjiRv = Utils.findRequiredViewAsType(source, R.id.video_erji_rv, "field 'videoErjiRv'", RecyclerView.class);
    target.videoNoComment = Utils.findRequiredViewAsType(source, R.id.video_no_comment, "field 'videoNoComment'", TextView.class);
    target.videoInfoEditParentLl = Utils.findRequiredViewAsType(source, R.id.video_info_edit_parent_ll, "field 'videoInfoEditParentLl'", LinearLayout.class);
    target.erjiNoData = Utils.findRequiredViewAsType(source, R.id.erji_no_data, "field 'erjiNoData'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoCommentsDialogFragment target = this.target;
    // A second unbind fails here instead of touching already-nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even a partial unbind marks the binding as used.
    this.target = null;

    target.videoInfoCommentEdit = null;
    target.videoInfoCommentPublishBtn = null;
    target.itemVideoInfoActorImage = null;
    target.commentUserName = null;
    target.commentTime = null;
    target.itemVideoInfoActorTitle = null;
    target.commentLike = null;
    target.commentHuifuNumber = null;
    target.accountAllRl = null;
    target.videoErjiHuifuParent = null;
    target.verticalVideoCommentsTitle = null;
    target.videoInfoCommentRecycleview = null;
    target.videoErjiClose = null;
    target.videoErjiRv = null;
    target.videoNoComment = null;
    target.videoInfoEditParentLl = null;
    target.erjiNoData = null;

    // Detaching the listeners stops a late click from calling onViewClicked on a fragment whose
    // fields are now null.
    videoInfoCommentPublishBtnView.setOnClickListener(null);
    videoInfoCommentPublishBtnView = null;
    videoErjiCloseView.setOnClickListener(null);
    videoErjiCloseView = null;
  }
}
