/*
 * Binds the view fields of a comment row holder to the views in its inflated layout, and clears
 * them again on unbind. The constructor looks up each view by resource id under the given root and
 * casts it to the field's type. unbind drops the holder and every view reference so the views are
 * no longer held. The constructor must run before unbind, and unbind may run only once.
 */
package com.renvanix.hualu.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CircleView;

public class HomePageVideoInfoCommentsAdapter$ItemView_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private HomePageVideoInfoCommentsAdapter.ItemView target;

  @UiThread
  public HomePageVideoInfoCommentsAdapter$ItemView_ViewBinding(HomePageVideoInfoCommentsAdapter.ItemView target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is of another type; the
    // quoted string names the field in that error message.
    target.itemVideoInfoActorImage = Utils.findRequiredViewAsType(source, R.id.item_video_info_actor_image, "field 'itemVideoInfoActorImage'", CircleView.class);
    target.commentUserName = Utils.findRequiredViewAsType(source, R.id.comment_userName, "field 'commentUserName'", TextView.class);
    target.commentWhereNumber = Utils.findRequiredViewAsType(source, R.id.comment_where_number, "field 'commentWhereNumber'", TextView.class);
    target.commentTime = Utils.findRequiredViewAsType(source, R.id.comment_time, "field 'commentTime'", TextView.class);
    target.commentLike = Utils.findRequiredViewAsType(source, R.id.comment_like, "field 'commentLike'", TextView.class);
    target.itemVideoInfoActorTitle = Utils.findRequiredViewAsType(source, R.id.item_video_info_actor_title, "field 'itemVideoInfoActorTitle'", TextView.class);
    target.commentHuifuNumber = Utils.findRequiredViewAsType(source, R.id.comment_huifu_number, "field 'commentHuifuNumber'", TextView.class);
    target.erjiHuifuName = Utils.findRequiredViewAsType(source, R.id.erji_huifu_name, "field 'erjiHuifuName'", TextView.class);
    target.erjiHuifuContent = Utils.findRequiredViewAsType(source, R.id.erji_huifu_content, "field 'erjiHuifuContent'", TextView.class);
    target.erjiHuifuCount = Utils.findRequiredViewAsType(source, R.id.erji_huifu_count, "field 'erjiHuifuCount'", TextView.class);
    target.erjiHuifuParent = Utils.findRequiredViewAsType(source, R.id.erji_huifu_parent, "field 'erjiHuifuParent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageVideoInfoCommentsAdapter.ItemView target = this.target;
    // Reading and clearing the field before nulling the views makes a repeated call fail at once
    // instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemVideoInfoActorImage = null;
    target.commentUserName = null;
    target.commentWhereNumber = null;
    target.commentTime = null;
    target.commentLike = null;
    target.itemVideoInfoActorTitle = null;
    target.commentHuifuNumber = null;
    target.erjiHuifuName = null;
    target.erjiHuifuContent = null;
    target.erjiHuifuCount = null;
    target.erjiHuifuParent = null;
  }
}
