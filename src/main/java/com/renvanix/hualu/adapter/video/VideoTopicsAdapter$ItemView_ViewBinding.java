/*
 * Looks up each view of a VideoTopicsAdapter.ItemView in a row view by id, stores it in the
 * holder's field, and clears those fields again on unbind. The constructor fills sixteen fields
 * through Utils.findRequiredViewAsType, which checks both that the id is present and that the view
 * has the requested class. unbind then sets the same sixteen fields to null so the holder stops
 * referencing the views, and it can succeed only once for each binding.
 */
package com.renvanix.hualu.adapter.video;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvanix.hualu.R;
import com.renvanix.hualu.widget.CircleView;
import com.renvanix.hualu.widget.CustomRoundAngleImageView;

public class VideoTopicsAdapter$ItemView_ViewBinding implements Unbinder {
  /**
   * Stays set from construction until unbind; null here is the marker that the bindings were
   * already cleared.
   */
  private VideoTopicsAdapter.ItemView target;

  public VideoTopicsAdapter$ItemView_ViewBinding(VideoTopicsAdapter.ItemView target,
      View source) {
    this.target = target;

    // The quoted field description is used in the error that ButterKnife raises when the id is
    // missing or the view has another type, so the message names the holder field that failed.
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
    target.searchResultVideoImage = Utils.findRequiredViewAsType(source, R.id.search_result_video_image, "field 'searchResultVideoImage'", CustomRoundAngleImageView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.headImg = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'headImg'", CircleView.class);
    target.peopleName = Utils.findRequiredViewAsType(source, R.id.people_name, "field 'peopleName'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.like = Utils.findRequiredViewAsType(source, R.id.like, "field 'like'", ImageView.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.dislike = Utils.findRequiredViewAsType(source, R.id.dislike, "field 'dislike'", ImageView.class);
    target.zuijiaIsVIP = Utils.findRequiredViewAsType(source, R.id.zuijia_isVIP, "field 'zuijiaIsVIP'", ImageView.class);
    target.zuijiaContent = Utils.findRequiredViewAsType(source, R.id.zuijia_content, "field 'zuijiaContent'", TextView.class);
    target.zuijiaHeadImg = Utils.findRequiredViewAsType(source, R.id.zuijia_head_img, "field 'zuijiaHeadImg'", CircleView.class);
    target.zuijiaPeopleName = Utils.findRequiredViewAsType(source, R.id.zuijia_people_name, "field 'zuijiaPeopleName'", TextView.class);
    target.zuijiaTime = Utils.findRequiredViewAsType(source, R.id.zuijia_time, "field 'zuijiaTime'", TextView.class);
    target.quanchangzuijia = Utils.findRequiredViewAsType(source, R.id.quanchangzuijia, "field 'quanchangzuijia'", RelativeLayout.class);
    target.isVip = Utils.findRequiredViewAsType(source, R.id.isVip, "field 'isVip'", ImageView.class);
  }

  @Override
  public void unbind() {
    VideoTopicsAdapter.ItemView target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a later call hits the check above, while the local copy
    // still gives access to the holder for nulling.
    this.target = null;

    target.content = null;
    target.searchResultVideoImage = null;
    target.description = null;
    target.headImg = null;
    target.peopleName = null;
    target.time = null;
    target.like = null;
    target.number = null;
    target.dislike = null;
    target.zuijiaIsVIP = null;
    target.zuijiaContent = null;
    target.zuijiaHeadImg = null;
    target.zuijiaPeopleName = null;
    target.zuijiaTime = null;
    target.quanchangzuijia = null;
    target.isVip = null;
  }
}
