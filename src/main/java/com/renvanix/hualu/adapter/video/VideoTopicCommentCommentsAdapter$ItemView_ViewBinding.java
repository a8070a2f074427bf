/*
 * Connects each view field of the comment adapter's ItemView holder to its view in an inflated
 * row, and later releases those references. The constructor is reached through ButterKnife.bind in
 * ItemView. It looks up all fourteen ids in source and casts each one to the field's type. unbind
 * is the matching teardown and may run only once per binding object.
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

public class VideoTopicCommentCommentsAdapter$ItemView_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null means the bindings were already cleared.
   */
  private VideoTopicCommentCommentsAdapter.ItemView target;

  public VideoTopicCommentCommentsAdapter$ItemView_ViewBinding(VideoTopicCommentCommentsAdapter.ItemView target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, using the quoted field text in its message, when the id is
    // absent from source or the view has another type, so the row layout must contain every id
    // looked up below.
    target.itemVideoInfoActorImage = Utils.findRequiredViewAsType(source, R.id.item_video_info_actor_image, "field 'itemVideoInfoActorImage'", CircleView.class);
    target.commentUserName = Utils.findRequiredViewAsType(source, R.id.comment_userName, "field 'commentUserName'", TextView.class);
    target.commentWhereNumber = Utils.findRequiredViewAsType(source, R.id.comment_where_number, "field 'commentWhereNumber'", TextView.class);
    target.commentTime = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'commentTime'", TextView.class);
    target.like = Utils.findRequiredViewAsType(source, R.id.like, "field 'like'", ImageView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.dislike = Utils.findRequiredViewAsType(source, R.id.dislike, "field 'dislike'", ImageView.class);
    target.commentLike = Utils.findRequiredViewAsType(source, R.id.comment_like, "field 'commentLike'", TextView.class);
    target.itemVideoInfoActorTitle = Utils.findRequiredViewAsType(source, R.id.item_video_info_actor_title, "field 'itemVideoInfoActorTitle'", TextView.class);
    target.erjiHuifuName = Utils.findRequiredViewAsType(source, R.id.erji_huifu_name, "field 'erjiHuifuName'", TextView.class);
    target.erjiHuifuContent = Utils.findRequiredViewAsType(source, R.id.erji_huifu_content, "field 'erjiHuifuContent'", TextView.class);
    target.erjiHuifuParent = Utils.findRequiredViewAsType(source, R.id.erji_huifu_parent, "field 'erjiHuifuParent'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'll'", LinearLayout.class);
    target.isisvip = Utils.findRequiredViewAsType(source, R.id.isisvip, "field 'isisvip'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoTopicCommentCommentsAdapter.ItemView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a second unbind call fails at the check above.
    this.target = null;

    // Dropping every view reference means the holder no longer keeps the row's views reachable
    // through these fields.
    target.itemVideoInfoActorImage = null;
    target.commentUserName = null;
    target.commentWhereNumber = null;
    target.commentTime = null;
    target.like = null;
    target.number = null;
    target.dislike = null;
    target.commentLike = null;
    target.itemVideoInfoActorTitle = null;
    target.erjiHuifuName = null;
    target.erjiHuifuContent = null;
    target.erjiHuifuParent = null;
    target.ll = null;
    target.isisvip = null;
  }
}
