/*
 * Binds every view field of the comment row holder to the view with the matching id inside the
 * inflated row, and clears those fields again on unbind. The constructor looks up each id under
 * source and assigns the typed result straight into the holder's package-visible fields. unbind
 * works once: it nulls the stored target first and then each field, so a second call finds no
 * target and throws IllegalStateException instead of silently doing nothing.
 */
package com.renvanix.hualu.adapter.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CircleView;

public class VideoTopicCommentsAdapter$ItemView_ViewBinding implements Unbinder {
  /**
   * Holder being bound. The constructor sets it and unbind nulls it, which is how a repeated
   * unbind is detected.
   */
  private VideoTopicCommentsAdapter.ItemView target;

  public VideoTopicCommentsAdapter$ItemView_ViewBinding(VideoTopicCommentsAdapter.ItemView target,
      View source) {
    this.target = target;

    // Each lookup requires the id to exist under source and the found view to be of the given
    // class. The quoted string names the field in the error raised when either check fails, so the
    // row layout must contain all twenty ids.
    target.itemVideoInfoActorImage = Utils.findRequiredViewAsType(source, R.id.item_video_info_actor_image, "field 'itemVideoInfoActorImage'", CircleView.class);
    target.commentUserName = Utils.findRequiredViewAsType(source, R.id.comment_userName, "field 'commentUserName'", TextView.class);
    target.commentWhereNumber = Utils.findRequiredViewAsType(source, R.id.comment_where_number, "field 'commentWhereNumber'", TextView.class);
    target.commentTime = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'commentTime'", TextView.class);
    target.commentHuifuNumber = Utils.findRequiredViewAsType(source, R.id.comment_huifu_number, "field 'commentHuifuNumber'", TextView.class);
    target.like = Utils.findRequiredViewAsType(source, R.id.like, "field 'like'", ImageView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.dislike = Utils.findRequiredViewAsType(source, R.id.dislike, "field 'dislike'", ImageView.class);
    target.commentLike = Utils.findRequiredViewAsType(source, R.id.comment_like, "field 'commentLike'", TextView.class);
    target.itemVideoInfoActorTitle = Utils.findRequiredViewAsType(source, R.id.item_video_info_actor_title, "field 'itemVideoInfoActorTitle'", TextView.class);
    target.erjiHuifuName = Utils.findRequiredViewAsType(source, R.id.erji_huifu_name, "field 'erjiHuifuName'", TextView.class);
    target.moreActorImage = Utils.findRequiredViewAsType(source, R.id.more_actor_image, "field 'moreActorImage'", CircleView.class);
    target.moreUserName = Utils.findRequiredViewAsType(source, R.id.more_userName, "field 'moreUserName'", TextView.class);
    target.moreCommentTime = Utils.findRequiredViewAsType(source, R.id.more_comment_time, "field 'moreCommentTime'", TextView.class);
    target.erjiHuifuContent = Utils.findRequiredViewAsType(source, R.id.erji_huifu_content, "field 'erjiHuifuContent'", TextView.class);
    target.erjiHuifuCount = Utils.findRequiredViewAsType(source, R.id.erji_huifu_count, "field 'erjiHuifuCount'", TextView.class);
    target.erjiHuifuParent = Utils.findRequiredViewAsType(source, R.id.erji_huifu_parent, "field 'erjiHuifuParent'", LinearLayout.class);
    target.isVip = Utils.findRequiredViewAsType(source, R.id.isVip, "field 'isVip'", ImageView.class);
    target.moreIsVip = Utils.findRequiredViewAsType(source, R.id.more_isVip, "field 'moreIsVip'", ImageView.class);
    // The field ll is filled from the id ll_bg, so its name differs from its id.
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the instance field can be cleared before the per-field cleanup below.
    VideoTopicCommentsAdapter.ItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind fails at the check above rather than
    // repeating the cleanup.
    this.target = null;

    // Nulling each field drops the holder's references to the row views.
    target.itemVideoInfoActorImage = null;
    target.commentUserName = null;
    target.commentWhereNumber = null;
    target.commentTime = null;
    target.commentHuifuNumber = null;
    target.like = null;
    target.number = null;
    target.dislike = null;
    target.commentLike = null;
    target.itemVideoInfoActorTitle = null;
    target.erjiHuifuName = null;
    target.moreActorImage = null;
    target.moreUserName = null;
    target.moreCommentTime = null;
    target.erjiHuifuContent = null;
    target.erjiHuifuCount = null;
    target.erjiHuifuParent = null;
    target.isVip = null;
    target.moreIsVip = null;
    target.ll = null;
  }
}
